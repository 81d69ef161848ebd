/*
 * Fades ViewPager pages by distance from the center. Alpha falls linearly from 1 at position 0 to
 * 0.3 at ±1 and stays 0.3 beyond, and the value is also set as the page's string tag.
 */
package com.quatadex.view.view_adapter;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public class PageAlphaTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        float scale;

        if(position <= -1.0F || position > 1.0F) {
            scale = 0.3f;
        } else if( position < 0.0F ) {
            // For example, position -0.5 gives 1 - 7*0.5/10 = 0.65, the same alpha as +0.5.
            scale = 1.0F - 7 * (- position) / 10;
        } else {
            scale = 1.0F - 7 * position/10;
        }

        view.setTag(String.valueOf(scale));
        view.setAlpha(scale);
    }
}
