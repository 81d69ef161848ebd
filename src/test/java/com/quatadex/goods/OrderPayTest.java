/*
 * Walks user 1 from cart to order to payment against the stub server. checkOut adds goods, ticks
 * it in the Cart tab and opens the confirm screen, and submitted goes on to the payment screen.
 * Assertions compare screen text with what orders and cart read back from the server, so a pass
 * shows the server's state changed. WeChat results are simulated by building WXPayEntryActivity
 * and calling onResp with a PayResp, whose errCode picks success, failure or cancel. confirmScreen
 * keeps the last confirm screen's controller, so a test can pause and resume it after changing
 * stored preferences.
 */
package com.quatadex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;
import com.quatadex.view.activity.main.order.ALIDDMConfirmOrderActivity;
import com.quatadex.view.activity.main.order.ALIDDMGoodsInvoiceActivity;
import com.quatadex.view.activity.main.order.ALIDDMMineOrderActivity;
import com.quatadex.view.activity.main.order.pay.ALIDDMPaymentOrderActivity;
import com.quatadex.view.activity.main.order.pay.ALIDDMPaymentSuccessActivity;
import com.quatadex.view.fragment.aliddtab.ALIDDMCartFragment;
import com.quatadex.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Confirm order and pay. */
public class OrderPayTest extends GoodsTestBase {

    /** User 1's unpaid order in the seed data. */
    private static final List<String> SEEDED_UNPAID = Arrays.asList("20230801100000001");

    /**
     * Set by checkOut. Kept as a controller, not an activity, so confirmOrderRules can drive pause
     * and resume.
     */
    private ActivityController<ALIDDMConfirmOrderActivity> confirmScreen;

