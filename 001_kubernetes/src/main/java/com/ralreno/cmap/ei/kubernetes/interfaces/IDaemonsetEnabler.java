/*
 * Binds daemon set operations to HTTP endpoints with JAX-RS annotations, grouped into query,
 * create, update and delete calls under the VERSION_PATH prefix. Listing can span all namespaces
 * or one, and single-object calls address a daemon set by namespace and name in the path. JSON is
 * the default media type both ways, and the merge-patch call is the one exception.
 */
package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.DeleteOptions;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.daemonset.DaemonSet;
import com.ralreno.cmap.ei.kubernetes.pojo.daemonset.DaemonSetList;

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
public interface IDaemonsetEnabler {


    //  ============================================ query

    @GET
    @Path("/daemonsets")
    DaemonSetList listDaemonsets(@QueryParam("labelSelector") String labelSelector);

    /**
     * labelSelector comes before namespace here, while the single-object methods start with
     * namespace; both are plain Strings, so swapped arguments compile but hit the wrong namespace.
     */
    @GET
    @Path("/namespaces/{namespace}/daemonsets")
    DaemonSetList listDaemonsetsBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

    @GET
    @Path("/namespaces/{namespace}/daemonsets/{name}")
    DaemonSet getSpecifiedDaemonSet(@PathParam("namespace") String namespace, @PathParam("name") String name);

    //  ============================================ create

    @POST
    @Path("/namespaces/{namespace}/daemonsets")
    DaemonSet createDaemonset(DaemonSet daemonSet, @PathParam("namespace") String namespace);

    //  ============================================ update

    @PUT
    @Path("/namespaces/{namespace}/daemonsets/{name}")
    DaemonSet replaceSpecifiedDaemonset(DaemonSet daemonSet, @PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * Targets the /status subresource, so it carries a whole DaemonSet body but is routed apart
     * from replaceSpecifiedDaemonset on the object path.
     */
    @PUT
    @Path("/namespaces/{namespace}/daemonsets/{name}/status")
    DaemonSet replaceSpecifiedDaemonsetStatus(DaemonSet daemonSet, @PathParam("namespace") String namespace, @PathParam("name") String name);

    //  ============================================ delete

    @DELETE
    @Path("/namespaces/{namespace}/daemonsets")
    Status deleteDaemonsetsBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

    /**
     * DeleteOptions has no parameter annotation, which makes it the entity sent with the DELETE
     * request.
     */
    @DELETE
    @Path("/namespaces/{namespace}/daemonsets/{name}")
    Status deleteSpecifiedDaemonset(DeleteOptions deleteOptions, @PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * Unlike the PUT calls, which send the full object as JSON, this one sends the body as
     * application/merge-patch+json to the same object path.
     */
    @PATCH
    @Path("/namespaces/{namespace}/daemonsets/{name}")
    @Consumes("application/merge-patch+json")
    DaemonSet updateSpecifiedDaemonSet(DaemonSet daemonSet, @PathParam("namespace") String namespace, @PathParam("name") String name);

}
