/*
 * Connects ALIDDFukutaIntegalSubsidiaryActivity to its layout: the my_recyclerview view goes into
 * mRecyclerView, and a tap on add_back calls onViewClicked. unbind sets the field to null and
 * detaches the listener.
 */
package com.quatadex.view.activity.main.fukutajifen;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quatadex.R;

/**
 * Binds the views of ALIDDFukutaIntegalSubsidiaryActivity's layout into its fields and wires its clicks (ButterKnife's
 * generated form; the project has no annotation processor).
 */
public class ALIDDFukutaIntegalSubsidiaryActivity_ViewBinding implements Unbinder {
  private ALIDDFukutaIntegalSubsidiaryActivity target;

  private View viewadd_back;

  @UiThread
  public ALIDDFukutaIntegalSubsidiaryActivity_ViewBinding(ALIDDFukutaIntegalSubsidiaryActivity target) {
    // Looks up views under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALIDDFukutaIntegalSubsidiaryActivity_ViewBinding(final ALIDDFukutaIntegalSubsidiaryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // RecyclerView, so a layout change fails at bind time rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_back, "method 'onViewClicked'");
    viewadd_back = view;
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
    ALIDDFukutaIntegalSubsidiaryActivity target = this.target;
    // Guards against a double unbind; target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewadd_back.setOnClickListener(null);
    viewadd_back = null;
  }
}
