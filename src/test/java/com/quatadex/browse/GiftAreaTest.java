/*
 * Drives the home grid's themed gift area and the paged goods list behind a section's more tile
 * through Robolectric-built activities. It checks the names, their order and the extras that each
 * tap puts in the started Intent. openArea and sections bring the area up to its first row's two
 * section lists. The first test follows a section into its more list and opens goods from each
 * level, while the second opens a more list directly and checks its last-page footer. Each screen
 * is built from the Intent the previous one started, so the extras asserted there are exactly what
 * the next screen reads.
 */
package com.quatadex.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.ALIDDMHomeGiddingActivity;
import com.quatadex.view.activity.home.homecard.HomeMoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** A themed gift area from the home grid, and its paged "more" list. */
public class GiftAreaTest extends BrowseTestBase {

    /** The area of home grid entry 3 (营销礼品), with the Intent HomeAdapter builds for it. */
    private static ALIDDMHomeGiddingActivity openArea() {
        // MainActivity is built only to supply the context for the Intent, matching how the area
        // is reached from home.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = new Intent(main, ALIDDMHomeGiddingActivity.class);
        intent.putExtra("gidd", "营销礼品");
        // GIDD_TYPE goes in as the string "3", not an int, matching the grid entry named in the
        // doc comment.
        intent.putExtra("GIDD_TYPE", "3");
        return Robolectric.buildActivity(ALIDDMHomeGiddingActivity.class, intent).setup().get();
    }

    /** The sections list inside the area's first row. */
    private static RecyclerView sections(ALIDDMHomeGiddingActivity area) {
        RecyclerView outer = area.findViewById(R.id.home_gidd_rc);
        // The outer list fills asynchronously, so its two rows are waited for before the first row
        // is read, and the inner list then gets its own wait.
        waitFor(() -> count(outer) == 2);
        RecyclerView inner = rows(outer).get(0).findViewById(R.id.home_item_rc);
        waitFor(() -> count(inner) == 2);
        return inner;
    }

    @Test
    public void areaSectionsLeadToGoodsAndTheirMoreList() {
        ALIDDMHomeGiddingActivity area = openArea();
        assertEquals("营销礼品", ((TextView) area.findViewById(R.id.more_text)).getText().toString());
        List<View> sections = rows(sections(area));
        RecyclerView snacks = sections.get(0).findViewById(R.id.home_gidd_rc_inside);
        RecyclerView drinks = sections.get(1).findViewById(R.id.home_gidd_rc_inside);
        // four goods and the "more" tile; the off-shelf 16 is not offered
        assertEquals(5, count(snacks));
        assertEquals(Arrays.asList("每日坚果礼盒", "手剥山核桃", "曲奇饼干礼盒", "传统糕点礼盒"), texts(snacks, R.id.item_outdoor_name).subList(0, 4));
        // There are four rows for three drinks, and only the first three names are checked; the
        // fourth row is left unasserted.
        assertEquals(4, count(drinks));
        assertEquals(Arrays.asList("西湖龙井茶 250g", "安溪铁观音茶 500g", "高粱白酒 500ml"), texts(drinks, R.id.item_outdoor_name).subList(0, 3));

        click(rows(drinks).get(0).findViewById(R.id.item_outdoor_rl));
        // Row 0 of the drinks section, the first tea, opens goods 13, the same id SearchTest
        // reaches through the 茶 search.
        assertEquals("13", started(area, ALIDDMGoodsDetailsActivity.class).getStringExtra("goods_id"));

        // Row 4 is the tile after the four snacks, and its tap starts HomeMoreActivity with the
        // section name and category id 210.
        click(rows(snacks).get(4).findViewById(R.id.item_rl));
        Intent more = started(area, HomeMoreActivity.class);
        assertEquals("休闲零食", more.getStringExtra("more"));
        assertEquals("210", more.getStringExtra("catid"));

        // The more list is built from that exact Intent, so its title shows the "more" extra.
        HomeMoreActivity list = Robolectric.buildActivity(HomeMoreActivity.class, more).setup().get();
        assertEquals("休闲零食", ((TextView) list.findViewById(R.id.more_text)).getText().toString());
        RecyclerView goods = list.findViewById(R.id.home_search_rc);
        // Five rows are the four snacks of category 210 plus a footer row, and the footer gives
        // texts no name, which is why four names come back from five rows.
        waitFor(() -> count(goods) == 5);
        assertEquals(Arrays.asList("每日坚果礼盒", "手剥山核桃", "曲奇饼干礼盒", "传统糕点礼盒"), texts(goods, R.id.item_outdoor_name));
        click(rows(goods).get(1).findViewById(R.id.item_outdoor_rl));
        // Row 1 here is 手剥山核桃, so the tap opens goods 10.
        assertEquals("10", started(list, ALIDDMGoodsDetailsActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void moreListEndsAfterTheLastPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home page section 数码家电 > 手机数码 (110), as HomeOutDoorAdapter opens it
        Intent intent = new Intent(main, HomeMoreActivity.class).putExtra("more", "手机数码").putExtra("catid", "110");
        HomeMoreActivity list = Robolectric.buildActivity(HomeMoreActivity.class, intent).setup().get();
        RecyclerView goods = list.findViewById(R.id.home_search_rc);
        waitFor(() -> count(goods) == 5);
        // the footer asked for page 2, which is empty: it shows the end and asks no more
        waitFor(() -> shownTexts(rows(goods).get(4)).contains("没有更多了"));
        assertEquals(Arrays.asList("智能手机 X1", "智能手机 Lite", "蓝牙耳机 Pro", "头戴式耳机"), texts(goods, R.id.item_outdoor_name));
        // Reading the rows again and recounting shows that the end footer started no further load:
        // the list is still four goods and the footer.
        rows(goods);
        assertEquals(5, count(goods));
        assertTrue(shownTexts(rows(goods).get(4)).contains("没有更多了"));
    }
}
