/*
 * Copies bean properties from a source object into a new instance of a target class, either singly
 * or across a list, matching properties by name through Commons BeanUtils and skipping any names
 * the caller lists as ignored. Errors during copying are logged and swallowed, so the caller may
 * get a partly filled object or null.
 */
package com.ralreno.cmap.fw.core.common.bean;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *<p>双对象拷贝工具类</p>
 *
 */
public class BeanConvertor {
	
	private static Logger logger = LoggerFactory.getLogger(BeanConvertor.class);

	private BeanConvertor() {
		
	}
	
	/**
	 * 集合对象拷贝
	 * @param <T>
	 * @param destClazz
	 * @param origList
	 * @param ignores
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getCopyList(Class<T> destClazz, List origList,String ... ignores) {
		List<T> list=new ArrayList<T>();
		// Each element is copied with the same ignore list, and a null element yields a null
		// entry, so list positions stay aligned.
		for(Object obj:origList){
			list.add(getCopyObject(destClazz, obj, ignores));
		}
		return list;
	}

	/**
	 * 单个对象拷贝
	 * @param <T>
	 * @param destClazz
	 * @param orig
	 * @param ignores
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getCopyObject(Class<T> destClazz, Object orig,String ... ignores) {
		if(orig == null){
			return null;
		}
		T dest = null;
		PropertyDescriptor[] destDescs = PropertyUtils
				.getPropertyDescriptors(destClazz);
		String propertyName;
		try {
			dest = destClazz.newInstance();
			for (PropertyDescriptor propertyDescriptor : destDescs) {
				propertyName = propertyDescriptor.getName();
				// The "class" property that every bean exposes through getClass() is skipped along
				// with the caller's ignored names.
				if(contains(ignores, propertyName)||propertyName.equals("class")){
					continue;
				}
				// A null type means the source has no readable property of that name, so the
				// target property keeps its default.
				Class origType = PropertyUtils.getPropertyType(orig, propertyName);
				if (origType == null) {
					continue;
				}
				Object origValue = PropertyUtils.getProperty(orig, propertyName);
				// Null source values are not copied, so they never overwrite a value the target's
				// constructor set.
				if(origValue != null){
					PropertyUtils.setProperty(dest, propertyName,origValue);
				}
			}
		} catch (Exception e) {
			//异常只记录，不抛出去。
			logger.error(orig.getClass().getName()+" copy to "+destClazz.getName()+" error", e);
		}
		return dest;
	}

	/**
	 * 判断name是否属于被忽略的属性
	 * @param ignores
	 * @param name
	 * @return
	 */
	static boolean contains(String[] ignores, String name){
		boolean ignored = false;
		// A null ignores array means nothing is ignored.
		for(int j = 0; ignores != null && j < ignores.length; j++){
			if(ignores[j].equals(name)){
				ignored = true;
				break;
			}
		}
		return ignored;
	}
}
