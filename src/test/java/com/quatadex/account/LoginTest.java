/*
 * Logs in through the Mine tab against the stub server and checks what is stored and shown. It
 * then walks through the refusals: the local checks on phone, password and the agreement box, the
 * agreement link, and the server's wrong-password and unknown-account answers.
 */
package com.quatadex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.baseUtils.common.ALIDDMUrlDefine;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.view.activity.main.fukutajifen.AliddUserAgreementActivity;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AccountTestBase {

    /** The Mine tab's login row, phone and password; the tab then shows the account. */
    @Test
    public void logInFromTheMineTab() {
        ALIDDMMineloginActivity login = openLogin();
        submitLogin(login, "13800000001", "abc123", true);
        // The login screen finishes only once the server's reply has been handled, so the stored
        // values below are read after that.
        waitFor(login::isFinishing);

        assertTrue(PingApplication.sp.getBoolean("state", false));
        assertEquals("1", PingApplication.sp.getString("id", ""));
        assertFalse(PingApplication.sp.getString("token", "").isEmpty());
        assertEquals("企业会员", PingApplication.sp.getString("rank_name", ""));
        assertEquals("中山路1号", PingApplication.sp.getString("spUserAddress", ""));
        // Pausing and resuming the launcher makes the Mine tab read the stored account again.
        main.pause().resume();
        assertEquals("星河科技有限公司", ((TextView) main.get().findViewById(R.id.mine_name_login)).getText().toString());
    }

    /** The form's rules (phone, password, agreement box and its link) and the server's wrong-password and unknown-account answers. */
    @Test
    public void badInputAndWrongPasswordAreRefused() {
        ALIDDMMineloginActivity login = openLogin();
        TextView error = login.findViewById(R.id.login_error_text);

        // A phone starting with 12 and a three-letter password are both refused before any
        // request, with the same message.
        submitLogin(login, "12800000001", "abc123", true);
        assertEquals("* 请输入正确的手机号码或密码", error.getText().toString());
        submitLogin(login, "13800000001", "abc", true);
        assertEquals("* 请输入正确的手机号码或密码", error.getText().toString());
        submitLogin(login, "13800000001", "abc123", false);
        assertEquals("* 请阅读并勾选协议", error.getText().toString());
        click(login.findViewById(R.id.login_deal_text));
        WebView agreement = next(login, AliddUserAgreementActivity.class).findViewById(R.id.agreement_web);
        assertEquals(ALIDDMUrlDefine.URL_QUATADEX_USER, shadowOf(agreement).getLastLoadedUrl());

        submitLogin(login, "13800000001", "abc999", true);
        // The error line is hidden, so this input passed the local checks and the refusal comes
        // from the server as a toast.
        assertEquals(View.GONE, error.getVisibility());
        waitFor(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        submitLogin(login, "13900000009", "abc123", true);
        waitFor(() -> "该账号不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Neither refusal closes the screen or stores a login.
        assertFalse(login.isFinishing());
        assertFalse(PingApplication.sp.getBoolean("state", false));
    }
}
