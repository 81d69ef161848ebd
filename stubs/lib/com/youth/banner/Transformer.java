/*
 * Stand-in for the youth Banner library (1.4 API), written for this project because no registry
 * serves it: the page transformers a Banner can be given by class.
 */
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer classes for {@link Banner#setBannerAnimation(Class)}.
 */
public class Transformer {

    /** Pages slide side by side, as a plain ViewPager does. */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /**
     * Leaves each page where the ViewPager puts it, so pages simply slide.
     */
    public static class DefaultTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
        }
    }
}
