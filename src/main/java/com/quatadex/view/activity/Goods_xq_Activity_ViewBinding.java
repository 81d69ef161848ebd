/*
 * Connects fourteen view fields of Goods_xq_Activity to the views with matching ids and routes
 * clicks on the goods_back view to its onViewClicked. Lookups and the click listener are set in
 * the constructor. unbind, allowed once, nulls every bound field and removes the listener so the
 * binder no longer reaches the activity or the back view.
 */
package com.quatadex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class Goods_xq_Activity_ViewBinding implements Unbinder {
  private Goods_xq_Activity target;

  private View goodsBackView;

  @UiThread
  public Goods_xq_Activity_ViewBinding(Goods_xq_Activity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Goods_xq_Activity_ViewBinding(final Goods_xq_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not the stated class,
    // with the quoted field name in the message, so a layout change that drops or retypes one of
    // these views fails here at binding time.
    target.goodsCar = Utils.findRequiredViewAsType(source, R.id.goods_car, "field 'goodsCar'", ImageView.class);
    target.shopColorClass = Utils.findRequiredViewAsType(source, R.id.shop_color_class, "field 'shopColorClass'", RelativeLayout.class);
    target.shopShopBtn = Utils.findRequiredViewAsType(source, R.id.shop_shop_btn, "field 'shopShopBtn'", Button.class);
    target.shopSample = Utils.findRequiredViewAsType(source, R.id.shop_sample, "field 'shopSample'", Button.class);
    target.shopCollect = Utils.findRequiredViewAsType(source, R.id.shop_collect, "field 'shopCollect'", RelativeLayout.class);
    target.mineBtnCar = Utils.findRequiredViewAsType(source, R.id.mine_btn_car, "field 'mineBtnCar'", Button.class);
    target.shopServier = Utils.findRequiredViewAsType(source, R.id.shop_servier, "field 'shopServier'", RelativeLayout.class);
    target.shopCollectCheck = Utils.findRequiredViewAsType(source, R.id.shop_collect_check, "field 'shopCollectCheck'", ImageView.class);
    target.shopImgText = Utils.findRequiredViewAsType(source, R.id.shop_img_text, "field 'shopImgText'", RelativeLayout.class);
    target.shopCollectText = Utils.findRequiredViewAsType(source, R.id.shop_collect_text, "field 'shopCollectText'", TextView.class);
    target.servicePhone = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'servicePhone'", TextView.class);
    target.rl22 = Utils.findRequiredViewAsType(source, R.id.rl22, "field 'rl22'", RelativeLayout.class);
    // The field name and the id differ here: mWebView is bound to the view with id img_web, and
    // that view must be a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.img_web, "field 'mWebView'", WebView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_back, "method 'onViewClicked'");
    goodsBackView = view;
    // Debouncing means a quick double tap on the back view calls onViewClicked once, not twice.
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
    Goods_xq_Activity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that may belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsCar = null;
    target.shopColorClass = null;
    target.shopShopBtn = null;
    target.shopSample = null;
    target.shopCollect = null;
    target.mineBtnCar = null;
    target.shopServier = null;
    target.shopCollectCheck = null;
    target.shopImgText = null;
    target.shopCollectText = null;
    target.servicePhone = null;
    target.rl22 = null;
    target.mWebView = null;
    target.quantity = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    goodsBackView.setOnClickListener(null);
    goodsBackView = null;
  }
}
