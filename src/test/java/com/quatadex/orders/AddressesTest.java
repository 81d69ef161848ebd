/*
 * Drives the address screens end to end under Robolectric, logged in as user 1 against a server
 * that starts with two addresses. Each test opens the list through openAddresses() and keeps its
 * controller, so pause().resume() can make the same screen reload after an add or edit. The
 * helpers follow every screen start: forgetStarted() empties the records, the action runs, and
 * startedForResult() reads what that action started. pickRegion() walks the four region pickers
 * that way and then hands each picker's result back up the chain to the form. The last test
 * deletes the default and then picks an address from the order confirmation screen.
 */
package com.quatadex.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.bean.mine.address.ProvinceBean;
import com.quatadex.view.activity.main.address.ALIDDMAddAddressActivity;
import com.quatadex.view.activity.main.address.ALIDDMMineUpdataAddressActivity;
import com.quatadex.view.activity.main.address.ALIDDMSelectAddressActivity;
import com.quatadex.view.activity.main.order.ALIDDMConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Address list, add (with the region picker), edit, delete, default, pick for an order. */
public class AddressesTest extends OrdersTestBase {

    /** Logged in as user 1, the address list opened from the Mine tab's address icon. */
    private static ActivityController<ALIDDMSelectAddressActivity> openAddresses() {
        logInUser1();
        MainActivity main = openMineTab();
        click(main.findViewById(R.id.main_address_id));
        Intent intent = started(main);
        // The Mine tab's icon sends "0" here, while the order screen sends "20000" (see the last
        // test).
        assertEquals("0", intent.getStringExtra("addNum"));
        // setup() runs create, start and resume. The controller is returned rather than the
        // activity so that tests can later call pause().resume() and make the list reload.
        return Robolectric.buildActivity(ALIDDMSelectAddressActivity.class, intent).setup();
    }

