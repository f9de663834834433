/*
 * Spring FactoryBean that builds a ClassPathXmlApplicationContext from XML config paths. The paths
 * are either given to the constructor or assembled from comma-separated module names, each looked
 * up as a List bean in the owning bean factory. getObject publishes the new context to
 * BeanFactoryHolder before refreshing it, and destroy closes it and clears the holder. Spring must
 * call setBeanFactory before getObject whenever no config list was given.
 */
package com.ralreno.cmap.fw.core.web.context;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 模块化的spring配置类
 *
 */
public class ApplicationContextFactoryBean implements FactoryBean, BeanFactoryAware, DisposableBean {

	private static final String MODULE_JOBS_DEFINE_BEAN_SUFFIX = ".jobs";

	private final Log logger = LogFactory.getLog(ApplicationContextFactoryBean.class);

	private List<String> configLocations;
	
	/**
	 * The default "all" means a bean named all must exist in the owning factory unless setModules
	 * is called.
	 */
	private String modules = "all";
	
	/**
	 * When true, each module's optional "<module>.jobs" list is loaded as well.
	 */
	private boolean startJob;

	/**
	 * 读取beanRefContent.xml
	 */
	private BeanFactory beanFactory;


	public ApplicationContextFactoryBean() {
		
	}

	public ApplicationContextFactoryBean(List<String> configLocations) {
		this.configLocations = configLocations;
	}

	@Override
	public Object getObject() throws Exception {
		// 根据modules的定义，来根据注入的bean来组装配置文件
		if (configLocations == null) {
			configLocations = new ArrayList<String>();
			addModules();
		}

		String[] configs = new String[configLocations.size()];
		configLocations.toArray(configs);

		// Passing false defers the refresh, so the holder is set first and beans created during
		// the refresh can reach this context through BeanFactoryHolder.getContext.
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(configs, false);
		BeanFactoryHolder.setContext(context);
		context.refresh();
		
		return context;
	}

	private void addModules() {
		// For "a, b,,c" the split gives four parts; trimming and the length check keep a, b and c,
		// whose config lists are appended in that order.
		String[] moduleNames = modules.split(",");
		for (String module : moduleNames) {
			module = module.trim();
			if (module.length() > 0) {
				addModuleDefine(module);
			}
		}
	}

	private void addModuleDefine(String module) {
		if (beanFactory.containsBean(module)) {
			@SuppressWarnings("unchecked")
			List<String> moduleConfigs = (List<String>) beanFactory.getBean(module, List.class);
			configLocations.addAll(moduleConfigs);
			logger.info("Load Module's Defined: " + module);
			String moduleJobBeanName = module + MODULE_JOBS_DEFINE_BEAN_SUFFIX;
			if (startJob && beanFactory.containsBean(moduleJobBeanName)) {
				@SuppressWarnings("unchecked")
				List<String> jobConfigs = (List<String>) beanFactory.getBean(moduleJobBeanName, List.class);
				configLocations.addAll(jobConfigs);
				logger.info("Load Module's Job Define: " + moduleJobBeanName);
			}
		} else {
			// A missing module bean stops context creation instead of being skipped.
			throw new IllegalArgumentException("Not Found " + module + " Module's Bean Defined in beanRefContent.xml");
		}
	}

	@Override
	public Class getObjectType() {
		 return ClassPathXmlApplicationContext.class;
	}

	@Override
	public boolean isSingleton() {
		return true;
	}

	@Override
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException {
		this.beanFactory = beanFactory;
	}

	public void setModules(String modules) {
		this.modules = modules;
	}

	public void setStartJob(boolean startJob) {
		this.startJob = startJob;
	}

	@Override
	public void destroy() throws Exception {
		((ClassPathXmlApplicationContext)BeanFactoryHolder.getContext()).close();
		BeanFactoryHolder.setContext(null);
	}
	
}
