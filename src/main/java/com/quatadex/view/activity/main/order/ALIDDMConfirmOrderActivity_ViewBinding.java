/*
 * Attaches the order screen fields of ALIDDMConfirmOrderActivity to views found in its layout.
 * These cover the address block, prices, balances, check boxes and the expandable goods list. It
 * also wires the back view to the activity's no-argument onViewClicked(). The constructor fills
 * every field in one pass, and unbind() nulls the same fields and detaches the single listener.
 * The two must stay in step: a field added to the activity needs a lookup here and a matching
 * null-out in unbind().
 */
package com.quatadex.view.activity.main.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;
import com.quatadex.view.viewAdapter.packaging.recyclerview.NestedExpandaleListView;

public class ALIDDMConfirmOrderActivity_ViewBinding implements Unbinder {
  private ALIDDMConfirmOrderActivity target;

  private View view7f080289;

  public ALIDDMConfirmOrderActivity_ViewBinding(ALIDDMConfirmOrderActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMConfirmOrderActivity_ViewBinding(final ALIDDMConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another class throws with the field named
    // in the message, instead of leaving the field null.
    target.orderAddAddressBtn = Utils.findRequiredViewAsType(source, R.id.order_add_address_btn, "field 'orderAddAddressBtn'", RelativeLayout.class);
    target.orderJg = Utils.findRequiredViewAsType(source, R.id.order_jg, "field 'orderJg'", TextView.class);
    target.orderAddPrice = Utils.findRequiredViewAsType(source, R.id.order_add_price, "field 'orderAddPrice'", TextView.class);
    target.orderUserName = Utils.findRequiredViewAsType(source, R.id.order_user_name, "field 'orderUserName'", TextView.class);
    target.orderUserPhone = Utils.findRequiredViewAsType(source, R.id.order_user_phone, "field 'orderUserPhone'", TextView.class);
    target.orderUserAddress = Utils.findRequiredViewAsType(source, R.id.order_user_address, "field 'orderUserAddress'", TextView.class);
    target.orderUserImg = Utils.findRequiredViewAsType(source, R.id.order_user_img, "field 'orderUserImg'", ImageView.class);
    target.orderPayment = Utils.findRequiredViewAsType(source, R.id.order_payment, "field 'orderPayment'", Button.class);
    // The field rlIovnice is found by the id R.id.rl7, so renaming either side means changing this
    // line.
    target.rlIovnice = Utils.findRequiredViewAsType(source, R.id.rl7, "field 'rlIovnice'", RelativeLayout.class);
    target.orderLeave = Utils.findRequiredViewAsType(source, R.id.order_leave, "field 'orderLeave'", EditText.class);
    target.orderUnit = Utils.findRequiredViewAsType(source, R.id.order_unit, "field 'orderUnit'", TextView.class);
    target.orderDetail = Utils.findRequiredViewAsType(source, R.id.order_detail, "field 'orderDetail'", TextView.class);
    target.orderBalance = Utils.findRequiredViewAsType(source, R.id.order_balance, "field 'orderBalance'", TextView.class);
    target.orderBabtn = Utils.findRequiredViewAsType(source, R.id.order_babtn, "field 'orderBabtn'", CheckBox.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.orderFreight = Utils.findRequiredViewAsType(source, R.id.order_freight, "field 'orderFreight'", TextView.class);
    // The view must be a NestedExpandaleListView; a plain list in the layout would fail the type
    // check here.
    target.exlv = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'exlv'", NestedExpandaleListView.class);
    target.orderGefBalance = Utils.findRequiredViewAsType(source, R.id.order_gef_balance, "field 'orderGefBalance'", TextView.class);
    target.orderGefCheckbox = Utils.findRequiredViewAsType(source, R.id.order_gef_checkbox, "field 'orderGefCheckbox'", CheckBox.class);
    target.orderGefRl = Utils.findRequiredViewAsType(source, R.id.order_gef_rl, "field 'orderGefRl'", RelativeLayout.class);
    // order_back has no field in the activity, so only the view itself is kept, in view7f080289,
    // for unbind().
    view = Utils.findRequiredView(source, R.id.order_back, "method 'onViewClicked'");
    view7f080289 = view;
    // Debounced, so rapid repeat taps on back reach onViewClicked only once until the main thread
    // has caught up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no View, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDMConfirmOrderActivity target = this.target;
    // Guards against a second unbind, which would otherwise use the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderAddAddressBtn = null;
    target.orderJg = null;
    target.orderAddPrice = null;
    target.orderUserName = null;
    target.orderUserPhone = null;
    target.orderUserAddress = null;
    target.orderUserImg = null;
    target.orderPayment = null;
    target.rlIovnice = null;
    target.orderLeave = null;
    target.orderUnit = null;
    target.orderDetail = null;
    target.orderBalance = null;
    target.orderBabtn = null;
    target.scrollview = null;
    target.orderFreight = null;
    target.exlv = null;
    target.orderGefBalance = null;
    target.orderGefCheckbox = null;
    target.orderGefRl = null;

    // Detaching the listener breaks the link from the view back to the activity through the
    // anonymous class.
    view7f080289.setOnClickListener(null);
    view7f080289 = null;
  }
}
