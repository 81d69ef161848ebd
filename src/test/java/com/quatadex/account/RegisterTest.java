/*
 * Registers a new phone as each of the three member kinds (personal, dealer and enterprise) and
 * checks every refusal on the way. passwordScreen takes a test through the phone, the SMS code and
 * the typed password, and the button then pressed on the password screen picks the kind.
 * assertRegistered checks the success screen, the stored login and the launcher afterwards. Every
 * screen exists only as a captured intent, so each step uses next to build the screen the previous
 * one started. The dealer type picker is a dialog, read through find.
 */
package com.quatadex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.stub.AccountRoutes;
import com.quatadex.view.activity.main.login_reg.fukutareg.ALIDDFukutaRegCodeActivity;
import com.quatadex.view.activity.main.login_reg.fukutareg.ALIDDFukutaRegDealerActivity;
import com.quatadex.view.activity.main.login_reg.fukutareg.ALIDDFukutaRegFirmActivity;
import com.quatadex.view.activity.main.login_reg.fukutareg.ALIDDFukutaRegMoblieActivity;
import com.quatadex.view.activity.main.login_reg.fukutareg.ALIDDFukutaRegPasswordActivity;
import com.quatadex.view.activity.main.login_reg.fukutareg.ALIDDFukutaRegSuccessActivity;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class RegisterTest extends AccountTestBase {

    /**
     * Not registered in the stub data, and the same phone LoginTest uses as an unknown account, so
     * each test can register it on a fresh store.
     */
    private static final String PHONE = "13900000009";

    /** Login screen, its register link, the phone screen. */
    private ALIDDFukutaRegMoblieActivity openRegister() {
        ALIDDMMineloginActivity login = openLogin();
        click(login.findViewById(R.id.login_reg));
        return next(login, ALIDDFukutaRegMoblieActivity.class);
    }

    /**
     * Fills the phone, sets the agreement box and submits; local refusals show in
     * mobile_error_text.
     */
    private static void submitPhone(ALIDDFukutaRegMoblieActivity mobile, String phone, boolean agree) {
        type(mobile, R.id.mobile_call, phone);
        ((CheckBox) mobile.findViewById(R.id.mobile_checkbox)).setChecked(agree);
        click(mobile.findViewById(R.id.mobile_submit));
    }

    /** Phone, SMS code (as read on the phone), then the password screen with the password typed. */
    private ALIDDFukutaRegPasswordActivity passwordScreen() {
        ALIDDFukutaRegMoblieActivity mobile = openRegister();
        submitPhone(mobile, PHONE, true);
        ALIDDFukutaRegCodeActivity code = next(mobile, ALIDDFukutaRegCodeActivity.class);
        type(code, R.id.code_text, AccountRoutes.smsSentTo(PHONE));
        click(code.findViewById(R.id.code_submit));
        ALIDDFukutaRegPasswordActivity password = next(code, ALIDDFukutaRegPasswordActivity.class);
        // abc123 mixes letters and digits and falls within 6 to 16 characters, so it passes the
        // password rule.
        type(password, R.id.password_text, "abc123");
        return password;
    }

    /** The success screen shown after the auto-login; checks its text and that the account is logged in. */
    private void assertRegistered(Activity last, String kind, String name) {
        // The last form finishes after the server's reply, and only then is the success screen
        // read.
        waitFor(last::isFinishing);
        ALIDDFukutaRegSuccessActivity success = next(last, ALIDDFukutaRegSuccessActivity.class);
        assertEquals("您已经注册为" + kind + "会员请记住您的账号为：", text(success, R.id.user_text));
        assertEquals(name, text(success, R.id.user_mobile));
        assertTrue(PingApplication.sp.getBoolean("state", false));
        assertEquals(PHONE, PingApplication.sp.getString("dearler_phone", ""));
        click(success.findViewById(R.id.gohome));
        assertTrue(success.isFinishing());
        // gohome leaves flag at "1", and resuming the launcher clears it to an empty string.
        assertEquals("1", PingApplication.sp.getString("flag", ""));
        main.pause().resume();
        assertEquals("", PingApplication.sp.getString("flag", ""));
        // After the resume, the Mine tab is tapped again before its name row is read.
        click(main.get().findViewById(R.id.main_tab_mine));
        assertEquals(name, text(main.get(), R.id.mine_name_login));
    }

    /** A personal member: phone, SMS code, password, success, logged in. */
    @Test
    public void registerPersonalMember() {
        ALIDDFukutaRegPasswordActivity password = passwordScreen();
        // Button one picks a personal member.
        click(password.findViewById(R.id.password_btn_one));
        assertRegistered(password, "个人", PHONE);
        // IS_STATUS is 3 for personal, 2 for dealer and 1 for enterprise, as the three register
        // tests check.
        assertEquals("3", PingApplication.sp.getString("IS_STATUS", ""));
    }

    /** A dealer member: the type picked from the server's list, the name checked, then registered. */
    @Test
    public void registerDealerMember() {
        ALIDDFukutaRegPasswordActivity password = passwordScreen();
        click(password.findViewById(R.id.password_btn_two));
        ALIDDFukutaRegDealerActivity dealer = next(password, ALIDDFukutaRegDealerActivity.class);
        // Index 1 of the picker is the second entry of the server's list.
        pickDealerType(dealer, 1);
        assertEquals("二级经销商", text(dealer, R.id.dealer_dealer));
        type(dealer, R.id.dealer_text, "shop01");
        click(dealer.findViewById(R.id.dealer_btn_one));
        // The account name shown is the typed name with SDYX in front.
        assertRegistered(dealer, "经销商", "SDYXshop01");
        assertEquals("2", PingApplication.sp.getString("IS_STATUS", ""));
    }

    /**
     * Opens the picker from dealer_img, sets its NumberPicker to index and confirms. The dialog is
     * the latest one Robolectric has seen.
     */
    private static void pickDealerType(ALIDDFukutaRegDealerActivity dealer, int index) {
        View img = dealer.findViewById(R.id.dealer_img);
        // A click before the image has a listener would do nothing, so the tap waits for the
        // listener.
        waitFor(img::hasOnClickListeners);
        click(img);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker is searched from the dialog's content view. With no text given, the first
        // NumberPicker found is used; the confirm button is found by its text.
        ViewGroup root = (ViewGroup) picker.findViewById(android.R.id.content);
        ((NumberPicker) find(root, NumberPicker.class, null)).setValue(index);
        click(find(root, TextView.class, "确定"));
    }

    /**
     * Depth-first search from v that checks a view before its children and returns the first
     * match, or null. A non-null text is compared through a TextView cast, so text may only be
     * given with a TextView type.
     */
    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** An enterprise member with a referral code. */
    @Test
    public void registerEnterpriseMember() {
        ALIDDFukutaRegPasswordActivity password = passwordScreen();
        click(password.findViewById(R.id.password_btn_three));
        ALIDDFukutaRegFirmActivity firm = next(password, ALIDDFukutaRegFirmActivity.class);
        type(firm, R.id.mobile_call_firm, "晨光贸易有限公司");
        // 100001 has six digits, within the 6 to 8 the enterprise form asks for, and the stub
        // knows it.
        type(firm, R.id.mobile_code_firm, "100001");
        click(firm.findViewById(R.id.mobile_submit_firm));
        assertRegistered(firm, "企业", "晨光贸易有限公司");
        assertEquals("1", PingApplication.sp.getString("IS_STATUS", ""));
    }

    /** The phone screen's rules: empty, malformed, agreement box, a phone already taken. */
    @Test
    public void phoneScreenRefusesBadPhonesAndATakenOne() {
        ALIDDFukutaRegMoblieActivity mobile = openRegister();
        // Local refusals show in mobile_error_text at once; only the taken phone needs a server
        // answer.
        submitPhone(mobile, "", true);
        assertEquals("* 手机号不能为空", text(mobile, R.id.mobile_error_text));
        submitPhone(mobile, "1380000000", true);
        assertEquals("* 请输入正确的手机号", text(mobile, R.id.mobile_error_text));
        submitPhone(mobile, PHONE, false);
        assertEquals("* 请勾选协议", text(mobile, R.id.mobile_error_text));

        // 13800000002 is the account PasswordTest logs in with, so it is already taken.
        submitPhone(mobile, "13800000002", true);
        waitFor(() -> "该手机号已注册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A taken phone gets no code and no next screen.
        assertNull(AccountRoutes.smsSentTo("13800000002"));
        assertNull(shadowOf(mobile).getNextStartedActivity());
    }

    /** A wrong SMS code, then the password rule (letters and digits, 6-16). */
    @Test
    public void wrongCodeAndWeakPasswordAreRefused() {
        ALIDDFukutaRegMoblieActivity mobile = openRegister();
        submitPhone(mobile, PHONE, true);
        ALIDDFukutaRegCodeActivity code = next(mobile, ALIDDFukutaRegCodeActivity.class);
        String sent = AccountRoutes.smsSentTo(PHONE);
        // Uses the same trick as PasswordTest to type a code that is surely wrong.
        type(code, R.id.code_text, sent.equals("123456") ? "654321" : "123456");
        click(code.findViewById(R.id.code_submit));
        assertEquals("* 请输入正确的验证码", text(code, R.id.code_error_text));
        assertNull(shadowOf(code).getNextStartedActivity());

        type(code, R.id.code_text, sent);
        click(code.findViewById(R.id.code_submit));
        ALIDDFukutaRegPasswordActivity password = next(code, ALIDDFukutaRegPasswordActivity.class);
        // Digits only, letters only, and letters with digits but too short: each fails the same
        // rule.
        for (String weak : new String[]{"123456", "abcdef", "ab12"}) {
            type(password, R.id.password_text, weak);
            click(password.findViewById(R.id.password_btn_one));
            assertEquals("* 请输入6~16位字符的字母和数字", text(password, R.id.password_error_text));
        }
        // None of the refused passwords registered the phone or logged it in.
        assertFalse(PingApplication.sp.getBoolean("state", false));
    }

    /** Dealer: no type chosen, a bad name, a name already taken. Enterprise: no company, a malformed or unknown code. */
    @Test
    public void dealerAndEnterpriseChecks() {
        ALIDDFukutaRegPasswordActivity password = passwordScreen();
        click(password.findViewById(R.id.password_btn_two));
        ALIDDFukutaRegDealerActivity dealer = next(password, ALIDDFukutaRegDealerActivity.class);
        // A valid name is refused here because no dealer type has been chosen.
        type(dealer, R.id.dealer_text, "shop01");
        click(dealer.findViewById(R.id.dealer_btn_one));
        assertEquals("* 请选择经销商类型", text(dealer, R.id.dealer_error_text));
        pickDealerType(dealer, 0);
        type(dealer, R.id.dealer_text, "");
        click(dealer.findViewById(R.id.dealer_btn_one));
        assertEquals("* 请输入用户名", text(dealer, R.id.dealer_error_text));
        // An underscore fails the letters-and-digits rule.
        type(dealer, R.id.dealer_text, "shop_01");
        click(dealer.findViewById(R.id.dealer_btn_one));
        assertEquals("* 请输入10位数字或字母", text(dealer, R.id.dealer_error_text));
        // dealer01 is already a dealer name in the stub data, so this refusal comes from the
        // server.
        type(dealer, R.id.dealer_text, "dealer01");
        click(dealer.findViewById(R.id.dealer_btn_one));
        waitFor(() -> "该用户名已被注册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(dealer.isFinishing());

        // The password screen is still open under the dealer screen, so it can start the
        // enterprise form next.
        click(password.findViewById(R.id.password_btn_three));
        ALIDDFukutaRegFirmActivity firm = next(password, ALIDDFukutaRegFirmActivity.class);
        click(firm.findViewById(R.id.mobile_submit_firm));
        // An empty company name is refused before the code is looked at.
        assertEquals("企业名称不能为空", ShadowToast.getTextOfLatestToast());
        type(firm, R.id.mobile_call_firm, "晨光贸易有限公司");
        // Five digits is under the six the code needs.
        type(firm, R.id.mobile_code_firm, "12345");
        click(firm.findViewById(R.id.mobile_submit_firm));
        assertEquals("请输入6-8位的识别码", ShadowToast.getTextOfLatestToast());
        // A well-formed code that the stub doesn't know is refused by the server.
        type(firm, R.id.mobile_code_firm, "999999");
        click(firm.findViewById(R.id.mobile_submit_firm));
        waitFor(() -> "识别码不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(firm.isFinishing());
        // No refusal in this test left the phone logged in.
        assertFalse(PingApplication.sp.getBoolean("state", false));
    }
}
