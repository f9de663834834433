/*
 * Selects a resource value of a named container, with an optional divisor. All three are strings,
 * so quantities such as the divisor are passed through without parsing or unit conversion.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.container;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResourceFieldSelector {

	private String containerName;

	private String resource;

	private String divisor;

	public String getContainerName() {
		return containerName;
	}

	public void setContainerName(String containerName) {
		this.containerName = containerName;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = resource;
	}

	public String getDivisor() {
		return divisor;
	}

	public void setDivisor(String divisor) {
		this.divisor = divisor;
	}

}
