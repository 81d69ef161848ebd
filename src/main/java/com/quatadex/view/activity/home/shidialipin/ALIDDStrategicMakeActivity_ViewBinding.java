/*
 * Binds ALIDDStrategicMakeActivity's mRecyclerview field and routes clicks on layout_my_back to
 * onViewClicked. The one-argument constructor looks up views under the decor view, so the layout
 * must be inflated first. unbind clears target before the field and listener, so calling it a
 * second time throws IllegalStateException.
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
 * Binds the views of ALIDDStrategicMakeActivity's layout into its fields and wires its clicks (ButterKnife's
 * generated form; the project has no annotation processor).
 */
public class ALIDDStrategicMakeActivity_ViewBinding implements Unbinder {
  private ALIDDStrategicMakeActivity target;

  private View viewlayout_my_back;

  @UiThread
  public ALIDDStrategicMakeActivity_ViewBinding(ALIDDStrategicMakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALIDDStrategicMakeActivity_ViewBinding(final ALIDDStrategicMakeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    // findRequiredView throws IllegalStateException if layout_my_back is missing, naming
    // onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.layout_my_back, "method 'onViewClicked'");
    viewlayout_my_back = view;
    // The debouncing listener ignores repeat taps until it is re-enabled, so a double tap calls
    // onViewClicked once.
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
    ALIDDStrategicMakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;

    viewlayout_my_back.setOnClickListener(null);
    viewlayout_my_back = null;
  }
}
