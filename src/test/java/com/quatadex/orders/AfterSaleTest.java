/*
 * Exercises the after-sale flow under Robolectric as user 1. The flow starts from the after-sale
 * list reached through the Mine tab and passes through the type choice to the apply form. The form
 * shows its reason popup on its own after a delay, and openApply() waits that delay out so
 * chooseReason() can use the popup. Photos come in through a faked media picker reply: real JPEG
 * files are written to the cache and the form receives them with receiveResult(). Other tests
 * cover the shipping form on an approved request's detail screen and searching the list. find()
 * walks a dialog's views where no id is known.
 */
package com.quatadex.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dmcbig.mediapicker.entity.Media;
import com.quatadex.R;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.view.activity.main.sale.ALIDDAfterSaleActivity;
import com.quatadex.view.activity.main.sale.ALIDDSaleApplyActivity;
import com.quatadex.view.activity.main.sale.ALIDDSaleAuditActivity;
import com.quatadex.view.activity.main.sale.ALIDDSaleChoiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

/** After-sale list and search, apply with reason, text and photos, detail, return shipping. */
public class AfterSaleTest extends OrdersTestBase {

    /** Goods row goods of order row order in the after-sale list. */
    private static View goods(ALIDDAfterSaleActivity list, int order, int goods) {
        RecyclerView orders = list.findViewById(R.id.mrecyclerview);
        // Rows of the outer list are orders, and each one holds a nested goods list. So order
        // counts within the outer list and goods counts within that order's list.
        return row(row(orders, order).findViewById(R.id.mine_order_rc), goods);
    }

    /** Opens the reason popup's list and confirms the reason at position. */
    private static void chooseReason(int position) {
        // The reason popup must be the most recent popup window. radio_text selects the reason at
        // that position and sale_btn confirms it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        click(row(content.findViewById(R.id.mrecyclerview), position).findViewById(R.id.radio_text));
        click(content.findViewById(R.id.sale_btn));
    }

