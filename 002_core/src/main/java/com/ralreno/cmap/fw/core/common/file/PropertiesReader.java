/*
 * Loads a properties file from the classpath once, at construction, and answers lookups from the
 * loaded table. If the file is missing or unreadable, the constructor throws.
 */
package com.ralreno.cmap.fw.core.common.file;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * 配置文件读取类
 */
public class PropertiesReader {

	private Properties prop = new Properties();

	private String propFile;

	/**
	 * 构造方法，初始化设置配置文件路径
	 * @param propFile
	 */
	public PropertiesReader(String propFile) {
		this.propFile = propFile;
		loadProperties();
	}

	/**
	 * 装载配置文件项
	 */
	private void loadProperties() {
		// The calling thread's context class loader is used, so the resource is found through
		// whichever loader that thread has set.
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		try (InputStream input = cl.getResourceAsStream(propFile)) {
			prop.load(input);
		} catch (Exception e) {
			throw new RuntimeException(" propFile: '" + propFile + "' not found in classpath! ");
		}

	}

	/**
	 * 获取对应key的property值
	 * @param propName
	 * @return
	 */
	public String getProperty(String propName) {
		// Returns null for a key the file does not define.
		return prop.getProperty(propName);
	}
	
	/**
	 * 获取所有配置项
	 * @return
	 */
	public Set<Map.Entry<Object, Object>> getEntrySet() {
		return prop.entrySet();
	}

}
