/*
 * Produces a random UUID as 32 hex characters by removing its hyphens.
 */
package com.ralreno.cmap.fw.core.common.string;

import java.util.UUID;

/** 
 * @description: UUID生成工具
*/
public class UUIDGenerator {

    /**
	 * 生成UUID，去掉所有-横线
	 */
	public static String create(){
		String uuid = UUID.randomUUID().toString();
		return uuid.replaceAll("-","");
	}
}
