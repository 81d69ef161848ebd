/*
 * Static helpers that read and write strings, booleans, ints and longs in one private
 * SharedPreferences file. Each call fetches the file through the given Context, so callers need no
 * setup and hold no state. Readers return a fixed default or a caller-given one when the key is
 * absent. Writers open their own editor and commit at once, so each put is one synchronous write.
 */
package cn.briroza.dialog.pact;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences，读写数据
 */
public class SpUtils {

    /**
     * Every method uses this single file, so all keys share one namespace whatever their type;
     * reading a key with a different typed getter than the one that wrote it throws
     * ClassCastException.
     */
    private static final String spFileName = "PACT_DIALOG";


    /**
     * 取得缓存数据
     *
     * @param strKey 关键字
     * @return 缓存值
     */
    public static String getString(Context context, String strKey) {
        SharedPreferences settings = context.getSharedPreferences(SpUtils.spFileName,
                Context.MODE_PRIVATE);
        // An absent key yields an empty string rather than null.
        return settings.getString(strKey, "");
    }


    /**
     * 取得缓存数据
     *
     * @param strKey 关键字
     * @return 缓存值
     */
    public static String getString(Context context, String strKey, String strDefault) {
        SharedPreferences settings = context.getSharedPreferences(SpUtils.spFileName,
                Context.MODE_PRIVATE);
        // strDefault is returned unchanged when the key is absent, so a null default can give a
        // null result.
        return settings.getString(strKey, strDefault);
    }


    /**
     * 保存缓存数据
     *
     * @param strKey  关键字
     * @param strData 值
     */
    public static void putString(Context context, String strKey, String strData) {
        SharedPreferences settings = context.getSharedPreferences(SpUtils.spFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(strKey, strData);
        // commit() writes synchronously on the calling thread and returns a success flag, which is
        // dropped here.
        editor.commit();
    }

    /**
     * 取得Boolean缓存数据
     *
     * @param strKey 关键字
     * @return Boolean缓存值
     */
    public static Boolean getBoolean(Context context, String strKey) {
        SharedPreferences settings = context.getSharedPreferences(SpUtils.spFileName,
                Context.MODE_PRIVATE);
        // An absent key reads as false.
        return settings.getBoolean(strKey, false);
    }


    /**
     * 取得Boolean缓存数据
     *
     * @param strKey 关键字
     * @return Boolean缓存值
     */
    public static Boolean getBoolean(Context context, String strKey, Boolean strDefault) {
        SharedPreferences settings = context.getSharedPreferences(SpUtils.spFileName,
                Context.MODE_PRIVATE);
        // The Boolean default is unboxed for getBoolean, so passing null throws
        // NullPointerException.
        return settings.getBoolean(strKey, strDefault);
    }

    /**
     * 保存Boolean缓存数据
     *
     * @param strKey  关键字
     * @param strData Boolean值
     */
    public static void putBoolean(Context context, String strKey, Boolean strData) {
        SharedPreferences settings = context.getSharedPreferences(SpUtils.spFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // strData is unboxed here, so a null Boolean throws NullPointerException before anything
        // is written.
        editor.putBoolean(strKey, strData);
        editor.commit();
    }


    /**
     * 取得缓存数据
     *
     * @param strKey 关键字
     * @return 缓存值
     */
    public static int getInt(Context context, String strKey) {
        SharedPreferences settings = context.getSharedPreferences(SpUtils.spFileName,
                Context.MODE_PRIVATE);
        // -1 marks an absent key, so a stored -1 looks the same as a missing entry.
        return settings.getInt(strKey, -1);
    }


    /**
     * 取得缓存数据
     *
     * @param strKey 关键字
     * @return 缓存值
     */
    public static int getInt(Context context, String strKey, int strDefault) {
        SharedPreferences settings = context.getSharedPreferences(SpUtils.spFileName,
                Context.MODE_PRIVATE);
        return settings.getInt(strKey, strDefault);
    }


    /**
     * 保存缓存数据
     *
     * @param strKey  关键字
     * @param strData 值
     */
    public static void putInt(Context context, String strKey, int strData) {
        SharedPreferences settings = context.getSharedPreferences(SpUtils.spFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(strKey, strData);
        editor.commit();
    }

    /**
     * 取得缓存数据
     *
     * @param strKey 关键字
     * @return 缓存值
     */
    public static long getLong(Context context, String strKey) {
        SharedPreferences settings = context.getSharedPreferences(SpUtils.spFileName,
                Context.MODE_PRIVATE);
        // Same -1 default as getInt, with the same ambiguity for a stored -1.
        return settings.getLong(strKey, -1);
    }


    /**
     * 取得缓存数据
     *
     * @param strKey 关键字
     * @return 缓存值
     */
    public static long getLong(Context context, String strKey, long strDefault) {
        SharedPreferences settings = context.getSharedPreferences(SpUtils.spFileName,
                Context.MODE_PRIVATE);
        // strDefault comes back only when the key is absent; it is never written to the file.
        return settings.getLong(strKey, strDefault);
    }


    /**
     * 保存缓存数据
     *
     * @param strKey  关键字
     * @param strData 值
     */
    public static void putLong(Context context, String strKey, long strData) {
        SharedPreferences settings = context.getSharedPreferences(SpUtils.spFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(strKey, strData);
        // One commit per value, so writing several keys with these helpers costs one disk write
        // each.
        editor.commit();
    }
}
