/*
 * Binds the shopping card fragment's RecyclerView and search EditText from its layout into the
 * fragment's fields, and sets both back to null on unbind.
 */
package com.quatadex.view.fragment.exchangecardfragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

/**
 * ALIDDMShoppingFragment 购物卡 ViewBinding
 */

public class ALIDDMShoppingFragment_ViewBinding implements Unbinder {
    private ALIDDMShoppingFragment target;

    public ALIDDMShoppingFragment_ViewBinding(ALIDDMShoppingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the requested
        // type.
        target.cardRc = Utils.findRequiredViewAsType(source, R.id.home_gidd_rc_inside, "field 'cardRc'", RecyclerView.class);
        target.homeSearchTextClick = Utils.findRequiredViewAsType(source, R.id.home_search_text_click, "field 'homeSearchTextClick'", EditText.class);
    }

    @Override
    public void unbind() {
        ALIDDMShoppingFragment target = this.target;
        // Unbinding works only once; a later call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardRc = null;
        target.homeSearchTextClick = null;
    }
}
