/*
 * ButterKnife binder for Add_Address_Activity: it looks up each annotated view in the given root
 * and stores it in the activity's fields, and links the back button to onViewClicked. unbind()
 * clears those fields and the back listener, and may only be called once.
 */
package com.quatadex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class Add_Address_Activity_ViewBinding implements Unbinder {
  private Add_Address_Activity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View backView;

  @UiThread
  public Add_Address_Activity_ViewBinding(Add_Address_Activity target) {
    // Binds against the window's decor view, so it must run after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Add_Address_Activity_ViewBinding(final Add_Address_Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.addAddress = Utils.findRequiredViewAsType(source, R.id.add_address_btn, "field 'addAddress'", Button.class);
    target.addName = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'addName'", EditText.class);
    target.addPhone = Utils.findRequiredViewAsType(source, R.id.add_phone, "field 'addPhone'", EditText.class);
    target.addDetail = Utils.findRequiredViewAsType(source, R.id.add_detail, "field 'addDetail'", EditText.class);
    target.rlprovince = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rlprovince'", RelativeLayout.class);
    target.addCity = Utils.findRequiredViewAsType(source, R.id.add_city, "field 'addCity'", TextView.class);
    target.addDetailCheck = Utils.findRequiredViewAsType(source, R.id.add_detail_check, "field 'addDetailCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // finish only once.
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
    Add_Address_Activity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAddress = null;
    target.addName = null;
    target.addPhone = null;
    target.addDetail = null;
    target.rlprovince = null;
    target.addCity = null;
    target.addDetailCheck = null;

    // Removing the listener drops the anonymous listener's reference to the target activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
