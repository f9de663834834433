/*
 * Declares the resource-quota calls as a JAX-RS interface whose methods each become one HTTP
 * request under VERSION_PATH. Path templates are filled from PathParam arguments, and the
 * unannotated argument is sent as the JSON body. Two listers differ only by scope, one across all
 * namespaces and one within a namespace, and both are narrowed by labelSelector.
 */
package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.DeleteOptions;
import com.ralreno.cmap.ei.kubernetes.pojo.resourcequota.ResourceQuota;
import com.ralreno.cmap.ei.kubernetes.pojo.resourcequota.ResourceQuotaList;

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
 * JSON holds for every request and reply here, except the PATCH request, which overrides the type.
 */
@Consumes("application/json")
@Produces("application/json")
@Path(VERSION_PATH)
public interface IResourceQuotaEnabler {

	@GET
	@Path("/resourcequotas")
	ResourceQuotaList listAllResourceQuotas(@QueryParam("labelSelector") String labelSelector);

	@GET
	@Path("/namespaces/{namespace}/resourcequotas")
	ResourceQuotaList listResourceQuotas(@PathParam("namespace") String namespace, @QueryParam("labelSelector") String labelSelector);

	@GET
	@Path("/namespaces/{namespace}/resourcequotas/{name}")
	ResourceQuota readSpecifiedResourceQuota(@PathParam("namespace") String namespace, @PathParam("name") String name);

	@POST
	@Path("/namespaces/{namespace}/resourcequotas")
	ResourceQuota createResourceQuota(ResourceQuota rqBody, @PathParam("namespace") String namespace);

	/**
	 * The request body is a DeleteOptions, and the reply is decoded as a ResourceQuota.
	 */
	@DELETE
	@Path("/namespaces/{namespace}/resourcequotas/{name}")
	ResourceQuota deleteResourceQuota(DeleteOptions dBody, @PathParam("namespace") String namespace, @PathParam("name") String name);

	@PUT
	@Path("/namespaces/{namespace}/resourcequotas/{name}")
	ResourceQuota replaceSpecifiedResourceQuota(ResourceQuota rqBody, @PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Sent as merge-patch+json, so the fields given in the body are merged into the stored quota.
	 * Here the body is a whole ResourceQuota and comes first.
	 */
	@PATCH
	@Path("/namespaces/{namespace}/resourcequotas/{name}")
	@Consumes("application/merge-patch+json")
	ResourceQuota updateSpecifiedResourceQuota(ResourceQuota rqBody, @PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Writes only the status subresource of the named quota.
	 */
	@PUT
	@Path("/namespaces/{namespace}/resourcequotas/{name}/status")
	ResourceQuota replaceStatus(ResourceQuota rqBody, @PathParam("namespace") String namespace, @PathParam("name") String name);
}
