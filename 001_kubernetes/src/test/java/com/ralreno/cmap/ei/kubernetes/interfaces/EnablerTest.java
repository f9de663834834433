/*
 * Runs each enabler interface, obtained as a proxy through lookup, against standIn. Most tests
 * call crud with two sets of extra fields and the interface's method references, check the delete
 * answer, and then exercise the listing and collection-delete calls on what crud leaves. Argument
 * order differs between interfaces (selector before namespace in some, after it in others), so
 * each call below follows its own interface. Custom resource definitions, third party resources
 * and events use their own sequences without crud, since they have no namespace or are written by
 * posting directly.
 */
package com.ralreno.cmap.ei.kubernetes.interfaces;

import static org.junit.Assert.*;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Response;

import org.junit.Test;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.ralreno.cmap.ei.kubernetes.StandInFixture;
import com.ralreno.cmap.ei.kubernetes.pojo.DeleteOptions;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.buildconfig.SourceBuildConfig;
import com.ralreno.cmap.ei.kubernetes.pojo.configmap.ConfigMap;
import com.ralreno.cmap.ei.kubernetes.pojo.crd.CustomResourceDefinition;
import com.ralreno.cmap.ei.kubernetes.pojo.daemonset.DaemonSet;
import com.ralreno.cmap.ei.kubernetes.pojo.deployment.Deployment;
import com.ralreno.cmap.ei.kubernetes.pojo.deployment.DeploymentRollback;
import com.ralreno.cmap.ei.kubernetes.pojo.deployment.Scale;
import com.ralreno.cmap.ei.kubernetes.pojo.endpoints.Endpoints;
import com.ralreno.cmap.ei.kubernetes.pojo.ingress.Ingress;
import com.ralreno.cmap.ei.kubernetes.pojo.job.Job;
import com.ralreno.cmap.ei.kubernetes.pojo.rc.ReplicationController;
import com.ralreno.cmap.ei.kubernetes.pojo.rc.ReplicationControllerSpec;
import com.ralreno.cmap.ei.kubernetes.pojo.resourcequota.ResourceQuota;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.autoscaling.AutoScaling;
import com.ralreno.cmap.ei.kubernetes.pojo.scaling.timingscaling.TimingScaling;
import com.ralreno.cmap.ei.kubernetes.pojo.secret.Secret;
import com.ralreno.cmap.ei.kubernetes.pojo.service.Service;
import com.ralreno.cmap.ei.kubernetes.pojo.statefulset.StatefulSet;
import com.ralreno.cmap.ei.kubernetes.pojo.tpr.ThirdPartyResource;
import com.ralreno.cmap.fw.core.rs.RestClientFactory;

/**
 * Each enabler interface against the stand-in. crud leaves dev/b (app=db) and ops/c (app=web).
 */
public class EnablerTest extends StandInFixture {
	/**
	 * One empty DeleteOptions shared by every delete that takes options; nothing changes it.
	 */
	private static final DeleteOptions OPTIONS = new DeleteOptions();

	/**
	 * Casts the answer to Status, so an answer of any other type fails with ClassCastException
	 * instead of an assertion message.
	 */
	private static void success(Object status) {
		assertEquals("Success", ((Status) status).getStatus());
	}

	@Test
	public void configMaps() {
		IConfigMapEnabler api = lookup(IConfigMapEnabler.class);
		// Patch and replace are passed as method references in (body, namespace, name) order,
		// which matches Write directly.
		success(crud(ConfigMap.class, "configmaps", ",'data':{'k':'v1'}", ",'data':{'k':'v2'}", api::createConfigMap,
				api::readSpecifiedConfigMap, api::updateSpecifiedConfigMap, api::replaceSpecifiedConfigMap,
				(ns, name) -> api.deleteConfigMap(OPTIONS, ns, name)));
		// dev/a was deleted by crud, so ops/c is the only app=web object; this selector spans all
		// namespaces.
		assertEquals(list("c"), names(api.listConfigMap("app=web")));
		assertEquals(list("b"), names(api.listConfigMapBelongNS("app=db", "dev")));
		// dev holds only b (app=db), so app=web in dev must give an empty list.
		assertEquals(list(), names(api.listConfigMapBelongNS("app=web", "dev")));
		// Deleting by selector in dev removes b; a null selector then lists everything, leaving
		// only c.
		success(api.deleteConfigMapBelongNS("app=db", "dev"));
		assertEquals(list("c"), names(api.listConfigMap(null)));
	}

