/*
 * Covers the settings screen reached from the Mine tab, which each test opens through openSettings
 * after openMine. Log out and account deletion both ask the server first, and they clear the login
 * keys and stored track records only when it agrees; a failed or refused call leaves the login
 * intact. The version row compares the installed versionName with the one the launcher stored, and
 * the cache row measures the app's cache directory. The remaining rows start system settings, a
 * web page, the about page or the feedback form, whose input checks are run one rule at a time.
 */
package com.quatadex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.stub.StubServer;
import com.quatadex.view.activity.main.set.ALIDDMMineInsallActivity;
import com.quatadex.view.activity.main.set.FeedbackActivity;
import com.quatadex.view.activity.main.set.MineAboutAlddActivity;
import com.quatadex.view.activity.main.set.MinePrivacyActivity;
import com.quatadex.view.greendao.AddTrack;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.sobot.chat.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Settings: log out, delete the account, version check, cache, Wi-Fi switch, privacy,
 * about page and feedback, each reached from the Mine tab's settings icon.
 */
public class MineSettingsTest extends MineTestBase {

    /**
     * Taps the settings icon on the launcher and builds the settings screen that the tap started.
     * Each call builds a fresh instance, which is how tests check that a setting survives
     * reopening.
     */
    private ALIDDMMineInsallActivity openSettings(MainActivity mine) {
        return tapTo(mine.findViewById(R.id.main_set_id), ALIDDMMineInsallActivity.class);
    }

    @Test
    public void logOutTellsTheServerThenClearsLocalData() {
        loginUser1();
        // A stored track record lets the test prove that logging out also empties the local
        // database, not only the preferences.
        GreenDaoUtils.getDaoSession().getAddTrackDao().insert(new AddTrack(null, "3", "有机大米", "59.00", ""));
        MainActivity mine = openMine();
        ALIDDMMineInsallActivity settings = openSettings(mine);

        View out = settings.findViewById(R.id.insall_out);
        // The log-out row is visible for a logged-in user.
        assertEquals(View.VISIBLE, out.getVisibility());
        click(out);
        assertEquals("确定退出登录吗？", dialogText());
        confirm();
        // The settings screen finishes only after the server has answered, so its finishing marks
        // the end of the whole log-out.
        waitFor(settings::isFinishing);

        // The login keys are reset to empty strings, while name is removed. That is why these
        // checks use null defaults: the empty strings prove a write, and the null proves the
        // removal.
        assertFalse(PingApplication.sp.getBoolean("state", true));
        assertEquals("", PingApplication.sp.getString("id", null));
        assertEquals("", PingApplication.sp.getString("token", null));
        assertEquals("", PingApplication.sp.getString("IS_STATUS", null));
        assertNull(PingApplication.sp.getString("name", null));
        assertEquals(0, GreenDaoUtils.getDaoSession().getAddTrackDao().count());
        // Pausing and resuming the launcher makes it reread the preferences, after which the Mine
        // tab shows the guest prompt.
        main.pause().resume();
        assertEquals("登录/注册", text(mine, R.id.mine_name_login));
    }

    @Test
    public void logOutKeepsTheLoginWhenTheServerDoesNotAnswer() {
        loginUser1();
        ALIDDMMineInsallActivity settings = openSettings(openMine());
        click(settings.findViewById(R.id.insall_out));
        // Stopping the server after the dialog is open but before confirming makes the log-out
        // request fail. The toast reset ensures the awaited toast comes from this request and not
        // from an earlier one.
        StubServer.stop();
        ShadowToast.reset();
        confirm();
        waitFor(() -> toast() != null);

        // A failed request must leave the screen open and every login key as it was.
        assertFalse(settings.isFinishing());
        assertTrue(PingApplication.sp.getBoolean("state", false));
        assertEquals("1", PingApplication.sp.getString("id", null));
    }

    @Test
    public void deleteAccountIsRequestedAndClearsLocalData() {
        loginUser1();
        ALIDDMMineInsallActivity settings = openSettings(openMine());

        click(settings.findViewById(R.id.minge_del));
        assertEquals("确定注销账户吗？", dialogText());
        confirm();
        waitFor(settings::isFinishing);

        // A successful deletion request clears the same login keys as log out.
        assertEquals("提交注销申请成功！", toast());
        assertFalse(PingApplication.sp.getBoolean("state", true));
        assertEquals("", PingApplication.sp.getString("id", null));
        assertEquals("", PingApplication.sp.getString("token", null));
    }

    @Test
    public void secondDeletionAnswersAlreadyRequestedAndKeepsTheLogin() {
        loginUser1();
        MainActivity mine = openMine();
        ALIDDMMineInsallActivity settings = openSettings(mine);
        click(settings.findViewById(R.id.minge_del));
        confirm();
        waitFor(settings::isFinishing);

        // The first deletion clears the login. Logging in again and repeating the request gets the
        // server's already-requested answer, which must leave the login in place.
        loginUser1();
        ALIDDMMineInsallActivity again = openSettings(mine);
        click(again.findViewById(R.id.minge_del));
        confirm();
        waitFor(() -> "已申请过注销，正在审核中！".equals(toast()));

        assertFalse(again.isFinishing());
        assertTrue(PingApplication.sp.getBoolean("state", false));
        assertEquals("1", PingApplication.sp.getString("id", null));
    }

    @Test
    public void versionCheckSaysLatestWhenServerHasTheAppsVersion() {
        ALIDDMMineInsallActivity settings = openSettings(openMine());
        // The row shows the installed versionName, which equals the version the server stored, so
        // no badge is shown.
        assertEquals("1.1.1", text(settings, R.id.app_version));

        click(settings.findViewById(R.id.minge_about2));
        waitFor(() -> "当前已是最新版本了".equals(toast()));
        assertEquals(View.GONE, settings.findViewById(R.id.app_version_redbtn).getVisibility());
    }

