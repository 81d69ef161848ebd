/*
 * Connects Confirm_order_Activity's annotated fields to views found by id under a root view, and
 * wires the back button to onViewClicked. unbind reverses this: it clears every field and detaches
 * the click listener. A binding can be cleared only once; a second unbind throws.
 */
package com.quatadex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class Confirm_order_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private Confirm_order_Activity target;

  /**
   * Holds the back button so unbind can remove the listener attached here.
   */
  private View view7f080098;

  @UiThread
  public Confirm_order_Activity_ViewBinding(Confirm_order_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Confirm_order_Activity_ViewBinding(final Confirm_order_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the description
    // string names the field in that error.
    target.orderAddAddressBtn = Utils.findRequiredViewAsType(source, R.id.order_add_address_btn, "field 'orderAddAddressBtn'", RelativeLayout.class);
    target.orderImg = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'orderImg'", ImageView.class);
    target.orderGoodsName = Utils.findRequiredViewAsType(source, R.id.order_goods_name, "field 'orderGoodsName'", TextView.class);
    target.orderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'orderGoodsPrice'", TextView.class);
    target.orderGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'orderGoodsNum'", TextView.class);
    target.orderNumText = Utils.findRequiredViewAsType(source, R.id.order_num_text, "field 'orderNumText'", TextView.class);
    target.orderJg = Utils.findRequiredViewAsType(source, R.id.order_jg, "field 'orderJg'", TextView.class);
    target.orderAddPrice = Utils.findRequiredViewAsType(source, R.id.order_add_price, "field 'orderAddPrice'", TextView.class);
    target.orderJian = Utils.findRequiredViewAsType(source, R.id.order_jian, "field 'orderJian'", TextView.class);
    target.orderJia = Utils.findRequiredViewAsType(source, R.id.order_jia, "field 'orderJia'", TextView.class);
    target.orderUserName = Utils.findRequiredViewAsType(source, R.id.order_user_name, "field 'orderUserName'", TextView.class);
    target.orderUserPhone = Utils.findRequiredViewAsType(source, R.id.order_user_phone, "field 'orderUserPhone'", TextView.class);
    target.orderUserAddress = Utils.findRequiredViewAsType(source, R.id.order_user_address, "field 'orderUserAddress'", TextView.class);
    target.orderUserImg = Utils.findRequiredViewAsType(source, R.id.order_user_img, "field 'orderUserImg'", ImageView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.orderPayment = Utils.findRequiredViewAsType(source, R.id.order_payment, "field 'orderPayment'", Button.class);
    target.rlIovnice = Utils.findRequiredViewAsType(source, R.id.rl7, "field 'rlIovnice'", RelativeLayout.class);
    target.orderLeave = Utils.findRequiredViewAsType(source, R.id.order_leave, "field 'orderLeave'", EditText.class);
    target.orderJianRl = Utils.findRequiredViewAsType(source, R.id.order_jian_rl, "field 'orderJianRl'", RelativeLayout.class);
    target.orderJiaRl = Utils.findRequiredViewAsType(source, R.id.order_jia_rl, "field 'orderJiaRl'", RelativeLayout.class);
    target.orderUnit = Utils.findRequiredViewAsType(source, R.id.order_unit, "field 'orderUnit'", TextView.class);
    target.orderDetail = Utils.findRequiredViewAsType(source, R.id.order_detail, "field 'orderDetail'", TextView.class);
    target.orderBalance = Utils.findRequiredViewAsType(source, R.id.order_balance, "field 'orderBalance'", TextView.class);
    target.orderBabtn = Utils.findRequiredViewAsType(source, R.id.order_babtn, "field 'orderBabtn'", CheckBox.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.orderGoodsColor = Utils.findRequiredViewAsType(source, R.id.order_goods_color, "field 'orderGoodsColor'", TextView.class);
    // The back view is looked up without a cast because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.order_back, "method 'onViewClicked'");
    view7f080098 = view;
    // The debouncing listener ignores a second tap that arrives before the main thread re-enables
    // clicks, so onViewClicked runs once per burst.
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
    Confirm_order_Activity target = this.target;
    // The check comes before any field is touched, so a second call fails without changing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderAddAddressBtn = null;
    target.orderImg = null;
    target.orderGoodsName = null;
    target.orderGoodsPrice = null;
    target.orderGoodsNum = null;
    target.orderNumText = null;
    target.orderJg = null;
    target.orderAddPrice = null;
    target.orderJian = null;
    target.orderJia = null;
    target.orderUserName = null;
    target.orderUserPhone = null;
    target.orderUserAddress = null;
    target.orderUserImg = null;
    target.rl3 = null;
    target.orderPayment = null;
    target.rlIovnice = null;
    target.orderLeave = null;
    target.orderJianRl = null;
    target.orderJiaRl = null;
    target.orderUnit = null;
    target.orderDetail = null;
    target.orderBalance = null;
    target.orderBabtn = null;
    target.scrollview = null;
    target.orderGoodsColor = null;

    // Detaching the listener releases the anonymous class that captured target.
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
  }
}
