/*
 * Top-level resource made of type fields, shared ObjectMeta metadata and a typed spec, bound to
 * and from JSON by Jackson. Nested objects follow the same rules: null or empty parts are left out
 * when written, and unknown properties are ignored when read.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.buildconfig;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralreno.cmap.ei.kubernetes.pojo.ObjectMeta;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SourceBuildConfig {

	private String apiVersion;

	private String kind;

	/**
	 * Metadata and spec stay null until set or read from JSON, so callers must null-check them
	 * before going deeper.
	 */
	private ObjectMeta metadata;

	private SourceBuildConfigSpec spec;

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

	public SourceBuildConfigSpec getSpec() {
		return spec;
	}

	public void setSpec(SourceBuildConfigSpec spec) {
		this.spec = spec;
	}

}
