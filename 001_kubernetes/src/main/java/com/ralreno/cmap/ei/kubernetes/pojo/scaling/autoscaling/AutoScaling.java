package com.ralreno.cmap.ei.kubernetes.pojo.scaling.autoscaling;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralreno.cmap.ei.kubernetes.pojo.ObjectMeta;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AutoScaling {

	/**
	 * Models an auto scaling object. Unlike the map-backed models, spec is bound to
	 * AutoScalingSpec, so its shape is fixed by that class. There is no status field, so a status
	 * in incoming JSON is dropped by ignoreUnknown, and null or empty fields are omitted when
	 * written.
	 */
	private String apiVersion;

	private String kind;

	private ObjectMeta metadata;

	private AutoScalingSpec spec;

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

	public AutoScalingSpec getSpec() {
		return spec;
	}

	public void setSpec(AutoScalingSpec spec) {
		this.spec = spec;
	}

}
