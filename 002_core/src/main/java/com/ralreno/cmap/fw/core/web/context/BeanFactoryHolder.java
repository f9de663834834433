/*
 * Static holder for the context that ApplicationContextFactoryBean sets through the
 * package-private setContext. get throws NullPointerException before a context is set or after
 * destroy clears it.
 */
package com.ralreno.cmap.fw.core.web.context;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public final class BeanFactoryHolder {

	private static ClassPathXmlApplicationContext instance = null;

	public static BeanFactory get() {
		return instance.getBeanFactory();
	}
	public static ApplicationContext getContext() {
		return instance;
	}

	static void setContext(ClassPathXmlApplicationContext ac){
		instance=ac;
	}

}
