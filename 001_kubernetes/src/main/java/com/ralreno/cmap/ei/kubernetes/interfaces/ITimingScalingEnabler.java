package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.timingscaling.TimingScaling;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.timingscaling.TimingScalingList;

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
 * TimingScaling endpoints under v1/kube, JSON by default. The namespaced list and the collection
 * delete take the label selector before the namespace. Both are Strings, so swapped arguments
 * still compile and go to the wrong path. listAllTimingScalings spans every namespace.
 * deleteTimingScalingsBelongNS returns a TimingScalingList rather than a Status. With a selector
 * matching everything, it removes every TimingScaling in the namespace.
 * updateSpecifiedTimingScaling sends a JSON merge patch. In addition to the PUT/PATCH note below,
 * any field of tsBody serialized as an explicit null deletes that field on the server.
 */
@Path(VERSION_PATH)
@Consumes("application/json")
@Produces("application/json")
public interface ITimingScalingEnabler {

    /**
     * 查询所有定时方案
     *
     * @param labelSelector A selector to restrict the list of returned objects by their labels. Defaults to everything.
     * @return TimingScalingList
     */
    @GET
    @Path("/timingscalings")
    TimingScalingList listAllTimingScalings(@QueryParam("labelSelector") String labelSelector);

    /**
     * 查询某个命名空间下所有定时方案
     *
     * @param labelSelector A selector to restrict the list of returned objects by their labels. Defaults to everything.
     * @param namespace     Name of the Timing Scaling namespace.
     * @return TimingScalingList
     */
    @GET
    @Path("/namespaces/{namespace}/timingscalings")
    TimingScalingList listTimingScalingsBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

    /**
     * 查询指定定时方案
     *
     * @param namespace Name of the Timing Scaling namespace.
     * @param name      Name of the Timing Scaling.
     * @return TimingScaling
     */
    @GET
    @Path("/namespaces/{namespace}/timingscalings/{name}")
    TimingScaling readSpecifiedTimingScaling(@PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * 创建定时方案对象(Create a TimingScaling)
     *
     * @param tsBody    TimingScaling to be created.
     * @param namespace Name of the Timing Scaling namespace.
     * @return TimingScaling
     */
    @POST
    @Path("/namespaces/{namespace}/timingscalings")
    TimingScaling createTimingScaling(TimingScaling tsBody, @PathParam("namespace") String namespace);

    /**
     * 删除定时方案对象(Delete the TimingScaling.)
     *
     * @param namespace Name of the Timing Scaling namespace.
     * @param name      Name of the Timing Scaling.
     * @return Status
     */
    @DELETE
    @Path("/namespaces/{namespace}/timingscalings/{name}")
    Status deleteTimingScaling(@PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * 删除某个命名空间下的所有定时方案对象
     *
     * @param labelSelector A selector to restrict the list of returned objects by their labels. Defaults to everything.
     * @param namespace     Name of the Timing Scaling namespace.
     * @return TimingScalingList
     */
    @DELETE
    @Path("/namespaces/{namespace}/timingscalings")
    TimingScalingList deleteTimingScalingsBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

    /**
     * 修改定时策略(Update partially the Timing Scaling)
     *
     * @param tsBody    Update object to update to.
     * @param namespace Name of the Timing Scaling namespace.
     * @param name      Name of the Timing Scaling.
     * @return TimingScaling
     */
    @PATCH
    @Path("/namespaces/{namespace}/timingscalings/{name}")
    @Consumes("application/merge-patch+json")
    TimingScaling updateSpecifiedTimingScaling(TimingScaling tsBody, @PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     *	替换TimingScaling
     * 需要注意的是：PUT和PATCH区别在于，PUT提交的TimingScaling不能少字段，否则会把原有字段覆盖为空，而PATCH仅修改提交的字段
     * @param tsBody  新的TimingScaling
     * @param namespace Name of the Timing Scaling namespace.
     * @param name      Name of the Timing Scaling.
     * @return TimingScaling
     */
    @PUT
    @Path("/namespaces/{namespace}/timingscalings/{name}")
    TimingScaling replaceSpecifiedTimingScaling(TimingScaling tsBody, @PathParam("namespace") String namespace, @PathParam("name") String name);
}
