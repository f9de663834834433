/*
 * Covers the watch side. WatchURLBuilder turns an API version, a kind and an optional namespace
 * and name into a watch path. WatchClient opens a websocket watch that passes each event's type
 * and decoded object to a Watcher callback, and WatchEvent decodes its object by kind. Callbacks
 * push strings into a blocking queue, so the test thread waits with a timeout for each event in
 * turn. The tests also check that close() stops delivery, both on a live watch and on one whose
 * connection was refused.
 */
package com.ralreno.cmap.ei.kubernetes.watch;

import static org.junit.Assert.*;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.cmap.ei.kubernetes.StandInFixture;
import com.ralreno.cmap.ei.kubernetes.interfaces.IDeploymentEnabler;
import com.ralreno.cmap.ei.kubernetes.pojo.APIVersions;
import com.ralreno.cmap.ei.kubernetes.pojo.DeleteOptions;
import com.ralreno.cmap.ei.kubernetes.pojo.Kind;
import com.ralreno.cmap.ei.kubernetes.pojo.Status;
import com.ralreno.cmap.ei.kubernetes.pojo.deployment.Deployment;
import com.ralreno.cmap.ei.kubernetes.pojo.pod.Pod;

public class WatchTest extends StandInFixture {

	@Test
	public void urlBuilderPluralizesKinds() {
		// One builder gives three shapes of path: cluster-wide from build(), namespaced from
		// build(ns), and a single object from build(ns, name).
		WatchURLBuilder pods = new WatchURLBuilder().withApiVersions(APIVersions.API_V1).withKind(Kind.Pod);
		// The kind is lowercased and pluralized after "watch/". A namespace adds
		// "namespaces/<ns>/" before the plural, and a name is appended after it.
		assertEquals("api/v1/watch/pods", pods.build());
		assertEquals("api/v1/watch/namespaces/dev/pods", pods.build("dev"));
		assertEquals("api/v1/watch/namespaces/dev/pods/web-1", pods.build("dev", "web-1"));
		WatchURLBuilder ingresses = new WatchURLBuilder().withApiVersions(APIVersions.APIS_EXTENSIONS_V1BETA1)
				.withKind(Kind.Ingress);
		// Ingress ends in s, so it takes "es" and becomes "ingresses".
		assertEquals("apis/extensions/v1beta1/watch/ingresses", ingresses.build());
		assertEquals("apis/extensions/v1beta1/watch/namespaces/dev/ingresses", ingresses.build("dev"));
		WatchURLBuilder policies = new WatchURLBuilder().withApiVersions(APIVersions.APIS_EXTENSIONS_V1BETA1)
				.withKind(Kind.NetworkPolicy);
		// NetworkPolicy ends in y, so the y becomes "ies" and it reads "networkpolicies".
		assertEquals("apis/extensions/v1beta1/watch/networkpolicies", policies.build());
		assertEquals("apis/extensions/v1beta1/watch/namespaces/dev/networkpolicies", policies.build("dev"));
		WatchURLBuilder endpoints = new WatchURLBuilder().withApiVersions(APIVersions.API_V1).withKind(Kind.Endpoints);
		// Endpoints is already plural and is used unchanged.
		assertEquals("api/v1/watch/endpoints", endpoints.build());
		assertEquals("api/v1/watch/namespaces/dev/endpoints", endpoints.build("dev"));
	}

