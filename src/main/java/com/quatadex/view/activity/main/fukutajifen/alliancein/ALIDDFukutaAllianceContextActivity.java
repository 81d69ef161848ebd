/*
 * Shows the detail of one franchise entry. onCreate inflates the layout and binds the views
 * through ButterKnife, then makes the window background fully opaque and sets the status-bar
 * flags. It then fills the title and image from the "title" and "imgBig" intent extras, which the
 * list screen supplies. The back button only finishes the activity.
 */
package com.quatadex.view.activity.main.fukutajifen.alliancein;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.glide.MyImageView;

/**
 * 加盟店加盟详情
 */
public class ALIDDFukutaAllianceContextActivity extends AppCompatActivity {
    @BindView(R.id.alliance_title)
    TextView allianceTitle;
    @BindView(R.id.alliance_img)
    MyImageView allianceImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliddfukuta_alliance_context);
        // Binding has to follow setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);//0~255透明度值
        window();
        String title = getIntent().getStringExtra("title");
        String imgBig = getIntent().getStringExtra("imgBig");
        allianceTitle.setText(title);
        allianceImg.setImageURL(imgBig);
    }

    private void window() {
        Window window = getWindow();
        //透明状态栏
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        // This clears the flag that was set just above, so the window ends up without translucent
        // status and with only the system-bar background flag added below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.insall_back)
    public void onViewClicked() {
        finish();
    }
}
