package example;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.ralreno.cmap.ei.kubernetes.interfaces.IConfigMapEnabler;
import com.ralreno.cmap.ei.kubernetes.interfaces.IDeploymentEnabler;
import com.ralreno.cmap.ei.kubernetes.pojo.APIVersions;
import com.ralreno.cmap.ei.kubernetes.pojo.DeleteOptions;
import com.ralreno.cmap.ei.kubernetes.pojo.Kind;
import com.ralreno.cmap.ei.kubernetes.pojo.ObjectMeta;
import com.ralreno.cmap.ei.kubernetes.pojo.configmap.ConfigMap;
import com.ralreno.cmap.ei.kubernetes.pojo.deployment.Deployment;
import com.ralreno.cmap.ei.kubernetes.pojo.deployment.Scale;
import com.ralreno.cmap.ei.kubernetes.watch.Watch;
import com.ralreno.cmap.ei.kubernetes.watch.WatchClient;
import com.ralreno.cmap.ei.kubernetes.watch.Watcher;
import com.ralreno.cmap.fw.core.exception.ExceptionEntityParser;
import com.ralreno.cmap.fw.core.rs.ResponseEntity;
import com.ralreno.cmap.fw.core.rs.RestServiceLocator;

import stubs.KubeStandIn;

/**
 * A caller of the library: watches deployments in one namespace while it creates, lists, patches,
 * scales and deletes config maps and deployments through the enabler interfaces. It runs against
 * the stand-in (stubs/), not a real cluster.
 */
public class Example {
	/**
	 * One namespace serves every call and the watch, so both cover the same objects.
	 */
	private static final String NS = "demo";

	public static void main(String[] args) throws Exception {
		KubeStandIn standIn = KubeStandIn.start();
		AnnotationConfigApplicationContext spring = new AnnotationConfigApplicationContext(RestServiceLocator.class);
		try {
			// The watcher callback hands events to main through this queue, and main reads it only
			// at the end.
			BlockingQueue<String> events = new LinkedBlockingQueue<>();
			Watcher<Map<String, Object>> watcher = (action, object) -> events.add(action + " " + object.get("metadata")
					+ " spec=" + object.get("spec"));
			// The returned Watch is closed once the events are read.
			Watch watch = new WatchClient().withUrl(standIn.getWatchAddress()).withKind(Kind.Deployment)
					.withApiVersions(APIVersions.APIS_EXTENSIONS_V1BETA1).withNamespace(NS).builder().runWatch(watcher);

			IConfigMapEnabler configMaps = RestServiceLocator.lookup(standIn.getUri(), IConfigMapEnabler.class);
			// Labels come from metadata() as tier=web and tier=db, which the selectors below tell
			// apart.
			configMaps.createConfigMap(configMap("web-settings", "web", "hello"), NS);
			configMaps.createConfigMap(configMap("db-settings", "db", "ready"), NS);
			for (ConfigMap found : configMaps.listConfigMapBelongNS("tier=web", NS).getItems()) {
				System.out.println("config map tier=web: " + found.getMetadata().getName() + " " + found.getData());
			}
			ConfigMap patch = new ConfigMap();
			patch.setData(Collections.singletonMap("greeting", "hi"));
			ConfigMap patched = configMaps.updateSpecifiedConfigMap(patch, NS, "web-settings");
			System.out.println("patched: " + patched.getMetadata().getName() + " " + patched.getData());

			IDeploymentEnabler deployments = RestServiceLocator.lookup(standIn.getUri(), IDeploymentEnabler.class);
			deployments.createDeployment(deployment("web", "web"), NS);
			deployments.createDeployment(deployment("db", "db"), NS);
			for (Deployment found : deployments.listDeploymentBelongNS("tier=db", NS).getItems()) {
				System.out.println("deployment tier=db: " + found.getMetadata().getName() + " "
						+ found.getMetadata().getLabels() + " " + found.getSpec());
			}
			Scale scale = new Scale();
			scale.setSpec(Collections.singletonMap("replicas", 3));
			// The scale subresource writes spec.replicas into the stored deployment, so both the
			// scale read and the deployment's spec then show 3.
			deployments.updateSpecifiedScale(scale, NS, "web");
			System.out.println("scaled web: replicas " + deployments.readSpecifiedScale(NS, "web").getSpec().get("replicas")
					+ ", deployment spec " + deployments.getSpecifiedDeployment(NS, "web").getSpec());

			try {
				configMaps.readSpecifiedConfigMap(NS, "missing");
			} catch (Exception e) {
				ResponseEntity error = ExceptionEntityParser.parse(e);
				System.out.println("read missing: status " + error.getStatus() + ", code " + error.getCode() + ", "
						+ error.getMessage());
			}

			System.out.println("deleted web-settings: " + configMaps.deleteConfigMap(new DeleteOptions(), NS, "web-settings").getStatus());
			System.out.println("deleted web: " + deployments.deleteSpecifiedDeployment(new DeleteOptions(), NS, "web").getStatus());
			// After web-settings, web and every tier=db deployment are deleted, only db-settings
			// remains among the config maps and 0 deployments are left; a null selector lists
			// everything.
			System.out.println("deleted tier=db: " + deployments.deleteDeploymentBelongNS("tier=db", NS).getStatus()
					+ ", left " + names(configMaps.listConfigMapBelongNS(null, NS).getItems())
					+ " and " + deployments.listDeploymentBelongNS(null, NS).getItems().size() + " deployments");

			for (String event = events.poll(5, TimeUnit.SECONDS); event != null; event = events.poll(1, TimeUnit.SECONDS)) {
				System.out.println("watched: " + event);
			}
			watch.close();
		} finally {
			spring.close();
			standIn.stop();
		}
	}

	/**
	 * Each object gets exactly one tier label, which the label selectors match.
	 */
	private static ObjectMeta metadata(String name, String tier) {
		ObjectMeta metadata = new ObjectMeta();
		metadata.setName(name);
		metadata.setLabels(Collections.singletonMap("tier", tier));
		return metadata;
	}

	private static ConfigMap configMap(String name, String tier, String greeting) {
		ConfigMap configMap = new ConfigMap();
		configMap.setMetadata(metadata(name, tier));
		configMap.setData(Collections.singletonMap("greeting", greeting));
		return configMap;
	}

	private static Deployment deployment(String name, String tier) {
		Deployment deployment = new Deployment();
		deployment.setMetadata(metadata(name, tier));
		// Starts at one replica, which the scale step raises to 3.
		deployment.setSpec(Collections.singletonMap("replicas", 1));
		return deployment;
	}

	/**
	 * Space-separated names; trim drops the trailing space, and an empty list gives an empty
	 * string.
	 */
	private static String names(List<ConfigMap> configMaps) {
		StringBuilder names = new StringBuilder();
		for (ConfigMap configMap : configMaps) {
			names.append(configMap.getMetadata().getName()).append(' ');
		}
		return names.toString().trim();
	}
}
