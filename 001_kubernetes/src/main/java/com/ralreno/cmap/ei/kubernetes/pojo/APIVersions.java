/*
 * Maps each constant to an API path or version string, from bare "v1" to "apis/..." group paths,
 * with a "/" PREFIX for joining them.
 */
package com.ralreno.cmap.ei.kubernetes.pojo;

public enum APIVersions {
	API("api"), PREFIX("/"),V1("v1"),API_V1("api/v1"), V1BETA1("v1beta1"),
	EXTENSIONS_V1BETA1("extensions/v1beta1"), APIS_EXTENSIONS_V1BETA1(
			"apis/extensions/v1beta1"), APPS_V1ALPHA1("apps/v1alpha1"), APIS_APPS_V1ALPHA1(
			"apis/apps/v1alpha1"), APIS_BATCH_V2ALPHA1(
			"apis/batch/v2alpha1"), APIS_BATCH_V1("apis/batch/v1"), RALRENO_V1("ralreno.com/v1"), APIS_RALRENO_V1(
					"apis/ralreno.com/v1"), APIS_APIEXTENSIONS_K8S_IO_V1BETA1(
			"apis/apiextensions.k8s.io/v1beta1"), APIS_APPS_V1BETA2("apis/apps/v1beta2"), APPS_V1BETA1("apps/v1beta1");

	private String verison;
	
	private APIVersions(String version) {
		this.verison = version;
	}

	/**
	 * @return the verison
	 */
	public String getVerison() {
		return verison;
	}

	@Override
	public String toString() {
		// String concatenation therefore yields the path, e.g. APIS_BATCH_V1 prints as
		// "apis/batch/v1", not as its constant name.
		return getVerison();
	}
}
