/*
 * Static wrappers around one private SharedPreferences file that read and write strings, booleans,
 * ints and longs by key. Every method opens that same file through the given Context, so a value
 * written by a put method is seen by the getter for the same key. A getter used on a key stored as
 * another type throws ClassCastException. Getters without a default return an empty string, false
 * or -1 for a missing key. The put methods call commit(), which writes to disk synchronously on
 * the calling thread, and its success flag is ignored.
 */
package com.quatadex.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    /**
     * Every method reads and writes this one file, so changing the name leaves values stored under
     * the old name unreachable.
     */
    private static final String spFileName = "Quatadex";//SharedPreferences文件名

    //获取SharedPreferences里的字符串
    public static String getString(Context context, String key) {
        SharedPreferences s = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return s.getString(key, "");
    }

    //获取SharedPreferences里的字符串
    public static String getString(Context context, String key, String str) {
        SharedPreferences s = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return s.getString(key, str);
    }

    //将字符串bf存入SharedPreferences
    public static void putString(Context context, String key, String bf) {
        SharedPreferences s = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = s.edit();
        editor.putString(key, bf);
        editor.commit();
    }

    //获取SharedPreferences里的布尔值
    public static Boolean getBoolean(Context context, String key) {
        SharedPreferences s = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return s.getBoolean(key, false);
    }

    //获取SharedPreferences里的布尔值
    public static Boolean getBoolean(Context context, String key, Boolean isBf) {
        SharedPreferences s = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        // A null isBf is unboxed here and throws NullPointerException; putBoolean does the same
        // for a null bf.
        return s.getBoolean(key, isBf);
    }

    //将布尔值bf存入SharedPreferences
    public static void putBoolean(Context context, String key, Boolean bf) {
        SharedPreferences s = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = s.edit();
        editor.putBoolean(key, bf);
        editor.commit();
    }

    //获取SharedPreferences里的整型值，默认值为-1
    public static int getInt(Context context, String key) {
        SharedPreferences s = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        // A stored -1 comes back the same as a missing key.
        return s.getInt(key, -1);
    }

    //获取SharedPreferences里的整型值
    public static int getInt(Context context, String key, int defaultVal) {
        SharedPreferences s = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return s.getInt(key, defaultVal);
    }

    //将整型值value存入SharedPreferences
    public static void putInt(Context context, String key, int value) {
        SharedPreferences s = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = s.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    //获取SharedPreferences里的长整型值，默认值为-1
    public static long getLong(Context context, String key) {
        SharedPreferences s = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return s.getLong(key, -1);
    }

    //获取SharedPreferences里的长整型值
    public static long getLong(Context context, String key, long defaultVal) {
        SharedPreferences s = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return s.getLong(key, defaultVal);
    }

    //将长整型值value存入SharedPreferences
    public static void putLong(Context context, String key, long value) {
        SharedPreferences s = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = s.edit();
        editor.putLong(key, value);
        editor.commit();
    }

}
