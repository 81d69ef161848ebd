/*
 * Reports a banner image click with the view, its bean and an int.
 */
package com.quatadex.view.banner;

import android.view.View;

import com.quatadex.retrofitContral.bean.home.datahome.HomeBean;

public interface ImageCycleViewListener {
    public void onImageClick(View v, HomeBean bean,int mWhat);
}
