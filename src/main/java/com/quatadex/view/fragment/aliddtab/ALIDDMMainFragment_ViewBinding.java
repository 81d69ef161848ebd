/*
 * Connects the views of the main "mine" fragment layout to that fragment's fields, and later
 * disconnects them. The constructor looks up each view by resource id inside the given root view
 * and stores it, cast to its declared widget type, in the matching field of the target. unbind()
 * sets every one of those fields back to null and releases the target. The constructor must run
 * before unbind(), and unbind() works once per binding: a second call finds the target already
 * cleared and throws.
 */
package com.quatadex.view.fragment.aliddtab;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

/**
 * Implements ButterKnife's Unbinder, so whoever binds the fragment can release its views through
 * the same object when the fragment's view is torn down.
 */
public class ALIDDMMainFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); null afterwards, which is how a repeated unbind()
   * is detected.
   */
  private ALIDDMMainFragment target;

  /**
   * Every lookup is required: ButterKnife's findRequiredViewAsType fails with an exception if the
   * id is missing from source or the view is not of the requested class. The quoted "field '...'"
   * text only names the field in that error message. So the layout given here must contain all of
   * these ids, or the bind fails before the fragment receives any of its views.
   */
  public ALIDDMMainFragment_ViewBinding(ALIDDMMainFragment target, View source) {
    this.target = target;

    // Each assignment writes straight into a package-visible field of the target, so the
    // fragment's fields must keep these names and types for the binding to compile.
    target.mineNameLogin = Utils.findRequiredViewAsType(source, R.id.mine_name_login, "field 'mineNameLogin'", TextView.class);
    target.mineShopText = Utils.findRequiredViewAsType(source, R.id.mine_shop_text, "field 'mineShopText'", TextView.class);
    target.mineBtnDfk = Utils.findRequiredViewAsType(source, R.id.mine_btn_dfk, "field 'mineBtnDfk'", Button.class);
    target.mineBtnDfh = Utils.findRequiredViewAsType(source, R.id.mine_btn_dfh, "field 'mineBtnDfh'", Button.class);
    target.mineBtnDsh = Utils.findRequiredViewAsType(source, R.id.mine_btn_dsh, "field 'mineBtnDsh'", Button.class);
    target.mineBtnDpj = Utils.findRequiredViewAsType(source, R.id.mine_btn_dpj, "field 'mineBtnDpj'", Button.class);
    target.mineBtnQbdd = Utils.findRequiredViewAsType(source, R.id.mine_btn_qbdd, "field 'mineBtnQbdd'", Button.class);
    target.mingeAbout = Utils.findRequiredViewAsType(source, R.id.minge_about, "field 'mingeAbout'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.mineZujiText = Utils.findRequiredViewAsType(source, R.id.mine_zuji_text, "field 'mineZujiText'", TextView.class);
    target.mineShop1 = Utils.findRequiredViewAsType(source, R.id.mine_shop_1, "field 'mineShop1'", RelativeLayout.class);
    target.mineShop3 = Utils.findRequiredViewAsType(source, R.id.mine_shop_3, "field 'mineShop3'", RelativeLayout.class);
    target.mainCodeId = Utils.findRequiredViewAsType(source, R.id.main_code_id, "field 'mainCodeId'", ImageView.class);
    target.mainServiceId = Utils.findRequiredViewAsType(source, R.id.main_service_id, "field 'mainServiceId'", ImageView.class);
    target.mainWalletId = Utils.findRequiredViewAsType(source, R.id.main_wallet_id, "field 'mainWalletId'", ImageView.class);
    target.mainAboutId = Utils.findRequiredViewAsType(source, R.id.main_about_id, "field 'mainAboutId'", ImageView.class);
    target.mainAddressId = Utils.findRequiredViewAsType(source, R.id.main_address_id, "field 'mainAddressId'", ImageView.class);
    target.mainSetId = Utils.findRequiredViewAsType(source, R.id.main_set_id, "field 'mainSetId'", ImageView.class);
    target.mainCreditsExchange = Utils.findRequiredViewAsType(source, R.id.main_credits_exchange, "field 'mainCreditsExchange'", Button.class);
    target.mainMyalljifen = Utils.findRequiredViewAsType(source, R.id.main_myalljifen, "field 'mainMyalljifen'", TextView.class);
    target.mainZongjifen = Utils.findRequiredViewAsType(source, R.id.main_zongjifen, "field 'mainZongjifen'", TextView.class);
    target.mainDayjifen = Utils.findRequiredViewAsType(source, R.id.main_dayjifen, "field 'mainDayjifen'", TextView.class);
    target.mainAllpeople = Utils.findRequiredViewAsType(source, R.id.main_allpeople, "field 'mainAllpeople'", TextView.class);
    target.mainDaypeople = Utils.findRequiredViewAsType(source, R.id.main_daypeople, "field 'mainDaypeople'", TextView.class);
    target.myJifenLin = Utils.findRequiredViewAsType(source, R.id.my_jifen_lin, "field 'myJifenLin'", LinearLayout.class);
    target.myFensiLin = Utils.findRequiredViewAsType(source, R.id.my_fensi_lin, "field 'myFensiLin'", LinearLayout.class);
    target.myCodeLin = Utils.findRequiredViewAsType(source, R.id.my_code_lin, "field 'myCodeLin'", LinearLayout.class);
    target.mainCreditsDetail = Utils.findRequiredViewAsType(source, R.id.main_credits_detail, "field 'mainCreditsDetail'", Button.class);
    target.mainSubsidiaryFensi = Utils.findRequiredViewAsType(source, R.id.main_subsidiary_fensi, "field 'mainSubsidiaryFensi'", Button.class);
    // The field name does not follow the id name here, so the layout id set_11111 has to stay in
    // step with this line whenever either one changes.
    target.commonFunctionsWithQrCode = Utils.findRequiredViewAsType(source, R.id.set_11111, "field 'commonFunctionsWithQrCode'", LinearLayout.class);
    target.mainWalletId1 = Utils.findRequiredViewAsType(source, R.id.main_wallet_id1, "field 'mainWalletId1'", ImageView.class);
    target.mainAddressId1 = Utils.findRequiredViewAsType(source, R.id.main_address_id1, "field 'mainAddressId1'", ImageView.class);
    target.mainServiceId1 = Utils.findRequiredViewAsType(source, R.id.main_service_id1, "field 'mainServiceId1'", ImageView.class);
    target.mainAboutId1 = Utils.findRequiredViewAsType(source, R.id.main_about_id1, "field 'mainAboutId1'", ImageView.class);
    target.mainSetId1 = Utils.findRequiredViewAsType(source, R.id.main_set_id1, "field 'mainSetId1'", ImageView.class);
    // As with set_11111 above, the id set_22222 is matched by hand to a field with a different
    // name.
    target.commonFunctionsNoQrCode = Utils.findRequiredViewAsType(source, R.id.set_22222, "field 'commonFunctionsNoQrCode'", LinearLayout.class);
    target.mainSubsidiaryChengyuan = Utils.findRequiredViewAsType(source, R.id.main_subsidiary_chengyuan, "field 'mainSubsidiaryChengyuan'", Button.class);
    target.mainMyfensiText = Utils.findRequiredViewAsType(source, R.id.main_myfensi_text, "field 'mainMyfensiText'", TextView.class);
  }

  /**
   * Clears the references taken in the constructor, so the fragment no longer holds views after
   * they are gone.
   */
  @Override
  public void unbind() {
    ALIDDMMainFragment target = this.target;
    // Guards against a double unbind(); the check works because the target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so a nested or repeated call sees null
    // and throws instead of running twice.
    this.target = null;

    // Every field bound in the constructor is nulled here. A field added to the constructor but
    // not to this list would keep its view alive after unbinding.
    target.mineNameLogin = null;
    target.mineShopText = null;
    target.mineBtnDfk = null;
    target.mineBtnDfh = null;
    target.mineBtnDsh = null;
    target.mineBtnDpj = null;
    target.mineBtnQbdd = null;
    target.mingeAbout = null;
    target.scrollview = null;
    target.mineZujiText = null;
    target.mineShop1 = null;
    target.mineShop3 = null;
    target.mainCodeId = null;
    target.mainServiceId = null;
    target.mainWalletId = null;
    target.mainAboutId = null;
    target.mainAddressId = null;
    target.mainSetId = null;
    target.mainCreditsExchange = null;
    target.mainMyalljifen = null;
    target.mainZongjifen = null;
    target.mainDayjifen = null;
    target.mainAllpeople = null;
    target.mainDaypeople = null;
    target.myJifenLin = null;
    target.myFensiLin = null;
    target.myCodeLin = null;
    target.mainCreditsDetail = null;
    target.mainSubsidiaryFensi = null;
    target.commonFunctionsWithQrCode = null;
    target.mainWalletId1 = null;
    target.mainAddressId1 = null;
    target.mainServiceId1 = null;
    target.mainAboutId1 = null;
    target.mainSetId1 = null;
    target.commonFunctionsNoQrCode = null;
    target.mainSubsidiaryChengyuan = null;
    target.mainMyfensiText = null;
  }
}
