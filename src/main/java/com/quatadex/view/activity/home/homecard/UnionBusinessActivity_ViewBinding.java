/*
 * Binds UnionBusinessActivity's RecyclerView field and sends clicks on the back image to
 * onViewClicked. The activity constructor looks up views under the decor view, so the layout must
 * already be set. unbind nulls target first, which makes any second call throw
 * IllegalStateException, and then clears the field and the listener.
 */
package com.quatadex.view.activity.home.homecard;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quatadex.R;

/**
 * Binds the views of UnionBusinessActivity's layout into its fields and wires its clicks (ButterKnife's
 * generated form; the project has no annotation processor).
 */
public class UnionBusinessActivity_ViewBinding implements Unbinder {
  private UnionBusinessActivity target;

  private View viewimg_union_back;

  @UiThread
  public UnionBusinessActivity_ViewBinding(UnionBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnionBusinessActivity_ViewBinding(final UnionBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    // findRequiredView throws IllegalStateException when img_union_back is not in the layout, and
    // its message names onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_union_back, "method 'onViewClicked'");
    viewimg_union_back = view;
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
    UnionBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;

    // Clearing the listener breaks the view's hold on the activity through the captured target.
    viewimg_union_back.setOnClickListener(null);
    viewimg_union_back = null;
  }
}
