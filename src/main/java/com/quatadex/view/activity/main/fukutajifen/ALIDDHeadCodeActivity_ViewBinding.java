/*
 * Attaches ALIDDHeadCodeActivity to its views: code_text and code_img are stored into codeText and
 * codeImg, and a debounced tap on code_back calls onViewClicked, which finishes the screen. unbind
 * sets both fields to null and detaches the listener.
 */
package com.quatadex.view.activity.main.fukutajifen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

/**
 * ButterKnife binding of ALIDDHeadCodeActivity: the code text, the QR image and the back button.
 */
public class ALIDDHeadCodeActivity_ViewBinding implements Unbinder {
  private ALIDDHeadCodeActivity target;

  /**
   * Held only so that unbind can clear the listener on the exact view it was set on.
   */
  private View viewCodeBack;

  @UiThread
  public ALIDDHeadCodeActivity_ViewBinding(ALIDDHeadCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALIDDHeadCodeActivity_ViewBinding(final ALIDDHeadCodeActivity target, View source) {
    this.target = target;

    View view;
    target.codeText = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'codeText'", TextView.class);
    target.codeImg = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'codeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.code_back, "method 'onViewClicked'");
    viewCodeBack = view;
    // DebouncingOnClickListener drops a click that follows another before the first has been
    // handled, so a double tap does not call finish twice.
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
    ALIDDHeadCodeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeText = null;
    target.codeImg = null;

    viewCodeBack.setOnClickListener(null);
    viewCodeBack = null;
  }
}
