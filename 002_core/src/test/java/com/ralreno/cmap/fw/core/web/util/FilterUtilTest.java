/*
 * Checks FilterUtil's URI exclusion and logging decisions against requests faked with a dynamic
 * proxy whose context path is /app. The test expects the context path, servlet path and path info
 * together to be matched against built-in patterns and against the comma-separated regular
 * expressions given to initExcludeUriList.
 */
package com.ralreno.cmap.fw.core.web.util;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class FilterUtilTest {

	/**
	 * Answers only the three path getters; any other call throws, so the test fails if FilterUtil
	 * asks the request for anything else.
	 */
	private static HttpServletRequest request(String servletPath, String pathInfo) {
		return (HttpServletRequest) Proxy.newProxyInstance(FilterUtilTest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getContextPath": return "/app";
					case "getServletPath": return servletPath;
					case "getPathInfo": return pathInfo;
					default: throw new UnsupportedOperationException(method.getName());
					}
				});
	}

	@Test
	public void excludesRootStaticFilesLoginAndConfiguredUris() {
		List<String> excludes = new ArrayList<String>();
		FilterUtil.initExcludeUriList("/app/open/.*,/app/health", excludes);
		// Root, static files and login pages are excluded without any configured entry.
		assertTrue(FilterUtil.isExcludeUri(request("/", null), excludes));
		assertTrue(FilterUtil.isExcludeUri(request("/css", "/a.css"), excludes));
		assertTrue(FilterUtil.isExcludeUri(request("/user/login.do", null), excludes));
		assertTrue(FilterUtil.isExcludeUri(request("/open", "/x"), excludes));
		assertTrue(FilterUtil.isExcludeUri(request("/health", null), excludes));
		// Configured patterns must match the whole path: /app/health matches, but /app/health/deep
		// does not.
		assertFalse(FilterUtil.isExcludeUri(request("/health", "/deep"), excludes));
		assertFalse(FilterUtil.isExcludeUri(request("/user", "/list"), excludes));
		// Only an exact login page counts: a name that merely starts with login, or a login
		// segment followed by more, is filtered.
		assertFalse(FilterUtil.isExcludeUri(request("/user", "/loginHistory"), excludes));
		assertFalse(FilterUtil.isExcludeUri(request("/login", "/admin/users"), excludes));

		List<String> none = new ArrayList<String>();
		FilterUtil.initExcludeUriList(null, none);
		// A null configuration is accepted and still leaves 7 entries.
		assertEquals(7, none.size());

		// Image and login requests are not logged; other paths are.
		assertFalse(FilterUtil.ifPrintLog("/app/img/a.png"));
		assertFalse(FilterUtil.ifPrintLog("/app/login"));
		assertTrue(FilterUtil.ifPrintLog("/app/user/list"));
	}
}
