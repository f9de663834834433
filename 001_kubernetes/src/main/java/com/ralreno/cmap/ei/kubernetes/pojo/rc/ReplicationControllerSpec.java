/*
 * Typed spec of a replication controller: replicas, a string-to-string selector, and the pod
 * template as a raw map.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.rc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReplicationControllerSpec {

	/**
	 * Boxed Integer, so an absent count stays null and is omitted on write; a spec with only
	 * replicas set therefore works as a partial update, as in EnablerTest.
	 */
	private Integer replicas;

	private Map<String, String> selector;

	private Map<String, Object> template;

	public Integer getReplicas() {
		return replicas;
	}

	public void setReplicas(Integer replicas) {
		this.replicas = replicas;
	}

	public Map<String, String> getSelector() {
		return selector;
	}

	public void setSelector(Map<String, String> selector) {
		this.selector = selector;
	}

	public Map<String, Object> getTemplate() {
		return template;
	}

	public void setTemplate(Map<String, Object> template) {
		this.template = template;
	}

}
