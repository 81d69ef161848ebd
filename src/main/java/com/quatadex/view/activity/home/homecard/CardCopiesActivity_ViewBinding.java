/*
 * Wires CardCopiesActivity's bound fields and its onViewClicked method to views found under a
 * source view, and undoes that wiring in unbind. The one-argument constructor uses the activity's
 * decor view as the source. Each of the three search views gets a debouncing listener that
 * forwards to onViewClicked, and each is kept in a field so unbind can remove its listener.
 */
package com.quatadex.view.activity.home.homecard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;
import com.google.android.material.tabs.TabLayout;

public class CardCopiesActivity_ViewBinding implements Unbinder {
  private CardCopiesActivity target;

  private View view2131230821;

  private View view2131230820;

  private View view2131230822;

  @UiThread
  public CardCopiesActivity_ViewBinding(CardCopiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardCopiesActivity_ViewBinding(final CardCopiesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.classfiySearchBackClick = Utils.findRequiredViewAsType(source, R.id.classfiy_search_back_click, "field 'classfiySearchBackClick'", ImageView.class);
    target.classfiyTopNewsOnclick = Utils.findRequiredViewAsType(source, R.id.classfiy_top_news_onclick, "field 'classfiyTopNewsOnclick'", ImageView.class);
    target.tas = Utils.findRequiredViewAsType(source, R.id.tas, "field 'tas'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.classfiy_search_onclick, "method 'onViewClicked'");
    view2131230821 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so one quick double tap opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.classfiy_search_img_click, "method 'onViewClicked'");
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.classfiy_search_text_click, "method 'onViewClicked'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCopiesActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the fields and
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classfiySearchBackClick = null;
    target.classfiyTopNewsOnclick = null;
    target.tas = null;
    target.vp = null;

    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
  }
}
