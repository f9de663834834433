/*
 * Defines the HTTP contract for endpoints objects with JAX-RS annotations, split into query,
 * create, delete and update sections under VERSION_PATH. Reads can cover all namespaces, one
 * namespace filtered by label selector, or a single named object, while every write names a
 * namespace. JSON is consumed and produced unless a method overrides it.
 */
package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.DeleteOptions;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.endpoints.Endpoints;
import com.ralreno.cmap.ei.kubernetes.pojo.endpoints.EndpointsList;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import static com.ralreno.cmap.ei.kubernetes.annotations.Constant.VERSION_PATH;

@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@Path(VERSION_PATH)
public interface IEndpointsEnabler {

    /*
    ==========================================   query
     */
    @GET
    @Path("/endpoints")
    EndpointsList listEndpointsAll(@QueryParam("labelSelector") String labelSelector);

    /**
     * Here namespace comes before labelSelector, while deleteCollection below takes labelSelector
     * first; both are Strings, so argument order has to be checked at each call.
     */
    @GET
    @Path("/namespaces/{namespace}/endpoints")
    EndpointsList listEndpoints(@PathParam("namespace") String namespace, @QueryParam("labelSelector") String labelSelector);

    @GET
    @Path("/namespaces/{namespace}/endpoints/{name}")
    Endpoints readSpecifiedEndpoints(@PathParam("namespace") String namespace, @PathParam("name") String name);

    /*
    ==========================================   create
     */
    @POST
    @Path("/namespaces/{namespace}/endpoints")
    Endpoints createEndpoints(Endpoints endpoints, @PathParam("namespace") String namespace);

    /*
    ==========================================   delete
     */
    @DELETE
    @Path("/namespaces/{namespace}/endpoints/{name}")
    Status deleteEndpoints(DeleteOptions deleteOptions, @PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * Removes every endpoints object in the namespace that labelSelector matches and answers with
     * a single Status.
     */
    @DELETE
    @Path("/namespaces/{namespace}/endpoints")
    Status deleteCollection(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

    /*
    ==========================================   update
     */
    @PUT
    @Path("/namespaces/{namespace}/endpoints/{name}")
    Endpoints replaceSpecifiedEndpoints(Endpoints endpoints, @PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * Overrides the class media type so the entity goes out as a merge patch, to the same path
     * that replaceSpecifiedEndpoints PUTs the whole object to.
     */
    @PATCH
    @Path("/namespaces/{namespace}/endpoints/{name}")
    @Consumes("application/merge-patch+json")
    Endpoints updateSpecifiedEndpoints(Endpoints endpoints, @PathParam("namespace") String namespace, @PathParam("name") String name);
}
