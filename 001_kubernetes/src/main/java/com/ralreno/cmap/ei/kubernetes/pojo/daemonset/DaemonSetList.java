/*
 * Wraps daemon sets in an items list beside the type fields, matching a collection listing reply.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.daemonset;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DaemonSetList {

	private String apiVersion;

	private String kind;

	/**
	 * Null when absent, including after an empty list was serialized and read back.
	 */
	private List<DaemonSet> items;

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

	public List<DaemonSet> getItems() {
		return items;
	}

	public void setItems(List<DaemonSet> items) {
		this.items = items;
	}

}
