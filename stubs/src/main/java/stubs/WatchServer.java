/*
 * Stand-in for the Kubernetes apiserver's watch: a websocket server that pushes every change
 * made through KubeResource to the connections watching that collection. Not the real apiserver.
 */
package stubs;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

import org.java_websocket.WebSocket;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * A client connects to /{api prefix}/watch/{plural} or /{api prefix}/watch/namespaces/{ns}/{plural}
 * and then receives {"type":...,"object":{...}} for each later change there.
 */
class WatchServer extends WebSocketServer {
	private static final String WATCH = "/watch/";
	private static final String NAMESPACES = "namespaces/";

	private final CountDownLatch started = new CountDownLatch(1);
	private volatile Exception failure;

	WatchServer(InetSocketAddress address) {
		super(address);
		setReuseAddr(true);
	}

	void begin() throws InterruptedException {
		start();
		started.await();
		if (failure != null) {
			throw new IllegalStateException("watch server did not start", failure);
		}
	}

	/** Sends one event to every connection watching plural in namespace (or in all namespaces). */
	void publish(String type, String plural, String namespace, String objectJson) {
		String message = "{\"type\":\"" + type + "\",\"object\":" + objectJson + "}";
		for (WebSocket conn : getConnections()) {
			String[] watched = conn.getAttachment();
			// Only the plural and the namespace taken from the watch path decide who gets an
			// event. Label and field selectors, which the real Kubernetes apiserver applies to a
			// watch, are not looked at here.
			if (conn.isOpen() && watched != null && watched[0].equals(plural)
					&& (watched[1] == null || watched[1].equals(namespace))) {
				try {
					conn.send(message);
				} catch (WebsocketNotConnectedException e) {
					// closed meanwhile: it watches no more
				}
			}
		}
	}

	@Override
	public void onOpen(WebSocket conn, ClientHandshake handshake) {
		String path = handshake.getResourceDescriptor();
		int at = path.indexOf(WATCH);
		if (at < 0) {
			conn.close(1008, "not a watch path: " + path);
			return;
		}
		String rest = path.substring(at + WATCH.length());
		String namespace = null;
		if (rest.startsWith(NAMESPACES)) {
			rest = rest.substring(NAMESPACES.length());
			namespace = rest.substring(0, rest.indexOf('/'));
			rest = rest.substring(namespace.length() + 1);
		}
		conn.setAttachment(new String[] { rest, namespace });
	}

	@Override
	public void onClose(WebSocket conn, int code, String reason, boolean remote) {
	}

	@Override
	public void onMessage(WebSocket conn, String message) {
	}

	@Override
	public void onError(WebSocket conn, Exception ex) {
		if (conn == null) {
			failure = ex;
			started.countDown();
		}
	}

	@Override
	public void onStart() {
		started.countDown();
	}
}
