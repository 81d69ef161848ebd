/*
 * Drives the collection and browsing-history screens through Robolectric against the stub server,
 * using GoodsTestBase to start the launcher, log in, open goods details and read the server's
 * collection. Each test checks what the screens show and then checks the stored state outside the
 * UI: the collection through collection(userId), and the history through the greenDAO AddTrack
 * table. openCollections reaches the list screen through the Mine tab and builds it from the
 * Intent that tab started. page then finds that screen's fragment by type, so assertions read the
 * views of the current instance.
 */
package com.quatadex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.greendaodemo.database.AddTrackDao;
import com.quatadex.R;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.main.MineCollectShopActivity;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;
import com.quatadex.view.fragment.detailsCollect.ALIDDMCommodityFragment;
import com.quatadex.view.fragment.detailsCollect.ALIDDMTrackFragment;
import com.quatadex.view.greendao.GreenDaoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** Collections and browsing history. */
public class CollectTrackTest extends GoodsTestBase {

    /** Collect and un-collect on details; the Mine tab's count; the collection list from there, with delete. */
    @Test
    public void collectUncollectAndDeleteFromList() {
        startMain();
        logIn("13800000001");
        // The login comes first because a guest's collect tap opens the login screen instead, as
        // collectNeedsLogin shows.
        ALIDDMGoodsDetailsActivity d = openDetails("1");
        assertEquals("收藏", text(d, R.id.shop_collect_text));
        click(d.findViewById(R.id.shop_collect));
        // The label changes only after the server answers, so the test polls rather than reading
        // it straight after the click.
        waitFor(() -> "已收藏".equals(text(d, R.id.shop_collect_text)));
        // collection reads through its own ApiService call, so this checks what the server stored,
        // not what the screen shows.
        assertTrue(collection("1").contains("1"));
        // the Mine tab counts the two seeded collections and this one
        click(main.findViewById(R.id.main_tab_mine));
        waitFor(() -> "3".equals(text(main, R.id.mine_shop_text)));
        // The details screen d is still alive after main switched tabs, and a second tap on the
        // same button takes the goods out again.
        click(d.findViewById(R.id.shop_collect));
        waitFor(() -> "收藏".equals(text(d, R.id.shop_collect_text)));
        assertFalse(collection("1").contains("1"));

        // The list opens after goods 1 was removed, so only the two seeded collections should
        // appear as rows.
        MineCollectShopActivity list = openCollections(R.id.mine_shop_1, "商品");
        RecyclerView rc = page(list, ALIDDMCommodityFragment.class).findViewById(R.id.comm_rc);
        // A null adapter is checked first because getChildCount is 0 until the adapter is set, and
        // that could look like an empty list.
        waitFor(() -> rc.getAdapter() != null && rc.getChildCount() == 2);
        // the page asks for the list more than once: let every reply land before deleting
        waitForNetwork();
        click(row(rc, "每日坚果礼盒").findViewById(R.id.item_del));
        confirmDialog("确定删除吗？");
        waitFor(() -> rc.getChildCount() == 1);
        // After the deletion the server must hold exactly one id, "13"; sameIds also fails on
        // extra ids or on a different order.
        waitFor(() -> sameIds(collection("1"), "13"));
        // The list stays visible while one row is left; the empty-state view is not expected here.
        assertEquals(View.VISIBLE, rc.getVisibility());
    }

    /** A guest's collect tap goes to the login screen. */
    @Test
    public void collectNeedsLogin() {
        startMain();
        // There is no logIn call here, so the details screen sees a guest.
        ALIDDMGoodsDetailsActivity d = openDetails("1");
        click(d.findViewById(R.id.shop_collect));
        Intent login = nextStarted(d);
        assertEquals(ALIDDMMineloginActivity.class.getName(), login.getComponent().getClassName());
        // The label is unchanged, which shows the guest tap collected nothing.
        assertEquals("收藏", text(d, R.id.shop_collect_text));
    }

    /** Viewed goods fill the history; a row opens the goods; delete one; clear all. */
    @Test
    public void historyDeleteOneAndClearAll() {
        startMain();
        logIn("13800000001");
        openDetails("1");
        openDetails("2");
        // Goods 1 is opened twice, yet the table ends with two rows: a repeat view adds no second
        // row for the same goods.
        openDetails("1");
        AddTrackDao dao = GreenDaoUtils.getDaoSession().getAddTrackDao();
        assertEquals(2, dao.loadAll().size());

        MineCollectShopActivity list = openCollections(R.id.mine_shop_3, "足迹");
        RecyclerView rc = page(list, ALIDDMTrackFragment.class).findViewById(R.id.comm_rc);
        waitFor(() -> rc.getChildCount() == 2);
        // The pause lets PreventOnclickUtils accept the row tap after the clicks that opened this
        // screen.
        pause();
        click(row(rc, "智能手机 Lite"));
        Intent goods = nextStarted(list);
        assertEquals(ALIDDMGoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // The row's tap starts goods details with the row's goods id as the goods_id extra, "2"
        // for this row.
        assertEquals("2", goods.getStringExtra("goods_id"));

        click(row(rc, "智能手机 X1").findViewById(R.id.item_del));
        confirmDialog("确定删除吗？");
        waitFor(() -> rc.getChildCount() == 1);
        // The deleted row was goods 1, so the single row left in the table belongs to goods 2.
        assertEquals("2", dao.loadAll().get(0).getT_id());

        click(page(list, ALIDDMTrackFragment.class).findViewById(R.id.comm_del_btn));
        confirmDialog("确认清空我的足迹？");
        // The table is checked straight after the confirm tap, with no wait, so the clear must
        // reach the table before the click returns.
        assertTrue(dao.loadAll().isEmpty());
        assertEquals(View.VISIBLE, page(list, ALIDDMTrackFragment.class).findViewById(R.id.no_content).getVisibility());
    }

    /** The Mine tab row (收藏 or 足迹) and the screen it starts. */
    private MineCollectShopActivity openCollections(int rowId, String page) {
        click(main.findViewById(R.id.main_tab_mine));
        click(main.findViewById(rowId));
        Intent i = nextStarted(main);
        assertEquals(MineCollectShopActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(page, i.getStringExtra("ccc"));
        return Robolectric.buildActivity(MineCollectShopActivity.class, i).setup().get();
    }

    /** The view of the list screen's page of that type (the fragments' static instance may be an earlier test's). */
    private static View page(MineCollectShopActivity list, Class<?> type) {
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * List.equals compares element by element, so ["13"] matches "13" but ["13", "13"] or a
     * different order does not.
     */
    private static boolean sameIds(java.util.List<String> ids, String... expected) {
        return ids.equals(Arrays.asList(expected));
    }
}
