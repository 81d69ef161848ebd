/*
 * Tests a category goods list: the sort popup's options, the sales tab, the price filter popup and
 * its checks on the form, and categories with no goods. Sort and filter are opened by tapping a
 * header view and then reading the popup through the activity's popupWindow field. Results are
 * awaited by comparing the full price or name lists row by row.
 */
package com.quatadex.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.view.activity.classfiy.ClassfiyMoreActivity;
import com.quatadex.view.activity.classfiy.ClassfiyScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Rules: sort orders and the price filter of a category's goods, and empty categories. */
public class ClassifyRulesTest extends BrowseTestBase {

    /** The goods list of category 100 (数码家电, eight goods), opened as ClassfiyRightAdapter opens it. */
    private ClassfiyScreenActivity openCategory(String id) {
        // MainActivity only supplies the context for the intent; the category name is fixed
        // whichever id is passed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = new Intent(main, ClassfiyScreenActivity.class)
                .putExtra("cat_name", "数码家电").putExtra("cat_name_id", id);
        return Robolectric.buildActivity(ClassfiyScreenActivity.class, intent).setup().get();
    }

    private static void waitForPrices(RecyclerView list, List<String> prices) {
        waitFor(() -> texts(list, R.id.item_outdoor_price).equals(prices));
    }

    @Test
    public void sortOrdersAreTheServers() {
        ClassfiyScreenActivity screen = openCategory("100");
        // Before any choice, the list shows the server's own order.
        RecyclerView list = screen.findViewById(R.id.home_search_rc);
        // comprehensive: store order
        waitForPrices(list, Arrays.asList("¥1999.00", "¥999.00", "¥299.00", "¥459.00", "¥89.00", "¥159.00", "¥329.00", "¥499.00"));

        click(screen.findViewById(R.id.home_search_zh));
        // rl5 gives ascending price; later rl4 gives descending price, rl2 popularity and rl3 new
        // goods.
        click(popup(screen).getContentView().findViewById(R.id.rl5));
        waitForPrices(list, Arrays.asList("¥89.00", "¥159.00", "¥299.00", "¥329.00", "¥459.00", "¥499.00", "¥999.00", "¥1999.00"));
        // The chosen sort's label replaces the header text.
        assertEquals("价格升序", ((android.widget.TextView) screen.findViewById(R.id.home_search_text_zh)).getText().toString());

        click(screen.findViewById(R.id.home_search_zh));
        click(popup(screen).getContentView().findViewById(R.id.rl4));
        waitForPrices(list, Arrays.asList("¥1999.00", "¥999.00", "¥499.00", "¥459.00", "¥329.00", "¥299.00", "¥159.00", "¥89.00"));

        // popularity: most clicked first
        click(screen.findViewById(R.id.home_search_zh));
        click(popup(screen).getContentView().findViewById(R.id.rl2));
        waitFor(() -> texts(list, R.id.item_outdoor_name).equals(Arrays.asList(
                "蓝牙耳机 Pro", "智能手机 X1", "电热水壶", "智能手机 Lite", "电饭煲", "头戴式耳机", "电风扇", "多功能料理机")));

        // new goods: latest first
        click(screen.findViewById(R.id.home_search_zh));
        click(popup(screen).getContentView().findViewById(R.id.rl3));
        // Only the first name is checked for the newest-first order.
        waitFor(() -> texts(list, R.id.item_outdoor_name).get(0).equals("多功能料理机"));

        // sales tab: best selling first
        click(screen.findViewById(R.id.home_search_xl));
        waitFor(() -> texts(list, R.id.item_outdoor_name).equals(Arrays.asList(
                "电热水壶", "蓝牙耳机 Pro", "电饭煲", "智能手机 Lite", "电风扇", "智能手机 X1", "头戴式耳机", "多功能料理机")));
    }

    @Test
    public void priceFilterNeedsBothBoundsAndKeepsThem() {
        ClassfiyScreenActivity screen = openCategory("100");
        RecyclerView list = screen.findViewById(R.id.home_search_rc);
        // Waits for all eight goods, so that the count check after the rejected submits shows an
        // untouched list.
        waitFor(() -> count(list) == 8);

        click(screen.findViewById(R.id.home_search_sx));
        PopupWindow window = popup(screen);
        View form = window.getContentView();
        // With both fields empty, the lower bound is asked for first.
        click(form.findViewById(R.id.confire_btn));
        assertEquals("请输入最低价", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.minimum_price)).setText("159");
        click(form.findViewById(R.id.confire_btn));
        assertEquals("请输入最高价", ShadowToast.getTextOfLatestToast());
        // A form with only the lower bound sends no request, and the list keeps all eight goods.
        assertEquals(8, count(list));

        // Both bounds are kept, cheapest first.
        ((EditText) form.findViewById(R.id.top_price)).setText("459");
        click(form.findViewById(R.id.confire_btn));
        assertFalse(window.isShowing());
        // Both bounds count: of the eight prices, 159, 299, 329 and 459 lie from 159 to 459,
        // including the ends.
        waitForPrices(list, Arrays.asList("¥159.00", "¥299.00", "¥329.00", "¥459.00"));

        // A range with no goods: the message, and the list stays.
        click(screen.findViewById(R.id.home_search_sx));
        // The popup is read again through the field, after the header tap has reopened it.
        form = popup(screen).getContentView();
        ((EditText) form.findViewById(R.id.minimum_price)).setText("3000");
        ((EditText) form.findViewById(R.id.top_price)).setText("5000");
        // Clears the earlier bound prompts so that only the no-goods toast can end the wait.
        ShadowToast.reset();
        click(form.findViewById(R.id.confire_btn));
        waitFor(() -> "暂无相关商品".equals(ShadowToast.getTextOfLatestToast()));
        // An empty result keeps the four goods of the previous filter.
        assertEquals(4, count(list));
    }

    @Test
    public void emptyCategoriesSaySo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 211 has no sub-categories
        Intent intent = new Intent(main, ClassfiyMoreActivity.class)
                .putExtra("cat_name_more", "坚果炒货").putExtra("cat_name_more_id", "211");
        ClassfiyMoreActivity more = Robolectric.buildActivity(ClassfiyMoreActivity.class, intent).setup().get();
        // Sub-category 211 has no sub-categories, so the more page shows the toast and an empty
        // list.
        waitFor(() -> "该分类暂无商品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(more.findViewById(R.id.more_rc)));

        // a category that does not exist: no goods
        ShadowToast.reset();
        ClassfiyScreenActivity screen = openCategory("999");
        // Id 999 gives the same no-goods toast as an empty filter result.
        waitFor(() -> "暂无相关商品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(screen.findViewById(R.id.home_search_rc)));
    }
}
