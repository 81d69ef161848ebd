/*
 * Parses strings into numbers and formats money amounts; any parse failure yields the caller's
 * default instead of an exception.
 */
package com.quatadex.baseUtils.other;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串与数字的转换，转换不了时返回给定的默认值。
 */
public class ConvertUtil {

    public static int convertToInt(String value, int defaultValue) {
        // Catching Exception also covers a null value, whose trim throws. So null, "", "abc" and
        // "12.5" all yield defaultValue, while " 42 " yields 42.
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double convertToDouble(String value, double defaultValue) {
        // Because of trim, " 3.5 " parses. Double.parseDouble also accepts forms such as "1e3" and
        // "NaN", and these come back as numbers, not as the default.
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 金额写法：保留两位小数（四舍五入），如 178.0 写成 "178.00"，78.504 写成 "78.50"。
     */
    public static String doubleToString(double value) {
        // BigDecimal.valueOf goes through Double.toString, so 2.345 is rounded as the decimal
        // 2.345 and gives "2.35". NaN or infinity make valueOf throw NumberFormatException, which
        // this method does not catch.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
