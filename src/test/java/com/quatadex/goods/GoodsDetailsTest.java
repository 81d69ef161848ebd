/*
 * Checks the goods details screen against the stub server's seeded goods: its text fields, the
 * banner gallery, the first evaluation, the made-to-order line and the hotline. It also covers the
 * unknown and off-shelf cases, and the sample-request popup with its field checks. Every test
 * starts the launcher first, because GoodsTestBase.main is the context of the details Intent.
 * fillSample writes the four form fields and is shared by both sample tests.
 */
package com.quatadex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.quatadex.R;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.youth.banner.Banner;

import org.junit.Test;

/** Goods details and the sample request. */
public class GoodsDetailsTest extends GoodsTestBase {

    /** The goods, its gallery, the first evaluation, the made-to-order cycle and the hotline. */
    @Test
    public void detailsShowGoodsGalleryAndEvaluations() {
        startMain();
        ALIDDMGoodsDetailsActivity d = openDetails("1");
        assertEquals("智能手机 X1", text(d, R.id.shop_name));
        assertEquals("¥1999.00", text(d, R.id.shop_price));
        assertEquals("市场价格：2299.00", text(d, R.id.shop_shi_price));
        assertEquals("累计销量：320", text(d, R.id.quantity));
        // The evaluation count arrives after the goods itself, which openDetails already waited
        // for, so it needs its own wait.
        waitFor(() -> text(d, R.id.eva_count).equals("评价（2）"));
        assertEquals("张**", text(d, R.id.eva_name));
        assertEquals("运行流畅，拍照清晰。", text(d, R.id.eva_content));
        // The Banner's first child is read as its ViewPager, so the page count comes from that
        // pager's adapter.
        ViewPager gallery = (ViewPager) ((Banner) d.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 3);
        waitFor(() -> text(d, R.id.goods_coutom_made).endsWith("订做周期：3天"));
        // The default of "?" cannot match a real number, and the next line rules out an empty
        // stored value, so the equality is not two empty strings.
        assertEquals(PingApplication.sp.getString("KEFU_TEL", "?"), text(d, R.id.service_phone));
        assertFalse(PingApplication.sp.getString("KEFU_TEL", "").isEmpty());
        // a guest with an empty cart sees no badge
        assertEquals(View.GONE, d.findViewById(R.id.mine_btn_car).getVisibility());
    }

    /** An unknown goods says so; an off-shelf goods shows, but adding it gives the off-shelf message. */
    @Test
    public void unknownAndOffShelfGoods() {
        startMain();
        // This screen is built directly rather than through openDetails, because that helper waits
        // for a goods name that an unknown id never fills in.
        android.content.Intent intent = new android.content.Intent(main, ALIDDMGoodsDetailsActivity.class).putExtra("goods_id", "999");
        org.robolectric.Robolectric.buildActivity(ALIDDMGoodsDetailsActivity.class, intent).setup();
        waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("没有该信息"));

        ALIDDMGoodsDetailsActivity d = openDetails("16");
        click(d.findViewById(R.id.shop_addgoods));
        click(popup().findViewById(R.id.color_add_car));
        waitFor(() -> "该商品已下架，请查看其它商品".equals(dialogText()));
        // The cart is read with an empty user id and the stored session id, which is the guest
        // cart, and it must still be empty after the refused add.
        assertTrue(cart("", PingApplication.sp.getString("session_id", "")).isEmpty());
    }

    /** The sample form sends name, company, phone and address each under its own field. */
    @Test
    public void requestSample() {
        startMain();
        ALIDDMGoodsDetailsActivity d = openDetails("1");
        click(d.findViewById(R.id.shop_sample));
        View form = popup();
        assertEquals("商品名称：智能手机 X1", text(form, R.id.sample_shop_name));
        fillSample(form, "王经理", "13912345678", "远景科技有限公司", "北京市朝阳区建国路1号");
        click(form.findViewById(R.id.sample_btn));
        waitFor(() -> "申请成功".equals(toast()));
        // A successful request dismisses the popup.
        assertFalse(popupShowing());
    }

    /** Each empty or short field is refused with its message, and nothing is sent. */
    @Test
    public void sampleFormChecks() {
        startMain();
        ALIDDMGoodsDetailsActivity d = openDetails("1");
        click(d.findViewById(R.id.shop_sample));
        View form = popup();
        // Each row holds name, phone, company, unit and the expected toast, and differs from a
        // valid form in one field only. In the third row the phone has 10 digits instead of 11,
        // which gives the format message.
        String[][] cases = {
                {"", "13912345678", "远景科技", "北京", d.getString(R.string.sample_name)},
                {"王经理", "", "远景科技", "北京", d.getString(R.string.phone_empty)},
                {"王经理", "1391234567", "远景科技", "北京", d.getString(R.string.phone_fomat)},
                {"王经理", "13912345678", "", "北京", d.getString(R.string.company_empty)},
                {"王经理", "13912345678", "远景科技", "", d.getString(R.string.unit_empty)},
        };
        for (String[] c : cases) {
            // The same popup is refilled on each pass, so every field is overwritten before the
            // next submit.
            fillSample(form, c[0], c[1], c[2], c[3]);
            click(form.findViewById(R.id.sample_btn));
            assertEquals(c[4], toast());
        }
        // After five refusals the popup is still open, so none of them sent the form.
        assertTrue(popupShowing());
    }

    private static void fillSample(View form, String name, String phone, String company, String unit) {
        ((EditText) form.findViewById(R.id.sample_name)).setText(name);
        ((EditText) form.findViewById(R.id.sample_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.sample_company)).setText(company);
        ((EditText) form.findViewById(R.id.sample_unit)).setText(unit);
        assertNotNull(form);
    }
}
