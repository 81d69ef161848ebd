/*
 * Stand-in for yatoooon ScreenAdaptation, written for this project because no registry serves
 * it. Layouts are drawn for a screen DESIGN_WIDTH px wide; loadView scales a view tree's sizes,
 * margins, padding and text sizes by the screen's width over that design width.
 */
package com.yatoooon.screenadaptation;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Scales views laid out for the design width to the screen's width.
 */
public class ScreenAdapterTools {

    /** Width in px of the screen the layouts were drawn for. */
    private static final int DESIGN_WIDTH = 750;

    private static ScreenAdapterTools sInstance;

    /** Screen width over design width; 1 until a context gives the screen. */
    private float mScale = 1f;
    /** Views already scaled, so a view reached twice is not scaled twice. */
    private final Set<View> mScaled = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private ScreenAdapterTools() {
    }

    public static synchronized ScreenAdapterTools getInstance() {
        if (sInstance == null) {
            sInstance = new ScreenAdapterTools();
        }
        return sInstance;
    }

    /**
     * Reads the screen width once at start-up, so that views are scaled even before any reset.
     */
    public static void init(Context context) {
        getInstance().reset(context);
    }

    /**
     * Reads the width of the screen that context shows on.
     */
    public void reset(Context context) {
        mScale = context.getResources().getDisplayMetrics().widthPixels / (float) DESIGN_WIDTH;
    }

    /**
     * Scales view and, for a ViewGroup, every view inside it: fixed width and height, margins,
     * padding and text size.
     */
    public void loadView(View view) {
        if (mScaled.add(view)) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = scaleSize(params.width);
                params.height = scaleSize(params.height);
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                    margins.setMargins(scale(margins.leftMargin), scale(margins.topMargin),
                            scale(margins.rightMargin), scale(margins.bottomMargin));
                }
                view.setLayoutParams(params);
            }
            view.setPadding(scale(view.getPaddingLeft()), scale(view.getPaddingTop()),
                    scale(view.getPaddingRight()), scale(view.getPaddingBottom()));
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * mScale);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadView(group.getChildAt(i));
            }
        }
    }

    /** A width or height: MATCH_PARENT and WRAP_CONTENT stay as they are. */
    private int scaleSize(int size) {
        return size > 0 ? scale(size) : size;
    }

    /** A length in px; a length that was not 0 stays at least 1 px. */
    private int scale(int px) {
        if (px == 0) {
            return 0;
        }
        int scaled = Math.round(px * mScale);
        return scaled == 0 ? (px > 0 ? 1 : -1) : scaled;
    }
}