	@Test
	public void secrets() {
		ISecretEnabler api = lookup(ISecretEnabler.class);
		// The data values are opaque strings to these checks; only that they differ between create
		// and replace matters.
		success(crud(Secret.class, "secrets", ",'type':'Opaque','data':{'pw':'MQ=='}", ",'type':'Opaque','data':{'pw':'Mg=='}",
				api::createSecret, api::readSpecifiedSecret, api::updateSpecifiedSecret, api::replaceSpecifiedSecret,
				(ns, name) -> api.deleteSecret(OPTIONS, ns, name)));
		assertEquals(list("c"), names(api.listSecrets("app=web")));
		// A null selector lists the whole namespace, which holds only b after crud.
		assertEquals(list("b"), names(api.listSecretsBelongNS(null, "dev")));
		success(api.deleteSecretBelongNS("app=db", "dev"));
		assertEquals(list("c"), names(api.listSecrets(null)));
	}

	@Test
	public void services() {
		IServiceEnabler api = lookup(IServiceEnabler.class);
		// patch is null, so crud skips its merge-patch step, and updateSpecifiedService is checked
		// on dev/b below. deleteService already takes (namespace, name), so it is passed directly.
		success(crud(Service.class, "services", ",'spec':{'ports':[{'port':80}]}", ",'spec':{'ports':[{'port':8080}]}",
				api::createService, api::readSpecifiedService, null, api::replaceSpecifiedService, api::deleteService));
		// Expected is the current b plus spec.type, so the patch must keep b's ports.
		ObjectNode patched = node(api.readSpecifiedService("dev", "b"));
		patched.with("spec").put("type", "NodePort");
		assertEquals(patched, node(api.updateSpecifiedService(obj(Service.class, json("{'spec':{'type':'NodePort'}}")), "dev", "b")));
		assertEquals(patched, node(api.readSpecifiedService("dev", "b")));
		// listServices is overloaded: one argument is a selector across namespaces, two are
		// namespace then selector.
		assertEquals(list("b", "c"), names(api.listServices(null)));
		assertEquals(list("c"), names(api.listServices("app=web")));
		assertEquals(list("c"), names(api.listServices("ops", "app=web")));
	}

	@Test
	public void endpoints() {
		IEndpointsEnabler api = lookup(IEndpointsEnabler.class);
		// The subsets differ only in the address, so the replace check confirms the whole subsets
		// list is swapped.
		success(crud(Endpoints.class, "endpoints", ",'subsets':[{'addresses':[{'ip':'10.0.0.1'}]}]",
				",'subsets':[{'addresses':[{'ip':'10.0.0.2'}]}]", api::createEndpoints, api::readSpecifiedEndpoints,
				api::updateSpecifiedEndpoints, api::replaceSpecifiedEndpoints, (ns, name) -> api.deleteEndpoints(OPTIONS, ns, name)));
		assertEquals(list("c"), names(api.listEndpointsAll("app=web")));
		// listEndpoints takes namespace first, then selector, unlike the selector-only
		// listEndpointsAll.
		assertEquals(list("b"), names(api.listEndpoints("dev", "app=db")));
		// deleteCollection takes selector then namespace; the jobs interface's collection delete
		// takes them the other way round.
		success(api.deleteCollection("app=db", "dev"));
		assertEquals(list("c"), names(api.listEndpointsAll(null)));
	}

	/** Writes the status of dev/b through write and checks that only the status changed. */
	private static <T> void status(Class<T> type, Write<T> write, T before) {
		// Expected is before with status replaced by {'ready':2}. The body carries only status, so
		// a write that also replaced metadata or spec would fail the comparison. before must be
		// dev/b as read just before the call.
		ObjectNode expected = node(before);
		expected.set("status", json("{'ready':2}"));
		assertEquals(expected, node(write.to(obj(type, json("{'status':{'ready':2}}")), "dev", "b")));
	}

