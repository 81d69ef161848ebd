/*
 * Holds the steps every Mine-tab test builds on, extending ShopTestBase for click, text, toast and
 * waitFor. A test first writes a login into preferences with loginAs, then starts the launcher
 * with openMine, which keeps the launcher's controller in main. After a tap, started consumes the
 * next started Intent and open checks it and builds the target screen; tapTo combines the tap with
 * both. The dialog helpers read and confirm the latest dialog, and the list helpers bind rows
 * through the adapter directly, so tests need no layout pass.
 */
package com.quatadex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.ShopTestBase;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.ITokenView;
import com.quatadex.retrofitContral.bean.mine.token.TokenBean;
import com.quatadex.retrofitContral.presenter.mine.TokenPresenter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Steps the Mine-tab tests share: a logged-in account, the launcher with the Mine tab shown, the
 * screen a tap started, and the confirm dialogs.
 */
public abstract class MineTestBase extends ShopTestBase {

    /** The launcher, kept so a test can pause and resume it. */
    protected ActivityController<MainActivity> main;

    /**
     * Writes the keys the login writes for a seeded account (all passwords "abc123"), with a token
     * handed out by the server's token route, asked through the app's own TokenPresenter.
     */
    protected static void loginAs(String id, String phone, String name, String status, String type) {
        // A one-slot array lets the anonymous callback hand the token back, and waitFor polls
        // until the asynchronous call has filled it.
        final String[] token = new String[1];
        new TokenPresenter(new ITokenView() {
            @Override
            public void onSuccess(TokenBean response) {
                // The token is the first entry of the response's vdata list.
                token[0] = response.getVdata().get(0);
            }

            @Override
            public void onFailed(Throwable e) {
                // A failed token call raises an AssertionError that carries the cause.
                throw new AssertionError(e);
            }
        }).getToken(phone, "abc123", "");
        waitFor(() -> token[0] != null);
        // The keys are written with commit, which is synchronous, so they are stored before any
        // screen reads them. Status and type select the panel mode that the tests check.
        PingApplication.edit.putBoolean("state", true)
                .putString("id", id)
                .putString("token", token[0])
                .putString("token_user_phone", phone)
                .putString("token_user_password", "abc123")
                .putString("name", name)
                .putString("IS_STATUS", status)
                .putString("IS_TYPEQIYE", type)
                .commit();
    }

    /** User 1: enterprise account, balance 200, 5000 points, members mode. */
    protected static void loginUser1() {
        loginAs("1", "13800000001", "星河科技有限公司", "1", "0");
        // rank_name is written separately and only for user 1.
        PingApplication.edit.putString("rank_name", "企业会员").commit();
    }

    /**
     * Starts the launcher, waits until it has stored what the version call gives (APP_VERSION,
     * KEFU_TEL) and taps the Mine tab.
     */
    protected MainActivity openMine() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // setup runs the launcher through create, start and resume. Polling KEFU_TEL then waits
        // for the version call to finish, so every test starts with APP_VERSION and the hotline
        // already stored.
        waitFor(() -> !PingApplication.sp.getString("KEFU_TEL", "").isEmpty());
        MainActivity activity = main.get();
        click(activity.findViewById(R.id.main_tab_mine));
        return activity;
    }

    /** The screen the last tap started (by startActivity or ARouter), and nothing else after it. */
    protected static Intent started() {
        // getNextStartedActivity removes the Intent from the queue, so two calls in a row return
        // two different starts. A null means the tap started nothing, and the test fails here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** Builds the screen of a started Intent, after checking that it is the expected one. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The check fails as soon as the tap started a different screen, before anything is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps view and builds the screen it started. */
    protected static <T extends Activity> T tapTo(View view, Class<T> type) {
        click(view);
        return open(type, started());
    }

    /** The latest dialog, which must be showing. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /** Text of the latest confirm dialog (CertifyJobDialog / NoMoreDialog). */
    protected static String dialogText() {
        TextView hint = dialog().findViewById(R.id.tv_content);
        // A dialog without tv_content yields an empty string instead of throwing, so a waitFor on
        // dialogText keeps polling until the expected dialog appears.
        return hint == null ? "" : hint.getText().toString();
    }

    /** Taps the right-hand ("确认" / "呼叫") button of the latest confirm dialog. */
    protected static void confirm() {
        click(dialog().findViewById(R.id.tv_choose_job));
    }

    /** The row view the list's adapter makes for position (bound, with its listeners). */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is created and bound on each call instead of reading a laid-out child. That
        // way rows outside the visible area, and lists never measured, can still be read, and the
        // bound listeners fire on click.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Text of the view id in the row of position. */
    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Rows the list shows (its adapter's count, 0 without an adapter). */
    protected static int rows(RecyclerView list) {
        // A list whose adapter is not set yet counts as empty, which lets waitFor poll before the
        // data arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