    /** The list's rows shown (the server's reply has arrived and is laid out). */
    private static RecyclerView rows(Activity addresses, int count) {
        RecyclerView list = addresses.findViewById(R.id.sel_add_rc);
        // The count must match exactly. A list still holding its earlier rows keeps the wait
        // going, so the old list is not mistaken for the reloaded one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The row showing the address text (province to street), once the list shows it. */
    private static View rowOf(RecyclerView list, String address) {
        // A one-element array carries the match out of the lambda, which may only capture
        // effectively final locals.
        View[] found = new View[1];
        waitFor(() -> {
            // Every poll rescans all rows, because the adapter can be refilled between polls. The
            // first row whose full address text equals the argument wins.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = row(list, i);
                if (address.equals(text(row, R.id.item_sel_address))) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Forgets the screens started so far (Robolectric keeps every start in one queue). */
    private static void forgetStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Plain starts are cleared above, and the for-result records are then taken off one at a
        // time until none is left. After this, a later lookup sees only what the next action
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult() != null) {
            // drained
        }
    }

    /** The screen started for a result since forgetStarted(), or null. */
    private static IntentForResult startedForResult() {
        // The oldest for-result start is taken, or null if nothing was started for a result. The
        // rest are then forgotten so they cannot leak into the next lookup.
        IntentForResult request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
        forgetStarted();
        return request;
    }

    /** Taps the region called name once the picker screen lists it; the screen it opens. */
    private static IntentForResult tapRegion(Activity picker, int listId, String name) {
        ListView list = picker.findViewById(listId);
        // The picker fills its list from the server's reply, so the search waits until there is at
        // least one entry.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Entries are RegionsBean and are matched by getName(). If the list has loaded but no
            // name matches, the loop ends in the AssertionError below without waiting any longer.
            if (name.equals(((ProvinceBean.DataBean.RegionsBean) list.getAdapter().getItem(i)).getName())) {
                // Earlier records are forgotten just before the tap, so the lookup at the end
                // returns only what this tap started.
                forgetStarted();
                list.performItemClick(null, i, i);
                // A tap either starts the next level's picker or, at the last level, finishes this
                // picker. Waiting for either outcome covers both, and in the finishing case
                // startedForResult() returns null.
                waitFor(() -> picker.isFinishing()
                        || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
                return startedForResult();
            }
        }
        throw new AssertionError("no region " + name);
    }

    /** Hands the finished picker's result to the screen that opened it. */
    private static void handBack(Activity picker, Activity opener, IntentForResult request) {
        // receiveResult() matches request.intent to the opener's start for a result and delivers
        // the picker's result code and intent, as if the picker had returned.
        shadowOf(opener).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Picks 浙江省 杭州市 西湖区 西湖区第一街道 through the four picker screens. */
    private static void pickRegion(Activity form) {
        forgetStarted();
        // rl4 is the form's region row. It starts the province picker for a result.
        click(form.findViewById(R.id.rl4));
        IntentForResult toProvince = startedForResult();
        Activity province = open(toProvince.intent);
        IntentForResult toCity = tapRegion(province, R.id.pro_lv, "浙江省");
        Activity city = open(toCity.intent);
        IntentForResult toDistrict = tapRegion(city, R.id.city_lv, "杭州市");
        Activity district = open(toDistrict.intent);
        IntentForResult toTown = tapRegion(district, R.id.dis_lv, "西湖区");
        Activity town = open(toTown.intent);
        // The town level ends the chain: the tap finishes the picker instead of opening another
        // screen, so no start is recorded.
        assertNull(tapRegion(town, R.id.dis_lv, "西湖区第一街道"));
        // Results are handed back innermost first. Each picker gets the level below before its own
        // result is read and passed up, and the form last receives all four names. Its add_city
        // then shows them joined without spaces, as the add test checks.
        handBack(town, district, toTown);
        handBack(district, city, toDistrict);
        handBack(city, province, toCity);
        handBack(province, form, toProvince);
    }

    /**
     * The text is set directly with no key events, so only the checks run on save see it.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void addAnAddressThroughTheRegionPicker() {
        ActivityController<ALIDDMSelectAddressActivity> addresses = openAddresses();
        // Waiting for the two seeded addresses first means the later count of 3 proves exactly one
        // row was added.
        rows(addresses.get(), 2);

        click(addresses.get().findViewById(R.id.sel_add_address));
        ALIDDMAddAddressActivity add = open(started(addresses.get()));
        type(add, R.id.add_name, "李四");
        type(add, R.id.add_phone, "13712345678");
        pickRegion(add);
        assertEquals("浙江省杭州市西湖区西湖区第一街道", text(add, R.id.add_city));
        type(add, R.id.add_detail, "西溪路8号");
        click(add.findViewById(R.id.add_address_btn));
        // The add screen finishes only when the save succeeds.
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        // Outstanding requests are allowed to finish before the reload, so the reloaded list
        // includes the new address.
        waitForNetwork();

        // The list reloads with the new address, made the default.
        addresses.pause().resume();
        RecyclerView list = rows(addresses.get(), 3);
        // The default label can arrive after the row itself does, so it is polled. The row text is
        // the region followed by the detail address.
        waitFor(() -> "默认地址".equals(text(rowOf(list, "浙江省杭州市西湖区西湖区第一街道西溪路8号"), R.id.item_default_text)));
        View added = rowOf(list, "浙江省杭州市西湖区西湖区第一街道西溪路8号");
        assertEquals("李四", text(added, R.id.item_sel_name));
        assertEquals("13712345678", text(added, R.id.item_sel_phone));
        // The stored receiver name follows the new default address.
        assertEquals("李四", PingApplication.sp.getString("spUserName", null));
    }

    @Test
    public void addAndEditRefuseEmptyFieldsAndBadPhones() {
        ActivityController<ALIDDMSelectAddressActivity> addresses = openAddresses();
        rows(addresses.get(), 2);
        click(addresses.get().findViewById(R.id.sel_add_address));
        ALIDDMAddAddressActivity add = open(started(addresses.get()));
        View save = add.findViewById(R.id.add_address_btn);
        // Each save reports the first field that fails, in this order: name, empty phone, phone
        // format, region, then detail. For example, 12345678901 has 11 digits and is still
        // refused, 1371234567 is one digit short, and 13712345678 passes.
        click(save);
        assertEquals("收货人不能为空", toast());
        type(add, R.id.add_name, "李四");
        click(save);
        assertEquals("手机号不能为空", toast());
        type(add, R.id.add_phone, "12345678901");
        click(save);
        assertEquals("请输入正确的手机号", toast());
        type(add, R.id.add_phone, "1371234567");
        click(save);
        assertEquals("请输入正确的手机号", toast());
        type(add, R.id.add_phone, "13712345678");
        click(save);
        assertEquals("请选择所在地区", toast());
        pickRegion(add);
        click(save);
        assertEquals("详细地址不能为空", toast());

        // The edit screen: an emptied phone fails the format check; a good edit is stored.
        View second = rowOf(rows(addresses.get(), 2), "浙江省杭州市西湖区西湖区第一街道文三路99号");
        click(second.findViewById(R.id.item_editor));
        ALIDDMMineUpdataAddressActivity edit = open(started(addresses.get()));
        assertEquals("13900000001", text(edit, R.id.add_phone));
        // Unlike the add screen, the edit screen reports an emptied phone with the format message
        // rather than the empty-phone one.
        type(edit, R.id.add_phone, "");
        click(edit.findViewById(R.id.add_address_btn));
        assertEquals("请输入正确的手机号", toast());
        type(edit, R.id.add_name, "");
        type(edit, R.id.add_phone, "13811112222");
        click(edit.findViewById(R.id.add_address_btn));
        assertEquals("收货人不能为空", toast());
        type(edit, R.id.add_name, "王五");
        type(edit, R.id.add_detail, "文二路1号");
        click(edit.findViewById(R.id.add_address_btn));
        waitFor(edit::isFinishing);

        // The count stays at 2 because an edit replaces the row instead of adding one.
        addresses.pause().resume();
        View edited = rowOf(rows(addresses.get(), 2), "浙江省杭州市西湖区西湖区第一街道文二路1号");
        assertEquals("13811112222", text(edited, R.id.item_sel_phone));
    }

    @Test
    public void anEditKeepsA16NumberAndAnAmpersand() {
        ActivityController<ALIDDMSelectAddressActivity> addresses = openAddresses();
        View second = rowOf(rows(addresses.get(), 2), "浙江省杭州市西湖区西湖区第一街道文三路99号");
        click(second.findViewById(R.id.item_editor));
        ALIDDMMineUpdataAddressActivity edit = open(started(addresses.get()));
        // The 166 prefix passes the phone check, and the '&' must survive the save and the reload
        // unchanged, as the row text below shows.
        type(edit, R.id.add_phone, "16612345678");
        type(edit, R.id.add_detail, "文三路99号A&B座");
        click(edit.findViewById(R.id.add_address_btn));
        waitFor(edit::isFinishing);

        addresses.pause().resume();
        View edited = rowOf(rows(addresses.get(), 2), "浙江省杭州市西湖区西湖区第一街道文三路99号A&B座");
        assertEquals("16612345678", text(edited, R.id.item_sel_phone));
    }

    @Test
    public void deletingTheDefaultClearsItAndAnotherIsPickedForAnOrder() {
        ActivityController<ALIDDMSelectAddressActivity> addresses = openAddresses();
        View first = rowOf(rows(addresses.get(), 2), "江苏省南京市玄武区玄武区第一街道中山路1号");
        // The seeded default row. The stored name below matches it before the deletion.
        assertEquals("默认地址", text(first, R.id.item_default_text));
        assertEquals("王五", PingApplication.sp.getString("spUserName", null));

        click(first.findViewById(R.id.item_del_address));
        assertEquals("确认要删除此地址吗？", confirmDialog());
        // Deleting the default clears both the stored receiver name and the stored city.
        assertNull(PingApplication.sp.getString("spUserName", null));
        assertNull(PingApplication.sp.getString("spUserCity", null));

        // Opened again, the list shows the one address the server keeps, with no default.
        ALIDDMSelectAddressActivity again = open(new Intent(addresses.get().getIntent()));
        View left = rowOf(rows(again, 1), "浙江省杭州市西湖区西湖区第一街道文三路99号");
        assertEquals("设为默认地址", text(left, R.id.item_default_text));
        click(left.findViewById(R.id.item_default_btn));
        waitFor(() -> "默认地址".equals(text(row(rows(again, 1), 0), R.id.item_default_text)));
        // Setting a default stores only the region part as the city, without the detail address.
        assertEquals("浙江省杭州市西湖区西湖区第一街道", PingApplication.sp.getString("spUserCity", null));

        // Confirming an order, the address is picked from the same list.
        ALIDDMConfirmOrderActivity confirm = open(new Intent(RuntimeEnvironment.getApplication(), ALIDDMConfirmOrderActivity.class)
                .putExtra("user_id", "1").putExtra("user_rec_str", ""));
        forgetStarted();
        click(confirm.findViewById(R.id.order_add_address_btn));
        IntentForResult toPick = startedForResult();
        // The order screen sends "20000" where the Mine tab sends "0".
        assertEquals("20000", toPick.intent.getStringExtra("addNum"));
        ALIDDMSelectAddressActivity pick = open(toPick.intent);
        click(row(rows(pick, 1), 0));
        // Opened from an order, a row tap finishes the list with result code 1001 instead of
        // opening the editor. handBack() then delivers that result, and the order shows the
        // receiver.
        assertEquals(1001, shadowOf(pick).getResultCode());
        handBack(pick, confirm, toPick);
        assertEquals("收货人：王五", text(confirm, R.id.order_user_name));
    }
}
