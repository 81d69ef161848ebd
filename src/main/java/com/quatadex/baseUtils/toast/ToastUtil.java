/*
 * Shows short messages. The show overloads use the caller's context and duration. showCenterToast
 * always uses the PingApplication instance with a short duration and centres the toast, so it
 * needs no context but works only after the application has been created.
 */
package com.quatadex.baseUtils.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.quatadex.helloAlidd.PingApplication;

/**
 * Toast 工具：show 按给定时长显示，showCenterToast 在屏幕中间显示（用应用的 Context）。
 */
public class ToastUtil {

    /**
     * duration 按 Toast 的规则：Toast.LENGTH_LONG 为长，其他值为短。
     */
    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void show(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void showCenterToast(CharSequence text) {
        // getInstance is null until PingApplication.onCreate has run, so this call depends on that
        // order.
        Toast toast = Toast.makeText(PingApplication.getInstance(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
