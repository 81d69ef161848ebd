/*
 * Tests the gift-card mall inside Robolectric. Each screen is opened with the extras the app
 * itself sends, data is awaited until the lists match the expected server data, and taps are
 * checked through the intents they start. started() takes intents in order, so every tap is
 * followed by exactly one check of the intent it started. pause() spaces out some taps.
 */
package com.quatadex.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.view.activity.home.ALIDDMHomeSearchShowActivity;
import com.quatadex.view.activity.home.homecard.CardCopiesActivity;
import com.quatadex.view.activity.home.homecard.HomeCardGiftsListActivity;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.quatadex.view.fragment.exchangecardfragment.ALIDDMShoppingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The gift-card mall, its card lists sorted and paged, and a card's details. */
public class CardMallTest extends BrowseTestBase {

    /** The card list of a category (and brand), opened as the mall's cells open it. */
    private static HomeCardGiftsListActivity openList(String catId, String brandId) {
        // MainActivity is built only to serve as the intent's context; the list activity is the
        // one under test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = new Intent(main, HomeCardGiftsListActivity.class)
                .putExtra("card_gifts_list", catId).putExtra("brand_id", brandId);
        return Robolectric.buildActivity(HomeCardGiftsListActivity.class, intent).setup().get();
    }

    private static void waitForNames(RecyclerView list, List<String> names) {
        // Compares the whole ordered list, so it holds only once the data has arrived in the
        // expected order.
        waitFor(() -> texts(list, R.id.item_outdoor_name).equals(names));
    }

