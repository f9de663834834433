/*
 * Describes the job API as JAX-RS annotated methods under VERSION_PATH, grouped into query,
 * create, update, delete and status sections. The job object and its /status subresource each
 * support read, merge patch and full replace, so a status change need not go through the object
 * path. Unlike the ConfigMap, DaemonSet, Deployment and Ingress interfaces, the namespace-scoped
 * list and the collection delete here take namespace before labelSelector.
 */
package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.DeleteOptions;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.job.Job;
import com.ralreno.cmap.ei.kubernetes.pojo.job.JobList;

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

@Path(VERSION_PATH)
@Consumes(APPLICATION_JSON)
@Produces(APPLICATION_JSON)
public interface IJobsEnabler {
    // ============================================ query
    @GET
    @Path("/jobs")
    JobList listJobs(@QueryParam("labelSelector") String labelSelector);

    /**
     * Overloads listJobs by arity; with two Strings, the first fills the namespace path segment
     * and the second becomes the labelSelector query.
     */
    @GET
    @Path("/namespaces/{namespace}/jobs")
    JobList listJobs(@PathParam("namespace") String namespace, @QueryParam("labelSelector") String labelSelector);

    /**
     * Despite its name, this fetches a single Job by namespace and name from the object path.
     */
    @GET
    @Path("/namespaces/{namespace}/jobs/{name}")
    Job listJob(@PathParam("namespace") String namespace, @PathParam("name") String name);

    //  ============================================    create
    @POST
    @Path("/namespaces/{namespace}/jobs")
    Job createJob(Job body, @PathParam("namespace") String namespace);

    // ============================================ update ============================================
    @PUT
    @Path("/namespaces/{namespace}/jobs/{name}")
    Job replaceSpecifiedJob(Job body, @PathParam("namespace") String namespace, @PathParam("name") String name);

    @PATCH
    @Path("/namespaces/{namespace}/jobs/{name}")
    @Consumes("application/merge-patch+json")
    Job partiallyUpdateSpecifiedJob(Job body, @PathParam("namespace") String namespace, @PathParam("name") String name);

    // ============================================ delete ============================================
    @DELETE
    @Path("/namespaces/{namespace}/jobs/{name}")
    Status deleteSpecifiedJob(DeleteOptions deleteOptions, @PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * Deletes all jobs in the namespace that labelSelector matches in one request, returning a
     * Status.
     */
    @DELETE
    @Path("/namespaces/{namespace}/jobs")
    Status deleteCollectionJob(@PathParam("namespace") String namespace, @QueryParam("labelSelector") String labelSelector);

    // ============================================ status ============================================
    @PATCH
    @Path("/namespaces/{namespace}/jobs/{name}/status")
    @Consumes("application/merge-patch+json")
    Job partiallyUpdateStatusSpecifiedJob(Job body, @PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * Reads the whole Job through the /status subresource path rather than the object path.
     */
    @GET
    @Path("/namespaces/{namespace}/jobs/{name}/status")
    Job readStatusSpecifiedJob(@PathParam("namespace") String namespace, @PathParam("name") String name);

    @PUT
    @Path("/namespaces/{namespace}/jobs/{name}/status")
    Job replaceStatusSpecifiedJob(Job body, @PathParam("namespace") String namespace, @PathParam("name") String name);
}
