/*
 * Looks up the views of an ALIDDSaleApplyActivity layout by resource id, stores each in a field of
 * the activity, and wires the sel_back view to the activity's onViewClicked method. A constructor
 * must run once the activity's content view is in place, and unbind later clears every field it
 * set and detaches the click listener. The activity is the only shared state: this binding writes
 * into its fields and keeps a reference to it until unbind.
 */
package com.quatadex.view.activity.main.sale;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDSaleApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which also marks the binding
   * as already cleared.
   */
  private ALIDDSaleApplyActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor attached.
   */
  private View selBackView;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity has
   * set its content view; otherwise the required lookups below find nothing and throw.
   */
  public ALIDDSaleApplyActivity_ViewBinding(ALIDDSaleApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDSaleApplyActivity_ViewBinding(final ALIDDSaleApplyActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists under source or if the view is not of the
    // requested class; the quoted text names the field in that error message.
    target.saleTitleText = Utils.findRequiredViewAsType(source, R.id.sale_title_text, "field 'saleTitleText'", TextView.class);
    target.textWhy = Utils.findRequiredViewAsType(source, R.id.text_why, "field 'textWhy'", TextView.class);
    target.imgWhy = Utils.findRequiredViewAsType(source, R.id.img_why, "field 'imgWhy'", ImageView.class);
    target.addTextText = Utils.findRequiredViewAsType(source, R.id.add_text_text, "field 'addTextText'", EditText.class);
    target.addPhotoImg = Utils.findRequiredViewAsType(source, R.id.add_photo_img, "field 'addPhotoImg'", ImageView.class);
    target.addRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_recyclerView, "field 'addRecyclerView'", RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.saleShopimg = Utils.findRequiredViewAsType(source, R.id.sale_shopimg, "field 'saleShopimg'", ImageView.class);
    target.saleShopname = Utils.findRequiredViewAsType(source, R.id.sale_shopname, "field 'saleShopname'", TextView.class);
    target.saleShopprice = Utils.findRequiredViewAsType(source, R.id.sale_shopprice, "field 'saleShopprice'", TextView.class);
    target.saleShopbuyNum = Utils.findRequiredViewAsType(source, R.id.sale_shopbuy_num, "field 'saleShopbuyNum'", TextView.class);
    target.saleShopNum = Utils.findRequiredViewAsType(source, R.id.sale_shop_num, "field 'saleShopNum'", TextView.class);
    target.saleAddress = Utils.findRequiredViewAsType(source, R.id.sale_address, "field 'saleAddress'", TextView.class);
    target.saleUsername = Utils.findRequiredViewAsType(source, R.id.sale_username, "field 'saleUsername'", TextView.class);
    target.saleUserphone = Utils.findRequiredViewAsType(source, R.id.sale_userphone, "field 'saleUserphone'", TextView.class);
    target.saleTuikuanName = Utils.findRequiredViewAsType(source, R.id.sale_tuikuan_name, "field 'saleTuikuanName'", TextView.class);
    target.saleTuiRl = Utils.findRequiredViewAsType(source, R.id.sale_tui_rl, "field 'saleTuiRl'", RelativeLayout.class);
    target.saleTuihuoTypename = Utils.findRequiredViewAsType(source, R.id.sale_tuihuo_typename, "field 'saleTuihuoTypename'", TextView.class);
    target.saleTuihuoTypetext = Utils.findRequiredViewAsType(source, R.id.sale_tuihuo_typetext, "field 'saleTuihuoTypetext'", TextView.class);
    target.saleBigtitleText = Utils.findRequiredViewAsType(source, R.id.sale_bigtitle_text, "field 'saleBigtitleText'", TextView.class);
    target.saleBottomText = Utils.findRequiredViewAsType(source, R.id.sale_bottom_text, "field 'saleBottomText'", TextView.class);
    target.saleBottomTextjd = Utils.findRequiredViewAsType(source, R.id.sale_bottom_textjd, "field 'saleBottomTextjd'", TextView.class);
    // Bound for its click handler only, so no activity field receives it.
    View view = Utils.findRequiredView(source, R.id.sel_back, "method 'onViewClicked'");
    selBackView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field first, so a second call to unbind fails at
    // the check instead of clearing twice.
    ALIDDSaleApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released even while the activity object is still
    // reachable.
    target.saleTitleText = null;
    target.textWhy = null;
    target.imgWhy = null;
    target.addTextText = null;
    target.addPhotoImg = null;
    target.addRecyclerView = null;
    target.submit = null;
    target.saleShopimg = null;
    target.saleShopname = null;
    target.saleShopprice = null;
    target.saleShopbuyNum = null;
    target.saleShopNum = null;
    target.saleAddress = null;
    target.saleUsername = null;
    target.saleUserphone = null;
    target.saleTuikuanName = null;
    target.saleTuiRl = null;
    target.saleTuihuoTypename = null;
    target.saleTuihuoTypetext = null;
    target.saleBigtitleText = null;
    target.saleBottomText = null;
    target.saleBottomTextjd = null;

    // The listener captures the activity, so clearing it stops the back view from holding on to
    // the activity.
    selBackView.setOnClickListener(null);
    selBackView = null;
  }
}