    @Test
    public void mallLeadsToCardListsAndCards() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // home grid entry 1, as HomeAdapter opens it
        Intent intent = new Intent(main, CardCopiesActivity.class).putExtra("gidd", "礼品卡");
        CardCopiesActivity mall = Robolectric.buildActivity(CardCopiesActivity.class, intent).setup().get();
        TabLayout tabs = mall.findViewById(R.id.tas);
        assertEquals(2, tabs.getTabCount());
        assertEquals("自选商城", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) mall.findViewById(R.id.vp)).getCurrentItem());

        // The last matching fragment wins; without one, shop stays null and reading its view
        // fails.
        ALIDDMShoppingFragment shop = null;
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof ALIDDMShoppingFragment) {
                shop = (ALIDDMShoppingFragment) f;
            }
        }
        RecyclerView rows = shop.getView().findViewById(R.id.home_gidd_rc_inside);
        // The mall list has four rows: row 1 holds the category cells and row 2 the sections, the
        // first of which holds brands and cards.
        waitFor(() -> count(rows) == 4);
        RecyclerView categories = rows(rows).get(1).findViewById(R.id.yxlp_rc);
        assertEquals(2, count(categories));
        RecyclerView sections = rows(rows).get(2).findViewById(R.id.home_item_rc);
        assertEquals(2, count(sections));
        View shopping = rows(sections).get(0);
        RecyclerView brands = shopping.findViewById(R.id.card_shop_rc1);
        RecyclerView cards = shopping.findViewById(R.id.card_shop_rc2);
        assertEquals(2, count(brands));
        assertEquals(Arrays.asList("超市购物卡 100元", "超市购物卡 500元", "商场礼品卡 200元", "商场礼品卡 1000元"),
                texts(cards, R.id.item_outdoor_name));

        pause();
        click(rows(cards).get(1).findViewById(R.id.item_outdoor_rl));
        // The second of the four cards, the 500 card, has goods id 26, since the cards start at id
        // 25.
        assertEquals("26", started(mall, OptionalShopXqActivity.class).getStringExtra("goods_id"));
        click(rows(categories).get(1).findViewById(R.id.yxlp_img));
        Intent lifeCards = started(mall, HomeCardGiftsListActivity.class);
        assertEquals("420", lifeCards.getStringExtra("card_gifts_list"));
        // A category cell sends an empty brand id; a brand cell sends its own, as the brand check
        // below shows.
        assertEquals("", lifeCards.getStringExtra("brand_id"));
        pause();
        click(rows(brands).get(1).findViewById(R.id.shop_show_img));
        Intent brand = started(mall, HomeCardGiftsListActivity.class);
        assertEquals("410", brand.getStringExtra("card_gifts_list"));
        assertEquals("602", brand.getStringExtra("brand_id"));

        // a brand's cards, best selling first, then a card's details
        HomeCardGiftsListActivity list = Robolectric.buildActivity(HomeCardGiftsListActivity.class, brand).setup().get();
        RecyclerView goods = list.findViewById(R.id.recycler_view);
        waitForNames(goods, Arrays.asList("商场礼品卡 200元", "商场礼品卡 1000元"));
        click(rows(goods).get(1).findViewById(R.id.item_outdoor_rl));
        // Brand 602 lists two cards, the 200 and the 1000; the second one is id 28.
        assertEquals("28", started(list, OptionalShopXqActivity.class).getStringExtra("goods_id"));

        // the mall's search box: empty term, then a term
        EditText box = shop.getView().findViewById(R.id.home_search_text_click);
        // Only the key-down event is dispatched; the search reacts to it alone.
        KeyEvent enter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        // With an empty box only a toast appears and nothing starts, so the next started() sees
        // the search intent alone.
        box.dispatchKeyEvent(enter);
        assertEquals("请输入您要搜索的礼品", ShadowToast.getTextOfLatestToast());
        box.setText("购物卡");
        box.dispatchKeyEvent(enter);
        Intent search = started(mall, ALIDDMHomeSearchShowActivity.class);
        assertEquals("购物卡", search.getStringExtra("name"));
    }

    @Test
    public void cardListSortsBothWaysAndEndsAfterTheLastPage() {
        // all eight cards (礼品卡券), as prices: ids 25..32 cost 100 500 200 1000 100 300 80 198
        HomeCardGiftsListActivity list = openList("400", "");
        RecyclerView goods = list.findViewById(R.id.recycler_view);
        // sales, most sold first
        waitForPrices(goods, "100 80 100 198 200 500 300 1000");
        // page 2 is empty (0022): the footer shows the end
        waitFor(() -> shownTexts(rows(goods).get(8)).contains("没有更多了"));
        // Eight cards plus the footer make nine rows; the footer has no price view, so the price
        // lists stay at eight.
        assertEquals(9, count(goods));

        // The first price tap sorts by ascending price, so 80 comes first; the second tap reverses
        // the order, so 1000 comes first.
        click(list.findViewById(R.id.card_price_click));
        waitForPrices(goods, "80 100 100 198 200 300 500 1000");
        click(list.findViewById(R.id.card_price_click));
        waitForPrices(goods, "1000 500 300 200 198 100 100 80");
        // new: oldest first, then newest first
        click(list.findViewById(R.id.card_new_click));
        // The first new tap gives id order, 25 to 32, which matches the price list in the method's
        // leading comment.
        waitForPrices(goods, "100 500 200 1000 100 300 80 198");
        click(list.findViewById(R.id.card_new_click));
        waitForPrices(goods, "198 80 300 100 1000 200 500 100");
        // Going back to sales gives the order of the first load again.
        click(list.findViewById(R.id.card_sales_click));
        waitForPrices(goods, "100 80 100 198 200 500 300 1000");
    }

    private static void waitForPrices(RecyclerView list, String prices) {
        List<String> expected = new java.util.ArrayList<>();
        for (String p : prices.split(" ")) {
            // Each price turns into the shown form, so 100 becomes ¥100.00.
            expected.add("¥" + p + ".00");
        }
        waitFor(() -> texts(list, R.id.item_outdoor_price).equals(expected));
    }

    @Test
    public void emptyCardListSaysSo() {
        // Clears earlier toasts so an old message cannot satisfy the wait below.
        ShadowToast.reset();
        // Brand 604 in category 410 has no cards.
        HomeCardGiftsListActivity list = openList("410", "604");
        waitFor(() -> "没有更多商品了".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(count(list.findViewById(R.id.recycler_view)) == 0);
    }
}
