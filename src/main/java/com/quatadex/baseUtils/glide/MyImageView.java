/*
 * ImageView that loads a picture from a URL string through Glide; its three constructors only pass
 * through, so it can be built in code or inflated from XML.
 */
package com.quatadex.baseUtils.glide;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * 可直接按网址加载图片的 ImageView（Glide）。
 */
public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageURL(String url) {
        // Glide ties the request to getContext() and, by loading into this view, replaces any
        // request still pending for it.
        Glide.with(getContext()).load(url).into(this);
    }
}
