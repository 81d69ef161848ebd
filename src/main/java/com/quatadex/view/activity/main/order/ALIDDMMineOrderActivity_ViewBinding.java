/*
 * Wires the order list activity's back button to its onViewClicked, which finishes the activity,
 * and removes that listener again in unbind. The one-argument constructor searches the activity's
 * whole window decor view for the button.
 */
package com.quatadex.view.activity.main.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMMineOrderActivity_ViewBinding implements Unbinder {
  private ALIDDMMineOrderActivity target;

  private View classfiySearchBackView;

  public ALIDDMMineOrderActivity_ViewBinding(ALIDDMMineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMMineOrderActivity_ViewBinding(final ALIDDMMineOrderActivity target, View source) {
    this.target = target;

    // A required lookup, so binding fails at once if the layout lacks classfiy_search_back_click.
    classfiySearchBackView = Utils.findRequiredView(source, R.id.classfiy_search_back_click, "method 'onViewClicked'");
    classfiySearchBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDMMineOrderActivity target = this.target;
    // Unbinding works only once, because target is set to null below and a second call then
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    classfiySearchBackView.setOnClickListener(null);
    classfiySearchBackView = null;
  }
}
