package com.ralreno.cmap.fw.core.common.string;

import com.ralreno.cmap.fw.core.common.encrypt.DesEncUtil;

import java.security.SecureRandom;
import java.util.Random;
import java.util.regex.Matcher;

/**
 * @ClassName: StringUtil
 * @Description: 字符串工具类
 */
public class StringUtil {
	/**
	 * 设定长度，用指定字符分割
	 */
	public static String splitString(String str, int step, String separator) {
		
		StringBuilder sb = new StringBuilder();
		// step must be above zero, otherwise k never advances.
		for (int k = 0; k < str.length(); k += step) {
			sb.append(separator);
			if (k + step > str.length()) {
				sb.append(str.substring(k, str.length()));
			} else {

				sb.append(str.substring(k, k + step));
			}

		}
		// Every chunk is preceded by the separator and the first one is cut here. Empty str leaves
		// sb empty, so this throws when separator is non-empty. 23 digits with step 5 gives groups
		// of 5,5,5,5,3.
		return sb.substring(separator.length());
	}

	
	/**
	 * 生成随机串 数字、大写字母、小写字母、特殊字符
	 * @param length 长度
	 * @return 随机串
	 */
	public static String getRandomString(int length){
		//生成随机数字和字母,  
        StringBuffer upperCase = new StringBuffer("ABCDEFGHJKMNPQRSTUVWXYZ");  
        StringBuffer lowerCase = new StringBuffer("abcdefghjkmnpqrstuvwxyz"); 
        StringBuffer otherCase = new StringBuffer("23456789~@%^&*"); 
        Random r = new SecureRandom();
        StringBuffer retStr = new StringBuffer();
        for (int i = 0; i < length; i++) {
        	// The character class is fixed by position (upper, lower, other, repeating), so only
        	// the choice within each class is random.
        	if(i%3 == 0){
        		retStr.append(upperCase.charAt(r.nextInt(upperCase.length())));
        	}else if(i%3 == 1){
        		retStr.append(lowerCase.charAt(r.nextInt(lowerCase.length())));
        	}else if(i%3 == 2){
        		retStr.append(otherCase.charAt(r.nextInt(otherCase.length())));
        	}
        	
		}
        return retStr.toString(); 
	}
	
	/**
	 * <p>Title: fillArgs</p>
	 * <p>Description: 字符串填充入参</p>
	 * @param str: 基础字符串。字符串中带有{},标识参数需要填充
	 * @param args: 参数，按顺序一一填充
	 * @return String
	 */
	public static String fillArgs(String str, Object... args){
		String newStr = str;
		for (Object obj : args) {
			if(obj != null){
				String tempStr = obj.toString();
				// The argument goes in literally, '$' and '\' included. A null argument is skipped,
				// so the next one fills that {}. Surplus {} stay and surplus arguments are ignored.
				newStr = newStr.replaceFirst("\\{\\}", Matcher.quoteReplacement(tempStr));
			}
		}
		return newStr;
	}
	
	
	public static void main(String args[]) {
		String s = "99999999999999999999999";
		System.out.println(splitString(s, 5, " "));

		String randomStr = StringUtil.getRandomString(8);
		System.out.println("randomStr: " + randomStr);
		DesEncUtil des = new DesEncUtil("CHANGE_ME_DES_KEY");
 		String randomStrMi = des.getEncString(randomStr);
 		System.out.println("randomStrMi: " + randomStrMi);
 		String randomStrMing = des.getDesString(randomStrMi);
 		System.out.println("randomStrMing: " + randomStrMing);
 		String s1 = "tester {} hello {} ttt";
 		String [] ss = {"at333","world"};
 		for (String string : ss) {
 			s1 = s1.replaceFirst("\\{\\}", string);
		}
 		System.out.println(s1);
	}// main 结束
}
