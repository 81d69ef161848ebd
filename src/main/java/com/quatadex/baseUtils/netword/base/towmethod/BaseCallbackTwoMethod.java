/*
 * Turns Retrofit results whose body is a BaseResponse into two callbacks for subclasses, onSuccess
 * and onFailed, and adds dialogs, toasts and a forced logout. A completed call with HTTP 200 and a
 * body goes to onSuccess first; only after that is the body's errorid checked to pick a dialog,
 * the login screen or a toast. Any other HTTP status only shows a toast and calls neither
 * callback. Transport and parse failures reach onFailure, which maps the exception type to a
 * localized message and passes a new Throwable to onFailed. Both paths close the shared progress
 * dialog first.
 */
package com.quatadex.baseUtils.netword.base.towmethod;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.dialog.NoMoreDialog;
import com.quatadex.baseUtils.netutil.NetUtil;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses supply the two abstract callbacks. The Context given here is used for dialogs, string
 * resources and starting the login screen for the whole life of the call.
 */
public abstract class BaseCallbackTwoMethod <T> implements Callback<BaseResponse<T>> {

    private Context mContext;
    /**
     * Runs for every 200 response with a non-null body, including ones whose errorid later shows a
     * dialog or forces logout, so implementations must read the errorid themselves if it matters
     * to them.
     */
    public abstract void onSuccess(BaseResponse<T> response);
    /**
     * Receives a new Throwable whose message is the localized text chosen in onFailure and whose
     * cause is the original exception's cause, not the exception itself.
     */
    public abstract void onFailed(Throwable throwable);

    public BaseCallbackTwoMethod(Context context){
        this.mContext = context;
    }

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        // Closed before any branch, so the spinner goes away on every outcome, including a 200
        // with a null body that triggers no callback and no message.
        MyProgressDialog.closeDialog();
        // Only exactly 200 counts as success; another 2xx such as 204 falls to the status toast
        // below.
        if (response.code() == 200) {
            if (response.body()!=null) {
                onSuccess(response.body());
                // A null errorid skips the code-specific handling below.
                if (response.body().getErrorid() == null) {
                    return;
                }
                switch (response.body().getErrorid()) {
                    // These codes need no extra UI here, since onSuccess has already run.
                    case "0000":
                    case "0022":
                    case "0035":
                    case "0038":
                        break;
                    case "0030":
                    case "0031":
                        // The dialog shows the server's errordesc, can be cancelled, and its
                        // single button only dismisses it.
                        final NoMoreDialog dialog = new NoMoreDialog(mContext);
                        if (!dialog.isShowing()) {
                            dialog.show();
                            dialog.setCancelable(true);
                            dialog.setHintText(response.body().getErrordesc());
                            dialog.setRightButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        }
                        break;
                    case "0101":
                        // Same dialog behaviour as the two codes above, handled as its own case.
                        final NoMoreDialog dialog2 = new NoMoreDialog(mContext);
                        if (!dialog2.isShowing()) {
                            dialog2.show();
                            dialog2.setCancelable(true);
                            dialog2.setHintText(response.body().getErrordesc());
                            dialog2.setRightButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog2.dismiss();
                                }
                            });
                        }
                        break;
                    case "0058":
                        // Return to login and clear the stored user data
                        Intent intent=new Intent(mContext,ALIDDMMineloginActivity.class);
                        // REORDER_TO_FRONT brings an existing login activity in the task to the
                        // front instead of stacking a second copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        mContext.startActivity(intent);
                        PingApplication.edit.putBoolean("state",false);
                        PingApplication.edit.putString("rank_name",null);
                        PingApplication.edit.putString("id","");
                        PingApplication.edit.putString("name",null);
                        PingApplication.edit.putString("IS_STATUS","");
                        PingApplication.edit.putString("dearler_phone",null);
                        PingApplication.edit.putString("spUserName",null);
                        PingApplication.edit.putString("spUserPhone",null);
                        PingApplication.edit.putString("spUserCity",null);
                        PingApplication.edit.putString("spUserAddress",null);
                        PingApplication.edit.putString("spUserProvinceId",null);
                        PingApplication.edit.putString("spUserCityId",null);
                        PingApplication.edit.putString("spUserDistrictId",null);
                        PingApplication.edit.putString("spUserTownId",null);

                        PingApplication.edit.putString("birthDate",null);
                        PingApplication.edit.putInt("user_year",0);
                        PingApplication.edit.putInt("user_mouth",0);
                        PingApplication.edit.putInt("user_day",0);
                        PingApplication.edit.putString("user_sex",null);

                        PingApplication.edit.putString("token","");
                        PingApplication.edit.putString("session_id", "");
                        PingApplication.edit.putBoolean("session_statu",false);
                        PingApplication.edit.putString("IS_STATUS","");
                        PingApplication.edit.putString("IS_TYPEQIYE","");
                        // commit writes synchronously, so the cleared login state and token are
                        // stored before the toast is shown and before this method returns.
                        PingApplication.edit.commit();
                        ToastUtil.showCenterToast(mContext.getText(R.string.token_pass));
                        break;
                    default:
                        // The empty-string concatenation turns a null errordesc into the text
                        // "null" rather than passing null to the toast.
                        ToastUtil.showCenterToast(""+response.body().getErrordesc());
                        break;
                }
            }
        }else {
            // Example: a 403 reaches the default branch and shows the status prefix followed by
            // 403. onFailed is never called for a non-200 code.
            switch (response.code()) {
                case 404:
                    ToastUtil.showCenterToast("服务器未找到请求的网页："+response.code());
                    break;
                case 500:
                    ToastUtil.showCenterToast("服务器错误："+response.code());
                    break;
                default:
                    ToastUtil.showCenterToast("服务器状态："+response.code());
                    break;
            }
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable throwable) {
        MyProgressDialog.closeDialog();
        // The checks run in order and the first matching type wins, so an exception caught by an
        // earlier branch never reaches a later one.
        Throwable error = null;
        if (throwable instanceof UnknownHostException) {
            // An unknown host is split by whether the device has a network at all. No network
            // gives one message, and a network that is present gives another.
            if (!NetUtil.isNetworkAvailable()) {
                // Appending an empty string converts the CharSequence from getText into the String
                // the Throwable constructor takes.
                error = new Throwable(mContext.getText(R.string.netword_erroes)+"", throwable.getCause());
            } else {
                error = new Throwable(mContext.getText(R.string.netword_sneakoff)+"", throwable.getCause());
            }
        }
        else if (throwable instanceof ConnectException || throwable instanceof SocketTimeoutException || throwable instanceof SocketException) {
            error = new Throwable(mContext.getText(R.string.netword_timeout)+"", throwable.getCause());
        }
        else if (throwable instanceof NumberFormatException || throwable instanceof IllegalArgumentException || throwable instanceof JsonSyntaxException) {
            error = new Throwable(mContext.getText(R.string.netword_jsonerrors)+"", throwable.getCause());
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException || throwable instanceof ParseException) {
            error = new Throwable(mContext.getText(R.string.netword_jsonerrors)+"", throwable.getCause());
        } else {
            // Any exception type not listed above ends up here with the generic message.
            error = new Throwable(mContext.getText(R.string.netword_other)+"", throwable.getCause());
        }
        // Called once per failure, always with the mapped Throwable, never with the raw exception.
        onFailed(error);
    }
}
