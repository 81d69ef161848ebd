/*
 * Binds ALIDDMShidaiActivity's shiRcTop list from the shi_rc id and forwards clicks on shidai_back
 * to onViewClicked. The decor view is the search root, so setContentView must come first. unbind
 * may run only once; after it, target is null and another call throws IllegalStateException.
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
 * Binds the views of ALIDDMShidaiActivity's layout into its fields and wires its clicks (ButterKnife's
 * generated form; the project has no annotation processor).
 */
public class ALIDDMShidaiActivity_ViewBinding implements Unbinder {
  private ALIDDMShidaiActivity target;

  private View viewshidai_back;

  @UiThread
  public ALIDDMShidaiActivity_ViewBinding(ALIDDMShidaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALIDDMShidaiActivity_ViewBinding(final ALIDDMShidaiActivity target, View source) {
    this.target = target;

    View view;
    // Field and id names differ here: shiRcTop is filled from R.id.shi_rc, and a wrong type or
    // missing id throws.
    target.shiRcTop = Utils.findRequiredViewAsType(source, R.id.shi_rc, "field 'shiRcTop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shidai_back, "method 'onViewClicked'");
    viewshidai_back = view;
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
    ALIDDMShidaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shiRcTop = null;

    // Clearing the listener removes the captured reference to the activity.
    viewshidai_back.setOnClickListener(null);
    viewshidai_back = null;
  }
}
