package com.ralreno.cmap.ei.kubernetes.pojo.scaling;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * 伸缩作用的目标资源
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScalingResource {

	/**
	 * Holds a kind and name pair, as in {'kind':'Deployment','name':'a'} in EnablerTest; unknown
	 * properties are skipped on read, and null or empty strings are omitted on write.
	 */
	private String kind;

	private String name;

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
