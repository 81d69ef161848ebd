/*
 * Drives the add-to-cart and buy-now popups of the goods screens under Robolectric, then reads the
 * server's cart back through the base class's cart helper. A guest's cart is read with an empty
 * user id and the session id the app stored from the add reply. A logged-in user's cart is read
 * with the user id and an empty session. lines() flattens the grouped cart into goods id and
 * quantity, so a whole cart can be compared as one string. Tests that log in build on the
 * MainActivity from startMain, which the card test also uses directly as main.
 */
package com.quatadex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.quatadex.R;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.bean.car.CartSelsctListBean;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.quatadex.view.activity.main.address.ALIDDMSelectAddressActivity;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;
import com.quatadex.view.activity.main.order.ALIDDMConfirmOrderActivity;
import com.quatadex.view.fragment.aliddtab.ALIDDMCartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Add to cart and buy now, from goods details. */
public class CartTest extends GoodsTestBase {

    /** A guest adds (the reply's session is kept), then a logged-in user adds to the account's cart. */
    @Test
    public void addToCartAsGuestAndLoggedIn() {
        startMain();
        ALIDDMGoodsDetailsActivity d = addFromDetails("9", 1);
        // A non-empty session_id after the guest add shows that the app kept the session from the
        // add reply.
        String session = PingApplication.sp.getString("session_id", "");
        assertFalse(session.isEmpty());
        assertFalse(popupShowing());
        // The cart badge is shown only after the add, and it reads 1 for the single goods line.
        waitFor(() -> d.findViewById(R.id.mine_btn_car).getVisibility() == View.VISIBLE);
        assertEquals("1", text(d, R.id.mine_btn_car));
        // The server holds goods 9 with quantity 3 in the guest session's cart.
        assertEquals("{9=3}", lines(cart("", session)).toString());

        logIn("13800000001");
        ALIDDMGoodsDetailsActivity d1 = addFromDetails("1", 0);
        waitFor(() -> "2".equals(text(d1, R.id.mine_btn_car)));
        // User 1's cart lists goods 9 first and then goods 1. The badge reads 2, one per goods
        // line.
        assertEquals("{9=3, 1=1}", lines(cart("1", "")).toString());
    }

    /** The popup closed before the add's reply comes: the goods is still added. */
    @Test
    public void popupClosedBeforeTheReply() {
        startMain();
        ALIDDMGoodsDetailsActivity d = openDetails("9");
        click(d.findViewById(R.id.shop_addgoods));
        View pop = popup();
        pause();
        // performClick is called directly, with no idling in between, so the close runs right
        // after the add is sent and before any reply can arrive.
        pop.findViewById(R.id.color_add_car).performClick();
        pop.findViewById(R.id.color_close).performClick();
        // The success toast still appears after the popup is gone, and the guest cart is not
        // empty.
        waitFor(() -> "添加成功".equals(toast()));
        assertFalse(cart("", PingApplication.sp.getString("session_id", "")).isEmpty());
    }

    /** The popup starts at the minimum quantity and "-" stops there. */
    @Test
    public void quantityMinimum() {
        startMain();
        ALIDDMGoodsDetailsActivity d = openDetails("11");
        click(d.findViewById(R.id.shop_addgoods));
        View pop = popup();
        // Goods 11 opens its popup at 2, its minimum. Minus at 2 only toasts min_order, and plus
        // followed by minus comes back to 2.
        assertEquals("2", text(pop, R.id.item_num));
        click(pop.findViewById(R.id.item_jian_rl));
        assertEquals(d.getString(R.string.min_order), toast());
        assertEquals("2", text(pop, R.id.item_num));
        click(pop.findViewById(R.id.item_jia_rl));
        click(pop.findViewById(R.id.item_jian_rl));
        assertEquals("2", text(pop, R.id.item_num));
    }

