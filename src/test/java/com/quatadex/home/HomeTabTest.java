/*
 * Checks MainActivity's Home tab against the served data: what the rows draw, which screen each
 * tap starts, the top bar's colour while the list scrolls, and pull to refresh with no network or
 * no server. home() builds the activity and waits until a goods name and a category label are both
 * drawn, so later lookups do not race the replies. Views are found by their visible text through
 * find(). Taps go through tap(), which first waits out PreventOnclickUtils' click guard. Started
 * screens are read from the activity's shadow, except one that is recorded on the application's
 * shadow.
 */
package com.quatadex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.ShopTestBase;
import com.quatadex.baseUtils.onclick.PreventOnclickUtils;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.stub.StubServer;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.ALIDDMHomeGiddingActivity;
import com.quatadex.view.activity.home.eventPlanning.ALIDDMCommonEventPlanningActivity;
import com.quatadex.view.activity.home.homecard.CardCopiesActivity;
import com.quatadex.view.activity.home.homecard.HomeMoreActivity;
import com.quatadex.view.activity.home.homecard.UnionBusinessActivity;
import com.quatadex.view.activity.home.shidialipin.ALIDDStrategicMakeActivity;
import com.quatadex.view.refresh.TwinklingRefreshDelayLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The Home tab shows what the server sends (banner, category grid, snap row, sections of
 * goods), reloads it on pull to refresh, and its taps open the screens the code starts.
 */
public class HomeTabTest extends ShopTestBase {

    /**
     * Set by home(); tests that tap read the Intents started by this activity.
     */
    private MainActivity activity;

    private View home() {
        // Both texts must be visible before returning, because the goods and the categories come
        // from separate parts of the reply.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(R.id.main_content);
        waitFor(() -> find(root, "智能手机 X1") != null && find(root, "营销礼品") != null);
        return root;
    }

    @Test
    public void homeShowsServedGoodsAndATapOpensTheirDetails() {
        View root = home();
        // Category grid and sections as seeded: section 110 (手机数码) starts with goods 1 and 2.
        assertNotNull(find(root, "营销礼品"));
        assertNotNull(find(root, "¥1999.00"));
        assertNotNull(find(root, "智能手机 Lite"));
        assertNotNull(find(root, "不粘炒锅"));

        // Taps the text's parent rather than the TextView itself.
        tap((View) find(root, "智能手机 X1").getParent());

        // A goods row in the first section starts goods details with goods_id 1.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ALIDDMGoodsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("goods_id"));
    }

    /** The bar over the banner turns white only once the list has scrolled past the picture. */
    @Test
    public void theTopBarTurnsWhiteOnlyPastTheBanner() {
        View root = home();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        View bar = root.findViewById(R.id.search_relativelayout);
        // After 120 px the bar's background is still fully transparent (alpha 0). After 100 px
        // more, 220 in all, it is plain white, so the switch point lies between the two offsets.
        list.scrollBy(0, 120);
        assertEquals(0, Color.alpha(((ColorDrawable) bar.getBackground()).getColor()));
        list.scrollBy(0, 100);
        assertEquals(Color.WHITE, ((ColorDrawable) bar.getBackground()).getColor());
    }

