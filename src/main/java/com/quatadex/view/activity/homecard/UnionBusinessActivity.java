/*
 * Shows one fixed image in a custom image view, with a back control that closes the screen.
 * onCreate binds the views before calling window(). window() applies screen adaptation to the
 * decor view, makes its background fully opaque and adjusts the status bar flags.
 */
package com.quatadex.view.activity.homecard;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.glide.MyImageView;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class UnionBusinessActivity extends AppCompatActivity {

    @BindView(R.id.img)
    MyImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_business);
        ButterKnife.bind(this);
        window();
        // The image address is a constant, so every visit shows the same picture.
        img.setImageURL("http://www.mallsite.example/images/anzhuo/2.jpg");
    }

    @OnClick(R.id.goods_back)
    public void onViewClicked() {
        finish();
    }

    private void window() {
        // Screen adaptation is reset for this activity before the decor view is scaled.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        Window window = getWindow();
        //透明状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
