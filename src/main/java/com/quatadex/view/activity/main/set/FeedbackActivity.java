/*
 * Screen that takes a contact entry and a feedback text, checks both on the device, then after a
 * random pause of up to 900 ms either thanks the user and closes or shows a network error.
 * FeedbackActivity_ViewBinding fills phone and question and routes the back and submit clicks into
 * onViewClicked. Because of that, ButterKnife.bind in onCreate must run before either field is
 * read.
 */
package com.quatadex.view.activity.main.set;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.netutil.NetUtil;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.Random;

public class FeedbackActivity extends AppCompatActivity {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.question)
    EditText question;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // reset then loadView on the decor view, placed after setContentView so the inflated
        // layout is already inside the tree being adapted.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own copy of the background drawable, so setting alpha to
        // 255 (fully opaque) does not change other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
    }

    private void window() {
        Window window=getWindow();
        // Net effect of the three calls: the translucent status flag ends up cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the window paints its own status bar
        // background.
        window.setFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }


    @OnClick({R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // The checks run in order and stop at the first failure with a single toast; since
                // both fields are trimmed, text made only of spaces counts as empty.
                if (TextUtils.isEmpty(phone.getText().toString().trim())){
                    ToastUtil.showCenterToast("请输入联系方式");
                    return;
                }
                String s=question.getText().toString().trim();
                if (TextUtils.isEmpty(s)){
                    ToastUtil.showCenterToast("请输入反馈内容");
                    return;
                }
                // Length is measured after trimming: " abcd " gives 4 and is rejected, while
                // "abcde" gives 5 and passes.
                if (s.length()<5){
                    ToastUtil.showCenterToast("反馈内容过短");
                    return;
                }
                // nextInt(10) yields 0 to 9, so the delay below is one of 0, 100, and so on up to
                // 900 ms.
                int random = new Random().nextInt(10);
                new Handler().postDelayed(() -> {
                    // The network is tested when the delayed task runs, not at the click; the
                    // Handler was created on the UI thread, so the toast and finish also run
                    // there.
                    boolean networkAvailable = NetUtil.isNetworkAvailable();
                    if (networkAvailable) {
                        ToastUtil.showCenterToast("感谢您的反馈");
                        finish();
                    } else {
                        ToastUtil.showCenterToast(getText(R.string.netword_erroes));
                    }

                }, random * 100);
                break;
        }
    }
}
