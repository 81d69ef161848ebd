/*
 * Connects ALIDDFukutaAllianceInActivity to its layout: the alliance_rc list goes into
 * mRecyclerView, and a debounced tap on insall_back calls onViewClicked with the tapped view.
 * unbind reverses both and fails if it is called twice.
 */
package com.quatadex.view.activity.main.fukutajifen.alliancein;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quatadex.R;

/**
 * Binds the views of ALIDDFukutaAllianceInActivity's layout into its fields and wires its clicks (ButterKnife's
 * generated form; the project has no annotation processor).
 */
public class ALIDDFukutaAllianceInActivity_ViewBinding implements Unbinder {
  private ALIDDFukutaAllianceInActivity target;

  private View viewinsall_back;

  @UiThread
  public ALIDDFukutaAllianceInActivity_ViewBinding(ALIDDFukutaAllianceInActivity target) {
    // Searches under the window's decor view, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALIDDFukutaAllianceInActivity_ViewBinding(final ALIDDFukutaAllianceInActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alliance_rc, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
    viewinsall_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the no-argument handlers of the other screens, this one receives the clicked
        // view, so the activity can tell click sources apart by id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ALIDDFukutaAllianceInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener stops insall_back from calling into a released activity.
    viewinsall_back.setOnClickListener(null);
    viewinsall_back = null;
  }
}
