package com.quatadex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.quatadex.R;
import com.quatadex.ShopTestBase;
import com.quatadex.baseUtils.common.AppConstants;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBannerBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * The privacy dialog on first start, and what the start does besides: APP_VERSION from the version
 * call, and the server setting that points the code's hosts at the stub server.
 */
public class StartTest extends ShopTestBase {

    @Test
    public void agreeClosesThePactDialogForGood() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        click(dialog.findViewById(R.id.tv_agree));

        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(PingApplication.sp.getBoolean(AppConstants.FIRST_OPEN, true));
        // A second start shows no dialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void cancelClosesTheAppAndAsksAgainNextStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();

        click(dialog.findViewById(R.id.tv_cancel));

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void startStoresTheServedVersion() {
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "v1".equals(PingApplication.sp.getString("APP_VERSION", "")));
        assertEquals("400-000-0000", PingApplication.sp.getString(AppConstants.APP_LOGIN_KEFU_TEL, ""));
    }

    @Test
    public void theSettingPointsTheCodesHostsAtTheServer() throws Exception {
        // The models' own host does not exist; with the setting the call reaches the stub server.
        ApiService service = RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        Response<HomeBannerBean> response = service.homeBanner(RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded"), "type=index_ads")).execute();
        assertNotNull(response.body());
        assertEquals("礼品卡", response.body().getData().getCategory().get(0).getCat_name());

        System.clearProperty(RetrofitUtilsFactory.SERVER_PROPERTY);
        assertEquals("www.shop.example",
                RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").baseUrl().host());
    }
}
