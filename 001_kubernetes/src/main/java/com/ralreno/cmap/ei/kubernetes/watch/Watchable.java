/*
 * Generic contract: watch takes options of type W and returns a handle of type H.
 */
package com.ralreno.cmap.ei.kubernetes.watch;

public  interface Watchable<H, W>  {
    /**
     * 监听watch事件
     */
    H watch(W options);
}
