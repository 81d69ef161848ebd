/*
 * Settings screen with three entries, location, camera and photo, each of which passes this
 * activity to a new PermissionPageUtils and calls jumpPermissionPage; back closes the screen.
 * Clicks reach onViewClicked through MinePrivacyActivity_ViewBinding, which also fills the six
 * text and button fields.
 */
package com.quatadex.view.activity.main.set;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.other.PermissionPageUtils;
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
     * Replaced by a new instance on each entry click, so it holds only the most recent one.
     */
    private PermissionPageUtils permissionPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_privacy);
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() keeps the alpha change on this window's own background copy; 255 is fully
        // opaque.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
    }
    /**
     * Net effect: the translucent status flag is cleared and system bar background drawing is
     * turned on.
     */
    private void window() {
        Window window=getWindow();
        window.setFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Only these four ids get listeners, so no other view reaches this switch; the three entries
     * share one action, and the switch only sets back apart from them.
     */
    @OnClick({R.id.insall_back, R.id.location, R.id.camera, R.id.photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.insall_back:
                finish();
                break;
            case R.id.location:
                // A fresh PermissionPageUtils is built from this activity on every click instead
                // of reusing the earlier instance.
                permissionPage = new PermissionPageUtils(this);
                permissionPage.jumpPermissionPage();
                break;
            case R.id.camera:
                permissionPage = new PermissionPageUtils(this);
                permissionPage.jumpPermissionPage();
                break;
            case R.id.photo:
                permissionPage = new PermissionPageUtils(this);
                permissionPage.jumpPermissionPage();
                break;
        }
    }
}
