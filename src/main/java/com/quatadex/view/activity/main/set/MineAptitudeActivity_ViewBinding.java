/*
 * Unbinder that ButterKnife.bind(MineAptitudeActivity) creates: it fills the six EditText fields
 * and the jdtNext button from the view tree and wires insall_back to the activity's no-argument
 * onViewClicked. jdtNext gets no listener here because the activity attaches its own in onclick.
 * unbind clears all seven fields and the back listener, and may succeed only once.
 */
package com.quatadex.view.activity.main.set;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MineAptitudeActivity_ViewBinding implements Unbinder {
  private MineAptitudeActivity target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view7f080173;

  @UiThread
  public MineAptitudeActivity_ViewBinding(MineAptitudeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAptitudeActivity_ViewBinding(final MineAptitudeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has a different type, so the layout must
    // keep these ids with matching types; jdtNext, for instance, must be a Button.
    target.jdtUnit = Utils.findRequiredViewAsType(source, R.id.jdt_unit, "field 'jdtUnit'", EditText.class);
    target.jdtPaytakes = Utils.findRequiredViewAsType(source, R.id.jdt_paytakes, "field 'jdtPaytakes'", EditText.class);
    target.jdtAddress = Utils.findRequiredViewAsType(source, R.id.jdt_address, "field 'jdtAddress'", EditText.class);
    target.jdtPhone = Utils.findRequiredViewAsType(source, R.id.jdt_phone, "field 'jdtPhone'", EditText.class);
    target.jdtBank = Utils.findRequiredViewAsType(source, R.id.jdt_bank, "field 'jdtBank'", EditText.class);
    target.jdtAccount = Utils.findRequiredViewAsType(source, R.id.jdt_account, "field 'jdtAccount'", EditText.class);
    target.jdtNext = Utils.findRequiredViewAsType(source, R.id.jdt_next, "field 'jdtNext'", Button.class);
    view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
    view7f080173 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled on the main thread.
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
    // target is cleared right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are cleared; the listener the activity put on the jdtNext view stays on
    // that view.
    target.jdtUnit = null;
    target.jdtPaytakes = null;
    target.jdtAddress = null;
    target.jdtPhone = null;
    target.jdtBank = null;
    target.jdtAccount = null;
    target.jdtNext = null;

    // Detaching the listener stops the back view from calling into the activity after unbind.
    view7f080173.setOnClickListener(null);
    view7f080173 = null;
  }
}
