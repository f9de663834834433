/*
 * Names the resource keys accepted in a Kubernetes ResourceQuota, each exposed through getCode.
 */
package com.ralreno.cmap.ei.kubernetes.pojo;

public enum ResourceQuotaEnum {
	
	CPU("cpu"),
	MEMORY("memory"),
	LIMITS_CPU("limits.cpu"),
	LIMITS_MEMORY("limits.memory"),
	REQUEST_CPU("requests.cpu"),
	REQUEST_MEMORY("requests.memory"),
	REQUESTS_STORAGE("requests.storage"),
	PVC("persistentvolumeclaims"),
	CONFIGMAPS("configmaps"),
	PODS("pods"),
	RC("replicationcontrollers"),
	RESOURCEQUOTAS("resourcequotas"),
	SERVICES("services"),
	SERVICES_LOADBALANCWES("services.loadbalancers"),
	SERVICES_NODEPORTS("services.nodeports"),
	SECRETS("secrets");
	
	private String code;
	
	ResourceQuotaEnum(String code){
		this.code = code;
	}
	
	/**
	 * Returns the dotted key, e.g. REQUEST_CPU gives "requests.cpu", not the constant name.
	 */
	public String getCode() {
		return code;
	}
}
