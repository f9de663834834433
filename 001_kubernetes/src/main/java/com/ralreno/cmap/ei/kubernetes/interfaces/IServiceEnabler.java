package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.service.Service;
import com.ralreno.cmap.ei.kubernetes.pojo.service.ServiceList;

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
 * Service endpoints under v1/kube with JSON bodies. Here the namespace comes before the label
 * selector, the reverse of the Secret and SourceBuildConfig enablers. Both are Strings, so a swap
 * still compiles. The two listServices overloads differ only in arity: one argument lists across
 * all namespaces, two arguments list a single namespace. deleteService sends no body, so no
 * DeleteOptions reach the server. replaceSpecifiedService replaces the stored Service with
 * serviceBody as a whole.
 */
@Consumes("application/json")
@Produces("application/json")
@Path(VERSION_PATH)
public interface IServiceEnabler {

	/**
	 * Lists the Services of a namespace.
	 * 
	 * @param namespace      The namespace of the Services
	 * @param labelSelector  A selector to restrict the list of returned objects by their labels. Defaults to everything.
	 * @return ServiceList contains Service
	 */
	@GET
	@Path("/namespaces/{namespace}/services")
	ServiceList listServices(@PathParam("namespace") String namespace, @QueryParam("labelSelector") String labelSelector);

	/**
	 * Creates a Service.
	 * @param serviceBody Service to be created
	 * @param namespace   The namespace of the Service
	 * @return Service object
	 */
	@POST
	@Path("/namespaces/{namespace}/services")
	Service createService(Service serviceBody, @PathParam("namespace") String namespace);

	/**
	 * Reads the specified Service.
	 * 
	 * @param namespace   The namespace of Service
	 * @param name        the name of Service
	 * @return specifed Service
	 */
	@GET
	@Path("/namespaces/{namespace}/services/{name}")
	Service readSpecifiedService(@PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Replaces the specified Service.
	 * 
	 * @param serviceBody          the Service to replace
	 * @param namespace    the namespace of Service
	 * @param name         the name of Service
	 * @return the Service object
	 */
	@PUT
	@Path("/namespaces/{namespace}/services/{name}")
	Service replaceSpecifiedService(Service serviceBody, @PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Deletes the specified Service.
	 * 
	 * @param namespace  the namespace of Service
	 * @param name	  the name of Service
	 * @return Status
	 */
	@DELETE
	@Path("/namespaces/{namespace}/services/{name}")
	Status deleteService(@PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Partially updates the specified Service.
	 * 
	 * @param serviceBody  the Service to patch
	 * @param namespace  the namespace of Service
	 * @param name	  the name of Service
	 * @return Service object
	 */
	@PATCH
	@Path("/namespaces/{namespace}/services/{name}")
	@Consumes("application/merge-patch+json")
	Service updateSpecifiedService(Service serviceBody, @PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Lists the Services of all namespaces.
	 * 
	 * @param labelSelector  A selector to restrict the list of returned objects by their labels. Defaults to everything.
	 * @return ServiceList contains Service
	 */
	@GET
	@Path("/services")
	ServiceList listServices(@QueryParam("labelSelector") String labelSelector);

}
