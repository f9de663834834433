/*
 * Exposes deployment management as a JAX-RS interface: listing, create, delete, patch and replace
 * of deployments, plus their rollback, scale and status subresources, all under VERSION_PATH. Each
 * method's annotations pick the HTTP verb and path template, namespace and name fill the template,
 * and the single unannotated parameter, where there is one, becomes the request body. The
 * rollback, scale and status calls append a segment to a named deployment's path, so they act on
 * one deployment at a time.
 */
package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.DeleteOptions;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.deployment.Deployment;
import com.ralreno.cmap.ei.kubernetes.pojo.deployment.DeploymentList;
import com.ralreno.cmap.ei.kubernetes.pojo.deployment.DeploymentRollback;
import com.ralreno.cmap.ei.kubernetes.pojo.deployment.Scale;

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

@Consumes(APPLICATION_JSON)
@Produces(APPLICATION_JSON)
@JsonIgnoreProperties(ignoreUnknown = true)
@Path(VERSION_PATH)
public interface IDeploymentEnabler {

    @GET
    @Path("/deployments")
    DeploymentList getListDeployments(@QueryParam("labelSelector") String labelSelector);

    /**
     * Deletes the deployments in the namespace that labelSelector matches in one request, and
     * returns only a Status.
     */
    @DELETE
    @Path("/namespaces/{namespace}/deployments")
    Status deleteDeploymentBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

    @DELETE
    @Path("/namespaces/{namespace}/deployments/{name}")
    Status deleteSpecifiedDeployment(DeleteOptions deleteOptions, @PathParam("namespace") String namespace, @PathParam("name") String name);

    @GET
    @Path("/namespaces/{namespace}/deployments")
    DeploymentList listDeploymentBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

    @GET
    @Path("/namespaces/{namespace}/deployments/{name}")
    Deployment getSpecifiedDeployment(@PathParam("namespace") String namespace, @PathParam("name") String name);

    @POST
    @Path("/namespaces/{namespace}/deployments")
    Deployment createDeployment(Deployment deployment, @PathParam("namespace") String namespace);

    /**
     * This patch is sent as strategic-merge-patch JSON, whereas updateSpecifiedScale below uses
     * plain merge-patch; changing either annotation changes the Content-Type that goes out with
     * the body.
     */
    @PATCH
    @Path("/namespaces/{namespace}/deployments/{name}")
    @Consumes("application/strategic-merge-patch+json")
    Deployment updateSpecifiedDeployment(Deployment body, @PathParam("namespace") String namespace, @PathParam("name") String name);

    @PUT
    @Path("/namespaces/{namespace}/deployments/{name}")
    Deployment replaceSpecifiedDeployment(Deployment body, @PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * Posts a DeploymentRollback to the rollback subresource and gets the same type back, not a
     * Deployment.
     */
    @POST
    @Path("/namespaces/{namespace}/deployments/{name}/rollback")
    DeploymentRollback createDeploymentRollback(DeploymentRollback body, @PathParam("namespace") String namespace, @PathParam("name") String name);

    @GET
    @Path("/namespaces/{namespace}/deployments/{name}/scale")
    Scale readSpecifiedScale(@PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * Scale is read, patched and replaced through the /scale path, so replica counts can change
     * without sending a full Deployment.
     */
    @PATCH
    @Path("/namespaces/{namespace}/deployments/{name}/scale")
    @Consumes("application/merge-patch+json")
    Scale updateSpecifiedScale(Scale body, @PathParam("namespace") String namespace, @PathParam("name") String name);

    @PUT
    @Path("/namespaces/{namespace}/deployments/{name}/scale")
    Scale replaceSpecifiedScale(Scale body, @PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * Replaces through the /status subresource with a full Deployment body, routed separately from
     * replaceSpecifiedDeployment on the main path.
     */
    @PUT
    @Path("/namespaces/{namespace}/deployments/{name}/status")
    Deployment replaceSpecifiedDeploymentStatus(Deployment body, @PathParam("namespace") String namespace, @PathParam("name") String name);
}
