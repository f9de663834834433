package com.ralreno.cmap.ei.kubernetes.watch;

/**
 * 
 *  @description:  websocket连接
 */
public interface Watch  extends Cloneable {
   
  /**
   * 关闭连接
   */
  void close();

}
