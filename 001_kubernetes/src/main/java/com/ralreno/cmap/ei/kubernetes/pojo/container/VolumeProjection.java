/*
 * Represents one source inside a projected volume, with slots for a config map, downward API data
 * or a secret. Nothing here limits how many are set.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.container;

public class VolumeProjection {
	private ConfigMapProjection configMap;
	private DownwardAPIVolumeSource downwardAPI;
	/**
	 * Shares the ConfigMapProjection type with configMap.
	 */
	private ConfigMapProjection secret;

	public ConfigMapProjection getConfigMap() {
		return configMap;
	}

	public void setConfigMap(ConfigMapProjection configMap) {
		this.configMap = configMap;
	}

	public DownwardAPIVolumeSource getDownwardAPI() {
		return downwardAPI;
	}

	public void setDownwardAPI(DownwardAPIVolumeSource downwardAPI) {
		this.downwardAPI = downwardAPI;
	}

	public ConfigMapProjection getSecret() {
		return secret;
	}

	public void setSecret(ConfigMapProjection secret) {
		this.secret = secret;
	}
}
