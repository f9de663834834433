package com.ralreno.cmap.ei.kubernetes.watch;

/**
 * 
 *  @description: 监控
 */
@FunctionalInterface
public interface Watcher<T> {
 /**
  * 事件类型
  */
 enum Action {
    /**
     * 增加
     */
    ADDED,

    /**
     * 修改
     */
    MODIFIED,

    /**
     * 删除
     */
    DELETED,

    /**
     * 错误
     */
    ERROR
  }

  /**
   * 事件发生
   */
  void eventReceived(Action action, T resource);

}
