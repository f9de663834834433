/*
 * Holds a timed-scaling spec: the timed strategies and the resources they act on. The class-level
 * NON_EMPTY makes Jackson drop either list when it is null or empty.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.scaling.timingscaling;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.ScalingResource;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class TimingScalingSpec {
    /**
     * 策略列表
     */
    private List<TimingScalingStrategy> strategies;
    /**
     * 作用目标列表
     */
    private List<ScalingResource> resources;

    public List<TimingScalingStrategy> getStrategies() {
        return strategies;
    }

    /**
     * The given list reference is stored directly, so later changes to it by the caller show up
     * here.
     */
    public void setStrategies(List<TimingScalingStrategy> strategies) {
        this.strategies = strategies;
    }

    public List<ScalingResource> getResources() {
        return resources;
    }

    public void setResources(List<ScalingResource> resources) {
        this.resources = resources;
    }
}
