/*
 * Offers the shared steps for the goods tests. startMain must run first, because it sets main,
 * which openDetails, the Mine and Cart helpers and nextStarted use. Waiting helpers poll through
 * ShopTestBase's waitFor. The server checks create an ApiService from RetrofitUtilsFactory, run
 * each call synchronously with execute and post form-encoded bodies, so they see the server's
 * state independently of any screen. The dialog helpers pick the newest dialog that is still
 * showing and has a tv_content view.
 */
package com.quatadex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.ShopTestBase;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.bean.car.CartSelsctListBean;
import com.quatadex.retrofitContral.bean.mine.collect.SelCollectShopBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Steps shared by the goods, cart, order and payment tests: the launcher, goods details as the
 * home rows open them, the real login screen, popups, dialogs and a second look at the server
 * through the app's own ApiService.
 */
public abstract class GoodsTestBase extends ShopTestBase {

    /**
     * Set by startMain and replaced on every call. Tests click its tabs and read the Intents it
     * starts.
     */
    protected MainActivity main;

    /** Starts the launcher, as the program starts. */
    protected MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    /** Opens goods details with the Intent the home rows build, and waits for the goods. */
    protected ALIDDMGoodsDetailsActivity openDetails(String goodsId) {
        Intent intent = new Intent(main, ALIDDMGoodsDetailsActivity.class).putExtra("goods_id", goodsId);
        ALIDDMGoodsDetailsActivity details = Robolectric.buildActivity(ALIDDMGoodsDetailsActivity.class, intent).setup().get();
        // A non-empty goods name means the goods reply has been applied. An id the server doesn't
        // know never fills it.
        waitFor(() -> text(details, R.id.shop_name).length() > 0);
        return details;
    }

    /** Logs in through the login screen (phone, password "abc123", agreement ticked). */
    protected void logIn(String phone) {
        ALIDDMMineloginActivity login = Robolectric.buildActivity(ALIDDMMineloginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_mobile_text)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password_text)).setText("abc123");
        ((android.widget.CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(true);
        click(login.findViewById(R.id.login_submit));
        // The login screen finishes only after a successful login, and the stored "state" flag is
        // then checked to be true.
        waitFor(login::isFinishing);
        assertEquals(true, PingApplication.sp.getBoolean("state", false));
    }

    /** Lets PreventOnclickUtils accept the next click (one per 500 ms). */
    protected static void pause() {
        // 600 ms is longer than the 500 ms guard window, so the next guarded click is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The content of the popup shown last. */
    protected static View popup() {
        // This is the newest popup even if it has been dismissed; popupShowing is the check for
        // whether it is still open.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(p);
        return p.getContentView();
    }

    protected static boolean popupShowing() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing();
    }

    /** The message dialog (hint text and buttons) shown last, if it still shows; not the loading one. */
    protected static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The list is walked from its end to find the newest match. Requiring tv_content skips the
        // loading dialog.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(R.id.tv_content) != null) {
                return d;
            }
        }
        return null;
    }

    /** The hint text of the message dialog shown last. */
    protected static String dialogText() {
        Dialog d = dialog();
        // Returns null when no message dialog is showing, so equality checks fail cleanly instead
        // of throwing.
        return d == null ? null : ((TextView) d.findViewById(R.id.tv_content)).getText().toString();
    }

    /** Taps the right-hand (confirming) button of the dialog shown last. */
    protected static void confirmDialog(String hint) {
        Dialog d = dialog();
        assertNotNull(d);
        // The hint is checked before the tap, so a stale or unexpected dialog is never confirmed
        // by mistake.
        assertEquals(hint, dialogText());
        click(d.findViewById(R.id.tv_choose_job));
    }

    /** The next Activity started from the application or from the given activity. */
    protected static Intent nextStarted(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // Starts made through the application context are recorded on the application's shadow,
        // not the activity's, so both are tried. Each read takes the Intent off its queue.
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next Activity to be started (it may follow a server reply). */
    protected static Intent awaitStarted(Activity from) {
        Intent[] started = new Intent[1];
        // A one-element array lets the lambda keep the Intent it polled. Each poll consumes a
        // start, so the value must be kept when found.
        waitFor(() -> (started[0] = nextStarted(from)) != null);
        return started[0];
    }

    /** Adds goods from its details: the popup's "+" pressed plus times, then 加入购物车. */
    protected ALIDDMGoodsDetailsActivity addFromDetails(String goodsId, int plus) {
        ALIDDMGoodsDetailsActivity d = openDetails(goodsId);
        click(d.findViewById(R.id.shop_addgoods));
        View pop = popup();
        // With plus at 0 the popup's default quantity is added.
        for (int i = 0; i < plus; i++) {
            click(pop.findViewById(R.id.item_jia_rl));
        }
        // The pause lets the click guard accept the add button after the "+" taps. The toast reset
        // keeps an earlier "添加成功" from satisfying the wait below.
        pause();
        ShadowToast.reset();
        click(pop.findViewById(R.id.color_add_car));
        waitFor(() -> "添加成功".equals(toast()));
        return d;
    }

    private static ApiService api() {
        // A new ApiService is created on every call, separate from the one the screens hold.
        return RetrofitUtilsFactory.getRetrofit("https://www.mall.example/api/").create(ApiService.class);
    }

    private static <T> T call(retrofit2.Call<T> call) {
        try {
            // The call runs synchronously on the test thread. body() is null for an unsuccessful
            // HTTP status. An IOException is rethrown unchecked, so the helpers need no throws
            // clause.
            return call.execute().body();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static RequestBody form(String body) {
        // The string is sent as it is, so callers must pass pairs that are already form-encoded.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), body);
    }

    /** The cart as the app reads it (/cart/list). */
    protected static List<CartSelsctListBean> cart(String userId, String session) {
        // Passing an empty userId together with a session id reads the guest cart.
        BaseResponse<List<CartSelsctListBean>> r = call(api().getCartSelect(form("user_id=" + userId + "&session_id=" + session)));
        return r.getVdata();
    }

    /** Goods ids in the user's collection as the app reads it (user/collect_goods_select). */
    protected static List<String> collection(String userId) {
        List<String> ids = new java.util.ArrayList<>();
        SelCollectShopBean r = call(api().getSelCollectShop(form("user_id=" + userId)));
        // A null data list yields an empty id list.
        if (r.getData() != null) {
            for (SelCollectShopBean.DataBean b : r.getData()) {
                ids.add(b.getGoods_id());
            }
        }
        return ids;
    }

    /** The row of a RecyclerView or list whose item_name shows the name. */
    protected static View row(android.view.ViewGroup list, String name) {
        // Only the rows currently laid out are scanned; rows scrolled out of a RecyclerView are
        // not its children. A missing name throws an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            TextView t = r.findViewById(R.id.item_name);
            if (t != null && name.equals(t.getText().toString())) {
                return r;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The user's orders of one type as the app reads them (/user/order); empty for none. */
    protected static List<OrderListBean> orders(String userId, int type) {
        BaseResponse<List<OrderListBean>> r = call(api().getOrderList(form("user_id=" + userId + "&type=" + type)));
        // Any errorid other than "0000" gives an empty list, so a following get(0) fails with an
        // index error.
        return "0000".equals(r.getErrorid()) ? r.getVdata() : java.util.Collections.emptyList();
    }
}
