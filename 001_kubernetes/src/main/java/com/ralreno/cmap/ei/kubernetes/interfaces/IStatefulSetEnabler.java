package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.statefulset.StatefulSet;
import com.ralreno.cmap.ei.kubernetes.pojo.statefulset.StatefulSetList;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import static com.ralreno.cmap.ei.kubernetes.annotations.Constant.VERSION_PATH;

/**
 * StatefulSet endpoints under v1/kube. Unlike most enablers, the body parameter comes last and no
 * method takes a label selector. As a result, listStatefulSets and deleteStatefulSetBelongNS
 * always act on every StatefulSet in the namespace. listAllStatefulSets covers all namespaces.
 * updateStatefulSet sends its PATCH body as merge-patch+json.
 */
@Consumes("application/json")
@Produces("application/json")
@Path(VERSION_PATH)
public interface IStatefulSetEnabler {

	/**
	 * Create the given StatefulSet in a given namespace
	 *
	 * @param namespace
	 * @param ssBody
	 * @return StatefulSet
	 **/
	@POST
	@Path("/namespaces/{namespace}/statefulsets")
	StatefulSet createStatefulSet(@PathParam("namespace") String namespace, StatefulSet ssBody);

	/**
	 * Replace the specified resource in a given namespace
	 *
	 * @param namespace
	 * @param name
	 * @param ssBody
	 * @return StatefulSet
	 */
	@PUT
	@Path("/namespaces/{namespace}/statefulsets/{name}")
	StatefulSet replaceStatefulSet(@PathParam("namespace") String namespace, @PathParam("name") String name, StatefulSet ssBody);

	/**
	 * Update the specified resource in a given namespace
	 *
	 * @param namespace
	 * @param name
	 * @param ssBody
	 * @return StatefulSet
	 */
	@PATCH
	@Path("/namespaces/{namespace}/statefulsets/{name}")
	@Consumes("application/merge-patch+json")
	StatefulSet updateStatefulSet(@PathParam("namespace") String namespace, @PathParam("name") String name, StatefulSet ssBody);

	/**
	 * Delete the specified resource in a given namespace
	 *
	 * @param namespace
	 * @param name
	 * @return Status
	 */
	@DELETE
	@Path("/namespaces/{namespace}/statefulsets/{name}")
	Status deleteStatefulSet(@PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Delete all statefulset  under a namespace
	 *
	 * @param namespace
	 * @return StatefulSetList
	 */
	@DELETE
	@Path("/namespaces/{namespace}/statefulsets")
	StatefulSetList deleteStatefulSetBelongNS(@PathParam("namespace") String namespace);

	/**
	 * Read the statefulset
	 *
	 * @param namespace
	 * @param name
	 * @return StatefulSet
	 */
	@GET
	@Path("/namespaces/{namespace}/statefulsets/{name}")
	StatefulSet readSpecifiedStatefulSet(@PathParam("namespace") String namespace, @PathParam("name") String name);

	/**
	 * Read all statefulsets under a given namespaces
	 *
	 * @param namespace
	 * @return StatefulSetList
	 */
	@GET
	@Path("/namespaces/{namespace}/statefulsets")
	StatefulSetList listStatefulSets(@PathParam("namespace") String namespace);

	/**
	 * @return StatefulSetList
	 */
	@GET
	@Path("/statefulsets")
	StatefulSetList listAllStatefulSets();
}
