/*
 * Starts an annotation context with AspectJ auto-proxying and registers LogInterceptor next to
 * three annotated beans. Calls through the proxies must set ThreadContext "logName": the class's
 * @LogFile value, "cmap" for @LogAdvice on a method or class, and nothing for unannotated methods.
 * Exceptions must pass through unchanged.
 */
package com.ralreno.cmap.app.demo;

import static org.junit.Assert.*;

import org.apache.logging.log4j.ThreadContext;
import org.junit.Test;
import org.springframework.aop.config.AopConfigUtils;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.ralreno.cmap.fw.core.common.LogUtil;
import com.ralreno.cmap.fw.core.log.LogAdvice;
import com.ralreno.cmap.fw.core.log.LogFile;
import com.ralreno.cmap.fw.core.log.LogInterceptor;

/**
 * DemoApp implements this interface, so Spring proxies it through the interface, and it must be
 * fetched by IDemoApp rather than by DemoApp.
 */
interface IDemoApp {
	String run(boolean fail);
}

@LogFile("vm")
class DemoApp implements IDemoApp {
	public String run(boolean fail) {
		if (fail) {
			throw new IllegalStateException("failed");
		}
		// Returns the logName seen inside the call, so the caller can check what the interceptor
		// set.
		return ThreadContext.get("logName");
	}
}

class Helper {
	@LogAdvice
	public String logged(String arg) {
		return ThreadContext.get("logName");
	}

	public String plain() {
		return ThreadContext.get("logName");
	}
}

@LogAdvice
class Marked {
	public void fail() {
		throw new IllegalStateException("marked");
	}
}

public class LogInterceptorTest {

	@Test
	public void interceptorSetsLogNameAndLetsExceptionsThrough() {
		AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext();
		AopConfigUtils.registerAspectJAnnotationAutoProxyCreatorIfNecessary(ctx);
		ctx.register(LogInterceptor.class, DemoApp.class, Helper.class, Marked.class);
		ctx.refresh();
		try {
			IDemoApp app = ctx.getBean(IDemoApp.class);
			// Reset to "none" before each call, so a different value can only come from the
			// interceptor.
			ThreadContext.put("logName", "none");
			assertEquals("vm", app.run(false));
			try {
				app.run(true);
				fail();
			} catch (IllegalStateException e) {
				assertEquals("failed", e.getMessage());
			}
			Helper helper = ctx.getBean(Helper.class);
			ThreadContext.put("logName", "none");
			// A method without @LogAdvice leaves logName untouched.
			assertEquals("none", helper.plain());
			assertEquals("cmap", helper.logged("x"));
			ThreadContext.put("logName", "none");
			try {
				ctx.getBean(Marked.class).fail();
				fail();
			} catch (IllegalStateException e) {
				// After the exception, logName is still "cmap": the interceptor set it before the
				// call and did not restore it.
				assertEquals("cmap", ThreadContext.get("logName"));
			}
		} finally {
			ctx.close();
		}
		// getLogger also writes the module name into ThreadContext as "moduleName".
		assertNotNull(LogUtil.getLogger(getClass(), "demo"));
		assertEquals("demo", ThreadContext.get("moduleName"));
	}
}
