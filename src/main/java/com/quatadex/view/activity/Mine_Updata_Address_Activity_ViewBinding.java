/*
 * Connects Mine_Updata_Address_Activity to its layout: the constructor finds each annotated view
 * and assigns it to the activity's field, and it wires the back view to onViewClicked. unbind()
 * reverses this, and it may be called only once.
 */
package com.quatadex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class Mine_Updata_Address_Activity_ViewBinding implements Unbinder {
  private Mine_Updata_Address_Activity target;

  private View view2131231626;

  @UiThread
  public Mine_Updata_Address_Activity_ViewBinding(Mine_Updata_Address_Activity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Updata_Address_Activity_ViewBinding(final Mine_Updata_Address_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change that drops or retypes one of these views fails at bind time.
    target.addName = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'addName'", EditText.class);
    target.addPhone = Utils.findRequiredViewAsType(source, R.id.add_phone, "field 'addPhone'", EditText.class);
    target.addCity = Utils.findRequiredViewAsType(source, R.id.add_city, "field 'addCity'", TextView.class);
    target.addDetail = Utils.findRequiredViewAsType(source, R.id.add_detail, "field 'addDetail'", EditText.class);
    target.addAddressBtn = Utils.findRequiredViewAsType(source, R.id.add_address_btn, "field 'addAddressBtn'", Button.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.uodata_back, "method 'onViewClicked'");
    view2131231626 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // back calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Updata_Address_Activity target = this.target;
    // A second call throws, because target is cleared here; the fields and the back view's
    // listener are then set to null so the activity's views are no longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addName = null;
    target.addPhone = null;
    target.addCity = null;
    target.addDetail = null;
    target.addAddressBtn = null;
    target.rl4 = null;

    view2131231626.setOnClickListener(null);
    view2131231626 = null;
  }
}
