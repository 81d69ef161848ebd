/*
 * Binder for the detail screen. The constructor fills the activity's title and image fields and
 * wires the back view to onViewClicked; unbind reverses that work. So unbind must come after
 * construction, and only once.
 */
package com.quatadex.view.activity.main.fukutajifen.alliancein;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;
import com.quatadex.baseUtils.glide.MyImageView;

public class ALIDDFukutaAllianceContextActivity_ViewBinding implements Unbinder {
  private ALIDDFukutaAllianceContextActivity target;

  private View insallBackView;

  public ALIDDFukutaAllianceContextActivity_ViewBinding(ALIDDFukutaAllianceContextActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDFukutaAllianceContextActivity_ViewBinding(final ALIDDFukutaAllianceContextActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so layout
    // edits must keep these ids and classes.
    target.allianceTitle = Utils.findRequiredViewAsType(source, R.id.alliance_title, "field 'allianceTitle'", TextView.class);
    target.allianceImg = Utils.findRequiredViewAsType(source, R.id.alliance_img, "field 'allianceImg'", MyImageView.class);
    view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
    insallBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDFukutaAllianceContextActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allianceTitle = null;
    target.allianceImg = null;

    insallBackView.setOnClickListener(null);
    insallBackView = null;
  }
}
