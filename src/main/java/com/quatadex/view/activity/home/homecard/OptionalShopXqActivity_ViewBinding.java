/*
 * Looks up thirteen of OptionalShopXqActivity's views in a root view, covering its buttons,
 * collect and service areas, quantity, review and stock or freight texts, and stores them in the
 * activity's fields. Only the back view gets a listener, which calls onViewClicked() through a
 * debouncing click listener that filters rapid repeat taps. Any other buttons among the stored
 * views are not given listeners here. Every lookup is required and throws when an id is absent or
 * the view has another type, so the binding must come after the content view is set. unbind nulls
 * all thirteen fields, detaches the back listener and may run only once.
 */
package com.quatadex.view.activity.home.homecard;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class OptionalShopXqActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already released.
   */
  private OptionalShopXqActivity target;

  /**
   * Kept only so unbind can detach the back view's listener.
   */
  private View view2131231029;

  public OptionalShopXqActivity_ViewBinding(OptionalShopXqActivity target) {
    // Searches from the window's decor view, so any id in the activity's window resolves.
    this(target, target.getWindow().getDecorView());
  }

  public OptionalShopXqActivity_ViewBinding(final OptionalShopXqActivity target, View source) {
    this.target = target;

    View view;
    target.shopShopBtn = Utils.findRequiredViewAsType(source, R.id.shop_shop_btn, "field 'shopShopBtn'", Button.class);
    target.shopCollect = Utils.findRequiredViewAsType(source, R.id.shop_collect, "field 'shopCollect'", RelativeLayout.class);
    target.mineBtnCar = Utils.findRequiredViewAsType(source, R.id.mine_btn_car, "field 'mineBtnCar'", Button.class);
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
    // Found as a plain View because only its click is needed, not a typed field.
    view = Utils.findRequiredView(source, R.id.goods_back, "method 'onViewClicked'");
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the tapped view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OptionalShopXqActivity target = this.target;
    // Calling unbind twice throws rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopShopBtn = null;
    target.shopCollect = null;
    target.mineBtnCar = null;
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

    // Removing the listener drops its captured reference to the activity.
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
  }
}
