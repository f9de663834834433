/*
 * Encrypts and decrypts strings with one DES key, which the constructor builds from the bytes of a
 * key string. Encryption turns UTF-8 text into cipher bytes and then into MIME Base64 text, and
 * decryption reverses those steps. Both directions use the key held in the instance field, so a
 * string decrypts only with an instance built from the same key string. Failures are logged, and
 * an empty string is returned instead of an exception.
 */
package com.ralreno.cmap.fw.core.common.encrypt;

import java.security.Key;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DES加密解密
 */
public class DesEncUtil {
	
	private final Logger log = LoggerFactory.getLogger(getClass());

	private final static String ALGORITHM = "DES";

	private final static String CHARSET_NAME = "UTF-8";

	private Key key;

	/**
	 * 构造方法中传入的参数，是用于加密字符和解密字符的密匙
	 * 
	 * @param strKey
	 */
	public DesEncUtil(String strKey) {
		initKeyFromSpec(strKey);
	}

	/**
	 * 根据参数生成key
	 * 
	 * @param strKey 用作随机生成key的种子
	 */
	@SuppressWarnings("unused")
	private void initKey(String strKey) {
		try {
			KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM);
			SecureRandom secureRandom = SecureRandom.getInstance("");
			secureRandom.setSeed(strKey.getBytes());
			keyGenerator.init(secureRandom);
			key = keyGenerator.generateKey();
		} catch (Exception e) {
			log.error("init key error!　", e);
		}
	}
	
	/**
	 * 根据参数生成key
	 * 
	 * @param secretKey 直接作为DES密钥内容的字符串
	 */
	private void initKeyFromSpec(String secretKey) {
		try {
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
			// DESKeySpec takes the first 8 bytes of the string's default-charset bytes and throws
			// if there are fewer. In that case the error is logged and the key stays null, so
			// later calls fail.
			DESKeySpec keySpec = new DESKeySpec(secretKey.getBytes());
			key = keyFactory.generateSecret(keySpec);
		} catch (Exception e) {
			log.error("init key error!　", e);
		}
	}

	/**
	 * 获得DES加密后字符串
	 * 
	 * @param strMing
	 * @return
	 */
	public String getEncString(String strMing) {
		// The empty default is what callers receive if any step fails.
		String strMi = "";
		// The MIME encoder breaks its output into lines of 76 characters, and the MIME decoder in
		// getDesString skips those line breaks.
		Base64.Encoder base64en = Base64.getMimeEncoder();
		try {
			byte[] byteMing = strMing.getBytes(CHARSET_NAME);
			byte[] byteMi = getEncCode(byteMing);
			strMi = base64en.encodeToString(byteMi);
		} catch (Exception e) {
			log.error("strMing　convert to strMi error!　", e);
		}
		return strMi;
	}

	/**
	 * 获得DES解密后字符串
	 * 
	 * @param strMi
	 * @return
	 */
	public String getDesString(String strMi) {
		Base64.Decoder base64De = Base64.getMimeDecoder();
		String strMing = "";
		try {
			byte[] byteMi = base64De.decode(strMi);
			byte[] byteMing = getDesCode(byteMi);
			strMing = new String(byteMing, CHARSET_NAME);
		} catch (Exception e) {
			log.error("strMi　convert to strMing error!　", e);
		}
		return strMing;
	}

	/**
	 * 加密方法
	 * @param byteS
	 * @return
	 * @throws Exception
	 */
	private byte[] getEncCode(byte[] byteS) throws Exception {
		// With the provider's default mode and padding, ciphertext length is rounded up to a
		// multiple of 8 bytes: for example, 5 plaintext bytes encrypt to 8, and 8 bytes encrypt to
		// 16.
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return cipher.doFinal(byteS);
	}

	/**
	 * 解密方法
	 * @param byteD
	 * @return
	 * @throws Exception
	 */
	private byte[] getDesCode(byte[] byteD) throws Exception {
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.DECRYPT_MODE, key);
		return cipher.doFinal(byteD);
	}

	/**
	 * 测试
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// Round-trips a sample string to show that decryption with the same key string restores
		// the input.
		DesEncUtil des = new DesEncUtil(SecurityKey.USER_PASSWORD_KEY);
		// 自定义字符串
		String s = "";
		String strEnc = des.getEncString(s);// 加密字符串,返回String的密文
		System.out.println("用户密码密文: " + strEnc);
		String strDes = des.getDesString(strEnc);// 把String 类型的密文解密
		System.out.println("还原为用户密码明文: " + strDes);
	}

}
