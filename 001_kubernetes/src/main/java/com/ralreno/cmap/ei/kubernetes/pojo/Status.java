/*
 * Models the status reply a server returns, usually after a delete or a failed call, and is bound
 * from JSON by Jackson. Properties without a matching field are ignored. Every field may stay null
 * when the reply leaves it out.
 */
package com.ralreno.cmap.ei.kubernetes.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Status {

	private String apiVersion;

	private String kind;

	private String status;

	private String message;

	private String reason;

	/**
	 * Integer rather than int, so a reply with no code leaves null here, and unboxing it without a
	 * null check throws.
	 */
	private Integer code;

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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

}
