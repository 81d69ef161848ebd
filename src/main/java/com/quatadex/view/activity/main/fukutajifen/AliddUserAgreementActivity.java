/*
 * Shows the user agreement as a web page. onCreate binds the WebView, applies screen adaptation
 * and the status bar flags, then points the WebView at the agreement URL. The back button finishes
 * the activity.
 */
package com.quatadex.view.activity.main.fukutajifen;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.common.ALIDDMUrlDefine;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 用户协议: a back button and a WebView showing the user-agreement page
 * (ALIDDMUrlDefine.URL_QUATADEX_USER). Opened from the agreement link of login and registration.
 */
public class AliddUserAgreementActivity extends AppCompatActivity {

    @BindView(R.id.agreement_web)
    WebView agreementWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alidd_user_agreement);
        // Binding must come before setWebViewClient and loadUrl, because both use agreementWeb.
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate gives the decor view its own background drawable, so full opacity is set only for
        // this window.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();

        // A plain WebViewClient keeps links inside this page instead of handing them to a browser.
        agreementWeb.setWebViewClient(new WebViewClient());
        // Loads after the client is set, so the first page already goes through that client.
        agreementWeb.loadUrl(ALIDDMUrlDefine.URL_QUATADEX_USER);
    }

    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The net effect is that translucent status stays off and the window draws the status bar
        // background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.agreement_back)
    public void onViewClicked() {
        finish();
    }
}
