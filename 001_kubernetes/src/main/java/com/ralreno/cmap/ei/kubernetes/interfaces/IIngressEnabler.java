/*
 * Maps ingress operations to HTTP requests through JAX-RS annotations rooted at VERSION_PATH,
 * covering cluster-wide and per-namespace listing, bulk and single delete, create, read, merge
 * patch and full replace, plus replacement of the status subresource. Bodies are JSON by default,
 * and only the patch call changes its request type. Namespace-wide methods take labelSelector
 * before namespace.
 */
package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.DeleteOptions;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.ingress.Ingress;
import com.ralreno.cmap.ei.kubernetes.pojo.ingress.IngressList;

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
public interface IIngressEnabler {


    @GET
    @Path("/ingresses")
    IngressList listIngress(@QueryParam("labelSelector") String labelSelector);

    /**
     * A single request removes all ingresses in the namespace that labelSelector matches; the
     * result is a Status, not the deleted list.
     */
    @DELETE
    @Path("/namespaces/{namespace}/ingresses")
    Status deleteIngressBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

    @GET
    @Path("/namespaces/{namespace}/ingresses")
    IngressList getIngressBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

    @POST
    @Path("/namespaces/{namespace}/ingresses")
    Ingress createIngress(Ingress ingress, @PathParam("namespace") String namespace);

    /**
     * DeleteOptions is unannotated, so it is the entity carried by the DELETE.
     */
    @DELETE
    @Path("/namespaces/{namespace}/ingresses/{name}")
    Status deleteIngress(DeleteOptions deleteOptions, @PathParam("namespace") String namespace, @PathParam("name") String name);

    @GET
    @Path("/namespaces/{namespace}/ingresses/{name}")
    Ingress getSpecifiedIngress(@PathParam("namespace") String namespace, @PathParam("name") String name);

    @PATCH
    @Path("/namespaces/{namespace}/ingresses/{name}")
    @Consumes("application/merge-patch+json")
    Ingress updateSpecifiedIngress(Ingress body, @PathParam("namespace") String namespace, @PathParam("name") String name);

    @PUT
    @Path("/namespaces/{namespace}/ingresses/{name}")
    Ingress replaceSpecifiedIngress(Ingress body, @PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * Sends the full Ingress to the /status path, which is routed apart from
     * replaceSpecifiedIngress on the object path.
     */
    @PUT
    @Path("/namespaces/{namespace}/ingresses/{name}/status")
    Ingress replaceSpecifiedIngressStatus(Ingress body, @PathParam("namespace") String namespace, @PathParam("name") String name);

}
