/*
 * Decides, by regex, which request paths a filter lets through and which requests are worth
 * logging. Both checks use the same built-in list of static-file and login patterns.
 * initExcludeUriList copies that list, plus any comma-separated custom patterns, into a
 * caller-owned list, and isExcludeUri then checks paths against it.
 */
package com.ralreno.cmap.fw.core.web.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class FilterUtil {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(FilterUtil.class);
	
	
	
	public static boolean isExcludeUri(HttpServletRequest request,List<String> excludes){
		String uri = getRequestPath(request);
		LOGGER.debug("****************" + uri + "**********************");
		// The context root itself, for example "/app/", is always excluded before any pattern is
		// tried.
		if(uri.equals(request.getContextPath() + "/")){
			return true;
		}
		boolean excluded =false;
		for(String exclude : excludes){
			// Pattern.matches must match the whole path, so ".*\\.js" excludes "/app/a.js" but not
			// "/app/a.json".
			if(Pattern.matches(exclude, uri)){
				excluded = true ;
				break;
			}
		}
		return excluded;
	}
	
	private static String getRequestPath(HttpServletRequest request){
		String path = request.getContextPath() + request.getServletPath();
		String pathInfo = request.getPathInfo();
		if(pathInfo != null){
			path += pathInfo;
		}
		return path;
	}
	
	
	
	public static void initExcludeUriList(String exclude_uris,List<String> excludes){
		List<String> staticFileList = FilterUtil.initStaticFileList();
		excludes.addAll(staticFileList);
		if(null!=exclude_uris&&!"".equals(exclude_uris)){//如果有自定义的要排除的拦截的url
			String[] exclude_uri_array = exclude_uris.split(",");
			for(String exclude_uri : exclude_uri_array){
				// Entries are added as written, without trimming, and the list is only appended
				// to, so a second call duplicates the patterns.
				excludes.add(exclude_uri);
			}
		}
	}
	
	/**
	 * 除去静态文件的日志不打印
	 * @param uri
	 * @return
	 */
	public static boolean ifPrintLog(String uri){
		List<String> staticFileList = FilterUtil.initStaticFileList();
		for(String staticFile : staticFileList){
			if(Pattern.matches(staticFile,uri)){
				return false ;
			}
		}
		return true ;
	}
	
	
	
	
	/**
	 * 排除正则表达转换列表常规表达式
	 */
	private static List<String> initStaticFileList(){
		List<String> excludes = new ArrayList<String>();
		//放行 css 文件的加载
		excludes.add(".*\\.css");
		//放行 图片资源的加载
		excludes.add(".*\\.jpg");
		excludes.add(".*\\.png");
		excludes.add(".*\\.ico");
		//放行 js文件的加载
		excludes.add(".*\\.js");
		excludes.add(".*\\.gif");
		//放行登录请求
		excludes.add(".*/login(\\.\\w+)?");
		return excludes;
	}
	
}
