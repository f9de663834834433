/*
 * Models an endpoints resource: type fields, metadata and a list of untyped subset maps. Each
 * subset keeps whatever nested address and port structure the JSON holds, so callers cast through
 * maps and lists. Null or empty values are left out when serialized, and unknown top-level
 * properties are ignored.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.endpoints;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralreno.cmap.ei.kubernetes.pojo.ObjectMeta;

import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Endpoints {

	private String apiVersion;

	private String kind;

	private ObjectMeta metadata;

	/**
	 * Each element is its own map; an empty list is left out when written and reads back as null.
	 */
	private List<Map<String, Object>> subsets;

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

	public ObjectMeta getMetadata() {
		return metadata;
	}

	public void setMetadata(ObjectMeta metadata) {
		this.metadata = metadata;
	}

	public List<Map<String, Object>> getSubsets() {
		return subsets;
	}

	public void setSubsets(List<Map<String, Object>> subsets) {
		this.subsets = subsets;
	}

}
