/*
 * Shifts ViewPager pages horizontally by a fraction of the screen width as they move off center,
 * either moving the whole page or only one tagged child view. The width is measured once in the
 * constructor and reused on every transformPage call, and pages one full width or more off center
 * are left untranslated.
 */
package com.quatadex.view.view_adapter;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.quatadex.helloAlidd.PingApplication;
import com.generallibrary.utils.DifWindowUtils;

//ViewPager的平移 前后视图按屏幕宽度偏移
public class PageOffsetTransformer implements ViewPager.PageTransformer {

    public static final String IMG_TAG = "aaa";

    private float offSetScale ;
    private boolean isFindByTag = false;
    private int width;

    public PageOffsetTransformer() {
        this.offSetScale = 0.38f;
        this.width = DifWindowUtils.getScreenWidth(PingApplication.getInstance());
    }

    /**
     * When isFindByTag is true, only the descendant tagged IMG_TAG is moved, so every page layout
     * must contain a view with that tag.
     */
    public PageOffsetTransformer(boolean isFindByTag, float offSetScale) {
        this.width = DifWindowUtils.getScreenWidth(PingApplication.getInstance()); //获取屏幕的宽度( px )
        this.offSetScale = offSetScale;
        if(isFindByTag) {
            this.isFindByTag = true;
        }
    }

    @Override
    public void transformPage(View view, float position) {
        float translationX;

        if(position <= -1.0F){
            translationX = 0.0f;
        } else if(position < 0){ //(-1,0)
            // Both sides of center use the same formula; e.g. offSetScale 0.38, width 1080 and
            // position 0.5 give -0.5*0.38*1080 = -205.2 px, and position -0.5 gives +205.2 px,
            // pulling each neighbor back toward the center.
            translationX = -position*offSetScale * width;
        } else if(position <= 1.0F) { //[0,1]
            translationX = -position*offSetScale * width;
        } else { //(1,+Infinity]
            // A page jumps back to translation 0 once it passes ±1, which is hidden only while
            // such pages are off screen.
            translationX = 0.0f;
        }

        View targetView;
        if(isFindByTag) {
            targetView = view.findViewWithTag(IMG_TAG);
        } else {
            targetView = view;
        }
        targetView.setTranslationX(translationX);
    }
}
