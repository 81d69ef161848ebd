/*
 * Converts a pixel length into density-independent pixels using the display density of the given
 * context's resources.
 */
package com.quatadex.baseUtils.other;

import android.content.Context;

/**
 * dp 与 px 换算。
 */
public class ConvertDpPxUtils {

    /**
     * px 换成 dp（四舍五入）。
     */
    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative input to the nearest whole number: 45
        // px at density 2.0 is 22.5 + 0.5, which gives 23 dp.
        return (int) (pxValue / scale + 0.5f);
    }
}
