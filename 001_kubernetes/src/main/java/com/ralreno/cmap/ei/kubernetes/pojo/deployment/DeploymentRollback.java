/*
 * Request body asking for a named rollback, carrying type fields, the target name and an untyped
 * rollbackTo map. Null or empty values are left out when serialized.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.deployment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeploymentRollback {

	private String apiVersion;

	private String kind;

	private String name;

	/**
	 * Untyped map, so the target revision's key and value type are not checked at compile time; an
	 * empty map is left out entirely.
	 */
	private Map<String, Object> rollbackTo;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Map<String, Object> getRollbackTo() {
		return rollbackTo;
	}

	public void setRollbackTo(Map<String, Object> rollbackTo) {
		this.rollbackTo = rollbackTo;
	}

}
