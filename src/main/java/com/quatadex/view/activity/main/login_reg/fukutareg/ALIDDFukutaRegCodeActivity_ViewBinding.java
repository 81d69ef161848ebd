/*
 * Connects ALIDDFukutaRegCodeActivity to its layout. The constructor finds each required view by
 * id, stores it in the activity's fields and routes taps on sel_back to onViewClicked. unbind
 * undoes all of this.
 */
package com.quatadex.view.activity.main.login_reg.fukutareg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDFukutaRegCodeActivity_ViewBinding implements Unbinder {
  private ALIDDFukutaRegCodeActivity target;

  private View selBackView;

  /**
   * Uses the window's decor view as the root in which every id is searched.
   */
  public ALIDDFukutaRegCodeActivity_ViewBinding(ALIDDFukutaRegCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDFukutaRegCodeActivity_ViewBinding(final ALIDDFukutaRegCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.codeText = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'codeText'", EditText.class);
    target.codeErrorText = Utils.findRequiredViewAsType(source, R.id.code_error_text, "field 'codeErrorText'", TextView.class);
    target.codeSubmit = Utils.findRequiredViewAsType(source, R.id.code_submit, "field 'codeSubmit'", Button.class);
    view = Utils.findRequiredView(source, R.id.sel_back, "method 'onViewClicked'");
    selBackView = view;
    // The debouncing listener turns rapid repeated taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDFukutaRegCodeActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeText = null;
    target.codeErrorText = null;
    target.codeSubmit = null;

    // Removing the listener drops the activity reference held by the anonymous class.
    selBackView.setOnClickListener(null);
    selBackView = null;
  }
}
