/*
 * Names a config map to be projected into a container, with a flag saying whether it may be
 * missing.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.container;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigMapProjection {

	private String name;

	/**
	 * Boolean wrapper, so null means the flag is unset and is left out of the JSON.
	 */
	private Boolean optional;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Boolean getOptional() {
		return optional;
	}

	public void setOptional(Boolean optional) {
		this.optional = optional;
	}

}
