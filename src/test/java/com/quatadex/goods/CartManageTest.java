/*
 * Drives the cart as a user sees it, both on the main screen's Cart tab and on the cart screen
 * opened from goods details. Each change is checked against the cart read back through
 * cart(userId, session). Goods are put in with addFromDetails, whose second argument is the number
 * of extra "+" taps over the goods' starting quantity. The ExpandableListView holds one group
 * header plus one child per cart line. Quantity edits, deletion and checkout are then checked
 * through toasts, the prices shown and the Intent started for the confirm or address screen.
 */
package com.quatadex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.car.CartSelsctListBean;
import com.quatadex.view.activity.cart.ALIDDMCartActivity;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.main.address.ALIDDMSelectAddressActivity;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;
import com.quatadex.view.activity.main.order.ALIDDMConfirmOrderActivity;
import com.quatadex.view.fragment.aliddtab.ALIDDMCartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The cart: the Cart tab and the cart screen. */
public class CartManageTest extends GoodsTestBase {

    /**
     * This toast is expected whenever a quantity would pass the stock, whether by "+" or by
     * typing.
     */
    private static final String STOCK = "商品库存不足，请另选商品！";

    /** List, plus, minus, a typed quantity, delete and check out, on the Cart tab. */
    @Test
    public void cartTabChangeDeleteAndCheckOut() {
        startMain();
        logIn("13800000001");
        // Goods 1 with no extra tap gives one piece, and goods 2 with one tap gives two.
        addFromDetails("1", 0);
        addFromDetails("2", 1);
        ExpandableListView exlv = openCartTab();
        // The three children are the 自营商城 group header and the two goods rows.
        waitFor(() -> exlv.getChildCount() == 3);
        assertEquals("自营商城", text(exlv.getChildAt(0), R.id.item_car_text));

        click(row(exlv, "智能手机 X1").findViewById(R.id.item_jia_rl));
        // Each tap is saved at once, so the stored count of goods 1 moves from 1 to 2, back to 1,
        // then to the typed 3.
        waitFor(() -> "{1=2, 2=2}".equals(CartTest.lines(cart("1", "")).toString()));
        click(row(exlv, "智能手机 X1").findViewById(R.id.item_jian_rl));
        waitFor(() -> "{1=1, 2=2}".equals(CartTest.lines(cart("1", "")).toString()));
        typeQuantity(row(exlv, "智能手机 X1"), "3");
        waitFor(() -> "{1=3, 2=2}".equals(CartTest.lines(cart("1", "")).toString()));
        assertEquals("3", text(row(exlv, "智能手机 X1"), R.id.item_num));

        click(row(exlv, "智能手机 Lite").findViewById(R.id.item_check));
        // Only the Lite row is checked, two pieces for ¥1998.00, which is ¥999.00 each.
        assertEquals("¥1998.00", text(main, R.id.car_price));
        // Deleting goes through car_manage_text and then car_del_btn, and once confirmed it
        // removes only the checked Lite line.
        click(main.findViewById(R.id.car_manage_text));
        click(main.findViewById(R.id.car_del_btn));
        confirmDialog("确定删除商品吗？");
        waitFor(() -> "{1=3}".equals(CartTest.lines(cart("1", "")).toString()));
        // After the delete, the list is one header and one row.
        waitFor(() -> exlv.getChildCount() == 2);

        click(row(exlv, "智能手机 X1").findViewById(R.id.item_check));
        // Three X1 at ¥5997.00 gives ¥1999.00 each.
        assertEquals("¥5997.00", text(main, R.id.car_price));
        click(main.findViewById(R.id.car_jiesuan));
        Intent confirm = awaitStarted(main);
        assertEquals(ALIDDMConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The checkout Intent carries the rec_id of the checked line, which recId takes from the
        // stored cart.
        assertEquals(recId("1", "1"), confirm.getStringExtra("user_rec_str"));
        ALIDDMConfirmOrderActivity c = Robolectric.buildActivity(ALIDDMConfirmOrderActivity.class, confirm).setup().get();
        // The confirm screen, built from that Intent, shows the same total.
        waitFor(() -> "¥5997.00".equals(text(c, R.id.order_jg)));
    }

    /** The cart screen the details' cart icon opens lists the same cart and changes it. */
    @Test
    public void cartScreenFromDetails() {
        startMain();
        logIn("13800000001");
        ALIDDMGoodsDetailsActivity d = addFromDetails("3", 0);
        // goods_car on the details screen starts the cart screen.
        click(d.findViewById(R.id.goods_car));
        Intent i = nextStarted(d);
        assertEquals(ALIDDMCartActivity.class.getName(), i.getComponent().getClassName());
        ALIDDMCartActivity cart = Robolectric.buildActivity(ALIDDMCartActivity.class, i).setup().get();
        ExpandableListView exlv = cart.findViewById(R.id.exlv);
        // The two children are one header and the single line of goods 3.
        waitFor(() -> exlv.getChildCount() == 2);
        click(row(exlv, "蓝牙耳机 Pro").findViewById(R.id.item_jia_rl));
        // A "+" on this screen changes the same stored cart, taking goods 3 from 1 to 2.
        waitFor(() -> "{3=2}".equals(CartTest.lines(cart("1", "")).toString()));
    }

    /** Nothing selected, the minimum, the stock, typed quantities out of range. */
    @Test
    public void quantityAndSelectionRules() {
        startMain();
        logIn("13800000001");
        addFromDetails("9", 0);
        // Goods 9 sits at its minimum of 2, and goods 12 reaches 3 after two taps, so 9 cannot go
        // down and 12 cannot go up.
        addFromDetails("12", 2);
        ExpandableListView exlv = openCartTab();
        waitFor(() -> exlv.getChildCount() == 3);

        // With nothing checked, both checkout and delete refuse with the same toast.
        click(main.findViewById(R.id.car_jiesuan));
        assertEquals("请选择商品", toast());
        click(main.findViewById(R.id.car_manage_text));
        click(main.findViewById(R.id.car_del_btn));
        assertEquals("请选择商品", toast());

        click(row(exlv, "每日坚果礼盒").findViewById(R.id.item_jian_rl));
        assertEquals(main.getString(R.string.min_order), toast());
        click(row(exlv, "传统糕点礼盒").findViewById(R.id.item_jia_rl));
        assertEquals(STOCK, toast());

        // An empty entry and "1" both fall under the minimum of 2; the dialog stays open after the
        // toast and is dismissed before the next try.
        typeQuantity(row(exlv, "每日坚果礼盒"), "");
        assertEquals(main.getString(R.string.min_order), toast());
        dialog().dismiss();
        typeQuantity(row(exlv, "每日坚果礼盒"), "1");
        assertEquals(main.getString(R.string.min_order), toast());
        dialog().dismiss();
        // 301 passes the stock, and none of the rejected entries changes the shown number or the
        // stored cart.
        typeQuantity(row(exlv, "每日坚果礼盒"), "301");
        assertEquals(STOCK, toast());
        assertEquals("2", text(row(exlv, "每日坚果礼盒"), R.id.item_num));
        assertEquals("{9=2, 12=3}", CartTest.lines(cart("1", "")).toString());
    }

    /** Checking out needs login, then a default address. */
    @Test
    public void checkOutNeedsLoginAndDefaultAddress() {
        startMain();
        addFromDetails("1", 0);
        ExpandableListView guest = openCartTab();
        waitFor(() -> guest.getChildCount() == 2);
        click(row(guest, "智能手机 X1").findViewById(R.id.item_check));
        click(main.findViewById(R.id.car_jiesuan));
        // A guest's checkout starts the login screen instead of the confirm screen.
        assertEquals(ALIDDMMineloginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // a new start, logged in as the user without an address
        logIn("13800000002");
        // startMain runs again after logIn so that the main screen starts with the account in
        // place.
        startMain();
        addFromDetails("1", 0);
        ExpandableListView exlv = openCartTab();
        waitFor(() -> exlv.getChildCount() == 2);
        click(row(exlv, "智能手机 X1").findViewById(R.id.item_check));
        click(main.findViewById(R.id.car_jiesuan));
        Intent address = awaitStarted(main);
        assertEquals(ALIDDMSelectAddressActivity.class.getName(), address.getComponent().getClassName());
        // Without a default address the address list opens with addNum "20000", and a toast asks
        // for a default address.
        assertEquals("20000", address.getStringExtra("addNum"));
        assertEquals("请设置默认地址", toast());
    }

    private ExpandableListView openCartTab() {
        click(main.findViewById(R.id.main_tab_cart));
        // The tab's fragment is reached through the static ALIDDMCartFragment.instance, so this
        // reads whichever instance the tap left there.
        return ALIDDMCartFragment.instance.getView().findViewById(R.id.exlv);
    }

    /** Taps the number, types into the dialog and confirms. */
    private static void typeQuantity(View row, String number) {
        // Tapping item_num opens the quantity dialog, whose tv_content takes the number and whose
        // tv_choose_job confirms it.
        click(row.findViewById(R.id.item_num));
        assertNotNull(dialog());
        ((EditText) dialog().findViewById(R.id.tv_content)).setText(number);
        click(dialog().findViewById(R.id.tv_choose_job));
    }

    private static String recId(String userId, String goodsId) {
        // Scans every group of the stored cart for the goods id and returns that line's rec_id;
        // the first match wins, and a goods id not found fails the test.
        for (CartSelsctListBean group : cart(userId, "")) {
            for (CartSelsctListBean.GoodsBean g : group.getGoods()) {
                if (g.getGoods_id().equals(goodsId)) {
                    return g.getRec_id();
                }
            }
        }
        throw new AssertionError("not in cart: " + goodsId);
    }
}