    /** Picker result of count photos, as the media picker returns it. */
    private static Intent photos(int count) throws IOException {
        ArrayList<Media> chosen = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each photo is a real 40x40 JPEG in the cache directory, so the form gets files it
            // can read. The names photo0.jpg and so on are reused, so a later call overwrites
            // earlier files.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            chosen.add(new Media(file.getPath(), file.getName()));
        }
        // "select_result" is the key under which the form reads the picked media list.
        return new Intent().putParcelableArrayListExtra("select_result", chosen);
    }

    /** Taps the photo icon, "从相册选择", and returns what the picker gives back. */
    private static void addPhotos(ALIDDSaleApplyActivity apply, int count) throws IOException {
        // The storage permission is granted before the tap, so the photo icon's popup opens
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(apply.findViewById(R.id.add_photo_img));
        // The "second" entry is the album choice, which starts the picker for a result.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.second));
        Intent picker = shadowOf(apply).getNextStartedActivityForResult().intent;
        // 19901026 is passed as the result code. The line after the first call shows that the
        // photos then reach the form's add_recyclerView.
        shadowOf(apply).receiveResult(picker, 19901026, photos(count));
    }

    /** Logged in as user 1, the after-sale list opened from the Mine tab. */
    private static ALIDDAfterSaleActivity openList() {
        logInUser1();
        MainActivity main = openMineTab();
        click(main.findViewById(R.id.mine_sh));
        return open(started(main));
    }

    /** From the list's "申请售后" through the type choice to the apply form, loaded. */
    private static ALIDDSaleApplyActivity openApply(ALIDDAfterSaleActivity list, int order, int goods, int typeRow) {
        click(goods(list, order, goods).findViewById(R.id.sale_btn_1));
        ALIDDSaleChoiceActivity choice = open(started(list));
        click(choice.findViewById(typeRow));
        ALIDDSaleApplyActivity apply = open(started(choice));
        // A filled shop name means the form's data has arrived.
        waitFor(() -> text(apply, R.id.sale_shopname).length() > 0);
        // The reason popup opens by itself 200 ms after the form data.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return apply;
    }

    @Test
    public void applyForAReturnWithReasonTextAndPhotos() throws IOException {
        logInUser1();
        MainActivity main = openMineTab();
        click(main.findViewById(R.id.mine_sh));
        // The controller is kept so the list can be paused and resumed later to reload.
        ActivityController<ALIDDAfterSaleActivity> listScreen =
                Robolectric.buildActivity(ALIDDAfterSaleActivity.class, started(main)).setup();
        ALIDDAfterSaleActivity list = listScreen.get();
        // Goods 0 of order row 1 still offers a new request.
        assertEquals("申请售后", text(goods(list, 1, 0), R.id.sale_btn_1));

        // choice_tuihuo picks the return type, which becomes the form's title.
        ALIDDSaleApplyActivity apply = openApply(list, 1, 0, R.id.choice_tuihuo);
        assertEquals("退货", text(apply, R.id.sale_bigtitle_text));
        assertEquals("纯棉四件套", text(apply, R.id.sale_shopname));
        assertEquals("原路退回", text(apply, R.id.sale_tuikuan_name));
        chooseReason(2);
        assertEquals("收到商品破损", text(apply, R.id.text_why));
        ((EditText) apply.findViewById(R.id.add_text_text)).setText("外包装破损，床单有污渍");
        addPhotos(apply, 2);
        assertEquals(2, ((RecyclerView) apply.findViewById(R.id.add_recyclerView)).getAdapter().getItemCount());
        click(apply.findViewById(R.id.submit));
        waitFor(apply::isFinishing);
        assertEquals("上传成功", toast());

        // Back on the list, the goods now has an open request under review.
        listScreen.pause().resume();
        waitFor(() -> "审核中".equals(text(goods(list, 1, 0), R.id.goods_type)));
        click(goods(list, 1, 0).findViewById(R.id.sale_btn_1));
        ALIDDSaleAuditActivity detail = open(started(list));
        waitFor(() -> "收到商品破损".equals(text(detail, R.id.sale_tui_text6)));
        assertEquals("审核中", text(detail, R.id.audit_ing_text));
        assertEquals("20230804100000004", text(detail, R.id.sale_tui_text5));
    }

    @Test
    public void applyChecksTheReasonTheTextAndThePhotoLimit() throws IOException {
        ALIDDSaleApplyActivity apply = openApply(openList(), 1, 1, R.id.choice_huanhuo);
        // The popup that opened on its own is dismissed, so the first submit runs with no reason
        // chosen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        click(apply.findViewById(R.id.submit));
        assertEquals("请选择申请原因", toast());
        // Tapping the reason field opens the popup again.
        click(apply.findViewById(R.id.text_why));
        chooseReason(0);
        click(apply.findViewById(R.id.submit));
        assertEquals("请输入问题描述", toast());

        // Over 500 characters the screen warns, and the server refuses the request.
        EditText text = apply.findViewById(R.id.add_text_text);
        // new String(new char[501]) holds 501 NUL characters, so the replace gives 501 copies, one
        // over the 500 limit. The warning appears as soon as the text is set.
        text.setText(new String(new char[501]).replace('\0', '坏'));
        assertEquals("最多可以输入500个字符", toast());
        // The reset makes the wait below catch the submit's toast rather than the earlier warning.
        // Both carry the same text, and the screen stays open.
        ShadowToast.reset();
        click(apply.findViewById(R.id.submit));
        waitFor(() -> toast() != null);
        assertEquals("最多可以输入500个字符", toast());
        assertFalse(apply.isFinishing());

        // Five photos at most: the picker may add what is left, then the icon refuses.
        addPhotos(apply, 2);
        click(apply.findViewById(R.id.add_photo_img));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.second));
        Intent picker = shadowOf(apply).getNextStartedActivityForResult().intent;
        // 3 is the limit of 5 minus the 2 photos already added.
        assertEquals(3, picker.getIntExtra("max_select_count", 0));
        shadowOf(apply).receiveResult(picker, 19901026, photos(3));
        click(apply.findViewById(R.id.add_photo_img));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.second));
        // With 5 photos, the album choice shows this toast instead of starting the picker.
        assertEquals("最多可上传5张图片", toast());
    }

    @Test
    public void returnShippingNeedsCourierNumberAndFee() {
        ALIDDAfterSaleActivity list = openList();
        assertEquals("审核通过", text(goods(list, 0, 0), R.id.goods_type));
        click(goods(list, 0, 0).findViewById(R.id.sale_btn_1));
        ALIDDSaleAuditActivity detail = open(started(list));
        // The shipping form becomes visible only once the approved request's detail has loaded.
        waitFor(() -> detail.findViewById(R.id.sale_wuliu).getVisibility() == View.VISIBLE);

        click(detail.findViewById(R.id.audit_submit));
        // Submit checks the fields in order: courier, then tracking number, then fee.
        assertEquals("请选择快递方式", toast());
        click(detail.findViewById(R.id.text_why));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) find(picker.getWindow().getDecorView(), NumberPicker.class, null)).setValue(1);
        click(find(picker.getWindow().getDecorView(), TextView.class, "确定"));
        assertEquals("中通快递", text(detail, R.id.text_why));
        click(detail.findViewById(R.id.audit_submit));
        assertEquals("请输入物流单号", toast());
        ((EditText) detail.findViewById(R.id.sale_wuliudanhao)).setText("ZT20230811");
        click(detail.findViewById(R.id.audit_submit));
        assertEquals("请输入物流运费", toast());
        ((EditText) detail.findViewById(R.id.sale_wuliuyunfei)).setText("12");
        click(detail.findViewById(R.id.audit_submit));
        waitFor(detail::isFinishing);

        // The server keeps the parcel: the detail now shows it instead of the form.
        ALIDDSaleAuditActivity again = open(new Intent(detail.getIntent()));
        waitFor(() -> "已寄回".equals(text(again, R.id.audit_ing_text)));
        assertEquals("中通快递", text(again, R.id.text_wuliu_company));
        assertEquals("ZT20230811", text(again, R.id.tracking_number));
        assertEquals("12.00", text(again, R.id.tracking_money));
        assertEquals(View.GONE, again.findViewById(R.id.sale_wuliu).getVisibility());
    }

    @Test
    public void searchFiltersTheReceivedOrders() {
        ALIDDAfterSaleActivity list = openList();
        RecyclerView orders = list.findViewById(R.id.mrecyclerview);
        waitFor(() -> orders.getAdapter() != null);
        EditText search = list.findViewById(R.id.search_text);

        // Robolectric's activity reports the focused view only when told.
        search.requestFocus();
        shadowOf(list).setCurrentFocus(search);

        search.setText("枕头");
        // An Enter key-down sent to the field starts the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // One order (and the list's footer): the one holding the pillow.
        waitFor(() -> orders.getAdapter().getItemCount() == 1 + 1);
        // The pillow is goods 1 of the only listed order.
        assertEquals("记忆棉枕头", text(goods(list, 0, 1), R.id.goods_name));

        search.setText("不存在的商品");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A search with no match leaves a toast.
        waitFor(() -> "没有搜索到您输入的订单信息!".equals(toast()));
    }

    /** The first view of type under root, with the text when one is given. */
    private static View find(View root, Class<?> type, String text) {
        // The search is depth-first, parent before children. With text given, the match is cast to
        // TextView, so type must be TextView or a subclass. With text null, any instance of type
        // matches.
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view under root matches.
        return null;
    }
}
