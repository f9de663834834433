package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.buildconfig.SourceBuildConfig;
import com.ralreno.cmap.ei.kubernetes.pojo.buildconfig.SourceBuildConfigList;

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
 * SourceBuildConfig endpoints under v1/kube, JSON by default. The namespaced list and the
 * collection delete take the label selector before the namespace. Both are Strings, so a swap
 * compiles silently. listAllSourceBuildConfigs spans every namespace, while
 * listSourceBuildConfigsBelongNS covers one. The collection DELETE answers with a list, not a
 * Status, and a selector that matches everything empties the namespace.
 * updateSpecifiedSourceBuildConfig overrides the content type to JSON merge patch: only fields
 * present in sbcBody change, and a field sent as an explicit null is removed.
 * replaceSpecifiedSourceBuildConfig replaces the stored object with sbcBody as a whole, so sbcBody
 * must carry every field to keep.
 */
@Path(VERSION_PATH)
@Consumes("application/json")
@Produces("application/json")
public interface ISourceBuildConfigEnabler {

	/**
	 * Returns a list of SourceBuildConfigs of all the namespaces matching a query parameter.
	 *
	 * @param labelSelector  A selector to restrict the list of returned objects by their labels. Defaults to everything.
	 * @return SourceBuildConfigList contains SourceBuildConfig
	 */
	@GET
	@Path("/sourcebuildconfigs")
	SourceBuildConfigList listAllSourceBuildConfigs(@QueryParam("labelSelector") String labelSelector);

	/**
	 * Returns list of SourceBuildConfigs matching a query parameter.
	 * 
	 * @param labelSelector  A selector to restrict the list of returned objects by their labels. Defaults to everything.
	 * @param namespace		the namespace of SourceBuildConfig
	 * @return a SourceBuildConfigList (has SourceBuildConfig)
	 */
	@GET
	@Path("/namespaces/{namespace}/sourcebuildconfigs")
	SourceBuildConfigList listSourceBuildConfigsBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

	/**
	 * Returns the specified SourceBuildConfig.
	 * 
	 * @param namespace      The namespace of SourceBuildConfig
	 * @param name           The name of SourceBuildConfig
	 * @return a SourceBuildConfig object
	 */
	@GET
	@Path("/namespaces/{namespace}/sourcebuildconfigs/{name}")
	SourceBuildConfig readSpecifiedSourceBuildConfig(@PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Create SourceBuildConfig.
	 * 
	 * @param sbcBody     SourceBuildConfig object to be created
	 * @param namespace (required)
	 * @return response body
	 */
	@POST
	@Path("/namespaces/{namespace}/sourcebuildconfigs")
	SourceBuildConfig createSourceBuildConfig(SourceBuildConfig sbcBody, @PathParam("namespace") String namespace);

	/**
	 * Delete SourceBuildConfig.
	 * 
	 * @param namespace namespace of sourcebuildconfig
	 * @param name		name of sourcebuildconfig
	 * @return Status
	 */
	@DELETE
	@Path("/namespaces/{namespace}/sourcebuildconfigs/{name}")
	Status deleteSourceBuildConfig(@PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Delete collection of SourceBuildConfigs.
	 * 
	 * @param labelSelector  A selector to restrict the list of returned objects by their labels. Defaults to everything.
	 * @param namespace	the namespace of SourceBuildConfig
	 * @return the list of SourceBuildConfig deleted
	 */
	@DELETE
	@Path("/namespaces/{namespace}/sourcebuildconfigs")
	SourceBuildConfigList deleteSourceBuildConfigsBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

	/**
	 * Partially update SourceBuildConfig.
	 * 
	 * @param sbcBody	SourceBuildConfig object to be put
	 * @param namespace	namespace of SourceBuildConfig
	 * @param name		name of SourceBuildConfig
	 * @return 			SourceBuildConfig 
	 */
	@PATCH
	@Path("/namespaces/{namespace}/sourcebuildconfigs/{name}")
	@Consumes("application/merge-patch+json")
	SourceBuildConfig updateSpecifiedSourceBuildConfig(SourceBuildConfig sbcBody, @PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Replace SourceBuildConfig.
	 * 
	 * @param sbcBody			SourceBuildConfig object to be put
	 * @param namespace     namespace of SourceBuildConfig
	 * @param name          name of SourceBuildConfig
	 * @return SourceBuildConfig object
	 */
	@PUT
	@Path("/namespaces/{namespace}/sourcebuildconfigs/{name}")
	SourceBuildConfig replaceSpecifiedSourceBuildConfig(SourceBuildConfig sbcBody, @PathParam("namespace") String namespace, @PathParam("name") String name);
}
