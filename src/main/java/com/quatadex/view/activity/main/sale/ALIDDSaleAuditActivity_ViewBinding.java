/*
 * Finds the views of an ALIDDSaleAuditActivity layout by resource id and assigns each to a field
 * of the activity. These views include text views, images, two editable text fields, a scroll
 * view, buttons, and seven numbered text and layout pairs. The only behavior it attaches is a
 * click on sel_back, forwarded to the activity's onViewClicked. A constructor fills all fields in
 * one pass, and unbind clears the same set and removes the listener, after which the binding
 * cannot be reused. The activity's own code can rely on these fields only between those two calls.
 */
package com.quatadex.view.activity.main.sale;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDSaleAuditActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; nulling this in unbind also marks that unbind already ran.
   */
  private ALIDDSaleAuditActivity target;

  /**
   * Held so unbind can detach the listener set on sel_back, the only view that is given one.
   */
  private View selBackView;

  /**
   * Searches from the window's decor view, which covers the whole window, so the activity's
   * content view must already be set or the first required lookup throws.
   */
  public ALIDDSaleAuditActivity_ViewBinding(ALIDDSaleAuditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched; an id missing from it stops the
   * constructor with an exception, leaving the fields before it already assigned.
   */
  public ALIDDSaleAuditActivity_ViewBinding(final ALIDDSaleAuditActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a view is missing or has a
    // different class than the one requested.
    target.saleTitleText = Utils.findRequiredViewAsType(source, R.id.sale_title_text, "field 'saleTitleText'", TextView.class);
    target.textWhy = Utils.findRequiredViewAsType(source, R.id.text_why, "field 'textWhy'", TextView.class);
    target.imgWhy = Utils.findRequiredViewAsType(source, R.id.img_why, "field 'imgWhy'", ImageView.class);
    target.logisticsRl = Utils.findRequiredViewAsType(source, R.id.logistics_rl, "field 'logisticsRl'", RelativeLayout.class);
    target.auditIngText = Utils.findRequiredViewAsType(source, R.id.audit_ing_text, "field 'auditIngText'", TextView.class);
    target.auditStatuText = Utils.findRequiredViewAsType(source, R.id.audit_statu_text, "field 'auditStatuText'", TextView.class);
    target.saleShopimg = Utils.findRequiredViewAsType(source, R.id.sale_shopimg, "field 'saleShopimg'", ImageView.class);
    target.saleShopname = Utils.findRequiredViewAsType(source, R.id.sale_shopname, "field 'saleShopname'", TextView.class);
    target.saleShopprice = Utils.findRequiredViewAsType(source, R.id.sale_shopprice, "field 'saleShopprice'", TextView.class);
    target.saleShopbuyNum = Utils.findRequiredViewAsType(source, R.id.sale_shopbuy_num, "field 'saleShopbuyNum'", TextView.class);
    target.saleShopNum = Utils.findRequiredViewAsType(source, R.id.sale_shop_num, "field 'saleShopNum'", TextView.class);
    target.bottomLinear = Utils.findRequiredViewAsType(source, R.id.bottom_linear, "field 'bottomLinear'", LinearLayout.class);
    // The id is lowercase mscrollview while the field is mScrollView; the lookup goes by the id,
    // so the layout id and this reference must change together.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mscrollview, "field 'mScrollView'", ScrollView.class);
    // These two are bound as EditText rather than TextView, so their text can be edited in place.
    target.saleWuliudanhao = Utils.findRequiredViewAsType(source, R.id.sale_wuliudanhao, "field 'saleWuliudanhao'", EditText.class);
    target.saleWuliuyunfei = Utils.findRequiredViewAsType(source, R.id.sale_wuliuyunfei, "field 'saleWuliuyunfei'", EditText.class);
    target.saleWuliu = Utils.findRequiredViewAsType(source, R.id.sale_wuliu, "field 'saleWuliu'", LinearLayout.class);
    target.saleAddress = Utils.findRequiredViewAsType(source, R.id.sale_address, "field 'saleAddress'", TextView.class);
    target.saleUsername = Utils.findRequiredViewAsType(source, R.id.sale_username, "field 'saleUsername'", TextView.class);
    target.saleUserphone = Utils.findRequiredViewAsType(source, R.id.sale_userphone, "field 'saleUserphone'", TextView.class);
    target.saleBottomText = Utils.findRequiredViewAsType(source, R.id.sale_bottom_text, "field 'saleBottomText'", TextView.class);
    target.whyRl = Utils.findRequiredViewAsType(source, R.id.why_rl, "field 'whyRl'", RelativeLayout.class);
    // Both buttons are bound only as fields; no listener is attached to them here, so any click
    // handling for them lives in the activity's own code.
    target.auditCancle = Utils.findRequiredViewAsType(source, R.id.audit_cancle, "field 'auditCancle'", Button.class);
    target.auditSubmit = Utils.findRequiredViewAsType(source, R.id.audit_submit, "field 'auditSubmit'", Button.class);
    target.trackingNumber = Utils.findRequiredViewAsType(source, R.id.tracking_number, "field 'trackingNumber'", TextView.class);
    target.trackingMoney = Utils.findRequiredViewAsType(source, R.id.tracking_money, "field 'trackingMoney'", TextView.class);
    target.textWuliuCompany = Utils.findRequiredViewAsType(source, R.id.text_wuliu_company, "field 'textWuliuCompany'", TextView.class);
    target.saleWuliuCompanyRl = Utils.findRequiredViewAsType(source, R.id.sale_wuliu_company_rl, "field 'saleWuliuCompanyRl'", LinearLayout.class);
    target.saleShuomingText = Utils.findRequiredViewAsType(source, R.id.sale_shuoming_text, "field 'saleShuomingText'", TextView.class);
    target.saleShuomingRela = Utils.findRequiredViewAsType(source, R.id.sale_shuoming_rela, "field 'saleShuomingRela'", RelativeLayout.class);
    target.saleAddressLinear = Utils.findRequiredViewAsType(source, R.id.sale_address_linear, "field 'saleAddressLinear'", LinearLayout.class);
    target.saleBigtitle = Utils.findRequiredViewAsType(source, R.id.sale_bigtitle, "field 'saleBigtitle'", TextView.class);
    target.saleAddressTitle = Utils.findRequiredViewAsType(source, R.id.sale_address_title, "field 'saleAddressTitle'", TextView.class);
    // Seven text views and seven layouts are bound in numbered pairs, each text view before the
    // layout of the same number; unbind clears them in the same order.
    target.saleTuiText1 = Utils.findRequiredViewAsType(source, R.id.sale_tui_text1, "field 'saleTuiText1'", TextView.class);
    target.saleTuiRela1 = Utils.findRequiredViewAsType(source, R.id.sale_tui_rela1, "field 'saleTuiRela1'", RelativeLayout.class);
    target.saleTuiText2 = Utils.findRequiredViewAsType(source, R.id.sale_tui_text2, "field 'saleTuiText2'", TextView.class);
    target.saleTuiRela2 = Utils.findRequiredViewAsType(source, R.id.sale_tui_rela2, "field 'saleTuiRela2'", RelativeLayout.class);
    target.saleTuiText3 = Utils.findRequiredViewAsType(source, R.id.sale_tui_text3, "field 'saleTuiText3'", TextView.class);
    target.saleTuiRela3 = Utils.findRequiredViewAsType(source, R.id.sale_tui_rela3, "field 'saleTuiRela3'", RelativeLayout.class);
    target.saleTuiText4 = Utils.findRequiredViewAsType(source, R.id.sale_tui_text4, "field 'saleTuiText4'", TextView.class);
    target.saleTuiRela4 = Utils.findRequiredViewAsType(source, R.id.sale_tui_rela4, "field 'saleTuiRela4'", RelativeLayout.class);
    target.saleTuiText5 = Utils.findRequiredViewAsType(source, R.id.sale_tui_text5, "field 'saleTuiText5'", TextView.class);
    target.saleTuiRela5 = Utils.findRequiredViewAsType(source, R.id.sale_tui_rela5, "field 'saleTuiRela5'", RelativeLayout.class);
    target.saleTuiText6 = Utils.findRequiredViewAsType(source, R.id.sale_tui_text6, "field 'saleTuiText6'", TextView.class);
    target.saleTuiRela6 = Utils.findRequiredViewAsType(source, R.id.sale_tui_rela6, "field 'saleTuiRela6'", RelativeLayout.class);
    target.saleTuiText7 = Utils.findRequiredViewAsType(source, R.id.sale_tui_text7, "field 'saleTuiText7'", TextView.class);
    target.saleTuiRela7 = Utils.findRequiredViewAsType(source, R.id.sale_tui_rela7, "field 'saleTuiRela7'", RelativeLayout.class);
    target.saleTuiTitle1 = Utils.findRequiredViewAsType(source, R.id.sale_tui_title1, "field 'saleTuiTitle1'", TextView.class);
    target.saleBottomTextjd = Utils.findRequiredViewAsType(source, R.id.sale_bottom_textjd, "field 'saleBottomTextjd'", TextView.class);
    target.saleShopNews = Utils.findRequiredViewAsType(source, R.id.sale_shop_news, "field 'saleShopNews'", RelativeLayout.class);
    target.saleBottomLinear = Utils.findRequiredViewAsType(source, R.id.sale_bottom_linear, "field 'saleBottomLinear'", LinearLayout.class);
    // Looked up without a type because only its click listener is needed; it is stored in
    // selBackView rather than in the activity.
    View view = Utils.findRequiredView(source, R.id.sel_back, "method 'onViewClicked'");
    selBackView = view;
    // Rapid repeat clicks are dropped by the debouncing listener until it re-enables itself, so
    // onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Takes the target into a local and clears the field before anything else, so a second unbind
    // reaches the check with null and throws.
    ALIDDSaleAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field lets the view tree be released even if the activity object lives
    // on; any activity code that reads these fields afterwards gets null.
    target.saleTitleText = null;
    target.textWhy = null;
    target.imgWhy = null;
    target.logisticsRl = null;
    target.auditIngText = null;
    target.auditStatuText = null;
    target.saleShopimg = null;
    target.saleShopname = null;
    target.saleShopprice = null;
    target.saleShopbuyNum = null;
    target.saleShopNum = null;
    target.bottomLinear = null;
    target.mScrollView = null;
    target.saleWuliudanhao = null;
    target.saleWuliuyunfei = null;
    target.saleWuliu = null;
    target.saleAddress = null;
    target.saleUsername = null;
    target.saleUserphone = null;
    target.saleBottomText = null;
    target.whyRl = null;
    target.auditCancle = null;
    target.auditSubmit = null;
    target.trackingNumber = null;
    target.trackingMoney = null;
    target.textWuliuCompany = null;
    target.saleWuliuCompanyRl = null;
    target.saleShuomingText = null;
    target.saleShuomingRela = null;
    target.saleAddressLinear = null;
    target.saleBigtitle = null;
    target.saleAddressTitle = null;
    target.saleTuiText1 = null;
    target.saleTuiRela1 = null;
    target.saleTuiText2 = null;
    target.saleTuiRela2 = null;
    target.saleTuiText3 = null;
    target.saleTuiRela3 = null;
    target.saleTuiText4 = null;
    target.saleTuiRela4 = null;
    target.saleTuiText5 = null;
    target.saleTuiRela5 = null;
    target.saleTuiText6 = null;
    target.saleTuiRela6 = null;
    target.saleTuiText7 = null;
    target.saleTuiRela7 = null;
    target.saleTuiTitle1 = null;
    target.saleBottomTextjd = null;
    target.saleShopNews = null;
    target.saleBottomLinear = null;

    // The anonymous listener holds the activity, so it is removed from the view before the view
    // reference itself is dropped.
    selBackView.setOnClickListener(null);
    selBackView = null;
  }
}
