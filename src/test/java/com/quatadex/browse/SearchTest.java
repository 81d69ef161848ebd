/*
 * Walks the home search flow under Robolectric: the hot words loaded from the server, a typed
 * term, the results screen it starts, and the details screen a result row opens. Robolectric
 * records started Intents without launching them, so each test builds the next activity by hand
 * from the Intent the previous one started. Search history is checked in two places: the GreenDao
 * store, read through history(), and the flow layout the screen draws, which the test reads again
 * after pausing and resuming the screen.
 */
package com.quatadex.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.ALIDDMHomeSearchActivity;
import com.quatadex.view.activity.home.ALIDDMHomeSearchShowActivity;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.quatadex.view.greendao.AddSearchBean;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.quatadex.view.viewAdapter.packaging.recyclerview.XCFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search from the home search bar: hot words, results, details, history kept and cleared. */
public class SearchTest extends BrowseTestBase {

    /**
     * Collects each child's text in layout order. Every child must be a TextView, or the cast
     * throws.
     */
    private static List<String> words(XCFlowLayout flow) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            l.add(((TextView) flow.getChildAt(i)).getText().toString());
        }
        return l;
    }

    /**
     * Reads the GreenDao table directly, in loadAll order, so the check does not depend on what
     * the screen draws.
     */
    private static List<String> history() {
        List<String> l = new ArrayList<>();
        for (AddSearchBean bean : GreenDaoUtils.getDaoSession().getAddSearchBeanDao().loadAll()) {
            l.add(bean.getSearchhistory());
        }
        return l;
    }

    /** The search screen, opened from the home tab's search bar. */
    private static ActivityController<ALIDDMHomeSearchActivity> openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search screen is reached by the real tap on the home bar. The Intent is taken from
        // what the tap started, so it carries whatever extras the home tab adds.
        click(main.findViewById(R.id.home_search_onclick));
        Intent intent = startedByApp(ALIDDMHomeSearchActivity.class);
        return Robolectric.buildActivity(ALIDDMHomeSearchActivity.class, intent).setup();
    }

    @Test
    public void searchOpensGoodsAndKeepsHistory() {
        ActivityController<ALIDDMHomeSearchActivity> controller = openSearch();
        ALIDDMHomeSearchActivity search = controller.get();
        XCFlowLayout hot = search.findViewById(R.id.topsearch_rc);
        // The hot words arrive with an asynchronous reply, so the test polls until all five are
        // laid out.
        waitFor(() -> hot.getChildCount() == 5);
        assertEquals(Arrays.asList("坚果", "茶", "耳机", "四件套", "购物卡"), words(hot));
        // With nothing stored yet, the history block rl3 is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.rl3).getVisibility());

        ((EditText) search.findViewById(R.id.home_search_text_click)).setText(" 茶 ");
        // The term is trimmed before use, so " 茶 " becomes "茶" both in the name extra and in the
        // single stored history entry.
        click(search.findViewById(R.id.home_search_text_text));
        Intent show = started(search, ALIDDMHomeSearchShowActivity.class);
        assertEquals("茶", show.getStringExtra("name"));
        assertEquals(Arrays.asList("茶"), history());

        ALIDDMHomeSearchShowActivity results = Robolectric.buildActivity(ALIDDMHomeSearchShowActivity.class, show).setup().get();
        RecyclerView list = results.findViewById(R.id.home_search_rc);
        // The results list fills from its own asynchronous reply. Two rows are expected for "茶".
        waitFor(() -> count(list) == 2);
        assertEquals(Arrays.asList("西湖龙井茶 250g", "安溪铁观音茶 500g"), texts(list, R.id.item_outdoor_name));
        click(rows(list).get(0).findViewById(R.id.item_outdoor_rl));
        // The first tea row opens goods details with goods_id 13.
        assertEquals("13", started(results, ALIDDMGoodsDetailsActivity.class).getStringExtra("goods_id"));

        // Back on the search screen the term shows under history; clearing it empties the store.
        controller.pause().resume();
        // pause().resume() above has redrawn the history block from the store, so it now lists the
        // one term and is visible.
        XCFlowLayout his = search.findViewById(R.id.his_rc);
        assertEquals(Arrays.asList("茶"), words(his));
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl3).getVisibility());
        // Clearing asks for confirmation first. The test takes the newest dialog, checks its
        // message and presses tv_choose_job to confirm.
        click(search.findViewById(R.id.home_del_his));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定清空历史记录吗？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        click(dialog.findViewById(R.id.tv_choose_job));
        assertTrue(history().isEmpty());
        // Once the store is emptied the history layout is hidden at once. After another resume, no
        // children are drawn from the empty store.
        assertEquals(View.GONE, his.getVisibility());
        controller.pause().resume();
        assertEquals(0, his.getChildCount());
    }

    @Test
    public void emptyTermNoResultAndCardResults() {
        ALIDDMHomeSearchActivity search = openSearch().get();
        EditText box = search.findViewById(R.id.home_search_text_click);
        // Spaces only trim to an empty term, which only raises a toast. No screen is started and
        // nothing is written to history.
        box.setText("   ");
        click(search.findViewById(R.id.home_search_text_text));
        assertEquals("请输入您要搜索的礼品", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(search).getNextStartedActivity());
        assertTrue(history().isEmpty());

        // A hot word searches too, without being kept.
        XCFlowLayout hot = search.findViewById(R.id.topsearch_rc);
        waitFor(() -> hot.getChildCount() == 5);
        // Index 2 is the third hot word in the order the first test checked.
        click(hot.getChildAt(2));
        assertEquals("耳机", started(search, ALIDDMHomeSearchShowActivity.class).getStringExtra("name"));

        // a gift card found by name opens the card page
        box.setText("购物卡");
        click(search.findViewById(R.id.home_search_text_text));
        ALIDDMHomeSearchShowActivity cards = Robolectric.buildActivity(ALIDDMHomeSearchShowActivity.class,
                started(search, ALIDDMHomeSearchShowActivity.class)).setup().get();
        RecyclerView found = cards.findViewById(R.id.home_search_rc);
        waitFor(() -> count(found) == 2);
        // The second result for "购物卡" is a card, so its row opens OptionalShopXqActivity with
        // goods_id 26 rather than goods details.
        click(rows(found).get(1).findViewById(R.id.item_outdoor_rl));
        assertEquals("26", started(cards, OptionalShopXqActivity.class).getStringExtra("goods_id"));

        box.setText("火箭");
        click(search.findViewById(R.id.home_search_text_text));
        Intent show = started(search, ALIDDMHomeSearchShowActivity.class);
        ALIDDMHomeSearchShowActivity results = Robolectric.buildActivity(ALIDDMHomeSearchShowActivity.class, show).setup().get();
        // With no matches the results screen raises a toast. The test polls for that toast because
        // it follows the asynchronous reply, and then expects zero rows.
        waitFor(() -> "暂无相关商品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(results.findViewById(R.id.home_search_rc)));
    }

    /** The term reaches the server whole: "茶&火箭" finds nothing, where a cut term finds the teas. */
    @Test
    public void aTermWithAnAmpersandIsSearchedWhole() {
        ALIDDMHomeSearchActivity search = openSearch().get();
        ((EditText) search.findViewById(R.id.home_search_text_click)).setText("茶&火箭");
        click(search.findViewById(R.id.home_search_text_text));
        Intent show = started(search, ALIDDMHomeSearchShowActivity.class);
        // The Intent carries the term with the ampersand untouched, so any cutting would have to
        // happen later, when the request is built.
        assertEquals("茶&火箭", show.getStringExtra("name"));
        ALIDDMHomeSearchShowActivity results = Robolectric.buildActivity(ALIDDMHomeSearchShowActivity.class, show).setup().get();
        waitFor(() -> "暂无相关商品".equals(ShadowToast.getTextOfLatestToast()));
        // An empty list here rules out a cut term, because "茶" alone returns the two teas seen in
        // the first test.
        assertEquals(0, count(results.findViewById(R.id.home_search_rc)));
    }
}
