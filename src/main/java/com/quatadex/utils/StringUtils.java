/*
 * Static checks for phone numbers and passwords, plus a URL-safe Base64 codec for strings.
 */
package com.quatadex.utils;

import android.util.Base64;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    //验证手机号
    public static boolean isPhoneEnable(String phone) {
        /**
         * 第一位必定为1，第二位为3、5或8，其余为数字
         */
        String telRegex = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
        // The whole string must match: 13 and any digit, 15 and any digit but 4, or 18 and 0 or 5
        // to 9, then eight digits, 11 in all.
        Matcher m = Pattern.compile(telRegex).matcher(phone);
        return m.matches();
    }

    //编码
    public static String urlSafeBase64Encode(String s) {
        // Uses the platform default charset; only / and + are swapped, so '=' padding stays.
        String encodedstring = Base64.encodeToString(s.getBytes(), Base64.NO_WRAP);
        //转化
        return encodedstring.replace("/", "_").replace("+", "-");
    }

    //解码
    public static String urlSafeBase64Decode(String s) {
        String my = s.replace("_", "/").replace("-", "+");
        // Malformed input makes Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(my, Base64.NO_WRAP));
    }

    /**
     * 验证密码
     *
     * @param password 用户密码。长度只许为6到16位
     * @return 如果密码合法，返回true，否则返回false
     */
    public static boolean isPwdEnable( String password ) {
        // Allows 6 to 16 non-whitespace characters, and all-digit passwords need 9 or more:
        // 12345678 fails, while 123456789 and abc123 pass.
        return password.matches( ".{6,16}" )
                && password.matches( "\\S*" )
                && password.matches( "(.*\\D.*){1,8}|.{9,}" );
    }


    /**
     * 描述：验证密码（由数字、字母和汉字组成，长度4到16位）.
     *
     * @param password the password
     * @return true, if successful 匹配格式返回true，否则返回false
     */
    public static boolean checkPassword(String password) {
        //由数字、26个英文字母或者汉字组成的字符串
        Pattern p = Pattern.compile("[A-Za-z0-9\\u4e00-\\u9fa5]{4,16}");
        // Allows only ASCII letters, digits and CJK ideographs U+4E00 to U+9FA5, 4 to 16 in all.
        if (!p.matcher(password).matches()) {
            return false;
        } else {
            return true;
        }

    }
}
