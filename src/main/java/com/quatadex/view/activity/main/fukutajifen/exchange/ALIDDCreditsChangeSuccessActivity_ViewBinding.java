/*
 * Binder for the success screen. The constructor fills the text view and the two button fields,
 * and attaches a debounced back listener that calls onViewClicked; unbind clears them again. The
 * two buttons get their click listeners in the activity itself, so the back view is the only one
 * kept here for release.
 */
package com.quatadex.view.activity.main.fukutajifen.exchange;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDCreditsChangeSuccessActivity_ViewBinding implements Unbinder {
  private ALIDDCreditsChangeSuccessActivity target;

  private View selBackView;

  public ALIDDCreditsChangeSuccessActivity_ViewBinding(ALIDDCreditsChangeSuccessActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDCreditsChangeSuccessActivity_ViewBinding(final ALIDDCreditsChangeSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mainChangeTextId = Utils.findRequiredViewAsType(source, R.id.main_change_text_id, "field 'mainChangeTextId'", TextView.class);
    target.mainGoMainId = Utils.findRequiredViewAsType(source, R.id.main_go_main_id, "field 'mainGoMainId'", Button.class);
    target.mainGoHomeId = Utils.findRequiredViewAsType(source, R.id.main_go_home_id, "field 'mainGoHomeId'", Button.class);
    view = Utils.findRequiredView(source, R.id.sel_back, "method 'onViewClicked'");
    selBackView = view;
    // The debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDCreditsChangeSuccessActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainChangeTextId = null;
    target.mainGoMainId = null;
    target.mainGoHomeId = null;

    selBackView.setOnClickListener(null);
    selBackView = null;
  }
}
