/*
 * ButterKnife binding for ALIDDMCartActivity. The constructor finds the button layout, the
 * expandable list and the back image in the given view tree (the window's decor view by default)
 * and stores them in the activity's fields; unbind sets those fields back to null.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, and calling unbind
 * twice throws IllegalStateException.
 */
package com.quatadex.view.activity.cart;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMCartActivity_ViewBinding implements Unbinder {
  private ALIDDMCartActivity target;

  public ALIDDMCartActivity_ViewBinding(ALIDDMCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMCartActivity_ViewBinding(ALIDDMCartActivity target, View source) {
    this.target = target;

    target.rl_btn = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl_btn'", RelativeLayout.class);
    target.exlv = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'exlv'", ExpandableListView.class);
    target.carBack = Utils.findRequiredViewAsType(source, R.id.car_back, "field 'carBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ALIDDMCartActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rl_btn = null;
    target.exlv = null;
    target.carBack = null;
  }
}
