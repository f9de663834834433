package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.tpr.ThirdPartyResource;
import com.ralreno.cmap.ei.kubernetes.pojo.tpr.ThirdPartyResourceList;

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
 * ThirdPartyResources are cluster-scoped here, and no path carries a namespace. Only list, create,
 * replace and delete are exposed. createThirdPartyResource takes its single unannotated parameter
 * as the request body. replaceThirdPartyResource takes the name from the path and the object from
 * the body.
 */
@Consumes("application/json")
@Produces("application/json")
@Path(VERSION_PATH)
public interface ITPREnabler {

	/**
	 * List all ThirdPartyResources.
	 * 
	 * @return ThirdPartyResourceList contains ThirdPartyResource
	 */
	@GET
	@Path("/thirdpartyresources")
	ThirdPartyResourceList listThirdPartyResources();

	/**
	 * Create a ThirdPartyResource.
	 * 
	 * @param tpr ThirdPartyResource to be created
	 * @return  the created ThirdPartyResource
	 */
	@POST
	@Path("/thirdpartyresources")
	ThirdPartyResource createThirdPartyResource(ThirdPartyResource tpr);

	/**
	 * Replace ThirdPartyResource by name.
	 * 
	 * @param name name of ThirdPartyResource
	 * @param tBody		ThirdPartyResource object
	 * @return ThirdPartyResource
	 */
	@PUT
	@Path("/thirdpartyresources/{name}")
	ThirdPartyResource replaceThirdPartyResource(@PathParam("name") String name, ThirdPartyResource tBody);

	/**
	 * Delete ThirdPartyResource by name.
	 * @param name name of ThirdPartyResource
	 * @return Status
	 */
	@DELETE
	@Path("/thirdpartyresources/{name}")
	Status deleteThirdPartyResource(@PathParam("name") String name);

}
