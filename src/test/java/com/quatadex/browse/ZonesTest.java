/*
 * Covers three landing pages reached from home: the gift zone opened by ARouter path, the
 * strategic page and the union merchants page. Each page is built from an Intent and checked tile
 * by tile for what its taps start. The gift zone test reads a nested list of titled groups. The
 * tile tests tap each row of my_recyclerview in order and assert the target activity and its
 * extras. Each tile test ends by building the category or brand screen from a captured Intent,
 * which shows that the extras checked above load the matching goods.
 */
package com.quatadex.browse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.view.activity.classfiy.ClassfiyScreenActivity;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.ALIDDMHomeSearchShowActivity;
import com.quatadex.view.activity.home.homecard.CardCopiesActivity;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.quatadex.view.activity.home.homecard.UnionBusinessActivity;
import com.quatadex.view.activity.home.shidialipin.ALIDDMLipinActivity;
import com.quatadex.view.activity.home.shidialipin.ALIDDStrategicMakeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** The gift zone, the strategic reserve page and the union merchants page. */
public class ZonesTest extends BrowseTestBase {

    @Test
    public void giftZoneShowsTitledGroups() {
        // The home screen is set up before the route is followed, and the started Intent is taken
        // from the application rather than from an activity.
        Robolectric.buildActivity(MainActivity.class).setup();
        // the home snap row's left picture navigates so
        ARouter.getInstance().build("/com/ALIDDMLipinActivity").navigation();
        Intent intent = startedByApp(ALIDDMLipinActivity.class);
        ALIDDMLipinActivity zone = Robolectric.buildActivity(ALIDDMLipinActivity.class, intent).setup().get();
        RecyclerView outer = zone.findViewById(R.id.li_rc_top);
        // li_rc_top has three rows, and the titled groups sit in row 1's home_item_rc.
        waitFor(() -> count(outer) == 3);
        RecyclerView groups = rows(outer).get(1).findViewById(R.id.home_item_rc);
        // Group titles are read with their surrounding dashes, and group 1 holds the tea and wine
        // goods.
        assertEquals(Arrays.asList("- 休闲零食 -", "- 茶酒礼盒 -", "- 厨房好物 -"), texts(groups, R.id.li_text_top));
        RecyclerView teaAndWine = rows(groups).get(1).findViewById(R.id.li_rc_shuibei);
        assertEquals(Arrays.asList("西湖龙井茶 250g", "安溪铁观音茶 500g", "高粱白酒 500ml"), texts(teaAndWine, R.id.item_outdoor_name));
        // Row 2 is 高粱白酒, goods 15, after the two teas, in the same order the gift area's drinks
        // section shows.
        click(rows(teaAndWine).get(2).findViewById(R.id.item_outdoor_rl));
        assertEquals("15", started(zone, ALIDDMGoodsDetailsActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void strategicTilesOpenWhatTheyName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ALIDDStrategicMakeActivity page = Robolectric.buildActivity(ALIDDStrategicMakeActivity.class,
                new Intent(main, ALIDDStrategicMakeActivity.class)).setup().get();
        RecyclerView tiles = page.findViewById(R.id.my_recyclerview);
        // There are four tiles, each leading to a different kind of target: a category, a goods
        // item, a card and the card copies screen.
        waitFor(() -> count(tiles) == 4);
        List<View> rows = rows(tiles);

        // Tiles are tapped in row order, with a pause() before each tap on this page.
        pause();
        click(rows.get(0).findViewById(R.id.strateg_img));
        Intent category = started(page, ClassfiyScreenActivity.class);
        // Category 210 is the same snack category that the gift area's more tile opens.
        assertEquals("休闲零食", category.getStringExtra("cat_name"));
        assertEquals("210", category.getStringExtra("cat_name_id"));
        pause();
        click(rows.get(1).findViewById(R.id.strateg_img));
        assertEquals("13", started(page, ALIDDMGoodsDetailsActivity.class).getStringExtra("goods_id"));
        pause();
        click(rows.get(2).findViewById(R.id.strateg_img));
        assertEquals("25", started(page, OptionalShopXqActivity.class).getStringExtra("goods_id"));
        pause();
        click(rows.get(3).findViewById(R.id.strateg_img));
        // Only the target class is checked for the fourth tile, with no extras asserted.
        started(page, CardCopiesActivity.class);

        // the category tile's list holds that category's goods
        ClassfiyScreenActivity screen = Robolectric.buildActivity(ClassfiyScreenActivity.class, category).setup().get();
        RecyclerView goods = screen.findViewById(R.id.home_search_rc);
        // The four rows are the goods of category 210, matching the four snacks in the gift area.
        waitFor(() -> count(goods) == 4);
    }

    @Test
    public void unionTilesOpenCategoriesBrandsSearchAndGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = new Intent(main, UnionBusinessActivity.class).putExtra("gidd", "联盟商家");
        UnionBusinessActivity page = Robolectric.buildActivity(UnionBusinessActivity.class, intent).setup().get();
        RecyclerView tiles = page.findViewById(R.id.my_recyclerview);
        // There are five tiles, and unlike on the strategic page they are tapped with no pause
        // between them.
        waitFor(() -> count(tiles) == 5);
        List<View> rows = rows(tiles);

        click(rows.get(0).findViewById(R.id.img));
        // Only the category id, 220, is asserted for the first tile.
        assertEquals("220", started(page, ClassfiyScreenActivity.class).getStringExtra("cat_name_id"));
        click(rows.get(1).findViewById(R.id.img));
        Intent brand = started(page, ClassfiyScreenActivity.class);
        assertEquals("茗山", brand.getStringExtra("cat_name"));
        // A brand opens the same category screen, with the brand name and id 506 in the category
        // extras.
        assertEquals("506", brand.getStringExtra("cat_name_id"));
        click(rows.get(2).findViewById(R.id.img));
        Intent search = started(page, ALIDDMHomeSearchShowActivity.class);
        assertEquals("坚果", search.getStringExtra("name"));
        // The search tile passes index "00000" alongside the term.
        assertEquals("00000", search.getStringExtra("index"));
        click(rows.get(3).findViewById(R.id.img));
        assertEquals("21", started(page, ALIDDMGoodsDetailsActivity.class).getStringExtra("goods_id"));
        click(rows.get(4).findViewById(R.id.img));
        // Goods 21 opens the ordinary details screen, while goods 27 opens the card screen.
        assertEquals("27", started(page, OptionalShopXqActivity.class).getStringExtra("goods_id"));

        // a brand tile lists that brand's goods
        ClassfiyScreenActivity screen = Robolectric.buildActivity(ClassfiyScreenActivity.class, brand).setup().get();
        RecyclerView goods = screen.findViewById(R.id.home_search_rc);
        // Brand 506 lists the two teas, the same pair that the 茶 search finds.
        waitFor(() -> count(goods) == 2);
        assertEquals(Arrays.asList("西湖龙井茶 250g", "安溪铁观音茶 500g"), texts(goods, R.id.item_outdoor_name));
    }
}
