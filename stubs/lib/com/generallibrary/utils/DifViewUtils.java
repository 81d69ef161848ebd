/*
 * Stand-in for com.generallibrary, the app author's own library, which no registry serves;
 * written for this project. View size conversions.
 */
package com.generallibrary.utils;

import android.content.Context;

/**
 * Converts view sizes between units.
 */
public class DifViewUtils {

    /** dp to px, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
