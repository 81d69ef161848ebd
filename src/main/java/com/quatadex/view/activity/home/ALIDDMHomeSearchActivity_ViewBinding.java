/*
 * Binds the search activity's view fields. The constructor looks up each view by id in a source
 * view and assigns it to the matching field of ALIDDMHomeSearchActivity, and unbind sets them all
 * back to null. The one-argument constructor uses the activity's decor view as the source, so it
 * only finds views after setContentView has run.
 */
package com.quatadex.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;
import com.quatadex.view.viewAdapter.packaging.recyclerview.XCFlowLayout;

public class ALIDDMHomeSearchActivity_ViewBinding implements Unbinder {
  private ALIDDMHomeSearchActivity target;

  public ALIDDMHomeSearchActivity_ViewBinding(ALIDDMHomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMHomeSearchActivity_ViewBinding(ALIDDMHomeSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the source or the view has another
    // type; the quoted text names the field in that error.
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
  public void unbind() {
    ALIDDMHomeSearchActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