	@Test
	public void watcherReceivesChangesInItsNamespaceUntilClosed() throws Exception {
		// The Watcher runs on the websocket thread, so events reach the test thread through this
		// queue.
		BlockingQueue<String> events = new LinkedBlockingQueue<>();
		// The watch covers only Deployments in namespace "watch". Each event is recorded as
		// "<action> <name> <replicas>", so one string shows both the event type and the state it
		// carried.
		Watch watch = new WatchClient().withUrl(standIn.getWatchAddress()).withKind(Kind.Deployment)
				.withApiVersions(APIVersions.APIS_EXTENSIONS_V1BETA1).withNamespace("watch").builder()
				.runWatch((Watcher<Deployment>) (action, object) -> events.add(action + " "
						+ object.getMetadata().getName() + " " + object.getSpec().get("replicas")));
		IDeploymentEnabler api = lookup(IDeploymentEnabler.class);
		// This Deployment is in another namespace and must never be reported, so the first event
		// polled being "ADDED w 1" also proves the namespace filter.
		api.createDeployment(obj(Deployment.class, body("other", "web", ",'kind':'Deployment','spec':{'replicas':9}")), "elsewhere");
		api.createDeployment(obj(Deployment.class, body("w", "web", ",'kind':'Deployment','spec':{'replicas':1}")), "watch");
		// The update changes replicas to 2, which gives "MODIFIED w 2". The delete then reports
		// the last state, "DELETED w 2".
		api.updateSpecifiedDeployment(obj(Deployment.class, json("{'spec':{'replicas':2}}")), "watch", "w");
		api.deleteSpecifiedDeployment(new DeleteOptions(), "watch", "w");
		// Events must arrive in the same order as the API calls, with up to five seconds for each.
		assertEquals("ADDED w 1", events.poll(5, TimeUnit.SECONDS));
		assertEquals("MODIFIED w 2", events.poll(5, TimeUnit.SECONDS));
		assertEquals("DELETED w 2", events.poll(5, TimeUnit.SECONDS));

		// runWatch hands back a WatchConnectionManager, whose close() ends the connection.
		assertTrue(watch instanceof WatchConnectionManager);
		watch.close();
		// The pause gives close() time to take effect, so the later create must produce nothing
		// within one second.
		Thread.sleep(500);
		api.createDeployment(obj(Deployment.class, body("late", "web", ",'spec':{'replicas':1}")), "watch");
		assertNull(events.poll(1, TimeUnit.SECONDS));
	}

	@Test
	public void eventSentRightAfterTheHandshakeArrives() throws Exception {
		// Port 0 lets the OS choose a free port. The event is sent inside onOpen, right after the
		// handshake, so this checks that a message arriving that early still reaches the Watcher.
		WebSocketServer server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
			public void onOpen(WebSocket conn, ClientHandshake handshake) {
				conn.send("{\"type\":\"ADDED\",\"object\":{\"kind\":\"Pod\",\"metadata\":{\"name\":\"p\"}}}");
			}
			public void onClose(WebSocket conn, int code, String reason, boolean remote) {
			}
			public void onMessage(WebSocket conn, String message) {
			}
			public void onError(WebSocket conn, Exception ex) {
			}
			public void onStart() {
			}
		};
		server.start();
		BlockingQueue<String> events = new LinkedBlockingQueue<>();
		// getPort() reads 0 until the server has bound, so this waits for at most 50 × 100 ms = 5
		// s.
		for (int i = 0; server.getPort() == 0 && i < 50; i++) {
			Thread.sleep(100);
		}
		// withUrl takes host:port with no scheme. No namespace is set, so the cluster-wide pods
		// path is watched.
		Watch watch = new WatchClient().withUrl("127.0.0.1:" + server.getPort()).withKind(Kind.Pod)
				.withApiVersions(APIVersions.API_V1).builder()
				.runWatch((Watcher<Pod>) (action, object) -> events.add(action + " " + object.getMetadata().getName()));
		try {
			assertEquals("ADDED p", events.poll(5, TimeUnit.SECONDS));
		} finally {
			// The watch and the server are closed even when the assertion fails, so no thread or
			// port outlives the test.
			watch.close();
			server.stop(1000);
		}
	}

	/**
	 * The timeout makes the test fail if runWatch or close() blocks on a refused connection
	 * instead of returning.
	 */
	@Test(timeout = 10000)
	public void refusedWatchReturnsAndCanBeClosed() throws Exception {
		int port;
		// The socket binds a free port and is closed at once, so a connection to that port is
		// expected to be refused.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		new WatchClient().withUrl("127.0.0.1:" + port).withKind(Kind.Pod).withApiVersions(APIVersions.API_V1)
				.builder().runWatch((action, object) -> { }).close();
	}

	@Test
	public void eventObjectTakesTheClassItsKindNames() {
		// An ERROR event whose object has kind Status is decoded as a Status, so its message can
		// be read.
		WatchEvent error = JSON.parseObject(
				"{\"type\":\"ERROR\",\"object\":{\"kind\":\"Status\",\"status\":\"Failure\",\"message\":\"too old\"}}",
				WatchEvent.class);
		assertEquals("too old", ((Status) error.getObject()).getMessage());
		// Widget is not a Kind name, so the object stays a generic JSONObject with its fields
		// intact.
		WatchEvent custom = JSON.parseObject("{\"type\":\"ADDED\",\"object\":{\"kind\":\"Widget\",\"size\":3}}",
				WatchEvent.class);
		assertEquals(3, ((JSONObject) custom.getObject()).getIntValue("size"));
	}
}
