/*
 * Offers read-only access to events through JAX-RS GET calls under VERSION_PATH; it has no create,
 * update or delete methods.
 */
package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.Constant;
import com.ralreno.cmap.ei.kubernetes.pojo.event.Event;
import com.ralreno.cmap.ei.kubernetes.pojo.event.EventList;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@Path(Constant.VERSION_PATH)
public interface IEventEnabler {

    @GET
    @Path("/events")
    EventList listEvents(@QueryParam("labelSelector") String labelSelector);

    /**
     * Overloads listEvents by arity: passing two Strings selects the namespace-scoped path, with
     * namespace first and labelSelector second.
     */
    @GET
    @Path("/namespaces/{namespace}/events")
    EventList listEvents(@PathParam("namespace") String namespace, @QueryParam("labelSelector") String labelSelector);

    @GET
    @Path("/namespaces/{namespace}/events/{name}")
    Event readSpecifiedEvent(@PathParam("namespace") String namespace, @PathParam("name") String name);

}
