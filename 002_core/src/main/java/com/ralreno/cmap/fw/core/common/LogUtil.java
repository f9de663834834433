/*
 * Returns an SLF4J logger for the given class after storing the module name under "moduleName" in
 * the calling thread's Log4j thread context.
 */
package com.ralreno.cmap.fw.core.common;

import org.apache.logging.log4j.ThreadContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日志工具类
 */
public class LogUtil {
    
	/**
	 * 获取logger
	 * @param clazz
	 * @param moduleName
	 * @return
	 */
	public static Logger getLogger(Class<?> clazz, String moduleName) {
		ThreadContext.put("moduleName", moduleName);
		Logger log = LoggerFactory.getLogger(clazz);
		return log;
	}
	
}
