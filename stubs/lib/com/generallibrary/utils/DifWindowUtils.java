/*
 * Stand-in for com.generallibrary, the app author's own library, which no registry serves;
 * written for this project. Window measurements.
 */
package com.generallibrary.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Sizes of the system window parts.
 */
public class DifWindowUtils {

    /**
     * Height of the status bar in px, from the system's dimension; 0 if the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Width of the screen in px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
