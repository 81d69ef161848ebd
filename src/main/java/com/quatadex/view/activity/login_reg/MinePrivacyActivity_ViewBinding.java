/*
 * Connects MinePrivacyActivity to its layout. It fills the six text and button fields by id, then
 * attaches a debounced listener to each of four clickable views. Each listener passes the clicked
 * view to onViewClicked, which lets that one method tell the back, location, camera and photo
 * clicks apart by id. unbind clears the fields and detaches all four listeners, and it throws if
 * called a second time.
 */
package com.quatadex.view.activity.login_reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MinePrivacyActivity_ViewBinding implements Unbinder {
  private MinePrivacyActivity target;

  /**
   * One field per clickable view, each kept only so unbind can detach that view's listener.
   */
  private View view2131231136;

  private View view2131230773;

  private View view2131230769;

  private View view2131230882;

  @UiThread
  public MinePrivacyActivity_ViewBinding(MinePrivacyActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePrivacyActivity_ViewBinding(final MinePrivacyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the per-view fields keep the references after this
    // local is overwritten.
    View view;
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.locationBtn = Utils.findRequiredViewAsType(source, R.id.location_btn, "field 'locationBtn'", Button.class);
    target.cameraText = Utils.findRequiredViewAsType(source, R.id.camera_text, "field 'cameraText'", TextView.class);
    target.cameraBtn = Utils.findRequiredViewAsType(source, R.id.camera_btn, "field 'cameraBtn'", Button.class);
    target.photoText = Utils.findRequiredViewAsType(source, R.id.photo_text, "field 'photoText'", TextView.class);
    target.photoBtn = Utils.findRequiredViewAsType(source, R.id.photo_btn, "field 'photoBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
    view2131231136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards p0, the view actually clicked, whose id the activity's switch reads.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'onViewClicked'");
    view2131230773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera, "method 'onViewClicked'");
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo, "method 'onViewClicked'");
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind hits the check above instead of
    // clearing twice.
    this.target = null;

    target.locationText = null;
    target.locationBtn = null;
    target.cameraText = null;
    target.cameraBtn = null;
    target.photoText = null;
    target.photoBtn = null;

    // Listeners are removed in the order they were attached. Each anonymous listener holds the
    // target, so detaching it releases the activity.
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
    view2131230773.setOnClickListener(null);
    view2131230773 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
