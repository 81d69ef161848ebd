/*
 * Shows a privacy screen with location, camera and photo entries plus a back view. All four clicks
 * reach the single onViewClicked, which branches on the clicked view's id. Back finishes the
 * activity. Each of the other three calls jumpPermissionPage on a PermissionPageUtils kept in the
 * permissionPage field, which the three entries share.
 */
package com.quatadex.view.activity.login_reg;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.utils.PermissionPageUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MinePrivacyActivity extends AppCompatActivity {


    @BindView(R.id.location_text)
    TextView locationText;
    @BindView(R.id.location_btn)
    Button locationBtn;
    @BindView(R.id.camera_text)
    TextView cameraText;
    @BindView(R.id.camera_btn)
    Button cameraBtn;
    @BindView(R.id.photo_text)
    TextView photoText;
    @BindView(R.id.photo_btn)
    Button photoBtn;


    /**
     * Created on first use by camera or photo and reused afterwards; the location branch replaces
     * it with a new instance on every tap.
     */
    private PermissionPageUtils permissionPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_privacy);

        // Runs after setContentView so the ids resolve; this call also attaches the @OnClick
        // handler below.
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
    }

    /**
     * Net effect: translucent status is set and then cleared, leaving
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS as the only flag this method adds.
     */
    private void window() {
        Window window = getWindow();
        // Translucent status bar
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }


    @OnClick({R.id.insall_back, R.id.location, R.id.camera, R.id.photo})
    public void onViewClicked(View view) {
        // Only the ids listed in @OnClick are routed here; any other id falls through the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.insall_back:
                MinePrivacyActivity.this.finish();
                break;
            case R.id.location:
                // Always builds a fresh instance bound to this activity, whereas camera and photo
                // create one only while the field is still null.
                permissionPage = new PermissionPageUtils(MinePrivacyActivity.this);
                permissionPage.jumpPermissionPage();

                break;
            case R.id.camera:
                if (permissionPage == null) {
                    permissionPage = new PermissionPageUtils(MinePrivacyActivity.this);
                }
                permissionPage.jumpPermissionPage();
                break;
            case R.id.photo:
                if (permissionPage == null) {
                    permissionPage = new PermissionPageUtils(MinePrivacyActivity.this);
                }
                permissionPage.jumpPermissionPage();
                break;
        }

    }
}
