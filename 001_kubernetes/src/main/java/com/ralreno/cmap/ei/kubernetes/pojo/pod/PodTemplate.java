/*
 * Binds a pod template: the typed envelope plus a template map that keeps the nested pod
 * definition as raw JSON structure. There is no spec or status field, so such keys in incoming
 * JSON are dropped by ignoreUnknown.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.pod;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralreno.cmap.ei.kubernetes.pojo.ObjectMeta;

import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PodTemplate {

	private String apiVersion;

	private String kind;

	private ObjectMeta metadata;

	/**
	 * A null or empty map is left out when serialized.
	 */
	private Map<String, Object> template;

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

	public Map<String, Object> getTemplate() {
		return template;
	}

	public void setTemplate(Map<String, Object> template) {
		this.template = template;
	}

}