    /** Address, totals from the server; submitting creates an unpaid order and opens payment. */
    @Test
    public void confirmAndSubmitOrder() {
        ALIDDMConfirmOrderActivity c = checkOut("12");
        assertEquals("收货人：王五", text(c, R.id.order_user_name));
        assertEquals("13900000001", text(c, R.id.order_user_phone));
        assertTrue(text(c, R.id.order_user_address).endsWith("中山路1号"));
        assertEquals("+ ¥10.00", text(c, R.id.order_freight));
        assertEquals("98.00", text(c, R.id.order_add_price));
        // The stored balance starts at ¥200.00 and is untouched while the balance box is off.
        assertEquals("(剩余¥200.00)", text(c, R.id.order_balance));

        click(c.findViewById(R.id.order_payment));
        Intent pay = awaitStarted(c);
        assertEquals(ALIDDMPaymentOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("98.00", pay.getStringExtra("price"));
        List<OrderListBean> unpaid = orders("1", 0);
        // The newest unpaid order is first in the list, and its number must equal the one handed
        // to the payment screen.
        assertEquals(pay.getStringExtra("order_sn"), unpaid.get(0).getOrder_sn());
        assertEquals("98.00", unpaid.get(0).getTotal_amount());
        // Submitting the order removes the checked-out goods from user 1's cart on the server.
        assertTrue(cart("1", "").isEmpty());
    }

    /** The balance box deducts the balance; an order it covers is paid at once. */
    @Test
    public void balanceCoversOrder() {
        ALIDDMConfirmOrderActivity c = checkOut("12");
        // With the box ticked, the 98.00 order is fully covered: 98.00 − 98.00 leaves 0.00 to pay,
        // and 200.00 − 98.00 leaves ¥102.00 of balance.
        click(c.findViewById(R.id.order_babtn));
        assertEquals("0.00", text(c, R.id.order_add_price));
        assertEquals("(剩余¥102.00)", text(c, R.id.order_balance));
        click(c.findViewById(R.id.order_payment));
        Intent success = awaitStarted(c);
        assertEquals(ALIDDMPaymentSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("支付成功", toast());
        // The paid order, type 1, records the amount taken from the balance as getDikou, here the
        // full 98.00.
        assertEquals("98.00", orders("1", 1).get(0).getDikou());
    }

    /** No address, logged out, token gone; the invoice form. */
    @Test
    public void confirmOrderRules() {
        ALIDDMConfirmOrderActivity c = checkOut("12");

        // the invoice form: every field is needed, then it comes back to the order
        click(c.findViewById(R.id.rl7));
        // The invoice screen is opened for a result, and its Intent is used both to build that
        // screen and to route the result back.
        Intent invoiceIntent = shadowOf(c).getNextStartedActivityForResult().intent;
        ALIDDMGoodsInvoiceActivity invoice = Robolectric.buildActivity(ALIDDMGoodsInvoiceActivity.class, invoiceIntent).setup().get();
        click(invoice.findViewById(R.id.invoice_success_btn));
        // The empty form is refused, and the unit-name message comes first.
        assertEquals("单位名称不能为空", toast());
        // fields and values pair up by index, so both arrays must keep the same order and length.
        int[] fields = {R.id.jdt_unit, R.id.jdt_paytakes, R.id.jdt_address, R.id.jdt_phone, R.id.jdt_bank, R.id.jdt_account};
        String[] values = {"远景科技有限公司", "91110000123456789X", "北京市朝阳区建国路1号", "010-12345678", "工商银行", "6222000000000000"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) invoice.findViewById(fields[i])).setText(values[i]);
        }
        click(invoice.findViewById(R.id.invoice_success_btn));
        assertTrue(invoice.isFinishing());
        assertEquals(201, shadowOf(invoice).getResultCode());
        // receiveResult hands the invoice screen's result code and data to the confirm screen's
        // onActivityResult.
        shadowOf(c).receiveResult(invoiceIntent, 201, shadowOf(invoice).getResultIntent());
        assertEquals("增值税专用发票", text(c, R.id.order_detail));

        // the default address was removed elsewhere
        PingApplication.edit.putString("spUserName", null).commit();
        // The pause and resume make the screen read the preferences again, so the missing address
        // shows.
        confirmScreen.pause().resume();
        assertEquals(c.getString(R.string.no_address), text(c, R.id.order_user_name));
        // Each payment tap is preceded by a pause so the click guard accepts it.
        pause();
        click(c.findViewById(R.id.order_payment));
        assertEquals(c.getString(R.string.no_address), toast());

        // logged out
        PingApplication.edit.putString("spUserName", "王五").putBoolean("state", false).commit();
        confirmScreen.pause().resume();
        pause();
        click(c.findViewById(R.id.order_payment));
        assertEquals(ALIDDMMineloginActivity.class.getName(), nextStarted(c).getComponent().getClassName());

        // logged in, but the token is gone
        PingApplication.edit.putBoolean("state", true).putString("token", "").commit();
        pause();
        click(c.findViewById(R.id.order_payment));
        assertEquals(ALIDDMMineloginActivity.class.getName(), nextStarted(c).getComponent().getClassName());
        // The tap sends the user to login, shows the token message and closes the confirm screen.
        assertEquals(c.getString(R.string.token_pass), toast());
        assertTrue(c.isFinishing());
        // None of the refused taps created an order: only the seeded unpaid order exists.
        assertEquals(SEEDED_UNPAID, sns("1", 0));
    }

