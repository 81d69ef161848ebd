/*
 * Shows the user's invite code and QR image. onCreate sets the layout, binds the views, applies
 * screen adaptation and the status bar flags, shows the loading dialog and sends one request. The
 * callback fills codeText and codeImg only when the response is accepted. The views must be bound
 * before codeNetWord runs, because the callback writes into them.
 */
package com.quatadex.view.activity.main.fukutajifen;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.common.ALIDDMUrlDefine;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaGetCodeBean;
import com.quatadex.view.dialog.MyProgressDialog;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的二维码: asks {ver}/getcode for the stored user id and shows the invite code (my_code) and
 * the QR image the server sends (shareimages).
 */
public class ALIDDHeadCodeActivity extends AppCompatActivity {

    @BindView(R.id.code_text)
    TextView codeText;
    @BindView(R.id.code_img)
    ImageView codeImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliddhead_code);
        // Must follow setContentView, which creates the views that bind looks up.
        ButterKnife.bind(this);

        ScreenAdapterTools.getInstance().reset(this);//注册工具
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());//加载视图
        // mutate gives this window its own background drawable, so setting full opacity does not
        // change other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        window();

        // The dialog is shown before the request is queued, so it covers the whole wait.
        MyProgressDialog.showDialog(this, "正在加载...");
        codeNetWord();
    }

    private void codeNetWord() {
        // An empty string if no id is stored; the request is still sent.
        String user_id = PingApplication.sp.getString("id", "");
        ApiService apiService = RetrofitUtilsFukuta.getRetrofits(ALIDDMUrlDefine.URL_QUATADEX_FUKUTA)
                .create(ApiService.class);
        // The stored APP_VERSION fills the version part of the path. The body is form-encoded by
        // plain concatenation: for example, id 42 sends user_id=42.
        apiService.getGetCodeFukuta(PingApplication.sp.getString("APP_VERSION", ""),
                RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id=" + user_id))
                .enqueue(new BaseCallback<MainFukutaGetCodeBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<MainFukutaGetCodeBean> response) {
                        // Only "0000" fills the page; BaseCallback shows the message of other codes.
                        if ("0000".equals(response.getErrorid()) && response.getVdata() != null) {
                            MainFukutaGetCodeBean vdata = response.getVdata();
                            codeText.setText(vdata.getMy_code());
                            // Glide.with on this activity ties the request to the activity's
                            // lifecycle, so the request stops when the screen is destroyed.
                            Glide.with(ALIDDHeadCodeActivity.this)
                                    .load(vdata.getShareimages())
                                    .placeholder(R.mipmap.icon_logo_error_square)//图片加载出来前，显示的图片
                                    .error(R.mipmap.icon_logo_error_square)//图片加载失败后，显示的图片
                                    .into(codeImg);
                        }
                    }
                });
    }

    private void window() {
        Window window = getWindow();
        // Setting and then clearing FLAG_TRANSLUCENT_STATUS leaves it off, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the status bar itself.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Back button; closes the screen.
     */
    @OnClick(R.id.code_back)
    public void onViewClicked() {
        finish();
    }
}
