package com.ralreno.cmap.fw.core.common.encrypt;

/**
 * 用于DES加密解密密匙
 */
public class SecurityKey {
	
	//ftp连接密码用DES加密所用的key
	public static final String FTP_CONNECT_PASSWORD_KEY = "ftp_connect_param_key";
	
	//数据库连接密码用DES加密所用的key
	public static final String DB_CONNECT_PASSWORD_KEY = "db_connect_param_key";
	
	//用户登录密码用DES加密所用的key  
	public static final String USER_PASSWORD_KEY = "user_password_key";
	
	//云存储密码用DES加密所用的key
	public static final String CLOUD_STORAGE_PASSWORD_KEY = "cloud_storage_password_key";
	
}
