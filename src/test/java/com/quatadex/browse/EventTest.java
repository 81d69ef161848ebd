/*
 * Runs the three event-page templates under Robolectric against the app's own network layer,
 * checking what each page lists, which screen its taps start, and how the server's view counters
 * change. Each test builds the event Intent the way the home tile does and opens the page. It then
 * polls until the asynchronous replies have filled the nested RecyclerViews, and reads them row by
 * row. The count helper posts the same form body as the pages, so every call it makes also adds
 * one to the counter it returns, and the expected numbers include those calls. Visitor flags are
 * read from PingApplication.sp under the event's type key.
 */
package com.quatadex.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quatadex.R;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.eventPlanning.ALIDDMCommonEventPlanningActivity;
import com.quatadex.view.activity.home.eventPlanning.ALIDDMEventPlanningOneActivity;
import com.quatadex.view.activity.home.eventPlanning.ALIDDMEventPlanningSecondActivity;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.quatadex.view.fragment.eventPlanning.ALIDDMComContentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Event pages of the three templates, and their view counts. */
public class EventTest extends BrowseTestBase {

    /** The Intent HomeAdapter builds for the home event tile (template picks the class). */
    private static Intent eventIntent(Class<?> page, String type, String title, String tempId) {
        // The MainActivity only serves as the Context for the explicit Intent. The three extras
        // are the keys the event pages read, and PVUV is also sent as special_id in the pages'
        // count requests.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = new Intent(main, page);
        intent.putExtra("PVUV", type);
        intent.putExtra("event_title", title);
        intent.putExtra("tempid", tempId);
        return intent;
    }

    /** The event page HomeAdapter opens for the home event tile. */
    private static <T extends android.app.Activity> T openEvent(Class<T> page, String type, String title, String tempId) {
        // setup() runs create, start and resume, so by the time this returns the page has already
        // queued its requests. Their replies come later and must be waited for.
        return Robolectric.buildActivity(page, eventIntent(page, type, title, tempId)).setup().get();
    }

