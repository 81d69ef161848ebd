/*
 * Unbinder that ButterKnife.bind(MinePrivacyActivity) creates: it looks up three TextViews and
 * three Buttons for the activity's fields and sets one debouncing click listener on each of four
 * views, insall_back, location, camera and photo. Each listener calls onViewClicked with the
 * clicked view so the activity can switch on its id. Each of those four views is kept in its own
 * field so unbind can remove its listener.
 */
package com.quatadex.view.activity.main.set;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MinePrivacyActivity_ViewBinding implements Unbinder {
  private MinePrivacyActivity target;

  /**
   * Holds the insall_back view.
   */
  private View view7f080173;

  /**
   * Holds the location view, whose id differs from location_btn.
   */
  private View view7f0801df;

  /**
   * Holds the camera view, whose id differs from camera_btn.
   */
  private View view7f080080;

  /**
   * Holds the photo view, whose id differs from photo_btn.
   */
  private View view7f0802b3;

  @UiThread
  public MinePrivacyActivity_ViewBinding(MinePrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePrivacyActivity_ViewBinding(final MinePrivacyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not of the stated type.
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.locationBtn = Utils.findRequiredViewAsType(source, R.id.location_btn, "field 'locationBtn'", Button.class);
    target.cameraText = Utils.findRequiredViewAsType(source, R.id.camera_text, "field 'cameraText'", TextView.class);
    target.cameraBtn = Utils.findRequiredViewAsType(source, R.id.camera_btn, "field 'cameraBtn'", Button.class);
    target.photoText = Utils.findRequiredViewAsType(source, R.id.photo_text, "field 'photoText'", TextView.class);
    target.photoBtn = Utils.findRequiredViewAsType(source, R.id.photo_btn, "field 'photoBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
    view7f080173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on so onViewClicked can tell back apart from the three
        // entries by its id.
        target.onViewClicked(p0);
      }
    });
    // This listener goes on R.id.location, not on the locationBtn field filled above.
    view = Utils.findRequiredView(source, R.id.location, "method 'onViewClicked'");
    view7f0801df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera, "method 'onViewClicked'");
    view7f080080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo, "method 'onViewClicked'");
    view7f0802b3 = view;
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
    // target is cleared right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationText = null;
    target.locationBtn = null;
    target.cameraText = null;
    target.cameraBtn = null;
    target.photoText = null;
    target.photoBtn = null;

    // All four listeners are removed so none of these views keep calling into the activity after
    // unbind.
    view7f080173.setOnClickListener(null);
    view7f080173 = null;
    view7f0801df.setOnClickListener(null);
    view7f0801df = null;
    view7f080080.setOnClickListener(null);
    view7f080080 = null;
    view7f0802b3.setOnClickListener(null);
    view7f0802b3 = null;
  }
}
