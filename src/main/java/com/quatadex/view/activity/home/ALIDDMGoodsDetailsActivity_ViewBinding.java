/*
 * Binds nineteen views from an ALIDDMGoodsDetailsActivity layout to that activity's fields and
 * hooks the goods_back view to its no-argument onViewClicked, then releases all of them in unbind.
 * Only goods_back gets a listener; every other view is a plain field assignment. unbind must
 * follow binding and may run once; a second call throws.
 */
package com.quatadex.view.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMGoodsDetailsActivity_ViewBinding implements Unbinder {
  private ALIDDMGoodsDetailsActivity target;

  /**
   * The only clickable view. It is kept so unbind can detach its listener.
   */
  private View goodsBackView;

  public ALIDDMGoodsDetailsActivity_ViewBinding(ALIDDMGoodsDetailsActivity target) {
    // Searches from the window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMGoodsDetailsActivity_ViewBinding(final ALIDDMGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the requested class. For example,
    // if goods_car were a TextView, binding would stop here and no later field would be set.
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
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.evaCount = Utils.findRequiredViewAsType(source, R.id.eva_count, "field 'evaCount'", TextView.class);
    target.evaName = Utils.findRequiredViewAsType(source, R.id.eva_name, "field 'evaName'", TextView.class);
    target.evaContent = Utils.findRequiredViewAsType(source, R.id.eva_content, "field 'evaContent'", TextView.class);
    target.isgoods = Utils.findRequiredViewAsType(source, R.id.isgoods, "field 'isgoods'", TextView.class);
    target.isfreight = Utils.findRequiredViewAsType(source, R.id.isfreight, "field 'isfreight'", TextView.class);
    target.goodsCoutomMade = Utils.findRequiredViewAsType(source, R.id.goods_coutom_made, "field 'goodsCoutomMade'", TextView.class);
    // The description string is used only in the error message when goods_back is missing.
    view = Utils.findRequiredView(source, R.id.goods_back, "method 'onViewClicked'");
    goodsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is ignored because the target method takes no arguments, unlike the
        // classify screen's handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDMGoodsDetailsActivity target = this.target;
    // target is checked and then cleared, which makes a second unbind throw instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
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
    target.quantity = null;
    target.evaCount = null;
    target.evaName = null;
    target.evaContent = null;
    target.isgoods = null;
    target.isfreight = null;
    target.goodsCoutomMade = null;

    // Removing the listener drops the captured target, so the view no longer keeps the activity
    // reachable.
    goodsBackView.setOnClickListener(null);
    goodsBackView = null;
  }
}
