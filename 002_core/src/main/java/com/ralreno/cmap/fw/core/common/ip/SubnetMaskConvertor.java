/*
 * Converts between IPv4 prefix lengths, dotted-decimal subnet masks, inverse masks and network
 * addresses. The prefix-length methods first build a dotted mask with toSubnetMaskByLength and
 * then pass it to the matching string-based method. All dotted input is split on dots and each
 * part is parsed as a decimal int. The class holds no state, and the methods expect four parts.
 */
package com.ralreno.cmap.fw.core.common.ip;

import java.net.SocketException;
import java.net.UnknownHostException;

public class SubnetMaskConvertor {

	/**
	 * 根据子网的位数来转换子网掩码
	 * 
	 * */
	public static String toSubnetMaskByLength(int length) {
		// 移位数按32取模，长度为0时需单独处理
		int mask = length == 0 ? 0 : 0xffffffff << (32 - length);
		int partsNum = 4;
		int bitsOfPart = 8;
		int[] maskParts = new int[partsNum];
		int selector = 0x000000ff;
		// Reads the mask one byte at a time from the low end and stores each byte right to left.
		// Example: length 24 gives 0xffffff00, which becomes 255,255,255,0; the & 0xff drops the
		// sign bits that the arithmetic shift copies in.
		for (int i = 0; i < maskParts.length; i++) {
			int pos = maskParts.length - 1 - i;
			maskParts[pos] = (mask >> (i * bitsOfPart)) & selector;
		}
		String result = "";
		result += maskParts[0];
		for (int i = 1; i < maskParts.length; i++) {
			result = result + "." + maskParts[i];
		}
		return result;
	}

	/**
	 * 根据子网掩码获取子网的位数
	 * */
	public static int toSubnetMaskFlag(String subnetMask) {

		int inetmask = 0;
		int count = 0;
		String[] ipList = subnetMask.split("\\.");
		for (int n = 0; n < ipList.length; n++) {
			StringBuffer sbf;
			String str;
			sbf = toBin(Integer.parseInt(ipList[n]));
			str = sbf.reverse().toString();
			count = 0;
			for (int i = 0; i < str.length(); i++) {
				// indexOf moves i to the next '1', and the loop's i++ then steps past it, so each
				// '1' is counted once.
				i = str.indexOf('1', i);

				if (i == -1) {
					break;
				}
				count++;
			}
			inetmask += count;
		}
		return inetmask;
	}

	/**
	 * 根据子网掩码获获取反掩码
	 * */
	public static String inverseSubnetMask(String subnetMask) {

		StringBuilder retMask = new StringBuilder();
		int[] subnet = convertToIntArray(subnetMask.split("\\."));

		retMask.append(255 - subnet[0]).append(".")
				.append(255 - subnet[1]).append(".")
				.append(255 - subnet[2]).append(".")
				.append(255 - subnet[3]);

		return retMask.toString();
	}
	
	/**
	 * 根据子网位数获取反掩码
	 */
	public static String inverseSubnetMask(int subnet) {
		if (subnet < 0 || subnet > 32) {
			throw new IllegalArgumentException("参数（子网）必须是一个数字从0到32("+subnet+")");
		}
		
		String subnetMask = toSubnetMaskByLength(subnet);
		return inverseSubnetMask(subnetMask);		
	}

	private static int[] convertToIntArray(String[] args) {

		int[] intArray = new int[args.length];
		for (int i = 0; i < args.length; i++) {
			intArray[i] = Integer.parseInt(args[i]);
		}

		return intArray;
	}

	/**
	 * 根据IP地址和子网掩码计算网络地址
	 * */
	public static String getNetAddress(String strip, String subnetMask) {

		StringBuilder retNetAddress = new StringBuilder();

		int[] ip = convertToIntArray(strip.split("\\."));
		int[] subnets = convertToIntArray(subnetMask.split("\\."));

		String tempNetAddress = "";

		for (int i = 0; i < 4; i++) {

			// ANDs each address part with its mask part. Padding to eight digits does not change
			// the parsed value, so each part is the decimal result of the AND.
			tempNetAddress = Integer.toBinaryString(ip[i] & subnets[i]);
			if (tempNetAddress.length() < 8) {
				StringBuilder ab = new StringBuilder();
				for (int j = 0; j < 8 - tempNetAddress.length(); j++) {
					ab.append("0");
				}

				tempNetAddress = Integer.parseInt(ab + tempNetAddress, 2)
						+ ".";
			} else {
				tempNetAddress = Integer.parseInt(tempNetAddress, 2) + ".";
			}

			retNetAddress.append(tempNetAddress);
		}

		return retNetAddress.substring(0, retNetAddress.length() - 1);
	}
	
	/**
	 * 根据IP地址和子网位数获取网络地址
	 * */
	public static String getNetAddress(String ipaddr, int subnet) {
		
		String subnetMask = toSubnetMaskByLength(subnet);
		return getNetAddress(ipaddr, subnetMask);
	}

	/**
	 * 辅助方法：转换为二进制（低位在前）
	 * */
	private static StringBuffer toBin(int x) {
		StringBuffer result = new StringBuffer();
		// Emits bits lowest first, so 6 gives "011"; appending once before the loop makes 0 give
		// "0".
		result.append(x % 2);
		x /= 2;
		while (x > 0) {
			result.append(x % 2);
			x /= 2;
		}
		return result;
	}

	public static void main(String[] args) throws UnknownHostException, SocketException {

		System.out.println("192.168.1.3 255.255.255.0 的网络地址：" + getNetAddress("192.168.1.3", "255.255.255.0"));

		System.out.println("192.168.1.3 24 的网络地址：" + getNetAddress("192.168.1.3", 24));

		System.out.println("255.255.0.0 的反掩码：" + inverseSubnetMask("255.255.0.0"));
		
		System.out.println("24 的反掩码：" + inverseSubnetMask(24));

		System.out.println("255.255.255.0 网段位：" + toSubnetMaskFlag("255.255.255.0"));
		
		System.out.println("24 的掩码：" +toSubnetMaskByLength(24));

	}
}
