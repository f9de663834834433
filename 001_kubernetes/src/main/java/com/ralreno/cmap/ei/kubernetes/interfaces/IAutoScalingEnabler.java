package com.ralreno.cmap.ei.kubernetes.interfaces;

import com.ralreno.cmap.ei.kubernetes.annotations.PATCH;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.autoscaling.AutoScaling;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.autoscaling.AutoScalingList;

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

/**
 * Every path below resolves under VERSION_PATH, so readSpecifiedAutoScaling("ns", "a") calls
 * "v1/kube/namespaces/ns/autoscalings/a". Bodies are JSON unless a method overrides it. The PATCH
 * method sends merge-patch+json, so only the fields present in the body change. The PUT method
 * sends the whole object as the replacement. Path and query parameters bind by their annotation
 * names, not by position. Deleting one autoscaling returns a Status, but deleting by namespace and
 * labelSelector returns the AutoScalingList.
 */
@Path(VERSION_PATH)
@Consumes(APPLICATION_JSON)
@Produces(APPLICATION_JSON)
public interface IAutoScalingEnabler {

    // ============================== query ==============================

    /**
     * 列出指定labelSelector所指定的所有AutoScaling
     *
     * @param labelSelector String 类型，不可为空
     * @return AutoScalingList
     */
    @GET
    @Path("/autoscalings")
    AutoScalingList listAllAutoScalings(@QueryParam("labelSelector") String labelSelector);

    /**
     * 列出指定namespace和labelSelector所指定的所有AutoScaling
     *
     * @param labelSelector String 类型，不可为空
     * @param namespace    String 类型，不可为空
     * @return AutoScalingList
     */
    @GET
    @Path("/namespaces/{namespace}/autoscalings")
    AutoScalingList listAutoScalingsBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

    /**
     * 指定namespace和name返回AutoScaling相关数据
     *
     * @param namespace String 类型，不可为空
     * @param name      String 类型，不可为空
     * @return AutoScaling
     */
    @GET
    @Path("/namespaces/{namespace}/autoscalings/{name}")
    AutoScaling readSpecifiedAutoScaling(@PathParam("namespace") String namespace, @PathParam("name") String name);

    // ============================== create ==============================

    /**
     * 创建AutoScaling
     *
     * @param body      AutoScaling 不可为空
     * @param namespace String 不可为空
     * @return AutoScaling
     */
    @POST
    @Path("/namespaces/{namespace}/autoscalings")
    AutoScaling createAutoScaling(AutoScaling body, @PathParam("namespace") String namespace);

    // ============================== delete ==============================

    /**
     * 删除指定namespace和name的AutoScaling
     *
     * @param namespace String 类型，不可为空
     * @param name      String 类型，不可为空
     * @return Status
     */
    @DELETE
    @Path("/namespaces/{namespace}/autoscalings/{name}")
    Status deleteAutoScaling(@PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * 删除指定命名空间和labelSelector所指定的所有AutoScaling
     *
     * @param namespace     String, 必须
     * @param labelSelector String,
     * @return AutoScalingList
     */
    @DELETE
    @Path("/namespaces/{namespace}/autoscalings")
    AutoScalingList deleteAutoScalingsBelongNS(@QueryParam("labelSelector") String labelSelector, @PathParam("namespace") String namespace);

    // ============================== update ==============================

    /**
     * 更新指定namespace和name的AutoScaling
     *
     * @param body      AutoScaling类型
     * @param namespace String类型
     * @param name      String类型
     * @return AutoScaling
     */
    @PATCH
    @Path("/namespaces/{namespace}/autoscalings/{name}")
    @Consumes("application/merge-patch+json")
    AutoScaling updateSpecifiedAutoScaling(AutoScaling body,
                                           @PathParam("namespace") String namespace, @PathParam("name") String name);

    /**
     * 覆盖指定namespace和name的AutoScaling
     *
     * @param body      AutoScaling类型
     * @param namespace String类型
     * @param name      String类型
     * @return AutoScaling
     */
    @PUT
    @Path("/namespaces/{namespace}/autoscalings/{name}")
    AutoScaling replaceSpecifiedAutoScaling(AutoScaling body, @PathParam("namespace") String namespace, @PathParam("name") String name);

}