	@Test
	public void ingresses() {
		IIngressEnabler api = lookup(IIngressEnabler.class);
		success(crud(Ingress.class, "ingresses", ",'spec':{'rules':[{'host':'a.test'}]}", ",'spec':{'rules':[{'host':'b.test'}]}",
				api::createIngress, api::getSpecifiedIngress, api::updateSpecifiedIngress, api::replaceSpecifiedIngress,
				(ns, name) -> api.deleteIngress(OPTIONS, ns, name)));
		// Reads dev/b first so the status check compares against its current metadata and spec.
		status(Ingress.class, api::replaceSpecifiedIngressStatus, api.getSpecifiedIngress("dev", "b"));
		assertEquals(list("c"), names(api.listIngress("app=web")));
		// getIngressBelongNS takes selector then namespace; a null selector lists all of dev.
		assertEquals(list("b"), names(api.getIngressBelongNS(null, "dev")));
		success(api.deleteIngressBelongNS("app=db", "dev"));
		assertEquals(list("c"), names(api.listIngress(null)));
	}

	@Test
	public void daemonSets() {
		IDaemonsetEnabler api = lookup(IDaemonsetEnabler.class);
		success(crud(DaemonSet.class, "daemonsets", ",'spec':{'minReadySeconds':1}", ",'spec':{'minReadySeconds':2}",
				api::createDaemonset, api::getSpecifiedDaemonSet, api::updateSpecifiedDaemonSet,
				api::replaceSpecifiedDaemonset, (ns, name) -> api.deleteSpecifiedDaemonset(OPTIONS, ns, name)));
		// Same status check as for ingresses, through the daemon set's status replace.
		status(DaemonSet.class, api::replaceSpecifiedDaemonsetStatus, api.getSpecifiedDaemonSet("dev", "b"));
		assertEquals(list("c"), names(api.listDaemonsets("app=web")));
		// Selector app=db in dev matches b, the only object crud leaves there.
		assertEquals(list("b"), names(api.listDaemonsetsBelongNS("app=db", "dev")));
		success(api.deleteDaemonsetsBelongNS("app=db", "dev"));
		assertEquals(list("c"), names(api.listDaemonsets(null)));
	}

	@Test
	public void deployments() {
		IDeploymentEnabler api = lookup(IDeploymentEnabler.class);
		success(crud(Deployment.class, "deployments", ",'spec':{'replicas':1}", ",'spec':{'replicas':2}",
				api::createDeployment, api::getSpecifiedDeployment, api::updateSpecifiedDeployment,
				api::replaceSpecifiedDeployment, (ns, name) -> api.deleteSpecifiedDeployment(OPTIONS, ns, name)));
		// b still has replicas 1 from its create, since crud's patch and replace touched only a.
		status(Deployment.class, api::replaceSpecifiedDeploymentStatus, api.getSpecifiedDeployment("dev", "b"));
		// The literal 1 boxes to Integer, so the scale view must report b's replicas as an Integer
		// 1.
		assertEquals(1, api.readSpecifiedScale("dev", "b").getSpec().get("replicas"));
		Scale scale = obj(Scale.class, json("{'spec':{'replicas':3}}"));
		// A scale update with replicas 3 must answer the new count.
		assertEquals(3, api.updateSpecifiedScale(scale, "dev", "b").getSpec().get("replicas"));
		// The same Scale is reused with replicas 4 for the full replace, whose answer is checked
		// only by name; the following read of the deployment must show 4, so scale writes reach
		// the deployment's spec.
		scale.getSpec().put("replicas", 4);
		assertEquals("b", api.replaceSpecifiedScale(scale, "dev", "b").getMetadata().getName());
		assertEquals(4, api.getSpecifiedDeployment("dev", "b").getSpec().get("replicas"));
		ObjectNode rollback = json("{'name':'b','rollbackTo':{'revision':1}}");
		// The rollback request must come back unchanged, field for field.
		assertEquals(rollback, node(api.createDeploymentRollback(obj(DeploymentRollback.class, rollback), "dev", "b")));
		assertEquals(list("c"), names(api.getListDeployments("app=web")));
		assertEquals(list("b"), names(api.listDeploymentBelongNS("app=db", "dev")));
		success(api.deleteDeploymentBelongNS("app=db", "dev"));
		assertEquals(list("c"), names(api.getListDeployments(null)));
	}

