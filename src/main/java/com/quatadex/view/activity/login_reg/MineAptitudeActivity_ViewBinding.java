/*
 * Wires MineAptitudeActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's matching field, and attaches a debounced click listener to the back
 * view that calls onViewClicked. unbind reverses this by nulling the activity's fields and
 * detaching the listener, and it may run only once per binding.
 */
package com.quatadex.view.activity.login_reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MineAptitudeActivity_ViewBinding implements Unbinder {
  private MineAptitudeActivity target;

  /**
   * Held so unbind can later remove the listener from the back view.
   */
  private View view2131231136;

  @UiThread
  public MineAptitudeActivity_ViewBinding(MineAptitudeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAptitudeActivity_ViewBinding(final MineAptitudeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // a different type.
    target.jdtUnit = Utils.findRequiredViewAsType(source, R.id.jdt_unit, "field 'jdtUnit'", EditText.class);
    target.jdtPaytakes = Utils.findRequiredViewAsType(source, R.id.jdt_paytakes, "field 'jdtPaytakes'", EditText.class);
    target.jdtAddress = Utils.findRequiredViewAsType(source, R.id.jdt_address, "field 'jdtAddress'", EditText.class);
    target.jdtPhone = Utils.findRequiredViewAsType(source, R.id.jdt_phone, "field 'jdtPhone'", EditText.class);
    target.jdtBank = Utils.findRequiredViewAsType(source, R.id.jdt_bank, "field 'jdtBank'", EditText.class);
    target.jdtAccount = Utils.findRequiredViewAsType(source, R.id.jdt_account, "field 'jdtAccount'", EditText.class);
    target.jdtNext = Utils.findRequiredViewAsType(source, R.id.jdt_next, "field 'jdtNext'", Button.class);
    view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
    view2131231136 = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards the click to the
    // activity.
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
    MineAptitudeActivity target = this.target;
    // A second call throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jdtUnit = null;
    target.jdtPaytakes = null;
    target.jdtAddress = null;
    target.jdtPhone = null;
    target.jdtBank = null;
    target.jdtAccount = null;
    target.jdtNext = null;

    // Detaching the listener drops the activity reference that the anonymous listener captured
    // from the final target parameter.
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
  }
}
