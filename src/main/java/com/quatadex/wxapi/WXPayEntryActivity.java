/*
 * Receives the outcome of a WeChat payment and reports successful ones to the app's backend. The
 * SDK parses the launching intent in onCreate, or a later one in onNewIntent, and calls back
 * onResp. A success code sends a form POST built from the stored user id, order number and token.
 * Only a reply whose errorid is "0000" opens the success screen and closes the order screen. Error
 * and cancel codes just show a toast and finish.
 */
package com.quatadex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.view.activity.main.order.pay.ALIDDMPaymentOrderActivity;
import com.quatadex.view.activity.main.order.pay.ALIDDMPaymentSuccessActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		
    	// The api is kept in a field because onNewIntent reuses it, so onCreate must run before
    	// any new intent arrives.
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
        api.isWXAppInstalled();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest delivery before the SDK parses it.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		
		// Codes follow BaseResp.ErrCode: 0 is success, -1 a general error and -2 a user cancel.
		// Any other code is only logged, and the activity stays open.
		switch (resp.errCode) {
		case -1:
			ToastUtil.show(getApplicationContext(), "支付失败", 600);
			finish();
			break;
		case -2:
			ToastUtil.show(getApplicationContext(), "支付已取消", 600);
			finish();
			break;
		case 0:
			ApiService apiStoreService = RetrofitUtilsFactory.getRetrofit(
		    		   "https://mall.example/api/").create(ApiService.class);
        	String id = PingApplication.sp.getString("id", "");
        	String OrderId = PingApplication.sp.getString("APPORDER_ID", "");
        	String token = PingApplication.sp.getString("token", "");
        	// Values come from PingApplication's shared preferences, and missing keys read as "".
        	// An empty token sends the user to login, and the payment is not reported.
        	if("".equals(token)){
        		ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
        		ToastUtil.showCenterToast(getApplicationContext().getText(R.string.token_pass));
        		this.finish();
        		return;
        	}
        	// Fields are joined unencoded. For example, id 7, order A1 and token t give
        	// user_id=7&order_sn=A1&status=1&token=t.
        	String payBackForm = "user_id="+id+"&order_sn="+OrderId+"&status=1&token="+token;
        	
			apiStoreService.getPayBackAll(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
					payBackForm)).enqueue(new BaseCallback<List<String>>(getApplicationContext()) {

				@Override
				public void onSuccess(BaseResponse<List<String>> response) {
					// Any other errorid leaves this screen open with no toast.
					if ("0000".equals(response.getErrorid())) {
						Intent intent = new Intent(WXPayEntryActivity.this, ALIDDMPaymentSuccessActivity.class);
						ToastUtil.show(getApplicationContext(), "支付成功", 600);
						intent.putExtra("payStatus", "2");
						startActivity(intent);
						ALIDDMPaymentOrderActivity.instance.finish();
						finish();
					}
				}
			});
			break;
		}
	}
}