    /** Alipay and WeChat both leave the order unpaid; the WeChat result call makes it paid. */
    @Test
    public void payOrder() {
        ALIDDMPaymentOrderActivity pay = submitted("12");
        String sn = pay.getIntent().getStringExtra("order_sn");
        assertEquals("¥98.00", text(pay, R.id.pay_price));

        click(pay.findViewById(R.id.pay_zfb));
        click(pay.findViewById(R.id.pay_payment_btn));
        // The Alipay path ends with the failure toast, and the same order is still first among the
        // unpaid ones.
        waitFor(() -> "支付失败".equals(toast()));
        assertEquals(sn, orders("1", 0).get(0).getOrder_sn());

        click(pay.findViewById(R.id.pay_wx));
        click(pay.findViewById(R.id.pay_payment_btn));
        // The WeChat path only waits for its requests. The order stays unpaid until a result
        // arrives through WXPayEntryActivity.
        waitForNetwork();
        assertEquals(sn, orders("1", 0).get(0).getOrder_sn());

        // WeChat reports the payment made: the app tells the server, which marks the order paid
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp resp = new PayResp();
        // An errCode of 0 reports a successful payment.
        resp.errCode = 0;
        wx.onResp(resp);
        Intent success = awaitStarted(wx);
        assertEquals(ALIDDMPaymentSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("2", success.getStringExtra("payStatus"));
        // After the result the order number leaves the unpaid list (type 0) and heads the paid
        // list (type 1).
        assertFalse(sns("1", 0).contains(sn));
        assertEquals(sn, orders("1", 1).get(0).getOrder_sn());
        // The payment screen is closed once the payment succeeds.
        assertTrue(pay.isFinishing());

        ALIDDMPaymentSuccessActivity done = Robolectric.buildActivity(ALIDDMPaymentSuccessActivity.class, success).setup().get();
        click(done.findViewById(R.id.look_order));
        Intent list = nextStarted(done);
        assertEquals(ALIDDMMineOrderActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("待发货", list.getStringExtra("nnn"));
        // A fresh success screen is built for the second button, so its check does not depend on
        // the first instance.
        done = Robolectric.buildActivity(ALIDDMPaymentSuccessActivity.class, success).setup().get();
        click(done.findViewById(R.id.go_home));
        assertEquals(MainActivity.class.getName(), nextStarted(done).getComponent().getClassName());
        // Going home stores "flag" as "1" in the shared preferences.
        assertEquals("1", PingApplication.sp.getString("flag", ""));
    }

    /** No method, or UnionPay, is refused; WeChat failure and cancel leave the order unpaid. */
    @Test
    public void payRules() {
        ALIDDMPaymentOrderActivity pay = submitted("12");
        String sn = pay.getIntent().getStringExtra("order_sn");
        click(pay.findViewById(R.id.pay_payment_btn));
        assertEquals("请选择支付方式", toast());
        click(pay.findViewById(R.id.pay_yl));
        click(pay.findViewById(R.id.pay_payment_btn));
        // Choosing UnionPay gives the same refusal as choosing nothing.
        assertEquals("请选择支付方式", toast());

        String[] messages = {"支付失败", "支付已取消"};
        // Each code pairs with the message at the same index: -1 gives the failure toast and -2
        // gives the cancel toast.
        int[] codes = {-1, -2};
        for (int i = 0; i < codes.length; i++) {
            WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            wx.onResp(resp);
            assertEquals(messages[i], toast());
            assertTrue(wx.isFinishing());
        }
        // Draining the main looper lets any posted work finish before the server is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(sn, orders("1", 0).get(0).getOrder_sn());
    }

    /** Logs in as user 1, adds the goods, checks it out from the Cart tab, opens the confirm screen. */
    private ALIDDMConfirmOrderActivity checkOut(String goodsId) {
        startMain();
        logIn("13800000001");
        addFromDetails(goodsId, 0);
        click(main.findViewById(R.id.main_tab_cart));
        // The Cart tab's fragment is reached through its static instance.
        ExpandableListView exlv = ALIDDMCartFragment.instance.getView().findViewById(R.id.exlv);
        // The test waits for two laid-out rows and ticks the check box in the second one, the row
        // that holds the added goods.
        waitFor(() -> exlv.getChildCount() == 2);
        click(exlv.getChildAt(1).findViewById(R.id.item_check));
        click(main.findViewById(R.id.car_jiesuan));
        Intent confirm = awaitStarted(main);
        confirmScreen = Robolectric.buildActivity(ALIDDMConfirmOrderActivity.class, confirm).setup();
        ALIDDMConfirmOrderActivity c = confirmScreen.get();
        // Both price fields are filled only after the server replies. The pause then lets the
        // first payment tap pass the click guard.
        waitFor(() -> text(c, R.id.order_jg).length() > 0 && text(c, R.id.order_add_price).length() > 0);
        pause();
        return c;
    }

    /** Submits the order of one goods and opens the payment screen. */
    private ALIDDMPaymentOrderActivity submitted(String goodsId) {
        Activity c = checkOut(goodsId);
        click(c.findViewById(R.id.order_payment));
        Intent pay = awaitStarted(c);
        return Robolectric.buildActivity(ALIDDMPaymentOrderActivity.class, pay).setup().get();
    }

    /**
     * Keeps the server's order, so a list comparison such as SEEDED_UNPAID is sensitive to order.
     */
    private static List<String> sns(String userId, int type) {
        List<String> l = new ArrayList<>();
        for (OrderListBean o : orders(userId, type)) {
            l.add(o.getOrder_sn());
        }
        return l;
    }

}
