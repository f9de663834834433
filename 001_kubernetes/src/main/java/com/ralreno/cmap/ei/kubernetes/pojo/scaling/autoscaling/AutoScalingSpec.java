/*
 * Holds the main settings of an auto-scaling object: its strategy list, the resources it targets
 * and the replica bounds, each reached through a plain getter and setter. With Jackson, the
 * class-level NON_EMPTY drops either list when it is null or empty. NON_DEFAULT on the two int
 * fields drops a value of 0, so a spec with minReplicas 0 is written without that field.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.scaling.autoscaling;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.ScalingResource;

import java.util.List;

/**
 * 弹性伸缩的主要信息
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AutoScalingSpec {
    /**
     * 策略列表
     */
    private List<AutoScalingStrategy> strategies;
    /**
     * 作用目标列表
     */
    private List<ScalingResource> resources;
    /**
     * 最大实例数
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT  )
    private int maxReplicas;
    /**
     * 最小实例数
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT  )
    private int minReplicas;

    public List<AutoScalingStrategy> getStrategies() {
        return strategies;
    }

    public void setStrategies(List<AutoScalingStrategy> strategies) {
        this.strategies = strategies;
    }

    public List<ScalingResource> getResources() {
        return resources;
    }

    public void setResources(List<ScalingResource> resources) {
        this.resources = resources;
    }

    public int getMaxReplicas() {
        return maxReplicas;
    }

    /**
     * No check against minReplicas is made here, so a maximum below the minimum is stored as
     * given.
     */
    public void setMaxReplicas(int maxReplicas) {
        this.maxReplicas = maxReplicas;
    }

    public int getMinReplicas() {
        return minReplicas;
    }

    public void setMinReplicas(int minReplicas) {
        this.minReplicas = minReplicas;
    }
}
