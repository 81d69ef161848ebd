/*
 * ButterKnife binding for ClassfiyMoreActivity. It fills the activity's two text views and its
 * recycler view from the given tree and routes clicks on the back view to onViewClicked. unbind
 * clears those fields and removes the click listener, and it throws IllegalStateException if
 * called a second time.
 */
package com.quatadex.view.activity.classfiy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ClassfiyMoreActivity_ViewBinding implements Unbinder {
  private ClassfiyMoreActivity target;

  /**
   * Kept so that unbind can remove the listener installed here.
   */
  private View homeSearchBackClickView;

  public ClassfiyMoreActivity_ViewBinding(ClassfiyMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassfiyMoreActivity_ViewBinding(final ClassfiyMoreActivity target, View source) {
    this.target = target;

    target.moreText = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'moreText'", TextView.class);
    target.moreRc = Utils.findRequiredViewAsType(source, R.id.more_rc, "field 'moreRc'", RecyclerView.class);
    target.moreTextTitle = Utils.findRequiredViewAsType(source, R.id.more_text_title, "field 'moreTextTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.home_search_back_click, "method 'onViewClicked'");
    homeSearchBackClickView = view;
    // The debouncing listener ignores a click that arrives right after another, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassfiyMoreActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind call fail the null check above.
    this.target = null;

    target.moreText = null;
    target.moreRc = null;
    target.moreTextTitle = null;

    homeSearchBackClickView.setOnClickListener(null);
    homeSearchBackClickView = null;
  }
}