    /** The server's new count after one more view of that kind (the app's own counting call). */
    private static String count(String event, String kind, String userId) throws Exception {
        // Uses the same base address and service interface as the pages, so the count goes to the
        // same server the pages talk to.
        ApiService api = RetrofitUtilsFactory.getRetrofit("https://www.mall.example/api/").create(ApiService.class);
        // Matches the page's uv body field for field. With kind "pv" it also carries user_id,
        // which the page's own pv body leaves out.
        String body = "action=ztspecail&special_id=" + event + "&type=" + kind + "&is_add=1&user_id=" + userId + "&laiyuan=app";
        // execute() runs the call synchronously on the test thread, unlike the pages' enqueue. A
        // null body would throw when getErrorid is called on the next line.
        BaseResponse<String> reply = api.getEventPvUv(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), body)).execute().body();
        // Joins errorid and vdata with a colon. For example, a success whose new count is 2 reads
        // "0000:2", and a reply with empty vdata ends in a bare colon.
        return reply.getErrorid() + ":" + reply.getVdata();
    }

    @Test
    public void commonEventShowsSectionsAndCountsTheView() throws Exception {
        // Event type 7 under template 34 is the pair the home tile opens. The title extra must
        // come back unchanged in the header.
        ALIDDMCommonEventPlanningActivity page = openEvent(ALIDDMCommonEventPlanningActivity.class, "7", "夏日好物节", "34");
        assertEquals("夏日好物节", ((TextView) page.findViewById(R.id.text_name)).getText().toString());
        RecyclerView rows = page.findViewById(R.id.my_recyclerview);
        // The outer list has two rows and the second one nests the sections. Waiting for that
        // count is how the test knows the content reply has been bound.
        waitFor(() -> count(rows) == 2);
        RecyclerView sections = rows(rows).get(1).findViewById(R.id.home_item_rc);
        assertEquals(2, count(sections));
        // Each section row nests its own goods list under home_item_rc, so index 1 reaches the
        // second section's goods.
        RecyclerView drinks = rows(sections).get(1).findViewById(R.id.home_item_rc);
        assertEquals(Arrays.asList("西湖龙井茶 250g", "安溪铁观音茶 500g", "高粱白酒 500ml"), texts(drinks, R.id.com_title_name));
        assertEquals(Arrays.asList("368.00", "268.00", "499.00"), texts(drinks, R.id.com_show_price));
        // The buy button on the second drink starts goods details with goods_id 14.
        click(rows(drinks).get(1).findViewById(R.id.com_buy_btn));
        assertEquals("14", started(page, ALIDDMGoodsDetailsActivity.class).getStringExtra("goods_id"));
        // the page's own view was counted once
        assertEquals("0000:2", count("7", "pv", ""));
    }

    @Test
    public void firstTemplateShowsOneTabPerSection() {
        // The same event 8 that the second template shows appears here as tabs, one per section,
        // so three sections give three tabs.
        ALIDDMEventPlanningOneActivity page = openEvent(ALIDDMEventPlanningOneActivity.class, "8", "焕新季", "31");
        TabLayout tabs = page.findViewById(R.id.m_tablayout);
        waitFor(() -> tabs.getTabCount() == 3);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("数码", "家居", "卡券"), titles);
        // a tap on a tab collapses the app bar over the picture
        AppBarLayout bar = page.findViewById(R.id.app_bar);
        click(tabs.getTabAt(1).view);
        pause();
        // A positive scroll range keeps the next check meaningful. A fully collapsed bar sits with
        // its top at minus that range.
        assertTrue(bar.getTotalScrollRange() > 0);
        assertEquals(-bar.getTotalScrollRange(), bar.getTop());
        // The check assumes that fragment index 2 is the content of the third tab.
        waitFor(() -> page.getSupportFragmentManager().getFragments().size() == 3);
        Fragment cards = page.getSupportFragmentManager().getFragments().get(2);
        assertTrue(cards instanceof ALIDDMComContentFragment);
        RecyclerView list = cards.getView().findViewById(R.id.my_recyclerview);
        View section = rows(list).get(0);
        assertEquals("卡券", ((TextView) section.findViewById(R.id.title)).getText().toString());
        assertEquals("随心兑换", ((TextView) section.findViewById(R.id.fu_title)).getText().toString());
        RecyclerView goods = section.findViewById(R.id.my_recyclerview);
        assertEquals(Arrays.asList("超市购物卡 100元", "餐饮代金卡 100元", "电影兑换券 2张"), texts(goods, R.id.com_title_name));
        // A card row opens OptionalShopXqActivity, not goods details, and passes goods_id 31.
        click(rows(goods).get(2).findViewById(R.id.com_lin));
        assertEquals("31", started(page, OptionalShopXqActivity.class).getStringExtra("goods_id"));
    }

    /** Leaving the first template's page before its reply comes: the reply builds nothing. */
    @Test
    public void firstTemplateClosedBeforeItsReply() {
        Intent intent = eventIntent(ALIDDMEventPlanningOneActivity.class, "8", "焕新季", "31");
        // Only create() runs before destroy(), so the content request is already in flight when
        // the page is torn down. Draining the network afterwards must leave zero tabs.
        ALIDDMEventPlanningOneActivity page = Robolectric.buildActivity(ALIDDMEventPlanningOneActivity.class, intent)
                .create().destroy().get();
        waitForNetwork();
        assertEquals(0, ((TabLayout) page.findViewById(R.id.m_tablayout)).getTabCount());
    }

    @Test
    public void secondTemplateListsSectionsUnderThePicture() {
        // Template 33 shows event 8's three sections as rows of one list under the picture, not as
        // tabs.
        ALIDDMEventPlanningSecondActivity page = openEvent(ALIDDMEventPlanningSecondActivity.class, "8", "焕新季", "33");
        RecyclerView rows = page.findViewById(R.id.my_recyclerview);
        waitFor(() -> count(rows) == 2);
        RecyclerView sections = rows(rows).get(1).findViewById(R.id.home_item_rc);
        assertEquals(Arrays.asList("数码", "家居", "卡券"), texts(sections, R.id.title));
        RecyclerView home = rows(sections).get(1).findViewById(R.id.my_recyclerview);
        assertEquals(Arrays.asList("纯棉四件套", "记忆棉枕头", "荞麦枕"), texts(home, R.id.com_title_name));
        click(rows(home).get(0).findViewById(R.id.com_lin));
        assertEquals("21", started(page, ALIDDMGoodsDetailsActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void visitorIsCountedOnceAndViewsEachTime() throws Exception {
        // not logged in: the visitor is not counted and the page keeps asking
        openEvent(ALIDDMCommonEventPlanningActivity.class, "8", "焕新季", "34");
        // waitFor's lambda cannot throw checked exceptions, so count's exception is rethrown
        // unchecked. The expected 2 is the page's own view plus this counting call.
        waitFor(() -> {
            try {
                return count("8", "pv", "").equals("0000:2");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The flag key is the event type, and it stays unset while the user id is empty.
        assertFalse(PingApplication.sp.getBoolean("8", false));

        // Logs in by writing the stored state and user id directly, so pages opened from here on
        // send user_id 1.
        PingApplication.edit.putBoolean("state", true).putString("id", "1").commit();
        openEvent(ALIDDMCommonEventPlanningActivity.class, "8", "焕新季", "34");
        // The flag appears only after a uv reply with errorid "0000", so it marks user 1 as
        // counted.
        waitFor(() -> PingApplication.sp.getBoolean("8", false));
        // The flag is already set for this third open. A page that follows the second template's
        // rule sends only a page view.
        openEvent(ALIDDMCommonEventPlanningActivity.class, "8", "焕新季", "34");
        waitForNetwork();
        // three page views and the test's own; one visitor (user 1), then user 2
        assertEquals("0000:5", count("8", "pv", ""));
        // The uv call for user 2 adds that visitor itself, so a result of 2 means user 1 was
        // counted once over both logged-in opens.
        assertEquals("0000:2", count("8", "uv", "2"));
        // A uv request with an empty user_id comes back with errorid 0035 and no count.
        assertEquals("0035:", count("8", "uv", ""));
    }
}
