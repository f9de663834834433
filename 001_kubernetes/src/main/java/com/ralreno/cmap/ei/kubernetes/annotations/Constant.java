package com.ralreno.cmap.ei.kubernetes.annotations;

/**
 * Path prefix for every interface in this package. Changing it moves all of their endpoints.
 */
public class Constant {
    /**
     * K8s HTTP 请求API 路径前缀
     */
    public static final String VERSION_PATH = "v1/kube";

}
