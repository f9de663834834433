/*
 * Loads parent.xml, whose bean "ctx" is itself an application context. Both holders must then
 * serve that context: lookups that miss return null instead of throwing, and a bean whose creation
 * fails surfaces an IllegalArgumentException as its cause. Closing the parent must also close ctx
 * and clear BeanFactoryHolder.
 */
package com.ralreno.cmap.fw.core;

import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.ralreno.cmap.fw.core.common.spring.SpringContextHolder;
import com.ralreno.cmap.fw.core.web.context.BeanFactoryHolder;

public class SpringTest {

	@Test
	public void modulesBuildTheContextThatHoldersServe() {
		// The holder is cleared first so the null results hold whatever earlier tests left behind;
		// with no context, lookups by name or type return null.
		SpringContextHolder.cleanApplicationContext();
		assertNull(SpringContextHolder.getBean("greeting"));
		assertNull(SpringContextHolder.getBean(String.class));

		ClassPathXmlApplicationContext parent = new ClassPathXmlApplicationContext("parent.xml");
		ConfigurableApplicationContext ctx = parent.getBean("ctx", ConfigurableApplicationContext.class);
		assertSame(ctx, BeanFactoryHolder.getContext());
		assertSame(ctx.getBeanFactory(), BeanFactoryHolder.get());
		assertTrue(ctx.containsBean("job"));
		assertSame(ctx, SpringContextHolder.getApplicationContext());
		assertEquals("hi", SpringContextHolder.getBean("greeting"));
		assertEquals("hi", SpringContextHolder.getBean(String.class));
		// An unknown name or an absent type gives null, not an exception.
		assertNull(SpringContextHolder.getBean("none"));
		assertNull(SpringContextHolder.getBean(Integer.class));
		// Exactly one String bean exists, the "greeting" bean.
		assertEquals(1, SpringContextHolder.getBeans(String.class).size());
		try {
			parent.getBean("bad");
			fail();
		} catch (BeanCreationException e) {
			// getMostSpecificCause unwraps the nested exceptions down to the root cause.
			assertTrue(e.getMostSpecificCause() instanceof IllegalArgumentException);
		}
		parent.close();
		// Closing the parent also shuts down the ctx context, and BeanFactoryHolder then reports
		// no context.
		assertFalse(ctx.isActive());
		assertNull(BeanFactoryHolder.getContext());
	}
}
