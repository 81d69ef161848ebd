/*
 * Loads each banner image into its view with Glide, stretched to fill the view.
 */
package com.quatadex.view.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quatadex.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 图片加载器：用 Glide 把图片地址加载进轮播图的 ImageView。
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // String.valueOf accepts any path object and passes its text form to Glide.
        Glide.with(context).load(String.valueOf(path)).
                placeholder(R.mipmap.icon_logo_error_square).
                error(R.mipmap.icon_logo_error_square).
                into(imageView);
    }
}
