/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), written for this project
 * because no registry serves it: dp to px conversion.
 */
package com.lcodecore.tkrefreshlayout.utils;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
