/*
 * Models a timing scaling object with a typed envelope, ObjectMeta and a spec bound to
 * TimingScalingSpec. There is no status field, so incoming status is discarded by ignoreUnknown.
 * Null or empty fields are left out when serialized.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.scaling.timingscaling;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralreno.cmap.ei.kubernetes.pojo.ObjectMeta;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimingScaling {

	private String apiVersion;

	private String kind;

	private ObjectMeta metadata;

	private TimingScalingSpec spec;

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

	public TimingScalingSpec getSpec() {
		return spec;
	}

	public void setSpec(TimingScalingSpec spec) {
		this.spec = spec;
	}

}
