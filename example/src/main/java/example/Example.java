package example;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.ralreno.cmap.ei.kubernetes.interfaces.IConfigMapEnabler;
import com.ralreno.cmap.ei.kubernetes.pojo.APIVersions;
import com.ralreno.cmap.ei.kubernetes.pojo.Kind;
import com.ralreno.cmap.ei.kubernetes.pojo.ObjectMeta;
import com.ralreno.cmap.ei.kubernetes.pojo.configmap.ConfigMap;
import com.ralreno.cmap.ei.kubernetes.watch.Watch;
import com.ralreno.cmap.ei.kubernetes.watch.WatchClient;
import com.ralreno.cmap.ei.kubernetes.watch.Watcher;
import com.ralreno.cmap.fw.core.rs.RestServiceLocator;

import stubs.KubeStandIn;

/**
 * A caller of the library: watches config maps in one namespace, then creates and lists one
 * through the enabler interface. It runs against the stand-in (stubs/), not a real cluster.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		KubeStandIn standIn = KubeStandIn.start();
		AnnotationConfigApplicationContext spring = new AnnotationConfigApplicationContext(RestServiceLocator.class);
		try {
			BlockingQueue<String> events = new LinkedBlockingQueue<>();
			Watcher<Object> watcher = (action, object) -> events.add(action + " " + object);
			Watch watch = new WatchClient().withUrl(standIn.getWatchAddress()).withKind(Kind.ConfigMap)
					.withApiVersions(APIVersions.API_V1).withNamespace("demo").builder().runWatch(watcher);

			IConfigMapEnabler configMaps = RestServiceLocator.lookup(standIn.getUri(), IConfigMapEnabler.class);
			ConfigMap configMap = new ConfigMap();
			configMap.setMetadata(new ObjectMeta());
			configMap.getMetadata().setName("settings");
			configMap.getMetadata().setLabels(Collections.singletonMap("app", "demo"));
			configMap.setData(Collections.singletonMap("greeting", "hello"));
			configMaps.createConfigMap(configMap, "demo");

			for (ConfigMap found : configMaps.listConfigMapBelongNS("app=demo", "demo").getItems()) {
				System.out.println("listed: " + found.getMetadata().getName() + " " + found.getData());
			}
			System.out.println("watched: " + events.poll(5, TimeUnit.SECONDS));
			watch.close();
		} finally {
			spring.close();
			standIn.stop();
		}
	}
}
