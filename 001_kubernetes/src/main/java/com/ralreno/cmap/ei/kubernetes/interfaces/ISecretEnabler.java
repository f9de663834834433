package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.DeleteOptions;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.secret.Secret;
import com.ralreno.cmap.ei.kubernetes.pojo.secret.SecretList;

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
 * Secret endpoints under v1/kube, JSON by default. In the namespaced list and the collection
 * delete, the label selector comes before the namespace. Both are Strings, so swapped arguments
 * still compile and target the wrong namespace. The collection DELETE removes every Secret in the
 * namespace that the selector matches, which is all of them when it matches everything.
 * updateSpecifiedSecret sends a JSON merge patch: fields present in sBody overwrite, absent fields
 * stay, and a field serialized as an explicit null is removed. replaceSpecifiedSecret instead
 * replaces the whole object.
 */
@Path(VERSION_PATH)
@Consumes("application/json")
@Produces("application/json")
public interface ISecretEnabler {

	/**
	 * Deletes the Secrets of a namespace matching a query parameter.
	 * 
	 * @param labelSelector      A selector to restrict the list of returned objects by their labels. Defaults to everything.
	 * @param namespace    Name of the Secret namespace.
	 * @return 			A Status object
	 */
	@DELETE
	@Path("/namespaces/{namespace}/secrets")
	Status deleteSecretBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

	/**
	 *	Returns a list of Secrets of a namespace matching a query parameter.
	 * 
	 * @param labelSelector	A selector to restrict the list of returned objects by their labels. Defaults to everything.
	 * @param namespace		Name of the Secret namespace.
	 * @return a Secret list
	 */
	@GET
	@Path("/namespaces/{namespace}/secrets")
	SecretList listSecretsBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

	/**
	 * Create a Secret
	 * @param sBody     Secret to be created
	 * @param namespace Name of the Secret namespace.
	 * @return response contains Secret
	 */
	@POST
	@Path("/namespaces/{namespace}/secrets")
	Secret createSecret(Secret sBody, @PathParam("namespace") String namespace);

	/**
	 * Delete the Secret
	 * 
	 * @param dBody             DeleteOptions object describes the deletion operation and is submitted to the API server in the body of the request.
	 * @param namespace     Name of the Secret namespace.
	 * @param name        Name of the Secret.
	 * @return A Status object
	 */
	@DELETE
	@Path("/namespaces/{namespace}/secrets/{name}")
	Status deleteSecret(DeleteOptions dBody, @PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Show the specifed Secret
	 * @param namespace		Name of the Secret namespace.
	 * @param name			Name of the Secret.
	 * @return The Secret object
	 */
	@GET
	@Path("/namespaces/{namespace}/secrets/{name}")
	Secret readSpecifiedSecret(@PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Update partially object
	 * partially update the specified Secret
	 *
	 * @param sBody				Object to update to
	 * @param namespace	the namespace of the Secret
	 * @param name		the name of the Secret
	 * @return a Secret object
	 */
	@PATCH
	@Path("/namespaces/{namespace}/secrets/{name}")
	@Consumes("application/merge-patch+json")
	Secret updateSpecifiedSecret(Secret sBody, @PathParam("namespace") String namespace, @PathParam("name") String name);


	/**
	 * Replace the Secret
	 * replace the specified Secret
	 * 
	 * @param sBody		the Secret to replace with
	 * @param namespace the namespace of Secret
	 * @param name		the name of Secret
	 * @return			a Secret object
	 */
	@PUT
	@Path("/namespaces/{namespace}/secrets/{name}")
	Secret replaceSpecifiedSecret(Secret sBody, @PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Returns a list of Secrets matching a query parameter.
	 * @param labelSelector A selector to restrict the list of returned objects by their labels. Defaults to everything.
	 * @return a Secret object list
	 */
	@GET
	@Path("/secrets")
	SecretList listSecrets(@QueryParam("labelSelector") String labelSelector);

}
