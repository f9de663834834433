/*
 * Holds the string keys for login-related values: the verification code, the login credentials,
 * the area code and the resource pool.
 */
package com.ralreno.cmap.fw.core.web.consts;

public class LoginConst {

	/**
	 * 用户登录的验证码
	 */
	public static final String LOGIN_VERIFY_CODE = "loginVerifyCode";

	/**
	 * 用户信息登录的凭证
	 */
	public static final String USER_LOGIN_INFO = "userLoginInfo";
	
	/**
	 * 当前用户登录的地区编码
	 */
	public static final String USER_AREA_CODE = "userAreaCode";
	
	/**
	 * 资源池在session中的键
	 */
	public static final String POOL_SESSION_KEY = "poolSessionKey";
}
