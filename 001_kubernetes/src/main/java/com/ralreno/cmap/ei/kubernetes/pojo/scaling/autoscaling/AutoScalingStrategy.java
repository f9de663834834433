/*
 * Groups a name with a list of ScalingRule entries. Unknown properties are skipped on read, and a
 * null or empty rules list is omitted on write.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.scaling.autoscaling;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AutoScalingStrategy {

	private String name;

	private List<ScalingRule> rules;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<ScalingRule> getRules() {
		return rules;
	}

	public void setRules(List<ScalingRule> rules) {
		this.rules = rules;
	}

}
