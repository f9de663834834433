/*
 * Maps config map operations onto HTTP calls through JAX-RS annotations: a cluster-wide list,
 * namespace-scoped list, create and bulk delete, and per-name read, delete, patch and replace.
 * Every path hangs off VERSION_PATH, and JSON is the default media type for request and response
 * bodies. Methods taking both a labelSelector and a namespace put labelSelector first, and since
 * both are Strings, swapping them still compiles but sends the wrong values.
 */
package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.DeleteOptions;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.configmap.ConfigMap;
import com.ralreno.cmap.ei.kubernetes.pojo.configmap.ConfigMapList;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import static com.ralreno.cmap.ei.kubernetes.annotations.Constant.VERSION_PATH;
import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

@Path(VERSION_PATH)
@Consumes(APPLICATION_JSON)
@Produces(APPLICATION_JSON)
public interface IConfigMapEnabler {


    @GET
    @Path("/configmaps")
    ConfigMapList listConfigMap(@QueryParam("labelSelector") String labelSelector);

    /**
     * Deletes every config map in the namespace that labelSelector matches in a single request,
     * and returns one Status rather than the removed items.
     */
    @DELETE
    @Path("/namespaces/{namespace}/configmaps")
    Status deleteConfigMapBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

    @GET
    @Path("/namespaces/{namespace}/configmaps")
    ConfigMapList listConfigMapBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

    @POST
    @Path("/namespaces/{namespace}/configmaps")
    ConfigMap createConfigMap(ConfigMap configMap, @PathParam("namespace") String namespace);

    @DELETE
    @Path("/namespaces/{namespace}/configmaps/{name}")
    Status deleteConfigMap(DeleteOptions deleteOptions, @PathParam("namespace") String namespace, @PathParam("name") String name);

    @GET
    @Path("/namespaces/{namespace}/configmaps/{name}")
    ConfigMap readSpecifiedConfigMap(@PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * The method-level Consumes overrides the class default of JSON, so the body goes out as
     * application/merge-patch+json to the same path that replaceSpecifiedConfigMap sends a full
     * PUT to.
     */
    @PATCH
    @Path("/namespaces/{namespace}/configmaps/{name}")
    @Consumes("application/merge-patch+json")
    ConfigMap updateSpecifiedConfigMap(ConfigMap configMap, @PathParam("namespace") String namespace, @PathParam("name") String name);

    @PUT
    @Path("/namespaces/{namespace}/configmaps/{name}")
    ConfigMap replaceSpecifiedConfigMap(ConfigMap configMap, @PathParam("namespace") String namespace, @PathParam("name") String name);


}
