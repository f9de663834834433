/*
 * Pairs a volume name with a downward API source. When the source is null it is left out of the
 * JSON.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.container;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Volume {

	private String name;

	private DownwardAPIVolumeSource downwardAPI;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DownwardAPIVolumeSource getDownwardAPI() {
		return downwardAPI;
	}

	public void setDownwardAPI(DownwardAPIVolumeSource downwardAPI) {
		this.downwardAPI = downwardAPI;
	}

}
