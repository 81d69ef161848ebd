/*
 * Binds the gift card fragment's RecyclerView and image view from its layout into the fragment's
 * fields, and clears both on unbind.
 */
package com.quatadex.view.fragment.exchangecardfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;
import com.quatadex.baseUtils.glide.MyImageView;

/**
 * ALIDDMLinpinCardFragment 礼品卡 ViewBinding
 */

public class ALIDDMLinpinCardFragment_ViewBinding implements Unbinder {
    private ALIDDMLinpinCardFragment target;

    public ALIDDMLinpinCardFragment_ViewBinding(ALIDDMLinpinCardFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type.
        target.cardRc = Utils.findRequiredViewAsType(source, R.id.home_gidd_rc_inside, "field 'cardRc'", RecyclerView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", MyImageView.class);
    }

    @Override
    public void unbind() {
        ALIDDMLinpinCardFragment target = this.target;
        // Unbinding is allowed once; a second call throws because target was set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardRc = null;
        target.img = null;
    }
}
