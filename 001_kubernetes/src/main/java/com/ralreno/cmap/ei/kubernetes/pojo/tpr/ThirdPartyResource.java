/*
 * Models a third party resource without spec or status: the typed envelope and metadata, a
 * description string, and versions as a list of string maps. Unknown top-level keys are skipped on
 * read, and null or empty fields are omitted on write.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.tpr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralreno.cmap.ei.kubernetes.pojo.ObjectMeta;

import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ThirdPartyResource {

	private String apiVersion;

	private String kind;

	private ObjectMeta metadata;

	private String description;

	/**
	 * Each entry is a flat string map, e.g. {'name':'v1'} in EnablerTest; nested objects in an
	 * entry would not bind to String values.
	 */
	private List<Map<String, String>> versions;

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<Map<String, String>> getVersions() {
		return versions;
	}

	public void setVersions(List<Map<String, String>> versions) {
		this.versions = versions;
	}

}