	@Test
	public void jobs() {
		IJobsEnabler api = lookup(IJobsEnabler.class);
		// The jobs interface reads one object through listJob(namespace, name), which serves as
		// crud's read here.
		success(crud(Job.class, "jobs", ",'spec':{'parallelism':1}", ",'spec':{'parallelism':2}", api::createJob,
				api::listJob, api::partiallyUpdateSpecifiedJob, api::replaceSpecifiedJob,
				(ns, name) -> api.deleteSpecifiedJob(OPTIONS, ns, name)));
		// The status read must answer the same whole object as the plain read.
		assertEquals(node(api.listJob("dev", "b")), node(api.readStatusSpecifiedJob("dev", "b")));
		Job active = obj(Job.class, json("{'status':{'active':1,'ready':1}}"));
		// active sends only status; the first partial update must yield exactly
		// {'active':1,'ready':1}.
		assertEquals(json("{'active':1,'ready':1}"), node(api.partiallyUpdateStatusSpecifiedJob(active, "dev", "b").getStatus()));
		// Patching again with ready 0 must overwrite the earlier 1 while active stays 1.
		active.getStatus().put("ready", 0);
		assertEquals(json("{'active':1,'ready':0}"), node(api.partiallyUpdateStatusSpecifiedJob(active, "dev", "b").getStatus()));
		// The full status replace starts from the state the two partial updates left, read just
		// before.
		status(Job.class, api::replaceStatusSpecifiedJob, api.listJob("dev", "b"));
		assertEquals(list("c"), names(api.listJobs("app=web")));
		assertEquals(list("b"), names(api.listJobs("dev", "app=db")));
		// Namespace comes first here, the reverse of the endpoints collection delete.
		success(api.deleteCollectionJob("dev", "app=db"));
		assertEquals(list("c"), names(api.listJobs(null)));
	}

	@Test
	public void replicationControllers() {
		IReplicationControllerEnabler api = lookup(IReplicationControllerEnabler.class);
		// patch is null because updateSpecifiedReplicationController takes (namespace, name, spec)
		// with a spec instead of a whole object; it is checked separately below.
		success(crud(ReplicationController.class, "replicationcontrollers", ",'spec':{'replicas':1,'selector':{'app':'web'}}",
				",'spec':{'replicas':2,'selector':{'app':'web'}}", api::createReplicationController,
				api::readSpecifiedReplicationController, null, api::replaceSpecifiedReplicationController,
				(ns, name) -> api.deleteReplicationController(OPTIONS, ns, name)));
		// Only replicas is set; selector and template stay null and are left out of the sent JSON,
		// so the merge must keep b's selector {'app':'web'}.
		ReplicationControllerSpec spec = new ReplicationControllerSpec();
		spec.setReplicas(3);
		ReplicationControllerSpec patched = api.updateSpecifiedReplicationController("dev", "b", spec).getSpec();
		assertEquals(Integer.valueOf(3), patched.getReplicas());
		// b's selector is app=web from the extra fields, even though its label is app=db.
		assertEquals("web", patched.getSelector().get("app"));
		// Here replaceStatus is the replication controller interface's own method, fitted to
		// Write.
		status(ReplicationController.class, api::replaceStatus, api.readSpecifiedReplicationController("dev", "b"));
		assertEquals(list("c"), names(api.listReplicationControllers("app=web")));
		// Namespace dev with a null selector lists all of dev, which holds only b.
		assertEquals(list("b"), names(api.listReplicationControllers("dev", null)));
	}

	@Test
	public void resourceQuotas() {
		IResourceQuotaEnabler api = lookup(IResourceQuotaEnabler.class);
		// The delete answers the removed object instead of a Status, so crud's answer is kept for
		// the check below.
		Object removed = crud(ResourceQuota.class, "resourcequotas", ",'spec':{'hard':{'pods':'10'}}",
				",'spec':{'hard':{'pods':'20'}}", api::createResourceQuota, api::readSpecifiedResourceQuota,
				api::updateSpecifiedResourceQuota, api::replaceSpecifiedResourceQuota,
				(ns, name) -> api.deleteResourceQuota(OPTIONS, ns, name));
		// Expected is dev/a as last replaced: pods '20' and no tier label from the earlier patch.
		assertEquals(in("dev", body("a", "web", ",'spec':{'hard':{'pods':'20'}}")), node(removed));
		status(ResourceQuota.class, api::replaceStatus, api.readSpecifiedResourceQuota("dev", "b"));
		assertEquals(list("c"), names(api.listAllResourceQuotas("app=web")));
		assertEquals(list("b"), names(api.listResourceQuotas("dev", "app=db")));
	}

