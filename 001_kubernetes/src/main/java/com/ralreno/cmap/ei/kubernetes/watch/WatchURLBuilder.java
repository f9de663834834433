/*
 * Builds the watch path for a resource kind. The path joins the API version, "watch", optionally
 * "namespaces" and the namespace, then the lowercased kind name, with APIVersions.PREFIX between
 * each part. It then pluralizes the path by the kind's ending. withKind and withApiVersions must
 * both be called first, since build dereferences both fields.
 */
package com.ralreno.cmap.ei.kubernetes.watch;

import com.ralreno.cmap.ei.kubernetes.pojo.APIVersions;
import com.ralreno.cmap.ei.kubernetes.pojo.Kind;

/**
 * @description websocket链接地址
 */
public class WatchURLBuilder {
    private static final String WATCH = "watch";
    private static final String NAMESPACES = "namespaces";
    private static final String PLURAL = "s";
    private static final String PLURAL_ES = "es";
    private static final String SUFFIX_SS = "ss";
    private static final String SUFFIX_CY = "cy";
    private String split = APIVersions.PREFIX.toString();
    private Kind kind;
    private APIVersions apiVersions;
    public WatchURLBuilder withKind(Kind kind) {
        this.kind = kind;
        return this;
    }
    public WatchURLBuilder withApiVersions(APIVersions apiVersions) {
        this.apiVersions = apiVersions;
        return this;
    }
    /**
     * 构建WebSocket链接地址
     */
    public String build() {
        String uri = new StringBuilder(this.apiVersions.getVerison()).append(split).append(WATCH)
                .append(split).append(this.kind.name().toLowerCase())
               .toString();
        // The endings are tested on kind.toString(), while the path uses the lowercased
        // kind.name(). The "ss" test must come before the plain "s" test; if they were swapped, a
        // name ending in "ss" would match "s" and be left without its "es".
        if (this.kind.toString().endsWith(SUFFIX_SS)) {
            return uri + PLURAL_ES;
        } else if (this.kind.toString().endsWith(PLURAL)) {
            return uri;
        } else if(this.kind.toString().endsWith(SUFFIX_CY)) {
            return uri.replace(SUFFIX_CY,"cies");
        }
        // Any other ending just gets "s" appended, for example "pod" becomes "pods".
        return uri + PLURAL;
    }
    /**
     * 构建WebSocket链接地址
     * @param namespace 命名空间地址
     */
    public String build(String namespace) {
        String uri = new StringBuilder(this.apiVersions.getVerison()).append(split).append(WATCH)
                .append(split).append(NAMESPACES).append(split).append(namespace)
                .append(split).append(this.kind.name().toLowerCase()).toString();
        if (this.kind.toString().endsWith(SUFFIX_SS)) {
            return uri + PLURAL_ES;
        } else if (this.kind.toString().endsWith(PLURAL)) {
            return uri;
        } else if(this.kind.toString().endsWith(SUFFIX_CY)) {
            // Cuts the last two characters and appends "cies", so a path ending in "policy" ends
            // in "policies".
            return uri.substring(0, uri.length() - SUFFIX_CY.length()) + "cies";
        }
        return uri + PLURAL;
    }   
    public String build(String namespace,String name) {
        // Appends the separator and a single resource name after the namespaced collection path
        // from build(namespace).
        return new StringBuilder(this.build(namespace)).append(split)
                .append(name).toString();
    }
 
}
