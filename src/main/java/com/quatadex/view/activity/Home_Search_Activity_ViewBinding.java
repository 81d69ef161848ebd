/*
 * Binds the views of Home_Search_Activity by id onto its fields and clears them again in unbind.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root. Each lookup requires the id to exist with the stated type.
 */
package com.quatadex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;
import com.quatadex.view.view_adapter.recyclerview.XCFlowLayout;

public class Home_Search_Activity_ViewBinding implements Unbinder {
  private Home_Search_Activity target;

  @UiThread
  public Home_Search_Activity_ViewBinding(Home_Search_Activity target) {
    // Uses the decor view as the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home_Search_Activity_ViewBinding(Home_Search_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it; the quoted field name is only
    // used in the error reported when the view is missing or has another type.
    target.homeSearchBackClick = Utils.findRequiredViewAsType(source, R.id.home_search_back_click, "field 'homeSearchBackClick'", ImageView.class);
    target.homeSearchTextClick = Utils.findRequiredViewAsType(source, R.id.home_search_text_click, "field 'homeSearchTextClick'", EditText.class);
    target.homeSearchTextText = Utils.findRequiredViewAsType(source, R.id.home_search_text_text, "field 'homeSearchTextText'", TextView.class);
    target.topsearchRc = Utils.findRequiredViewAsType(source, R.id.topsearch_rc, "field 'topsearchRc'", XCFlowLayout.class);
    target.hisRc = Utils.findRequiredViewAsType(source, R.id.his_rc, "field 'hisRc'", XCFlowLayout.class);
    target.homeDelHis = Utils.findRequiredViewAsType(source, R.id.home_del_his, "field 'homeDelHis'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.userClear = Utils.findRequiredViewAsType(source, R.id.user_clear, "field 'userClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_Search_Activity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.homeSearchBackClick = null;
    target.homeSearchTextClick = null;
    target.homeSearchTextText = null;
    target.topsearchRc = null;
    target.hisRc = null;
    target.homeDelHis = null;
    target.rl3 = null;
    target.userClear = null;
  }
}