	@Test
	public void statefulSets() {
		IStatefulSetEnabler api = lookup(IStatefulSetEnabler.class);
		// Create, update and replace take namespace and name before the body, so lambdas reorder
		// them into crud's shapes.
		success(crud(StatefulSet.class, "statefulsets", ",'spec':{'replicas':1}", ",'spec':{'replicas':2}",
				(body, ns) -> api.createStatefulSet(ns, body), api::readSpecifiedStatefulSet,
				(body, ns, name) -> api.updateStatefulSet(ns, name, body),
				(body, ns, name) -> api.replaceStatefulSet(ns, name, body), api::deleteStatefulSet));
		// listAllStatefulSets takes no selector; it lists b from dev and c from ops, in that
		// order.
		assertEquals(list("b", "c"), names(api.listAllStatefulSets()));
		assertEquals(list("b"), names(api.listStatefulSets("dev")));
		// The namespace delete answers the removed objects, here only b.
		assertEquals(list("b"), names(api.deleteStatefulSetBelongNS("dev")));
		assertEquals(list("c"), names(api.listAllStatefulSets()));
	}

	@Test
	public void autoScalings() {
		IAutoScalingEnabler api = lookup(IAutoScalingEnabler.class);
		// The replace body drops resources and adds minReplicas; crud expects the answer to hold
		// exactly the new spec.
		success(crud(AutoScaling.class, "autoscalings", ",'spec':{'maxReplicas':3,'resources':[{'kind':'Deployment','name':'a'}]}",
				",'spec':{'maxReplicas':5,'minReplicas':1}", api::createAutoScaling, api::readSpecifiedAutoScaling,
				api::updateSpecifiedAutoScaling, api::replaceSpecifiedAutoScaling, api::deleteAutoScaling));
		assertEquals(list("c"), names(api.listAllAutoScalings("app=web")));
		assertEquals(list("b"), names(api.listAutoScalingsBelongNS(null, "dev")));
		// The collection delete answers the removed items, not a Status.
		assertEquals(list("b"), names(api.deleteAutoScalingsBelongNS("app=db", "dev")));
		assertEquals(list("c"), names(api.listAllAutoScalings(null)));
	}

	@Test
	public void timingScalings() {
		ITimingScalingEnabler api = lookup(ITimingScalingEnabler.class);
		// Create sends only strategies and replace only resources, so after the full replace no
		// strategies may remain.
		success(crud(TimingScaling.class, "timingscalings", ",'spec':{'strategies':[{'schedule':'0 8 * * *','replicas':2}]}",
				",'spec':{'resources':[{'kind':'Deployment','name':'a'}]}", api::createTimingScaling,
				api::readSpecifiedTimingScaling, api::updateSpecifiedTimingScaling, api::replaceSpecifiedTimingScaling,
				api::deleteTimingScaling));
		assertEquals(list("c"), names(api.listAllTimingScalings("app=web")));
		assertEquals(list("b"), names(api.listTimingScalingsBelongNS("app=db", "dev")));
		// As for auto scalings, the collection delete answers the removed b.
		assertEquals(list("b"), names(api.deleteTimingScalingsBelongNS("app=db", "dev")));
		assertEquals(list("c"), names(api.listAllTimingScalings(null)));
	}

	@Test
	public void sourceBuildConfigs() {
		ISourceBuildConfigEnabler api = lookup(ISourceBuildConfigEnabler.class);
		// The two specs share buildType but differ in source versus image, so the replace must
		// drop source entirely.
		success(crud(SourceBuildConfig.class, "sourcebuildconfigs",
				",'spec':{'buildType':'maven','source':{'sourceType':'git','git':{'url':'http://git/a.git','branch':'main'}}}",
				",'spec':{'buildType':'maven','image':{'name':'a','tag':'1'}}", api::createSourceBuildConfig,
				api::readSpecifiedSourceBuildConfig, api::updateSpecifiedSourceBuildConfig,
				api::replaceSpecifiedSourceBuildConfig, api::deleteSourceBuildConfig));
		assertEquals(list("c"), names(api.listAllSourceBuildConfigs("app=web")));
		assertEquals(list("b"), names(api.listSourceBuildConfigsBelongNS("app=db", "dev")));
		// Answers the removed items, here only b.
		assertEquals(list("b"), names(api.deleteSourceBuildConfigsBelongNS("app=db", "dev")));
		assertEquals(list("c"), names(api.listAllSourceBuildConfigs(null)));
	}

