/*
 * Describes a volume filled from the downward API: a list of file entries plus a default file
 * mode. The mode is held as a string, so no numeric check happens when it is bound.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.container;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DownwardAPIVolumeSource {

	/**
	 * An empty list is left out when serialized.
	 */
	private List<DownwardAPIVolumeFile> items;

	private String defaultMode;

	public List<DownwardAPIVolumeFile> getItems() {
		return items;
	}

	public void setItems(List<DownwardAPIVolumeFile> items) {
		this.items = items;
	}

	public String getDefaultMode() {
		return defaultMode;
	}

	public void setDefaultMode(String defaultMode) {
		this.defaultMode = defaultMode;
	}

}
