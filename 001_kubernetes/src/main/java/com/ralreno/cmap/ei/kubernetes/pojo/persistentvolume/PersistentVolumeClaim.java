/*
 * Carries a persistent volume claim between JSON and Java, with typed apiVersion, kind and
 * metadata, and spec and status left as maps. Reading ignores unknown top-level properties;
 * writing omits null fields and empty strings or maps.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.persistentvolume;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralreno.cmap.ei.kubernetes.pojo.ObjectMeta;

import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PersistentVolumeClaim {

	private String apiVersion;

	private String kind;

	private ObjectMeta metadata;

	private Map<String, Object> spec;

	/**
	 * Kept as a plain map, so writing the object back sends whatever entries the map holds at that
	 * moment.
	 */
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

	public Map<String, Object> getSpec() {
		return spec;
	}

	public void setSpec(Map<String, Object> spec) {
		this.spec = spec;
	}

	public Map<String, Object> getStatus() {
		return status;
	}

	public void setStatus(Map<String, Object> status) {
		this.status = status;
	}

}
