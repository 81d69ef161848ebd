/*
 * Tests browsing the Classify tab from the main screen: a column on the left, its sections on the
 * right with their cells, a section's more page and a sub-category's goods list. Each step taps a
 * row, reads the id the started intent carries, and then builds the next activity from that same
 * intent.
 */
package com.quatadex.browse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.view.activity.classfiy.ClassfiyMoreActivity;
import com.quatadex.view.activity.classfiy.ClassfiyScreenActivity;
import com.quatadex.view.fragment.aliddtab.ALIDDMClassfiyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** The Classify tab, a section's "more" page and a category's goods list. */
public class ClassifyTest extends BrowseTestBase {

    @Test
    public void browseCategoriesToGoods() {
        // the selected column is static: a fresh start has the first one
        ALIDDMClassfiyFragment.Ml = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the main tab creates the Classify fragment, which is then found among the
        // activity's fragments.
        click(main.findViewById(R.id.main_tab_classfiy));
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ALIDDMClassfiyFragment) {
                tab = f.getView();
            }
        }
        RecyclerView left = tab.findViewById(R.id.classfiy_left_rc);
        RecyclerView right = tab.findViewById(R.id.classfiy_right_rc);
        // The first column has two sections on the right.
        waitFor(() -> count(left) == 4 && count(right) == 2);
        assertEquals(Arrays.asList("数码家电", "食品饮料", "家居日用", "礼品卡券"), texts(left, R.id.class_left_item));
        assertEquals(Arrays.asList("手机数码", "家用电器"), texts(right, R.id.item_right_title_text));

        // Another column: its sections and their sub-categories.
        click(rows(left).get(1));
        waitFor(() -> texts(right, R.id.item_right_title_text).equals(Arrays.asList("休闲零食", "酒水茶饮")));
        RecyclerView cells = rows(right).get(0).findViewById(R.id.item_right_content_rc);
        assertEquals(Arrays.asList("坚果炒货", "饼干糕点"), texts(cells, R.id.item_class_text));
        click(rows(cells).get(1));
        // The second cell of the first section carries category id 212.
        assertEquals("212", started(main, ClassfiyScreenActivity.class).getStringExtra("cat_name_id"));

        // "More" of the first section.
        click(rows(right).get(0).findViewById(R.id.item_right_more));
        Intent more = started(main, ClassfiyMoreActivity.class);
        // More for the first section carries the section's id, 210, which differs from the ids of
        // its cells.
        assertEquals("210", more.getStringExtra("cat_name_more_id"));
        // The started intent is reused as it is, so the page gets exactly the extras the tap
        // produced.
        ClassfiyMoreActivity moreScreen = Robolectric.buildActivity(ClassfiyMoreActivity.class, more).setup().get();
        RecyclerView moreRc = moreScreen.findViewById(R.id.more_rc);
        waitFor(() -> count(moreRc) == 2);
        assertEquals(Arrays.asList("坚果炒货", "饼干糕点"), texts(moreRc, R.id.more_item_text));

        // A sub-category opens its goods, in the server's comprehensive order.
        click(rows(moreRc).get(0));
        Intent screen = started(moreScreen, ClassfiyScreenActivity.class);
        assertEquals("211", screen.getStringExtra("cat_name_id"));
        ClassfiyScreenActivity goods = Robolectric.buildActivity(ClassfiyScreenActivity.class, screen).setup().get();
        RecyclerView list = goods.findViewById(R.id.home_search_rc);
        waitFor(() -> count(list) == 2);
        assertEquals(Arrays.asList("每日坚果礼盒", "手剥山核桃"), texts(list, R.id.item_outdoor_name));
        // Prices are shown with two decimals and a currency sign.
        assertEquals(Arrays.asList("¥128.00", "¥68.00"), texts(list, R.id.item_outdoor_price));
    }
}
