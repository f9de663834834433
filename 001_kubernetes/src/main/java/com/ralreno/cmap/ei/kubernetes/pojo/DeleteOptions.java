/*
 * Holds the options body sent with a delete request, converted to and from JSON by Jackson. When
 * serialized, null fields and empty strings are left out, so only the options a caller sets are
 * sent; unknown properties in incoming JSON are skipped rather than failing the read.
 */
package com.ralreno.cmap.ei.kubernetes.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteOptions {

	private String apiVersion;

	private String kind;

	/**
	 * Wrapper type, so leaving it null sends no grace period at all, which is different from
	 * sending zero.
	 */
	private Long gracePeriodSeconds;

	private String propagationPolicy;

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

	public Long getGracePeriodSeconds() {
		return gracePeriodSeconds;
	}

	public void setGracePeriodSeconds(Long gracePeriodSeconds) {
		this.gracePeriodSeconds = gracePeriodSeconds;
	}

	public String getPropagationPolicy() {
		return propagationPolicy;
	}

	public void setPropagationPolicy(String propagationPolicy) {
		this.propagationPolicy = propagationPolicy;
	}

}
