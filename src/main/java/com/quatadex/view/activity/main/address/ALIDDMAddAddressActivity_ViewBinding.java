/*
 * Fills the activity's seven annotated view fields by id and checks each one's type, then wires
 * add_back to onViewClicked through a debouncing click listener. The one-argument constructor uses
 * the window's decor view as the search root. unbind clears every field and the listener, and it
 * rejects a second call.
 */
package com.quatadex.view.activity.main.address;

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

public class ALIDDMAddAddressActivity_ViewBinding implements Unbinder {
  private ALIDDMAddAddressActivity target;

  private View addBackView;

  public ALIDDMAddAddressActivity_ViewBinding(ALIDDMAddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMAddAddressActivity_ViewBinding(final ALIDDMAddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // stated class, so the activity never receives a null or mistyped field.
    target.addAddress = Utils.findRequiredViewAsType(source, R.id.add_address_btn, "field 'addAddress'", Button.class);
    target.addName = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'addName'", EditText.class);
    target.addPhone = Utils.findRequiredViewAsType(source, R.id.add_phone, "field 'addPhone'", EditText.class);
    target.addDetail = Utils.findRequiredViewAsType(source, R.id.add_detail, "field 'addDetail'", EditText.class);
    target.rlprovince = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rlprovince'", RelativeLayout.class);
    target.addCity = Utils.findRequiredViewAsType(source, R.id.add_city, "field 'addCity'", TextView.class);
    target.addDetailCheck = Utils.findRequiredViewAsType(source, R.id.add_detail_check, "field 'addDetailCheck'", CheckBox.class);
    // The back view is kept in addBackView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.add_back, "method 'onViewClicked'");
    addBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target is set to null, the
    // marker that blocks a repeat unbind.
    ALIDDMAddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any callback still touching them
    // must not run after unbind.
    target.addAddress = null;
    target.addName = null;
    target.addPhone = null;
    target.addDetail = null;
    target.rlprovince = null;
    target.addCity = null;
    target.addDetailCheck = null;

    addBackView.setOnClickListener(null);
    addBackView = null;
  }
}