    /** Buy now checks the default address, records the purchase and opens the confirm screen. */
    @Test
    public void buyNowOpensConfirmOrder() {
        startMain();
        logIn("13800000001");
        ALIDDMGoodsDetailsActivity d = openDetails("3");
        click(d.findViewById(R.id.shop_shop_btn));
        View pop = popup();
        // Opened from the buy button, the popup's action button shows "确认" rather than the add
        // label.
        assertEquals("确认", text(pop, R.id.color_add_car));
        // One plus raises the quantity to 2, which matches the later X2 and a ¥598.00 total, or 2
        // × 299.00.
        click(pop.findViewById(R.id.item_jia_rl));
        pause();
        click(pop.findViewById(R.id.color_add_car));
        // The confirm screen starts only after the default-address check has come back, so its
        // start is awaited rather than read at once.
        Intent confirm = awaitStarted(d);
        assertEquals(ALIDDMConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("1", confirm.getStringExtra("user_id"));
        assertEquals("", confirm.getStringExtra("user_rec_str"));
        ALIDDMConfirmOrderActivity c = Robolectric.buildActivity(ALIDDMConfirmOrderActivity.class, confirm).setup().get();
        waitFor(() -> "¥598.00".equals(text(c, R.id.order_jg)));
        ExpandableListView exlv = c.findViewById(R.id.exlv);
        // Two children are expected: the group header and the single goods row for this order.
        waitFor(() -> exlv.getChildCount() == 2);
        assertEquals("X2", text(row(exlv, "蓝牙耳机 Pro"), R.id.item_num));
        // buying now leaves the cart alone
        assertTrue(cart("1", "").isEmpty());
    }

    /** A guest is sent to login; a user without a default address to the address list. */
    @Test
    public void buyNowNeedsLoginAndDefaultAddress() {
        startMain();
        ALIDDMGoodsDetailsActivity guest = openDetails("1");
        click(guest.findViewById(R.id.shop_shop_btn));
        pause();
        click(popup().findViewById(R.id.color_add_car));
        // A guest is sent to login as soon as the button is pressed, so the next started Intent
        // can be read without waiting.
        assertEquals(ALIDDMMineloginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        logIn("13800000002");
        ALIDDMGoodsDetailsActivity d = openDetails("1");
        click(d.findViewById(R.id.shop_shop_btn));
        pause();
        click(popup().findViewById(R.id.color_add_car));
        Intent address = awaitStarted(d);
        // The second test account has no default address. Buy now then opens the address list with
        // addNum "20000" and toasts a request to set one.
        assertEquals(ALIDDMSelectAddressActivity.class.getName(), address.getComponent().getClassName());
        assertEquals("20000", address.getStringExtra("addNum"));
        assertEquals("请设置默认地址", toast());
    }

    /** Card goods have their own screen; added there, a cart row opens that screen again. */
    @Test
    public void cardGoodsScreen() {
        startMain();
        logIn("13800000001");
        Intent card = new Intent(main, OptionalShopXqActivity.class).putExtra("goods_id", "25");
        // Card goods are opened directly by goods_id on their own screen. main is the activity set
        // up by startMain.
        OptionalShopXqActivity o = Robolectric.buildActivity(OptionalShopXqActivity.class, card).setup().get();
        waitFor(() -> "超市购物卡 100元".equals(text(o, R.id.shop_name)));
        click(o.findViewById(R.id.shop_addgoods));
        pause();
        click(popup().findViewById(R.id.color_add_car));
        waitFor(() -> "1".equals(text(o, R.id.mine_btn_car)));
        // The card line is stored in user 1's cart as goods 25 with quantity 1.
        assertEquals("{25=1}", lines(cart("1", "")).toString());

        click(main.findViewById(R.id.main_tab_cart));
        // The cart tab's fragment is reached through its static instance once the tab has been
        // clicked.
        ExpandableListView exlv = ALIDDMCartFragment.instance.getView().findViewById(R.id.exlv);
        waitFor(() -> exlv.getChildCount() == 2);
        // Card goods sit under their own group header, which is child 0 of the list.
        assertEquals("礼品卡券", text(exlv.getChildAt(0), R.id.item_car_text));
        pause();
        // Tapping the line's image starts OptionalShopXqActivity again with goods_id 25, rather
        // than goods details.
        click(row(exlv, "超市购物卡 100元").findViewById(R.id.item_img));
        Intent again = nextStarted(main);
        assertEquals(OptionalShopXqActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("25", again.getStringExtra("goods_id"));
    }

    /** goods id -> number, in cart order. */
    static Map<String, Integer> lines(List<CartSelsctListBean> cart) {
        // LinkedHashMap keeps the order of groups and goods in the cart. A goods id found in two
        // groups keeps only its later quantity, and a goods_number that is not numeric throws
        // NumberFormatException.
        Map<String, Integer> m = new LinkedHashMap<>();
        for (CartSelsctListBean group : cart) {
            for (CartSelsctListBean.GoodsBean g : group.getGoods()) {
                m.put(g.getGoods_id(), Integer.parseInt(g.getGoods_number()));
            }
        }
        return m;
    }
}
