/*
 * Stand-in, for tests and the example: replaces the Kubernetes enabler service (REST, v1/kube/...)
 * and the Kubernetes apiserver's websocket watch, which both command a real cluster. It keeps the
 * objects it is given in memory and commands nothing.
 */
package stubs;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.jboss.resteasy.plugins.server.sun.http.SunHttpJaxrsServer;

import com.ralreno.cmap.fw.core.rs.SuccessResponseWrapper;
import com.ralreno.cmap.fw.core.rs.exception.ServiceExceptionMapper;
import com.ralreno.cmap.fw.core.rs.exception.UnknownExceptionMapper;
import com.ralreno.cmap.fw.core.rs.exception.WebApplicationExceptionMapper;
import com.sun.net.httpserver.HttpServer;

/**
 * Starts the REST side on 127.0.0.1 (with 002_core's success wrapper and exception mappers, as the
 * enabler service registers them) and the watch side on its own loopback port.
 */
public class KubeStandIn {
	private static final String HOST = "127.0.0.1";

	private final HttpServer http;
	private final WatchServer watch;

	private KubeStandIn(HttpServer http, WatchServer watch) {
		this.http = http;
		this.watch = watch;
	}

	/** Starts on free ports. */
	public static KubeStandIn start() throws IOException, InterruptedException {
		return start(0);
	}

	/** Starts the REST side on restPort (0 for a free one) and the watch side on a free port. */
	public static KubeStandIn start(int restPort) throws IOException, InterruptedException {
		WatchServer watch = new WatchServer(new InetSocketAddress(HOST, 0));
		watch.begin();
		HttpServer http = HttpServer.create(new InetSocketAddress(HOST, restPort), 0);
		SunHttpJaxrsServer server = new SunHttpJaxrsServer();
		server.setHttpServer(http);
		server.getDeployment().getResources().add(new KubeResource(watch));
		server.getDeployment().getProviderClasses().add(SuccessResponseWrapper.class.getName());
		server.getDeployment().getProviderClasses().add(ServiceExceptionMapper.class.getName());
		server.getDeployment().getProviderClasses().add(WebApplicationExceptionMapper.class.getName());
		server.getDeployment().getProviderClasses().add(UnknownExceptionMapper.class.getName());
		server.start();
		return new KubeStandIn(http, watch);
	}

	/** The REST base uri that RestServiceLocator.lookup takes. */
	public String getUri() {
		return "http://" + HOST + ":" + http.getAddress().getPort();
	}

	/** The watch address, host:port, as WatchClient.withUrl takes it. */
	public String getWatchAddress() {
		return HOST + ":" + watch.getPort();
	}

	public void stop() throws InterruptedException {
		http.stop(0);
		watch.stop(1000);
	}
}
