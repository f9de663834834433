/*
 * Declares the replication-controller calls as a JAX-RS resource interface, so a client proxy
 * built from it turns each method into one HTTP request under VERSION_PATH. Path parameters fill
 * the URI template, the one unannotated parameter of a method becomes the JSON request body, and
 * the reply is read back as the declared return type. Most calls act inside one namespace, and one
 * overload lists across all namespaces.
 */
package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.DeleteOptions;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.rc.ReplicationController;
import com.ralreno.cmap.ei.kubernetes.pojo.rc.ReplicationControllerList;
import com.ralreno.cmap.ei.kubernetes.pojo.rc.ReplicationControllerSpec;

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

/**
 * These class-level media types hold for every method unless a method declares its own, as the
 * PATCH call does.
 */
@Consumes("application/json")
@Produces("application/json")
@Path(VERSION_PATH)
public interface IReplicationControllerEnabler {

	@GET
	@Path("/namespaces/{namespace}/replicationcontrollers")
	ReplicationControllerList listReplicationControllers(@PathParam("namespace") String namespace, @QueryParam("labelSelector") String labelSelector);

	@POST
	@Path("/namespaces/{namespace}/replicationcontrollers")
	ReplicationController createReplicationController(ReplicationController rcBody, @PathParam("namespace") String namespace);

	@GET
	@Path("/namespaces/{namespace}/replicationcontrollers/{name}")
	ReplicationController readSpecifiedReplicationController(@PathParam("namespace") String namespace, @PathParam("name") String name);

	@PUT
	@Path("/namespaces/{namespace}/replicationcontrollers/{name}")
	ReplicationController replaceSpecifiedReplicationController(ReplicationController rcBody, @PathParam("namespace") String namespace,
			@PathParam("name") String name);

	/**
	 * This DELETE carries a DeleteOptions body as well as the two path parameters.
	 */
	@DELETE
	@Path("/namespaces/{namespace}/replicationcontrollers/{name}")
	Status deleteReplicationController(DeleteOptions dBody, @PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * This PATCH is sent as merge-patch+json. It sends only a spec, not a whole
	 * ReplicationController.
	 */
	@PATCH
	@Path("/namespaces/{namespace}/replicationcontrollers/{name}")
	@Consumes("application/merge-patch+json")
	ReplicationController updateSpecifiedReplicationController(@PathParam("namespace") String namespace, @PathParam("name") String name,
			ReplicationControllerSpec rcsBody);

	/**
	 * Targets the status subresource of the named controller, not the controller itself.
	 */
	@PUT
	@Path("/namespaces/{namespace}/replicationcontrollers/{name}/status")
	ReplicationController replaceStatus(ReplicationController rcBody, @PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Shares its name with the namespaced lister but takes one parameter, so a call without a
	 * namespace resolves here and spans every namespace.
	 */
	@GET
	@Path("/replicationcontrollers")
	ReplicationControllerList listReplicationControllers(@QueryParam("labelSelector") String labelSelector);

}
