/*
 * Connects ALIDDMMineLoginSuccessActivity to its layout for ButterKnife. The constructor looks up
 * each annotated view by id under source, assigns it to the activity's field, and routes clicks on
 * the back button to onViewClicked. unbind reverses this by nulling those fields and removing the
 * listener. It works once; a second call throws IllegalStateException.
 */
package com.quatadex.view.activity.main.login_reg.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;
import com.quatadex.baseUtils.glide.RoundImageView;

public class ALIDDMMineLoginSuccessActivity_ViewBinding implements Unbinder {
    private ALIDDMMineLoginSuccessActivity target;

    private View loginsuccessBack;

    public ALIDDMMineLoginSuccessActivity_ViewBinding(ALIDDMMineLoginSuccessActivity target) {
        // Searches from the activity's decor view, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ALIDDMMineLoginSuccessActivity_ViewBinding(final ALIDDMMineLoginSuccessActivity target,
                                                      View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field if the id is absent or the
        // view has a different type.
        target.mingeAbout2 = Utils.findRequiredViewAsType(source, R.id.minge_about2, "field 'mingeAbout2'", RelativeLayout.class);
        target.dataText = Utils.findRequiredViewAsType(source, R.id.data_text, "field 'dataText'", TextView.class);
        target.loginData = Utils.findRequiredViewAsType(source, R.id.login_data, "field 'loginData'", RelativeLayout.class);
        target.mingeAbout3 = Utils.findRequiredViewAsType(source, R.id.minge_about3, "field 'mingeAbout3'", RelativeLayout.class);
        target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", TextView.class);
        target.mineAccount2 = Utils.findRequiredViewAsType(source, R.id.mine_account2, "field 'mineAccount2'", RelativeLayout.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
        target.mineUsername = Utils.findRequiredViewAsType(source, R.id.mine_username, "field 'mineUsername'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.loginsuccess_back, "method 'onViewClicked'");
        loginsuccessBack = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // burst of taps calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ALIDDMMineLoginSuccessActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mingeAbout2 = null;
        target.dataText = null;
        target.loginData = null;
        target.mingeAbout3 = null;
        target.userSex = null;
        target.mineAccount2 = null;
        target.headImg = null;
        target.mineUsername = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        loginsuccessBack.setOnClickListener(null);
        loginsuccessBack = null;
    }
}
