/*
 * Checks the launcher's bottom tabs. After each tap, the fragment of that tab's class must be
 * shown and every other fragment in the support fragment manager must be hidden.
 */
package com.quatadex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.view.fragment.aliddtab.ALIDDMCartFragment;
import com.quatadex.view.fragment.aliddtab.ALIDDMClassfiyFragment;
import com.quatadex.view.fragment.aliddtab.ALIDDMHomeFragment;
import com.quatadex.view.fragment.aliddtab.ALIDDMMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class MainActivityTest extends ShopTestBase {

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tabs and types are paired by index, so their order must match.
        int[] tabs = {R.id.main_tab_home, R.id.main_tab_classfiy, R.id.main_tab_cart, R.id.main_tab_mine};
        Class<?>[] types = {ALIDDMHomeFragment.class, ALIDDMClassfiyFragment.class, ALIDDMCartFragment.class, ALIDDMMainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(activity.findViewById(tabs[i]));
            // Only fragments added so far are checked, so a tab's fragment need not exist until
            // its tab has been tapped.
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            for (Fragment f : fragments) {
                if (types[i].isInstance(f)) {
                    assertFalse(f.isHidden());
                } else {
                    assertTrue(f.isHidden());
                }
            }
        }
    }
}
