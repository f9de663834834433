/*
 * Runs a RESTEasy deployment on the JDK HTTP server, bound once for the whole class to a free
 * loopback port, and calls it back through the project's REST client. On the server, Resource
 * implements Api, and on the client the same interface is proxied. The four registered providers
 * turn normal results into success entities and each kind of thrown exception into an error
 * entity. The tests check client caching and Basic authorization, that the service locator prefers
 * a local Spring bean, how successes and failures come back, and how the exception helper fills
 * messages.
 */
package com.ralreno.cmap.fw.core.rs;

import static org.junit.Assert.*;

import java.net.InetSocketAddress;

import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;

import org.jboss.resteasy.plugins.server.sun.http.SunHttpJaxrsServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.ralreno.cmap.fw.core.exception.ExceptionEntityParser;
import com.ralreno.cmap.fw.core.rs.exception.AppServiceException;
import com.ralreno.cmap.fw.core.rs.exception.EnablerServiceException;
import com.ralreno.cmap.fw.core.rs.exception.ErrorType;
import com.ralreno.cmap.fw.core.rs.exception.ServiceExceptionHelperFactory;
import com.ralreno.cmap.fw.core.rs.exception.ServiceExceptionMapper;
import com.ralreno.cmap.fw.core.rs.exception.UnknownExceptionMapper;
import com.ralreno.cmap.fw.core.rs.exception.WebApplicationExceptionMapper;
import com.sun.net.httpserver.HttpServer;

public class RestTest {

	/**
	 * Shared contract: the server serves it through Resource and the clients proxy it, so paths
	 * and media types hold on both sides at once.
	 */
	@Path("t")
	@Produces("application/json")
	public interface Api {
		/**
		 * Answers the Authorization header it received as plain text, so the test can see what the
		 * client sent.
		 */
		@GET @Path("auth") @Produces("text/plain") String auth(@HeaderParam("Authorization") String authorization);
		@GET @Path("empty") ResponseEntity empty();
		@GET @Path("svc") String svc();
		@GET @Path("web") String web();
		@GET @Path("boom") String boom();
	}

	/**
	 * Has no JAX-RS mapping and is only ever found as a local bean.
	 */
	public interface Other {
		String name();
	}

	public static class Resource implements Api {
		public String auth(String authorization) { return authorization; }
		/**
		 * Returning null leaves the whole entity to the success wrapper.
		 */
		public ResponseEntity empty() { return null; }
		public String svc() {
			// Passes one argument for the two placeholders of TYPE, so the second stays unfilled.
			ServiceExceptionHelperFactory.getServiceExceptionHelper().throwEnablerServiceException(TYPE, "x1");
			return null;
		}
		public String web() { throw new NotFoundException("no such"); }
		public String boom() { throw new IllegalStateException("boom"); }
	}

	/**
	 * Error type whose message carries two {} slots, filled from the helper's arguments in order.
	 */
	static final ErrorType TYPE = new ErrorType() {
		public String getCode() { return "E-7"; }
		public String getMessage() { return "bad {} of {}"; }
	};

	private static HttpServer http;
	private static String uri;

	@BeforeClass
	public static void start() throws Exception {
		SunHttpJaxrsServer server = new SunHttpJaxrsServer();
		// Port 0 lets the system pick a free port; the real port is read back after start to build
		// uri.
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpServer(http);
		server.getDeployment().getResources().add(new Resource());
		// Providers are registered by class name, so RESTEasy creates them itself.
		server.getDeployment().getProviderClasses().add(SuccessResponseWrapper.class.getName());
		server.getDeployment().getProviderClasses().add(ServiceExceptionMapper.class.getName());
		server.getDeployment().getProviderClasses().add(WebApplicationExceptionMapper.class.getName());
		server.getDeployment().getProviderClasses().add(UnknownExceptionMapper.class.getName());
		server.start();
		uri = "http://127.0.0.1:" + http.getAddress().getPort();
	}

	@AfterClass
	public static void stop() {
		// Stops at once, without waiting for open exchanges.
		http.stop(0);
	}

