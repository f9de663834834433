/*
 * Gives each tracked resource type a string code, including entries such as CONTAINER, PORT and
 * CLUSTER. Codes run "1" to "28" in declaration order, each used once.
 */
package com.ralreno.cmap.ei.kubernetes.pojo;

public enum KubernetesResourceType {

	NAMESPACE("1"), NODE("2"), POD("3"), CONTAINER("4"), SERVICE("5"), REPLICATIONCONTROLLER(
			"6"), VOLUME("7"), PORT("8"), EVENT("9"), DAEMONSET("10"), DEPLOYMENT(
			"11"), INGRESS("12"), CONFIGMAP("13"), STATEFULSET("14"), PETSET(
			"15"), RESOURCEQUOTA("16"), REPLICASET("17"), PERSISTENTVOLUME(
			"18"), PERSISTENTVOLUMECLAIM("19"), SECRET("20"), THIRDPARTYRESOURCE(
			"21"), ENDPOINTS("22"), AUTOSCALING("23"), TIMINGSCALING("24"), SOURCEBUILDCONFIG(
			"25"), CLUSTER("26"), NETWORKPOLICY(
					"27"), CUSTOMRESOURCEDEFINITION("28");

	private final String value;

	KubernetesResourceType(String value) {
		this.value = value;
	}

	/**
	 * There is no reverse lookup; mapping a code back to a constant needs a scan of values().
	 */
	public String getValue() {
		return value;
	}

}
