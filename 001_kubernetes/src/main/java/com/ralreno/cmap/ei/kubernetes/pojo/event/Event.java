/*
 * Models an event with type fields, metadata and three plain strings, type, reason and message,
 * bound to and from JSON by Jackson. Other event properties in the JSON are dropped when read
 * because unknown properties are ignored. Null or empty strings are left out when written.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralreno.cmap.ei.kubernetes.pojo.ObjectMeta;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Event {

	private String apiVersion;

	private String kind;

	private ObjectMeta metadata;

	/**
	 * Held as a free string, so no fixed set of values is enforced here.
	 */
	private String type;

	private String reason;

	private String message;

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
