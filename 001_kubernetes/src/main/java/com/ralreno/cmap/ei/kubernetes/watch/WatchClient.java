/*
 * Fluent builder that collects an apiserver address, namespace, resource kind and API version,
 * then starts a watch through a WatchConnectionManager. The with* setters can run in any order.
 * builder() must run before runWatch, because it creates the manager and runWatch dereferences it.
 * runWatch returns that same manager as the Watch the caller later closes.
 */
package com.ralreno.cmap.ei.kubernetes.watch;

import com.ralreno.cmap.ei.kubernetes.pojo.APIVersions;
import com.ralreno.cmap.ei.kubernetes.pojo.Kind;

/**
 * 
 *  @description: watch客户端
 */
public class WatchClient {
    /**
     * watch的资源类型
     */
    private Kind kind;
    /**
     * 接口版本
     **/
    private APIVersions apiVersions;
    /**
     * 命名空间
     */
    private String namespace;
    /**
     * apiserver的地址
     **/
    private String url;
    /**
     *  连接管理
     */
    private WatchConnectionManager manager;
    
    /**
     * 设置apiserver地址
     */
    public WatchClient withUrl(String url) {
        this.url = url;

        return this;
    }
    /**
     * 设置命名空间
     */
    public WatchClient withNamespace(String namespace) {
        this.namespace = namespace;

        return this;
    }
    
    /**
     * 设置资源类型
     */
    public WatchClient withKind(Kind kind) {
        this.kind = kind;

        return this;
    }
    
    /**
     * 设置apiserver版本
     */
    public WatchClient withApiVersions(APIVersions apiVersions) {
        this.apiVersions = apiVersions;

        return this;
    }

    /**
     * Each call replaces the manager, so a Watch returned by an earlier runWatch stays tied to the
     * old manager.
     */
    public WatchClient builder() {
        this.manager = new WatchConnectionManager();
        return this;
    }
    /**
    * 开启watch机制，返回可关闭的连接
    */
    public <T> Watch runWatch(Watcher<T> watcher) {
        // A null namespace makes the manager build a cluster-wide watch path instead of a
        // namespaced one.
        manager.runWatch(url, namespace, kind, apiVersions, watcher);
        return manager;
    }

    public String getUrl() {
        return url;
    }
    public Kind getKind() {
        return kind;
    }
    public String getNamespace() {
        return namespace;
    }

    public APIVersions getApiVersons() {
        return apiVersions;
    }
   
}
