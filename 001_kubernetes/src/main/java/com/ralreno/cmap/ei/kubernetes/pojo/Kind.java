/*
 * Links each resource kind name to the Java class that models it, and offers a static lookup from
 * a kind string to that class. The lookup map is filled once, when the enum is loaded, from every
 * constant's name and type, so getTypeForName answers without scanning values(). Two constants can
 * share a class, so a class does not lead back to a single kind.
 */
package com.ralreno.cmap.ei.kubernetes.pojo;

import com.ralreno.cmap.ei.kubernetes.pojo.buildconfig.SourceBuildConfig;
import com.ralreno.cmap.ei.kubernetes.pojo.configmap.ConfigMap;
import com.ralreno.cmap.ei.kubernetes.pojo.container.Volume;
import com.ralreno.cmap.ei.kubernetes.pojo.crd.CustomResourceDefinition;
import com.ralreno.cmap.ei.kubernetes.pojo.daemonset.DaemonSet;
import com.ralreno.cmap.ei.kubernetes.pojo.deployment.Deployment;
import com.ralreno.cmap.ei.kubernetes.pojo.endpoints.Endpoints;
import com.ralreno.cmap.ei.kubernetes.pojo.event.Event;
import com.ralreno.cmap.ei.kubernetes.pojo.ingress.Ingress;
import com.ralreno.cmap.ei.kubernetes.pojo.limitrange.LimitRange;
import com.ralreno.cmap.ei.kubernetes.pojo.namespace.Namespace;
import com.ralreno.cmap.ei.kubernetes.pojo.networkpolicy.NetworkPolicy;
import com.ralreno.cmap.ei.kubernetes.pojo.node.Node;
import com.ralreno.cmap.ei.kubernetes.pojo.persistentvolume.PersistentVolume;
import com.ralreno.cmap.ei.kubernetes.pojo.persistentvolume.PersistentVolumeClaim;
import com.ralreno.cmap.ei.kubernetes.pojo.pod.Pod;
import com.ralreno.cmap.ei.kubernetes.pojo.pod.PodTemplate;
import com.ralreno.cmap.ei.kubernetes.pojo.rc.ReplicationController;
import com.ralreno.cmap.ei.kubernetes.pojo.replicaset.ReplicaSet;
import com.ralreno.cmap.ei.kubernetes.pojo.resourcequota.ResourceQuota;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.autoscaling.AutoScaling;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.timingscaling.TimingScaling;
import com.ralreno.cmap.ei.kubernetes.pojo.secret.Secret;
import com.ralreno.cmap.ei.kubernetes.pojo.service.Service;
import com.ralreno.cmap.ei.kubernetes.pojo.statefulset.StatefulSet;
import com.ralreno.cmap.ei.kubernetes.pojo.tpr.ThirdPartyResource;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 *         plain kube resources kind type
 */
public enum Kind {

	/* general entry */
	Namespace(Namespace.class), 
	Pod(Pod.class), 
	ReplicationController(
			ReplicationController.class), 
	ReplicaSet(ReplicaSet.class), 
	DaemonSet(DaemonSet.class), 
	Deployment(Deployment.class), 
	StatefulSet(StatefulSet.class),
	/**
	 * PetSet reuses StatefulSet.class, so both names resolve to the same class and a class-to-kind
	 * lookup would be ambiguous.
	 */
	PetSet(StatefulSet.class), 
	Ingress(Ingress.class), 
	Endpoints(Endpoints.class),
	Service(Service.class), 
	ConfigMap(ConfigMap.class), 
	PersistentVolumeClaim(PersistentVolumeClaim.class), 
	PersistentVolume(PersistentVolume.class),
	Secret(Secret.class), 
	Volume(Volume.class), 
	Node(Node.class),
	Event(Event.class),
	LimitRange(LimitRange.class),
	ResourceQuota(ResourceQuota.class),
	PodTemplate(PodTemplate.class),
	ThirdPartyResource(ThirdPartyResource.class),
	AutoScaling(AutoScaling.class),
	TimingScaling(TimingScaling.class),
	SourceBuildConfig(SourceBuildConfig.class),
	Status(Status.class),
	NetworkPolicy(NetworkPolicy.class),
	CustomResourceDefinition(CustomResourceDefinition.class);

	/**
	 * The class modelling resources of this kind, fixed at construction.
	 */
	private final Class<?> type;
	/**
	 * Keyed by the constant name exactly as declared, e.g. "Pod" or "PetSet", so lookups are
	 * case-sensitive.
	 */
	private static final Map<String, Class<?>> map = new HashMap<>();
	static {
		for (final Kind kind : Kind.values()) {
			map.put(kind.name(), kind.type);
		}
	}

	Kind(final Class<?> type) {
		this.type = type;
	}

	public Class<?> getType() {
		return this.type;
	}

	/**
	 * Returns null when no constant has exactly this name, e.g. "pod" or "Pods". HashMap also
	 * returns null for a null key.
	 */
	public static Class<?> getTypeForName(final String name) {
		return map.get(name);
	}

}
