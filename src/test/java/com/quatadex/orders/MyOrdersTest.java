package com.quatadex.orders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.view.activity.main.order.ALIDDMMineOrderActivity;
import com.quatadex.view.activity.main.order.pay.ALIDDMPaymentOrderActivity;

import org.junit.Test;

/** J37: my orders by status, the Mine tab's counts, cancel, confirm receipt, pay from the list. */
public class MyOrdersTest extends OrdersTestBase {

    /** The order list of tab page (0 all, 1 unpaid, 2 unshipped, 3 unreceived, 4 to review). */
    private static RecyclerView page(ALIDDMMineOrderActivity orders, int page) {
        ViewPager pager = orders.findViewById(R.id.vp);
        pager.setCurrentItem(page);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.mine_order_rc);
    }

    private static boolean emptyShown(ALIDDMMineOrderActivity orders, int page) {
        ViewPager pager = orders.findViewById(R.id.vp);
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return view.findViewById(R.id.mine_order_no).getVisibility() == View.VISIBLE;
    }

    @Test
    public void unpaidOrderIsPaidFromTheList() {
        logInUser1();
        MainActivity main = openMineTab();
        waitFor(() -> "1".equals(text(main, R.id.mine_btn_dfk)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_btn_dfk).getVisibility());
        assertEquals("1", text(main, R.id.mine_btn_dfh));
        assertEquals("1", text(main, R.id.mine_btn_dsh));

        click(main.findViewById(R.id.mine_dfk));
        Intent intent = started(main);
        assertEquals("待付款", intent.getStringExtra("nnn"));
        ALIDDMMineOrderActivity orders = open(intent);
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.vp)).getCurrentItem());
        View order = row(page(orders, 1), 1);
        assertEquals("未付款", text(order, R.id.status));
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
        waitFor(() -> received.getAdapter() != null && received.getAdapter().getItemCount() == 1 + 3);

        // The all-orders tab shows the cancelled order as closed (newest first: it is the last).
        RecyclerView all = page(orders, 0);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 1 + 6);
        all.scrollToPosition(6);
        assertEquals("交易关闭", text(row(all, 6), R.id.status));

        // Back on the Mine tab the counts follow: nothing unpaid or unreceived, one unshipped.
        click(main.findViewById(R.id.main_tab_home));
        click(main.findViewById(R.id.main_tab_mine));
        waitFor(() -> main.findViewById(R.id.mine_btn_dfk).getVisibility() == View.GONE
                && main.findViewById(R.id.mine_btn_dsh).getVisibility() == View.GONE);
        assertEquals("1", text(main, R.id.mine_btn_dfh));
    }
}