	@Test
	public void clientsAreCachedAndSendBasicAuthorization() {
		RestClient plain = RestClientFactory.getRestClient(uri);
		assertSame(plain, RestClientFactory.getRestClient(uri));
		RestClient authed = RestClientFactory.getRestClient(uri, RestToken.builder().username("u").password("p").build());
		assertNotSame(plain, authed);
		// A new token with equal username and password gives the same client, so tokens are
		// matched by value; a different password gives a new client.
		assertSame(authed, RestClientFactory.getRestClient(uri, RestToken.builder().username("u").password("p").build()));
		assertNotSame(authed, RestClientFactory.getRestClient(uri, RestToken.builder().username("u").password("q").build()));
		// Passing null leaves the header to the client, which adds the Basic value built from u
		// and p.
		assertEquals("Basic dTpw", authed.getService(Api.class).auth(null));
		assertFalse(plain.getService(Api.class).auth(null).contains("Basic"));
	}

	@Test
	public void locatorPrefersLocalBeanOverRemoteProxy() {
		Other local = () -> "local";
		AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext();
		ctx.register(RestServiceLocator.class);
		// A Spring bean for Other exists, so lookup must return it without going remote.
		ctx.registerBean(Other.class, () -> local);
		ctx.refresh();
		try {
			assertSame(local, RestServiceLocator.lookup(uri, Other.class));
			// Api has no bean in the context, so lookup gives a remote proxy to uri, whose empty
			// call comes back wrapped with code 0.
			assertEquals("0", RestServiceLocator.lookup(uri, Api.class).empty().getCode());
		} finally {
			// Closing in finally ends the context even when an assertion fails.
			ctx.close();
		}
	}

	@Test
	public void providersWrapSuccessAndMapExceptions() {
		Api api = RestClientFactory.getRestClient(uri).getService(Api.class);
		// A null body from the server arrives as a success entity: status 200, code 0 and the
		// fixed success message.
		ResponseEntity ok = api.empty();
		assertEquals(200, ok.getStatus());
		assertEquals("0", ok.getCode());
		assertEquals("Rest Request Success", ok.getMessage());

		// An enabler exception maps to status 500, with the type's code and the filled message.
		ResponseEntity svc = failure(api::svc);
		assertEquals(500, svc.getStatus());
		assertEquals("E-7", svc.getCode());
		assertEquals("bad x1 of {}", svc.getMessage());

		try {
			// A JAX-RS exception keeps its own status, 404 here, and gets code -1.
			api.web();
			fail();
		} catch (WebApplicationException e) {
			assertEquals(404, WebApplicationExceptionParser.getStatus(e));
			assertEquals("-1", WebApplicationExceptionParser.getCode(e));
			assertEquals("no such", WebApplicationExceptionParser.getMessage(e));
		}

		// Any other exception maps to 500, with code -2 and its own message.
		ResponseEntity boom = failure(api::boom);
		assertEquals(500, boom.getStatus());
		assertEquals("-2", boom.getCode());
		assertEquals("boom", boom.getMessage());
	}

	/**
	 * Runs a call that must fail on the client side and parses the thrown WebApplicationException
	 * into an entity. It raises an AssertionError when nothing is thrown, and other exception
	 * types pass through.
	 */
	private static ResponseEntity failure(Runnable call) {
		try {
			call.run();
		} catch (WebApplicationException e) {
			return ExceptionEntityParser.parse(e);
		}
		throw new AssertionError("no exception");
	}

	@Test
	public void helperThrowsTypedExceptionsWithFilledMessageAndCause() {
		Exception cause = new Exception("root");
		try {
			// The null argument is skipped, so a and b fill the two slots, and the given cause is
			// kept.
			ServiceExceptionHelperFactory.getServiceExceptionHelper(cause).throwAppServiceException(TYPE, "a", null, "b");
			fail();
		} catch (AppServiceException e) {
			assertEquals("E-7", e.getErrorCode());
			assertEquals("bad a of b", e.getMessage());
			assertSame(cause, e.getCause());
			assertEquals("E-7", ExceptionEntityParser.parse(e).getCode());
		}
		try {
			// Without arguments the message keeps its placeholders, and the argument-free helper
			// sets no cause.
			ServiceExceptionHelperFactory.getServiceExceptionHelper().throwEnablerServiceException(TYPE);
			fail();
		} catch (EnablerServiceException e) {
			assertEquals("bad {} of {}", e.getMessage());
			assertNull(e.getCause());
		}
		// A plain exception parses to the unknown-error code -2, as on the server side.
		assertEquals("-2", ExceptionEntityParser.parse(new Exception("x")).getCode());
	}
}
