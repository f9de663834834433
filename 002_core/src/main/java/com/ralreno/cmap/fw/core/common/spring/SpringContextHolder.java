/*
 * Holds the Spring ApplicationContext in a static field so that code outside the container can
 * look up beans. Spring calls setApplicationContext when it creates this component. Until then, or
 * after cleanApplicationContext, each lookup logs an error and returns null. A BeansException from
 * a lookup is logged as a warning instead of being thrown.
 */
package com.ralreno.cmap.fw.core.common.spring;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * @Description:  Spring上下文工具类
 */

@Component
public class SpringContextHolder implements ApplicationContextAware {
	
	private static Logger LOGGER  = LoggerFactory.getLogger(SpringContextHolder.class);
	
	/**
	 * Static, so one context is shared by all callers, and each injection replaces the previous
	 * one.
	 */
	private static ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext){
		SpringContextHolder.applicationContext = applicationContext;
	}
	
	/**
	 * @return ApplicationContext
	 */
	public static ApplicationContext getApplicationContext(){
		checkApplicationContext();
		return applicationContext;
	}

	/**
	 * 
	 * <p>Title: getBean</p>
	 * <p>Description: 根据bean name获取bean</p>
	 * @param name  bean name
	 * @return bean 找不到返回null
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getBean(String name){
		// Returns null both when there is no context and when the lookup fails, so the result
		// alone can't tell the two apart. The cast is unchecked, so a wrong T fails only where the
		// bean is used.
		if(!checkApplicationContext()) return null;
		T bean = null;
		try{
			bean = (T) applicationContext.getBean(name);
		}catch(BeansException e){
			LOGGER.warn("get bean error by name: '"+ name + "' in applicationContext", e);
		}
		return bean;
	}

	/**
	 * 
	 * <p>Title: getBean</p>
	 * <p>Description: 根据class获取bean</p>
	 * @param clazz
	 * @return bean 找不到返回null
	 */
	public static <T> T getBean(Class<T> clazz){
		if(!checkApplicationContext()) return null;
		T bean = null;
		try{
			bean = applicationContext.getBean(clazz);
		}catch(BeansException e){
			LOGGER.warn("get bean error for '"+ clazz + "' in applicationContext", e);
		}
		return bean;
	}
	
	/**
	 * Returns null without a context and an empty map if the lookup throws; otherwise it returns
	 * the bean-name-to-bean map that Spring gives back.
	 */
	@SuppressWarnings("unchecked")
	public static <T> Map<String, T> getBeans(Class<T> clazz){
		if(!checkApplicationContext()) return null;
		Map<String, T> beans = new HashMap<>();
		try{
			beans = applicationContext.getBeansOfType(clazz);
		}catch(BeansException e){
			LOGGER.warn("get beans error for '"+ clazz + "' in applicationContext", e);
		}
		return beans;
	}

	/**
	 * 
	 * <p>Title: cleanApplicationContext</p>
	 * <p>Description: 清除applicationContext</p>
	 */
	public static void cleanApplicationContext() {
		applicationContext = null;
	}
	
	/**
	 * 
	 * <p>Title: checkApplicationContext</p>
	 * <p>Description: 校验applicationContext是否注入</p>
	 * @return boolean
	 */
	private static boolean checkApplicationContext(){
		boolean check = true;
		if (applicationContext == null) {
			check = false;
			LOGGER.error("applicaitonContext not inject");
		}
		return check;
	}

}
