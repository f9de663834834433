/*
 * Client filter that adds one fixed Basic Authorization header to every outgoing request. The
 * header value is built from the RestToken once, at construction.
 */
package com.ralreno.cmap.fw.core.rs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.core.HttpHeaders;

/**
 * 以HTTP Basic方式在每个请求中发送RestToken的用户名和密码
 */
public class Authenticator implements ClientRequestFilter {
	private final String authorization;

	/**
	 * Username and password are joined by a colon and Base64-encoded as UTF-8, so user "a" with
	 * password "b" gives "Basic YTpi". Later changes to the token are not seen.
	 */
	public Authenticator(RestToken token) {
		String credentials = token.getUsername() + ":" + token.getPassword();
		this.authorization = "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public void filter(ClientRequestContext requestContext) throws IOException {
		// putSingle replaces any Authorization header already on the request instead of adding a
		// second one.
		requestContext.getHeaders().putSingle(HttpHeaders.AUTHORIZATION, authorization);
	}
}
