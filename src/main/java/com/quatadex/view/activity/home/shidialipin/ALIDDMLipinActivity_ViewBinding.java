/*
 * Binds ALIDDMLipinActivity's liRcTop list and forwards clicks on the back image to onViewClicked.
 * The search starts from the decor view, so the content view must be set before binding. unbind
 * releases the field and the listener exactly once; a repeat call finds target null and throws
 * IllegalStateException.
 */
package com.quatadex.view.activity.home.shidialipin;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quatadex.R;

/**
 * Binds the views of ALIDDMLipinActivity's layout into its fields and wires its clicks (ButterKnife's
 * generated form; the project has no annotation processor).
 */
public class ALIDDMLipinActivity_ViewBinding implements Unbinder {
  private ALIDDMLipinActivity target;

  private View viewimg_win_back;

  @UiThread
  public ALIDDMLipinActivity_ViewBinding(ALIDDMLipinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALIDDMLipinActivity_ViewBinding(final ALIDDMLipinActivity target, View source) {
    this.target = target;

    View view;
    // Throws if li_rc_top is absent or is not a RecyclerView, and its message names liRcTop.
    target.liRcTop = Utils.findRequiredViewAsType(source, R.id.li_rc_top, "field 'liRcTop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_win_back, "method 'onViewClicked'");
    viewimg_win_back = view;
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
    ALIDDMLipinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liRcTop = null;

    // Detaching the listener lets the activity be collected, since the listener captures target.
    viewimg_win_back.setOnClickListener(null);
    viewimg_win_back = null;
  }
}
