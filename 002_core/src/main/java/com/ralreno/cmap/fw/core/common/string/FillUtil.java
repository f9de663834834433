/*
 * Left-pads a string with a fill character up to a fixed total length.
 */
package com.ralreno.cmap.fw.core.common.string;

public class FillUtil {
    /**
     * 填充字符串
     * 
     * @param total
     *            填充总长度
     * @param source
     *            填充字符串
     * @param fill
     *            填充字符
     * @return 左侧填充后的字符串
     */
    public static String fillStr(int total, String source, char fill) {
        int numLength = source.length();

        // A source longer than total throws, and one of equal length comes back unchanged.
        // Example: total 9, "299900" and '0' give "000299900".
        if (numLength > total) {
            throw new RuntimeException("source length: " + numLength + "  > total length: " + total);
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < total - numLength; i++) {
            result.append(fill);
        }
        result.append(source);

        return result.toString();
    }

    public static void main(String[] args) {
        int total = 9;
        String num = "299900";
        System.out.println(fillStr(total, num, '0'));
    }
}
