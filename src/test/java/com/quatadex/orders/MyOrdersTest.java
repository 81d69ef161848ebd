/*
 * Checks the order list reached from the Mine tab's count badges. The list is a ViewPager of
 * status pages, read through page() and emptyShown(). Cancelling or confirming receipt must move
 * orders between pages and change the badges. reuse() binds one view holder to two orders in turn,
 * as a scrolling RecyclerView does. position() and aReusedRowShowsTheButtonsOfItsNewOrder use it
 * to catch button state left over from an earlier order. One test destroys the screen while a
 * reload is still pending.
 */
package com.quatadex.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.view.activity.main.order.ALIDDMMineOrderActivity;
import com.quatadex.view.activity.main.order.pay.ALIDDMPaymentOrderActivity;
import com.quatadex.view.fragment.mineOrder.ALIDDMineAllFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My orders by status, the Mine tab's counts, cancel, confirm receipt, pay from the list. */
public class MyOrdersTest extends OrdersTestBase {

    /** The order list of tab page (0 all, 1 unpaid, 2 unshipped, 3 unreceived, 4 to review). */
    private static RecyclerView page(ALIDDMMineOrderActivity orders, int page) {
        ViewPager pager = orders.findViewById(R.id.vp);
        // This changes the tab shown as a side effect. The page fragment's view must already
        // exist, or getView() is null.
        pager.setCurrentItem(page);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.mine_order_rc);
    }

    private static boolean emptyShown(ALIDDMMineOrderActivity orders, int page) {
        ViewPager pager = orders.findViewById(R.id.vp);
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        // The empty view is read without switching tabs.
        return view.findViewById(R.id.mine_order_no).getVisibility() == View.VISIBLE;
    }

    @Test
    public void unpaidOrderIsPaidFromTheList() {
        logInUser1();
        MainActivity main = openMineTab();
        // The badges fill in after the counts arrive, so the first one is polled.
        waitFor(() -> "1".equals(text(main, R.id.mine_btn_dfk)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_btn_dfk).getVisibility());
        assertEquals("1", text(main, R.id.mine_btn_dfh));
        assertEquals("1", text(main, R.id.mine_btn_dsh));

        click(main.findViewById(R.id.mine_dfk));
        Intent intent = started(main);
        // The "nnn" extra names the status tab, and the list opens on page 1.
        assertEquals("待付款", intent.getStringExtra("nnn"));
        ALIDDMMineOrderActivity orders = open(intent);
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.vp)).getCurrentItem());
        // Row 1 is the first order. Row 0 is not an order, which is why position() starts at 1.
        View order = row(page(orders, 1), 1);
        assertEquals("未付款", text(order, R.id.status));
        // The 99.00 total includes 10.00 of freight and no balance deduction.
        assertEquals("共1件产品 合计:￥99.00(余额抵扣：0.00,含运费￥10.00)", text(order, R.id.allprice));

        click(order.findViewById(R.id.payment));
        Intent pay = started(orders);
        assertEquals(ALIDDMPaymentOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("20230801100000001", pay.getStringExtra("order_sn"));
        assertEquals("99.00", pay.getStringExtra("price"));
    }

    @Test
    public void cancelAndConfirmReceiptChangeTheOrderStates() {
        logInUser1();
        MainActivity main = openMineTab();
        click(main.findViewById(R.id.mine_dfk));
        ALIDDMMineOrderActivity orders = open(started(main));

        // Cancel the unpaid order: the server closes it, the unpaid tab reloads empty.
        click(row(page(orders, 1), 1).findViewById(R.id.address));
        assertEquals("确认要取消订单吗？", confirmDialog());
        waitFor(() -> emptyShown(orders, 1));

        // Confirm receipt of the shipped order: it leaves "待收货" and joins the three received.
        View shipped = row(page(orders, 3), 1);
        assertEquals("卖家已发货", text(shipped, R.id.status));
        click(shipped.findViewById(R.id.payment));
        assertEquals("确认收货吗？", confirmDialog());
        waitFor(() -> emptyShown(orders, 3));
        RecyclerView received = page(orders, 4);
        // The count is one non-order row plus three received orders.
        waitFor(() -> received.getAdapter() != null && received.getAdapter().getItemCount() == 1 + 3);

        // The all-orders tab shows the cancelled order as closed (newest first: it is the last).
        RecyclerView all = page(orders, 0);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 1 + 6);
        // Scrolling brings the last row into the layout before it is read.
        all.scrollToPosition(6);
        assertEquals("交易关闭", text(row(all, 6), R.id.status));

        // Back on the Mine tab the counts follow: nothing unpaid or unreceived, one unshipped.
        click(main.findViewById(R.id.main_tab_home));
        click(main.findViewById(R.id.main_tab_mine));
        waitFor(() -> main.findViewById(R.id.mine_btn_dfk).getVisibility() == View.GONE
                && main.findViewById(R.id.mine_btn_dsh).getVisibility() == View.GONE);
        assertEquals("1", text(main, R.id.mine_btn_dfh));
    }

    @Test
    public void leavingBeforeTheOrdersArriveDropsThem() {
        logInUser1();
        MainActivity main = openMineTab();
        click(main.findViewById(R.id.mine_dfk));
        ActivityController<ALIDDMMineOrderActivity> orders = Robolectric.buildActivity(ALIDDMMineOrderActivity.class, started(main)).setup();
        waitForNetwork();
        // refresh() starts a load, and the screen is destroyed before the reply arrives. The last
        // wait delivers the reply afterwards, and the test passes as long as nothing throws.
        ALIDDMineAllFragment.instance.refresh();
        orders.pause().stop().destroy();
        waitForNetwork();
    }

    /** A new row bound to the order at from, then reused for the order at to, as scrolling does. */
    private static View reuse(RecyclerView list, int from, int to) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created outside the layout and bound twice. Any state from the first order
        // that the second binding does not reset shows up in the returned view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(from));
        adapter.bindViewHolder(holder, from);
        adapter.bindViewHolder(holder, to);
        return holder.itemView;
    }

    /** The position of the order with that status on the all-orders page, once it is listed. */
    private static int position(ALIDDMMineOrderActivity orders, String status) {
        int[] found = new int[1];
        waitFor(() -> {
            RecyclerView all = page(orders, 0);
            // The adapter null check sits in the loop condition, so each poll retries until the
            // page has loaded. Binding i to i reads every row without scrolling.
            for (int i = 1; all.getAdapter() != null && i < all.getAdapter().getItemCount(); i++) {
                if (status.equals(text(reuse(all, i, i), R.id.status))) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void aReusedRowShowsTheButtonsOfItsNewOrder() {
        logInUser1();
        MainActivity main = openMineTab();
        click(main.findViewById(R.id.mine_dfk));
        ALIDDMMineOrderActivity orders = open(started(main));
        int unpaid = position(orders, "未付款");
        RecyclerView all = page(orders, 0);
        // The payment button's colour in a clean binding of the unpaid order is the reference.
        int red = ((TextView) reuse(all, unpaid, unpaid).findViewById(R.id.payment)).getCurrentTextColor();
        for (int i = 1; i < all.getAdapter().getItemCount(); i++) {
            // Whatever order a row showed before, once rebound to the unpaid order it must show
            // both buttons in the reference colour.
            View row = reuse(all, i, unpaid);
            assertEquals(View.VISIBLE, row.findViewById(R.id.address).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.payment).getVisibility());
            assertEquals(red, ((TextView) row.findViewById(R.id.payment)).getCurrentTextColor());
        }

        // Once cancelled, the closed order's button does nothing, even on a row that showed a
        // shipped order (whose button asks to confirm receipt).
        click(row(page(orders, 1), 1).findViewById(R.id.address));
        // Only the dialog's confirmation matters here, not its message.
        confirmDialog();
        int closed = position(orders, "交易关闭");
        int shipped = position(orders, "卖家已发货");
        Dialog before = ShadowDialog.getLatestDialog();
        // The row first shows the shipped order and is then rebound to the closed one. The tap
        // must open no dialog, so the latest dialog stays the same object.
        click(reuse(page(orders, 0), shipped, closed).findViewById(R.id.payment));
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
