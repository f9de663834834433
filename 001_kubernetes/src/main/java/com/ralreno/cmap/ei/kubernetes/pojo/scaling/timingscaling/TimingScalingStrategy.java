package com.ralreno.cmap.ei.kubernetes.pojo.scaling.timingscaling;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * 定时伸缩策略：cron表达式和实例数
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimingScalingStrategy {

	/**
	 * Passed through as the string given, e.g. '0 8 * * *' in EnablerTest; nothing here parses it.
	 */
	private String schedule;

	/**
	 * Primitive int: a JSON object without replicas reads as 0, which can't be told apart from an
	 * explicit 0.
	 */
	private int replicas;

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public int getReplicas() {
		return replicas;
	}

	public void setReplicas(int replicas) {
		this.replicas = replicas;
	}

}
