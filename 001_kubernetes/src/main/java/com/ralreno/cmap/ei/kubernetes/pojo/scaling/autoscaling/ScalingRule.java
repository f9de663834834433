/*
 * Plain data holder for one scaling rule: a KPI name, how that KPI is calculated and compared, a
 * period and an integer threshold, each set and read through its own getter and setter.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.scaling.autoscaling;

/**
 * 弹性伸缩的规则
 */
public class ScalingRule {


    /**
     * 计算方式
     */
    private String calculationType;
    /**
     * 比较方式
     */
    private String compareModes;
    /**
     * 关键绩效指标
     */
    private String kpi;
    /**
     * 周期
     */
    private int period;
    /**
     * 指标阈值
     */
    private int threshold;

    public String getCalculationType() {
        return calculationType;
    }

    public void setCalculationType(String calculationType) {
        this.calculationType = calculationType;
    }

    public String getCompareModes() {
        return compareModes;
    }

    public void setCompareModes(String compareModes) {
        this.compareModes = compareModes;
    }

    public String getKpi() {
        return kpi;
    }

    public void setKpi(String kpi) {
        this.kpi = kpi;
    }

    public int getPeriod() {
        return period;
    }

    /**
     * Both period and threshold are ints that stay 0 until set. No range check is done here, so
     * zero or negative values are stored and passed on unchanged.
     */
    public void setPeriod(int period) {
        this.period = period;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }
}
