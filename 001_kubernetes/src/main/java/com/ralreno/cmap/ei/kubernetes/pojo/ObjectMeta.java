/*
 * Holds the name, namespace and labels that each resource class here embeds as its metadata field.
 * When serialized, null or empty values are left out; when read, any other metadata properties are
 * dropped.
 */
package com.ralreno.cmap.ei.kubernetes.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

/**
 * 对象元数据：名称、命名空间和标签
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectMeta {

	private String name;

	private String namespace;

	/**
	 * The map is stored and returned by reference, so changing it through the getter changes this
	 * object. An empty map is not written at all.
	 */
	private Map<String, String> labels;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public Map<String, String> getLabels() {
		return labels;
	}

	public void setLabels(Map<String, String> labels) {
		this.labels = labels;
	}

}
