/*
 * Resets a password from two places, the login screen's forgot-password link and the account page,
 * and checks the refusals on the reset screens. resetPassword is the shared path: enter the phone,
 * send the code, type the code the stub recorded, then enter the new password twice on the second
 * screen. After a reset, the old password must fail and the new one must log in. Each test gets a
 * fresh stub store, so a reset never carries into another test.
 */
package com.quatadex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.stub.AccountRoutes;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;
import com.quatadex.view.activity.main.set.ALIDDMMineAccountActivity;
import com.quatadex.view.activity.main.set.MineTipsActivity;
import com.quatadex.view.activity.main.set.forgetpwd.MineAccountPwdCodeActivity;
import com.quatadex.view.activity.main.set.forgetpwd.MineAccountPwdPwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PasswordTest extends AccountTestBase {

    /**
     * A registered account in the stub data; its password before a reset is abc123.
     */
    private static final String PHONE = "13800000002";

    private static boolean toasted(String text) {
        // String.valueOf turns a missing toast into "null", so this never throws before the first
        // toast appears.
        return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** Phone, SMS code (as read on the phone), the new password twice; waits for the server's answer. */
    private static void resetPassword(MineAccountPwdCodeActivity codeScreen, String newPassword) {
        type(codeScreen, R.id.phone, PHONE);
        click(codeScreen.findViewById(R.id.send_code));
        waitFor(() -> toasted("验证码已发送"));
        // The code typed is the one the stub server recorded for this phone.
        type(codeScreen, R.id.code, AccountRoutes.smsSentTo(PHONE));
        click(codeScreen.findViewById(R.id.next_btn));
        MineAccountPwdPwdActivity pwd = next(codeScreen, MineAccountPwdPwdActivity.class);
        type(pwd, R.id.pwd, newPassword);
        type(pwd, R.id.again_pwd, newPassword);
        click(pwd.findViewById(R.id.next_btn));
        waitFor(pwd::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The code screen finishes as well, so the user returns to the screen the reset started
        // from.
        assertTrue(codeScreen.isFinishing());
    }

    /** "Forgot password" on the login screen; afterwards the new password logs in and the old one doesn't. */
    @Test
    public void resetAForgottenPassword() {
        ALIDDMMineloginActivity login = openLogin();
        click(login.findViewById(R.id.login_forget_password));
        // The login screen stays open through the reset and is used again below.
        resetPassword(next(login, MineAccountPwdCodeActivity.class), "new456");

        // After the reset, the old password is refused.
        submitLogin(login, PHONE, "abc123", true);
        waitFor(() -> toasted("密码错误"));
        submitLogin(login, PHONE, "new456", true);
        waitFor(login::isFinishing);
        assertTrue(PingApplication.sp.getBoolean("state", false));
    }

    /** The Mine tab's account row, the account page (and its tips row), its change-password row. */
    @Test
    public void changePasswordFromTheAccountPage() {
        ALIDDMMineloginActivity login = openLogin();
        submitLogin(login, PHONE, "abc123", true);
        waitFor(login::isFinishing);
        // Lets the Mine tab pick up the login before its account row is tapped.
        main.pause().resume();

        click(main.get().findViewById(R.id.mine_account));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ALIDDMMineAccountActivity.class.getName(), intent.getComponent().getClassName());
        ALIDDMMineAccountActivity account = Robolectric.buildActivity(ALIDDMMineAccountActivity.class, intent).setup().get();
        assertEquals("个人会员", ((TextView) account.findViewById(R.id.user_name)).getText().toString());
        // The middle four digits of 13800000002 are masked.
        assertEquals("138****0002", ((TextView) account.findViewById(R.id.account_phone)).getText().toString());
        click(account.findViewById(R.id.acc_tips));
        // Taking the tips screen's intent here keeps it from being the one that the following call
        // to next reads.
        next(account, MineTipsActivity.class);
        click(account.findViewById(R.id.minge_about3));
        resetPassword(next(account, MineAccountPwdCodeActivity.class), "new456");

        // A new login screen is built, since the first one finished after logging in.
        ALIDDMMineloginActivity again = Robolectric.buildActivity(ALIDDMMineloginActivity.class).setup().get();
        submitLogin(again, PHONE, "abc123", true);
        waitFor(() -> toasted("密码错误"));
        submitLogin(again, PHONE, "new456", true);
        waitFor(again::isFinishing);
    }

    /** An unregistered phone, bad phones, a wrong or empty SMS code, empty and mismatched passwords. */
    @Test
    public void resetRefusesBadInput() {
        ALIDDMMineloginActivity login = openLogin();
        click(login.findViewById(R.id.login_forget_password));
        MineAccountPwdCodeActivity codeScreen = next(login, MineAccountPwdCodeActivity.class);

        click(codeScreen.findViewById(R.id.send_code));
        // Local checks show their toast at once, so no wait is needed; only server answers are
        // awaited.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // Ten digits, one short.
        type(codeScreen, R.id.phone, "1380000000");
        click(codeScreen.findViewById(R.id.send_code));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(codeScreen, R.id.phone, "13900000009");
        click(codeScreen.findViewById(R.id.send_code));
        waitFor(() -> toasted("该手机号未注册,请先注册"));
        // A refused phone gets no code recorded.
        assertNull(AccountRoutes.smsSentTo("13900000009"));

        type(codeScreen, R.id.phone, PHONE);
        click(codeScreen.findViewById(R.id.send_code));
        waitFor(() -> toasted("验证码已发送"));
        String sent = AccountRoutes.smsSentTo(PHONE);
        click(codeScreen.findViewById(R.id.next_btn));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // Picks a code that surely differs from the one sent: if 123456 was sent, 654321 is typed;
        // otherwise 123456 is typed.
        type(codeScreen, R.id.code, sent.equals("123456") ? "654321" : "123456");
        click(codeScreen.findViewById(R.id.next_btn));
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        // The wrong code starts no screen.
        assertNull(shadowOf(codeScreen).getNextStartedActivity());

        type(codeScreen, R.id.code, sent);
        click(codeScreen.findViewById(R.id.next_btn));
        MineAccountPwdPwdActivity pwd = next(codeScreen, MineAccountPwdPwdActivity.class);
        click(pwd.findViewById(R.id.next_btn));
        // Checked with both password fields empty.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.pwd, "new456");
        type(pwd, R.id.again_pwd, "new457");
        click(pwd.findViewById(R.id.next_btn));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Mismatched passwords leave the screen open.
        assertFalse(pwd.isFinishing());
    }
}
