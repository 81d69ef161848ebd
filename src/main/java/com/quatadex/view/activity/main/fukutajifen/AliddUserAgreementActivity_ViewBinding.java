/*
 * Connects AliddUserAgreementActivity to its views: agreement_web goes into agreementWeb, and a
 * debounced tap on agreement_back calls onViewClicked. unbind sets the field to null and removes
 * the listener, and it may run only once.
 */
package com.quatadex.view.activity.main.fukutajifen;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

/**
 * ButterKnife binding of AliddUserAgreementActivity: the WebView and the back button.
 */
public class AliddUserAgreementActivity_ViewBinding implements Unbinder {
  private AliddUserAgreementActivity target;

  private View viewAgreementBack;

  @UiThread
  public AliddUserAgreementActivity_ViewBinding(AliddUserAgreementActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliddUserAgreementActivity_ViewBinding(final AliddUserAgreementActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if agreement_web is missing or is not a WebView.
    target.agreementWeb = Utils.findRequiredViewAsType(source, R.id.agreement_web, "field 'agreementWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.agreement_back, "method 'onViewClicked'");
    viewAgreementBack = view;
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
    AliddUserAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementWeb = null;

    // The listener is removed so the view no longer calls into the released activity.
    viewAgreementBack.setOnClickListener(null);
    viewAgreementBack = null;
  }
}
