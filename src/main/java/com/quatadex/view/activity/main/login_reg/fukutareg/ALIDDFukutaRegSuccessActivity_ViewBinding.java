/*
 * Binds the success screen's two text views and its gohome button by id, and nulls them again in
 * unbind. It adds no listeners, since gohome's listener is set by the activity itself. Each lookup
 * is required, so a missing id throws while binding, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.quatadex.view.activity.main.login_reg.fukutareg;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDFukutaRegSuccessActivity_ViewBinding implements Unbinder {
  private ALIDDFukutaRegSuccessActivity target;

  public ALIDDFukutaRegSuccessActivity_ViewBinding(ALIDDFukutaRegSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDFukutaRegSuccessActivity_ViewBinding(ALIDDFukutaRegSuccessActivity target,
      View source) {
    this.target = target;

    target.userText = Utils.findRequiredViewAsType(source, R.id.user_text, "field 'userText'", TextView.class);
    target.userMobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'userMobile'", TextView.class);
    target.gohome = Utils.findRequiredViewAsType(source, R.id.gohome, "field 'gohome'", Button.class);
  }

  @Override
  public void unbind() {
    ALIDDFukutaRegSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userText = null;
    target.userMobile = null;
    target.gohome = null;
  }
}
