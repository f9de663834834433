/*
 * Wraps a list of timing scaling objects: apiVersion, kind and items bound as TimingScaling. An
 * empty items list is omitted when written, and unknown list-level keys are ignored when read.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.scaling.timingscaling;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimingScalingList {

	private String apiVersion;

	private String kind;

	private List<TimingScaling> items;

	public String getApiVersion() {
		return apiVersion;
	}

	public void setApiVersion(String apiVersion) {
		this.apiVersion = apiVersion;
	}

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public List<TimingScaling> getItems() {
		return items;
	}

	public void setItems(List<TimingScaling> items) {
		this.items = items;
	}

}