	@Test
	public void customResourceDefinitions() {
		ICRDEnabler api = lookup(ICRDEnabler.class);
		// These objects have no namespace: create takes only a body, and the answer must equal it
		// unchanged.
		ObjectNode a = body("a", "web", ",'spec':{'group':'ralreno.com'}");
		assertEquals(a, node(api.createCustomResourceDefinition(obj(CustomResourceDefinition.class, a))));
		api.createCustomResourceDefinition(obj(CustomResourceDefinition.class, body("b", "db", "")));
		// Listing takes no selector and must give a then b.
		assertEquals(list("a", "b"), names(api.listCustomResourceDefinition()));
		// a gains spec.version; replace by name must answer the whole updated object.
		a.with("spec").put("version", "v1");
		assertEquals(a, node(api.replaceCustomResourceDefinition(obj(CustomResourceDefinition.class, a), "a")));
		success(api.deleteCustomResourceDefinition(OPTIONS, "a"));
		// Deleting a second time must fail as not found, with a message that has no namespace
		// part.
		assertNotFound("customresourcedefinitions a", () -> api.deleteCustomResourceDefinition(OPTIONS, "a"));
		assertEquals(list("b"), names(api.listCustomResourceDefinition()));
	}

	@Test
	public void thirdPartyResources() {
		ITPREnabler api = lookup(ITPREnabler.class);
		// versions is a list of flat string maps, matching ThirdPartyResource.versions.
		ObjectNode a = body("a", "web", ",'description':'first','versions':[{'name':'v1'}]");
		assertEquals(a, node(api.createThirdPartyResource(obj(ThirdPartyResource.class, a))));
		api.createThirdPartyResource(obj(ThirdPartyResource.class, body("b", "db", "")));
		a.put("description", "changed");
		// The name comes before the body here, unlike the custom resource definition replace.
		assertEquals(a, node(api.replaceThirdPartyResource("a", obj(ThirdPartyResource.class, a))));
		assertEquals(list("a", "b"), names(api.listThirdPartyResources()));
		// The delete takes only the name, with no DeleteOptions.
		success(api.deleteThirdPartyResource("b"));
		assertNotFound("thirdpartyresources b", () -> api.deleteThirdPartyResource("b"));
		assertEquals(list("a"), names(api.listThirdPartyResources()));
	}

	@Test
	public void events() {
		// Events are written by posting to standIn's URL rather than through IEventEnabler, whose
		// calls here only list and read: e1 in dev with app=web, e2 in ops with app=db.
		seed("dev", body("e1", "web", ",'type':'Normal','reason':'Started','message':'started'"));
		seed("ops", body("e2", "db", ",'type':'Warning','reason':'Failed','message':'failed'"));
		IEventEnabler api = lookup(IEventEnabler.class);
		assertEquals(list("e1", "e2"), names(api.listEvents(null)));
		assertEquals(list("e2"), names(api.listEvents("app=db")));
		// Two arguments are namespace then selector; null means every event in ops.
		assertEquals(list("e2"), names(api.listEvents("ops", null)));
		// ops holds only e2 (app=db), so app=web there must be empty.
		assertEquals(list(), names(api.listEvents("ops", "app=web")));
		assertEquals("Started", api.readSpecifiedEvent("dev", "e1").getReason());
		// e1 exists only in dev, so reading it in ops must fail with the namespace in the message.
		assertNotFound("events ops/e1", () -> api.readSpecifiedEvent("ops", "e1"));
	}

	private static void seed(String namespace, ObjectNode event) {
		String uri = standIn.getUri();
		// The path is standIn's URI plus /v1/kube/namespaces/{namespace}/events, and the body is
		// sent as JSON text.
		Response response = RestClientFactory.getRestClient(uri).target(uri + "/v1/kube/namespaces/" + namespace + "/events")
				.request().post(Entity.json(event.toString()));
		assertEquals(200, response.getStatus());
		// Closing releases the response the client holds.
		response.close();
	}
}
