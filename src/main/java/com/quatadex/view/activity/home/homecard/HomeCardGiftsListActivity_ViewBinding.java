/*
 * Looks up HomeCardGiftsListActivity's sort controls and list in a root view, stores them in the
 * activity's fields, and routes taps on the back area and the search-text area to the activity's
 * onViewClicked(View). Every lookup is required: Utils.findRequiredViewAsType throws when an id is
 * absent or the view has another type, so the binding must be built after the activity's content
 * view is set. unbind reverses all of it, nulling the fields and detaching both listeners, and may
 * run only once.
 */
package com.quatadex.view.activity.home.homecard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class HomeCardGiftsListActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound marker: unbind sets it to null, and a null here means the bindings
   * are already released.
   */
  private HomeCardGiftsListActivity target;

  /**
   * Kept only so unbind can detach the back area's click listener.
   */
  private View view2131231055;

  /**
   * Kept only so unbind can detach the search-text area's click listener.
   */
  private View view2131231061;

  public HomeCardGiftsListActivity_ViewBinding(HomeCardGiftsListActivity target) {
    // Searches from the window's decor view, so any id inside the activity's window resolves.
    this(target, target.getWindow().getDecorView());
  }

  public HomeCardGiftsListActivity_ViewBinding(final HomeCardGiftsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.cardSales = Utils.findRequiredViewAsType(source, R.id.card_sales, "field 'cardSales'", TextView.class);
    target.cardSalesClick = Utils.findRequiredViewAsType(source, R.id.card_sales_click, "field 'cardSalesClick'", RelativeLayout.class);
    target.cardPrice = Utils.findRequiredViewAsType(source, R.id.card_price, "field 'cardPrice'", TextView.class);
    target.cardPriceTop = Utils.findRequiredViewAsType(source, R.id.card_price_top, "field 'cardPriceTop'", ImageView.class);
    target.cardPriceUp = Utils.findRequiredViewAsType(source, R.id.card_price_up, "field 'cardPriceUp'", ImageView.class);
    target.cardPriceClick = Utils.findRequiredViewAsType(source, R.id.card_price_click, "field 'cardPriceClick'", RelativeLayout.class);
    target.cardNew = Utils.findRequiredViewAsType(source, R.id.card_new, "field 'cardNew'", TextView.class);
    target.cardNewTop = Utils.findRequiredViewAsType(source, R.id.card_new_top, "field 'cardNewTop'", ImageView.class);
    target.cardNewUp = Utils.findRequiredViewAsType(source, R.id.card_new_up, "field 'cardNewUp'", ImageView.class);
    target.cardNewClick = Utils.findRequiredViewAsType(source, R.id.card_new_click, "field 'cardNewClick'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_search_back_click, "method 'onViewClicked'");
    view2131231055 = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not reach the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed along because the same handler serves both clickable areas.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_text_click, "method 'onViewClicked'");
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeCardGiftsListActivity target = this.target;
    // A second call fails loudly instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardSales = null;
    target.cardSalesClick = null;
    target.cardPrice = null;
    target.cardPriceTop = null;
    target.cardPriceUp = null;
    target.cardPriceClick = null;
    target.cardNew = null;
    target.cardNewTop = null;
    target.cardNewUp = null;
    target.cardNewClick = null;
    target.recyclerView = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
  }
}