    @Test
    public void newerServerVersionShowsBadgeThenDialogToTheMarket() {
        // Lowering the installed versionName to 1.0.9, below the 1.1.1 shown in the test above,
        // makes the server's version the newer one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.quatadex").versionName = "1.0.9";
        ALIDDMMineInsallActivity settings = openSettings(openMine());
        View badge = settings.findViewById(R.id.app_version_redbtn);
        // The badge is set only after the stored version has been compared, so its visibility is
        // polled.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);

        click(settings.findViewById(R.id.minge_about2));
        waitFor(() -> "发现新版本！请及时更新".equals(dialogText()));
        confirm();
        // Confirming the update dialog opens the market page for the package id.
        Intent market = started();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.quatadex", market.getDataString());
    }

    @Test
    public void clearCacheShowsTheSizeBeforeAndAfter() throws Exception {
        // 3 * 1024 bytes in the cache directory trace to "3.0KB" in the cache row. After clearing,
        // the directory sums to 0 bytes, shown as "0.0KB", and the file no longer exists.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goods.img");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024]);
        }
        ALIDDMMineInsallActivity settings = openSettings(openMine());
        assertEquals("3.0KB", text(settings, R.id.app_chchesize));

        click(settings.findViewById(R.id.minge_about));
        assertEquals("确定清除本地缓存吗？", dialogText());
        confirm();
        // Clearing completes on confirm, so the size is read right after it without waiting.
        assertEquals("0.0KB", text(settings, R.id.app_chchesize));
        assertFalse(cached.exists());
    }

    @Test
    public void wifiOnlySwitchIsKept() {
        MainActivity mine = openMine();
        CheckBox wifi = openSettings(mine).findViewById(R.id.insall_wifi);
        // The switch starts unchecked because WIFI is not yet stored. Each tap writes the new
        // state straight to preferences, and a fresh settings screen reads it back.
        assertFalse(wifi.isChecked());
        click(wifi);
        assertTrue(PingApplication.sp.getBoolean("WIFI", false));

        CheckBox reopened = openSettings(mine).findViewById(R.id.insall_wifi);
        assertTrue(reopened.isChecked());
        click(reopened);
        assertFalse(PingApplication.sp.getBoolean("WIFI", true));
    }

    @Test
    public void privacyRowsOpenTheSystemPageAndThePolicyPage() {
        ALIDDMMineInsallActivity settings = openSettings(openMine());
        MinePrivacyActivity privacy = tapTo(settings.findViewById(R.id.minge_customer2), MinePrivacyActivity.class);
        // The location, camera and photo rows all open the system details page for this package,
        // and each tap's Intent is consumed in turn by started.
        for (int row : new int[]{R.id.location, R.id.camera, R.id.photo}) {
            click(privacy.findViewById(row));
            Intent page = started();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
            assertEquals("package:com.quatadex", page.getDataString());
        }

        // The account row opens the same system details page.
        click(settings.findViewById(R.id.mine_account));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().getAction());

        click(settings.findViewById(R.id.minge_privacy_policy));
        Intent policy = started();
        // The policy link opens the chat library's WebViewActivity, with the page address in the
        // url extra.
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("https://www.store.example/mobile/user.php?act=policy", policy.getStringExtra("url"));
    }

    /**
     * Native graphics mode gives real bitmap drawing, which the save to a non-empty .jpg below
     * relies on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aboutPageSavesItsQrImage() {
        // The DCIM folder is created up front under external storage; the saved image is expected
        // inside its Alidd folder.
        File dcim = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        ALIDDMMineInsallActivity settings = openSettings(openMine());
        MineAboutAlddActivity about = tapTo(settings.findViewById(R.id.set_about_alidd), MineAboutAlddActivity.class);

        click(about.findViewById(R.id.image));
        // Tapping the image opens a dialog whose content view's first child is the enlarged image.
        // A long press on that child opens a menu whose first item saves the picture.
        View big = ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        big.performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("保存图片", shadowOf(menu).getItems()[0].toString());
        shadowOf(menu).clickOnItem(0);

        assertEquals("已保存到相册", toast());
        // Exactly one file must be written, and it must be a non-empty .jpg.
        File[] saved = new File(dcim, "Alidd").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void feedbackIsThanked() {
        FeedbackActivity feedback = tapTo(openSettings(openMine()).findViewById(R.id.minge_feedback), FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.phone)).setText("13800000001");
        ((EditText) feedback.findViewById(R.id.question)).setText("希望增加更多商品分类");
        click(feedback.findViewById(R.id.submit));
        // Advancing the main looper by one second lets the screen finish after the thank-you
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("感谢您的反馈", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackChecksContactAndText() {
        FeedbackActivity feedback = tapTo(openSettings(openMine()).findViewById(R.id.minge_feedback), FeedbackActivity.class);
        EditText phone = feedback.findViewById(R.id.phone);
        EditText question = feedback.findViewById(R.id.question);
        View submit = feedback.findViewById(R.id.submit);

        // Checks run in order: a blank contact, then blank text, then text too short once trimmed.
        // Spaces alone count as empty.
        phone.setText("  ");
        question.setText("希望增加更多商品分类");
        click(submit);
        assertEquals("请输入联系方式", toast());

        phone.setText("13800000001");
        question.setText(" ");
        click(submit);
        assertEquals("请输入反馈内容", toast());

        question.setText(" 很好用 ");
        click(submit);
        assertEquals("反馈内容过短", toast());
        // After a rejected submit, even a second of idling must not finish the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(feedback.isFinishing());
    }
}
