/*
 * Maps a replication controller to JSON. Unlike most models here, spec binds to
 * ReplicationControllerSpec, so replicas, selector and template are read as typed fields, while
 * status stays a raw map. Unknown keys are ignored on read, and null or empty fields are omitted
 * on write.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.rc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralreno.cmap.ei.kubernetes.pojo.ObjectMeta;

import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReplicationController {

	private String apiVersion;

	private String kind;

	private ObjectMeta metadata;

	/**
	 * Spec keys other than replicas, selector and template are dropped on read, because
	 * ReplicationControllerSpec ignores unknown properties.
	 */
	private ReplicationControllerSpec spec;

	private Map<String, Object> status;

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

	public ReplicationControllerSpec getSpec() {
		return spec;
	}

	public void setSpec(ReplicationControllerSpec spec) {
		this.spec = spec;
	}

	public Map<String, Object> getStatus() {
		return status;
	}

	public void setStatus(Map<String, Object> status) {
		this.status = status;
	}

}
