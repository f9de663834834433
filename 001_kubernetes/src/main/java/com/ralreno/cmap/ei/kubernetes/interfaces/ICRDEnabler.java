/*
 * Declares, through JAX-RS annotations, the HTTP calls for custom resource definitions under the
 * VERSION_PATH prefix, with JSON in both directions. None of these paths has a namespace segment,
 * so every call goes straight to /customresourcedefinitions, and a single definition is addressed
 * by name alone.
 */
package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.Constant;
import com.ralreno.cmap.ei.kubernetes.pojo.DeleteOptions;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.crd.CustomResourceDefinition;
import com.ralreno.cmap.ei.kubernetes.pojo.crd.CustomResourceDefinitionList;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@Path(Constant.VERSION_PATH)
public interface ICRDEnabler {

    @GET
    @Path("/customresourcedefinitions")
    CustomResourceDefinitionList listCustomResourceDefinition();

    @POST
    @Path("/customresourcedefinitions")
    CustomResourceDefinition createCustomResourceDefinition(CustomResourceDefinition body);

    /**
     * The body is sent as the request entity and name fills the path template, so the two must
     * refer to the same definition.
     */
    @PUT
    @Path("/customresourcedefinitions/{name}")
    CustomResourceDefinition replaceCustomResourceDefinition(CustomResourceDefinition body, @PathParam("name") String name);

    /**
     * DeleteOptions carries no parameter annotation, so JAX-RS sends it as the entity of the
     * DELETE request.
     */
    @DELETE
    @Path("/customresourcedefinitions/{name}")
    Status deleteCustomResourceDefinition(DeleteOptions body, @PathParam("name") String name);

}