    @Test
    public void leavingDuringARefreshDropsItsReplies() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The first load's replies are drained before the refresh, so only the refresh's requests
        // are still pending when the activity is destroyed.
        waitForNetwork();
        ((TwinklingRefreshDelayLayout) main.get().findViewById(R.id.tr_refresh)).startRefresh();
        main.pause().stop().destroy();
        // There is no assertion: the test passes if draining the refresh's replies after destroy
        // throws nothing.
        waitForNetwork();
    }

    @Test
    public void eachRowOpensItsScreen() {
        View root = home();
        // The snap row's own call has set up its taps.
        waitFor(() -> root.findViewById(R.id.lianbo_img).hasOnClickListeners());

        // A category cell passes its own label on as gidd.
        tap((View) find(root, "礼品卡").getParent());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardCopiesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("礼品卡", intent.getStringExtra("gidd"));

        tap((View) find(root, "联盟商家").getParent());
        assertEquals(UnionBusinessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap((View) find(root, "员工福利").getParent());
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ALIDDMHomeGiddingActivity.class.getName(), intent.getComponent().getClassName());
        // This category goes to ALIDDMHomeGiddingActivity with GIDD_TYPE "4".
        assertEquals("4", intent.getStringExtra("GIDD_TYPE"));

        // The first section's "more" cell.
        tap((View) find(root, "查看更多 >").getParent());
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeMoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("手机数码", intent.getStringExtra("more"));
        // The more cell passes the section's name and its catid, 110.
        assertEquals("110", intent.getStringExtra("catid"));

        tap(root.findViewById(R.id.timezone_01));
        assertEquals(ALIDDStrategicMakeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(root.findViewById(R.id.timezone_02));
        assertEquals("遇见礼卡", shadowOf(activity).getNextStartedActivity().getStringExtra("gidd"));

        // The snap row: the second picture opens its goods, the event tile (type 7, template 34) the common event page.
        tap(root.findViewById(R.id.snap_img_02));
        // The second snap picture opens goods details with goods_id 13.
        assertEquals("13", shadowOf(activity).getNextStartedActivity().getStringExtra("goods_id"));
        tap(root.findViewById(R.id.lianbo_img));
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ALIDDMCommonEventPlanningActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("PVUV"));
        assertEquals("34", intent.getStringExtra("tempid"));
        // The first picture goes through ARouter to the gift zone.
        tap(root.findViewById(R.id.snap_img_01));
        // This start is recorded on the application's shadow, not the activity's, so it is read
        // from there.
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.quatadex.view.activity.home.shidialipin.ALIDDMLipinActivity", intent.getComponent().getClassName());
    }

    @Test
    public void pullToRefreshLoadsTheHomeAgain() {
        View root = home();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        TwinklingRefreshDelayLayout refresh = root.findViewById(R.id.tr_refresh);
        View searchBar = root.findViewById(R.id.search_relativelayout);
        RecyclerView.Adapter<?> before = list.getAdapter();
        // Clearing the adapter first means that finding the goods text again can only come from a
        // new bind after the refresh.
        list.setAdapter(null);
        assertNull(find(root, "智能手机 X1"));

        refresh.startRefresh();
        // The search bar is hidden while the refresh runs, and it is visible again once the
        // refresh finishes.
        assertEquals(View.GONE, searchBar.getVisibility());
        waitFor(() -> find(root, "智能手机 X1") != null && find(root, "营销礼品") != null);
        // Refresh installs a new adapter rather than reusing the one from the first load.
        assertNotSame(before, list.getAdapter());
        waitFor(() -> searchBar.getVisibility() == View.VISIBLE);
    }

    @Test
    public void refreshWithoutNetworkOrServer() {
        View root = home();
        TwinklingRefreshDelayLayout refresh = root.findViewById(R.id.tr_refresh);
        View searchBar = root.findViewById(R.id.search_relativelayout);

        // No network: a dialog offers the Wi-Fi settings.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(ConnectivityManager.class);
        // With no active network the refresh opens a dialog, and confirming it starts the Wi-Fi
        // settings screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        refresh.startRefresh();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "网络中断，请检查网络连接"));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The refresh still finishes without a network, and the search bar comes back.
        waitFor(() -> searchBar.getVisibility() == View.VISIBLE);

        // Server down: the refresh ends and the failure is shown.
        StubServer.stop();
        ShadowToast.reset();
        refresh.startRefresh();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        waitFor(() -> searchBar.getVisibility() == View.VISIBLE);
        // Only a non-empty failure text is required, not a particular message.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    /**
     * Clicks a row guarded by PreventOnclickUtils: waits until its 500 ms window has passed (its
     * last click outlives the test that made it, while each test starts the clock again).
     */
    private static void tap(View view) {
        // Idles the main looper 100 ms at a time until isFastClick returns true. It then idles
        // another 600 ms, more than the 500 ms window, so the click is accepted, and runs whatever
        // the click posted.
        while (!PreventOnclickUtils.isFastClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView with exactly this text, or null. */
    private static TextView find(View view, String text) {
        // A hidden view, INVISIBLE or GONE, hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters only, so styled text still matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, returning the first match, so with duplicate texts the
            // earliest view in layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
