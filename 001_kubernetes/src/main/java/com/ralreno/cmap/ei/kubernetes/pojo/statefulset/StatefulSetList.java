/*
 * Wraps a list of stateful sets: apiVersion, kind and items bound as StatefulSet. An empty items
 * list is left out when written, and unknown list-level keys are ignored when read.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.statefulset;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatefulSetList {

	private String apiVersion;

	private String kind;

	private List<StatefulSet> items;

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

	public List<StatefulSet> getItems() {
		return items;
	}

	public void setItems(List<StatefulSet> items) {
		this.items = items;
	}

}
