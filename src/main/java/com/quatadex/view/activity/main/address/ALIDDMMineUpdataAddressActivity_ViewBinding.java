/*
 * Connects ALIDDMMineUpdataAddressActivity's view fields to views in its layout by id and sends
 * clicks on the back button to onViewClicked. The constructor has to run after setContentView
 * because it looks the views up under the given root. unbind clears the fields and the click
 * listener, and it may be called only once.
 */
package com.quatadex.view.activity.main.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMMineUpdataAddressActivity_ViewBinding implements Unbinder {
  private ALIDDMMineUpdataAddressActivity target;

  private View view7f0a010b;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public ALIDDMMineUpdataAddressActivity_ViewBinding(ALIDDMMineUpdataAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMMineUpdataAddressActivity_ViewBinding(final ALIDDMMineUpdataAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or the view has a different
    // type.
    target.addName = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'addName'", EditText.class);
    target.addPhone = Utils.findRequiredViewAsType(source, R.id.add_phone, "field 'addPhone'", EditText.class);
    target.addCity = Utils.findRequiredViewAsType(source, R.id.add_city, "field 'addCity'", TextView.class);
    target.addDetail = Utils.findRequiredViewAsType(source, R.id.add_detail, "field 'addDetail'", EditText.class);
    target.addAddressBtn = Utils.findRequiredViewAsType(source, R.id.add_address_btn, "field 'addAddressBtn'", Button.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.uodata_back, "method 'onViewClicked'");
    view7f0a010b = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDMMineUpdataAddressActivity target = this.target;
    // The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addName = null;
    target.addPhone = null;
    target.addCity = null;
    target.addDetail = null;
    target.addAddressBtn = null;
    target.rl4 = null;

    view7f0a010b.setOnClickListener(null);
    view7f0a010b = null;
  }
}
