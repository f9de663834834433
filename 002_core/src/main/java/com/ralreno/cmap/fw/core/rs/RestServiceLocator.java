/*
 * Resolves a service interface to a bean from the Spring context when one exists. Otherwise it
 * returns a remote RESTEasy proxy for the given URI, built from a cached RestClient. Spring
 * injects the context through setApplicationContext into a static field, so lookup works only
 * after this component has been initialised.
 */
package com.ralreno.cmap.fw.core.rs;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class RestServiceLocator implements ApplicationContextAware {
	private static Logger log = LoggerFactory.getLogger(RestServiceLocator.class);

	private static ApplicationContext applicationContext;

	private RestServiceLocator() {
	}

	public static <T> T lookup(String uri, Class<T> interfaceClass) {
		return lookup(uri, interfaceClass, null);
	}

	public static <T> T lookup(String uri, Class<T> interfaceClass, RestToken token) {
		T localBean = null;
		try {
			// NoUniqueBeanDefinitionException is a subclass of the caught exception. When several
			// beans match the type, the remote proxy is therefore returned as well.
			localBean = applicationContext.getBean(interfaceClass);
			log.debug("RestServiceLocator return local bean: " + localBean);
			return localBean;
		} catch (NoSuchBeanDefinitionException e) {
			RestClient client;
			if (token != null) {
				client = RestClientFactory.getRestClient(uri, token);
			} else {
				client = RestClientFactory.getRestClient(uri);
			}
			T proxyBean = client.getService(interfaceClass);
			log.debug("RestServiceLocator return remote proxy bean: " + proxyBean);
			return proxyBean;
		}

	}

	@Override
	public void setApplicationContext(ApplicationContext appContext) throws BeansException {
		log.debug("set applicationContext: " + appContext);
		applicationContext = appContext;
	}

}
