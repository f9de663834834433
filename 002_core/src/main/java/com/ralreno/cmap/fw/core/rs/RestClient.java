/*
 * Holds one RESTEasy client with a 20-connection pool and a base URI, and hands out JAX-RS proxies
 * for service interfaces at that URI. When a RestToken is given, an Authenticator built from it is
 * registered on the client. The register method and the target overloads delegate straight to the
 * underlying client; the target overloads ignore the stored uri.
 */
package com.ralreno.cmap.fw.core.rs;

import java.net.URI;

import javax.ws.rs.core.Link;
import javax.ws.rs.core.UriBuilder;

import org.jboss.resteasy.client.jaxrs.ResteasyClient;
import org.jboss.resteasy.client.jaxrs.ResteasyClientBuilder;
import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;

public class RestClient {
	private static final int CONNECTION_POOL_SIZE = 20;
	private String uri;
	private ResteasyClient client;

	public RestClient(String uri) {
		this(uri, null);
	}

	public RestClient(String uri, RestToken token) {
		this.uri = uri;
		this.client = new ResteasyClientBuilder().connectionPoolSize(CONNECTION_POOL_SIZE)
				.build();
		if (token != null) {
			this.client.register(new Authenticator(token));
		}
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public <T> T getService(Class<T> interfaceClass) {
		// A fresh target is built from the current uri on each call, so setUri affects only
		// proxies created afterwards.
		ResteasyWebTarget target = this.client.target(this.uri);
		return target.proxy(interfaceClass);
	}
	
	/**
	 * 向ResteasyClient注册组件（如过滤器、拦截器）
	 */
	public void register(Object component) {
		this.client.register(component);
	}


	/**
	 * 传递给ResteasyClient 对象的target方法
	 */
	public ResteasyWebTarget target(Link link) {
		return this.client.target(link);
	}

	/**
	 * 传递给ResteasyClient 对象的target方法
	 */
	public ResteasyWebTarget target(String uri) {
		return this.client.target(uri);
	}

	/**
	 * 传递给ResteasyClient 对象的target方法
	 */
	public ResteasyWebTarget target(URI uri) {
		return this.client.target(uri);
	}

	/**
	 * 传递给ResteasyClient 对象的target方法
	 */
	public ResteasyWebTarget target(UriBuilder uriBuilder) {
		return this.client.target(uriBuilder);
	}
}
