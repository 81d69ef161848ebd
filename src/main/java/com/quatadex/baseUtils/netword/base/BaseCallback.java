/*
 * Base Retrofit callback for calls that return a BaseResponse. On each response it closes the
 * progress dialog, then branches on the HTTP status: a 200 with a body is first handed to the
 * subclass's onSuccess, after which the body's errorid picks further handling (a dialog, a forced
 * logout that clears stored user data and opens the login screen, a toast, or nothing). Other
 * statuses and transport or parse failures end in a toast chosen by status code or exception type.
 * Subclasses only implement onSuccess.
 */
package com.quatadex.baseUtils.netword.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.dialog.NoMoreDialog;
import com.quatadex.baseUtils.netutil.NetUtil;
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
 * T is the payload type inside BaseResponse; the context passed in must be able to show dialogs
 * and start activities, since both happen here.
 */
public abstract class BaseCallback<T> implements Callback<BaseResponse<T>>
{

    /**
     * Used for dialogs, starting the login activity and reading string resources, and kept for the
     * callback's whole life.
     */
    private Context mContext;

    public BaseCallback(Context context)
    {
        mContext=context;
    }

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        // Runs before any branch, so a progress dialog opened before the request is closed
        // whatever the status.
        MyProgressDialog.closeDialog();
        // Only 200 reaches onSuccess; 500 and 404 get their own messages, and any other status
        // such as 401 shows "服务器状态：401".
        switch (response.code()){
            case 200:
                if(response.body()!=null){
                    if(response.body()!=null){
                        // Called before errorid is read, so subclasses receive every 200 body,
                        // error codes included, and the dialog or toast below appears after the
                        // subclass has run.
                        onSuccess(response.body());
                        // If errorid is null, the code-specific handling below is skipped.
                        String code=response.body().getErrorid();
                        if (code == null) {
                            break;
                        }
                        // A switch on String compares with equals, so a code matches only with its
                        // exact text, leading zeros included.
                        switch (code){
                            case "0000":
                                break;
                            case "0030":
                                // Shows the server's errordesc with one confirm button that
                                // dismisses the dialog; setCancelable(true) lets the back key
                                // close it too.
                                final NoMoreDialog dialogs = new NoMoreDialog(mContext);
                                if (!dialogs.isShowing()) {
                                    dialogs.show();
                                    dialogs.setCancelable(true);
                                    dialogs.setHintText(response.body().getErrordesc());
                                    dialogs.setRightButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialogs.dismiss();
                                        }
                                    });
                                }
                                break;
                            // Same dialog flow as the previous case, for code 0031.
                            case "0031":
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
                            // Like 0000, codes 0038 and 0035 end handling with no dialog or toast.
                            case "0038":
                                break;
                            case "0035":
                                break;
                            case "0058":
                                // REORDER_TO_FRONT brings an existing login activity in the task
                                // to the front instead of stacking a new one.
                                Intent in = new Intent(mContext, ALIDDMMineloginActivity.class);
                                in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                mContext.startActivity(in);
                                // Every stored user field is reset to false, null, "" or 0 so the
                                // app no longer holds a signed-in state.
                                PingApplication.edit.putBoolean("state", false);//退出登录之后，保存状态——false
                                PingApplication.edit.putString("rank_name", null);//保存等级
                                PingApplication.edit.putString("id", "");
                                PingApplication.edit.putString("name", null);//保存用户名
                                PingApplication.edit.putString("IS_STATUS", "");
                                PingApplication.edit.putString("dearler_phone", null);//保存电话号码
                                PingApplication.edit.putString("spUserName", null);//保存联系人
                                PingApplication.edit.putString("spUserPhone", null);//保存联系方式
                                PingApplication.edit.putString("spUserCity", null);//保存地址汉字
                                PingApplication.edit.putString("spUserAddress", null);//保存详细地址
                                PingApplication.edit.putString("spUserProvinceId", null);//保存省份id
                                PingApplication.edit.putString("spUserCityId", null);//保存城市id
                                PingApplication.edit.putString("spUserDistrictId", null);//保存地区id
                                PingApplication.edit.putString("spUserTownId", null);//保存城镇id
                                PingApplication.edit.putString("birthDate", null);//保存生日
                                PingApplication.edit.putInt("user_year", 0);//保存年
                                PingApplication.edit.putInt("user_mouth", 0);//保存月
                                PingApplication.edit.putInt("user_day", 0);//保存日
                                PingApplication.edit.putString("user_sex", null);//保存性别
                                PingApplication.edit.putString("token", "");//移除token
                                PingApplication.edit.putString("session_id", "");//移除session
                                PingApplication.edit.putBoolean("session_statu", false);
                                PingApplication.edit.putString("IS_STATUS", "");
                                PingApplication.edit.putString("IS_TYPEQIYE", "");
                                // commit writes the edits synchronously; none of the puts above
                                // are saved until this call.
                                PingApplication.edit.commit();
                                ToastUtil.showCenterToast(mContext.getText(R.string.token_pass));
                                break;

                            // Same dialog flow again, for code 0101.
                            case "0101":
                                final NoMoreDialog dialogd = new NoMoreDialog(mContext);
                                if (!dialogd.isShowing()) {
                                    dialogd.show();
                                    dialogd.setCancelable(true);
                                    dialogd.setHintText(response.body().getErrordesc());
                                    dialogd.setRightButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialogd.dismiss();
                                        }
                                    });
                                }
                                break;

                            default:
                                // Any code not listed lands here; the string concatenation turns a
                                // null description into the text "null" rather than passing null.
                                ToastUtil.showCenterToast(""+response.body().getErrordesc());
                                break;
                        }
                    }
                }
                break;
            case 500:
                ToastUtil.showCenterToast("服务器错误："+response.code());
                break;
            case 404:
                ToastUtil.showCenterToast("服务器未找到请求的网页："+response.code());
                break;
            default:
                ToastUtil.showCenterToast("服务器状态："+response.code());
                break;
        }
    }
    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        // A failure also closes the progress dialog, and onSuccess is never called on this path.
        MyProgressDialog.closeDialog();
        // An unknown host shows netword_erroes when no network is available and netword_sneakoff
        // when a network exists but the host still could not be resolved.
        if(t instanceof UnknownHostException){
            if (!NetUtil.isNetworkAvailable()){
                ToastUtil.showCenterToast(mContext.getText(R.string.netword_erroes));
            }else {
                ToastUtil.showCenterToast(mContext.getText(R.string.netword_sneakoff));
            }
        }else if(t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof SocketException){
            ToastUtil.showCenterToast(mContext.getText(R.string.netword_timeout));
        }else if(t instanceof NumberFormatException || t instanceof IllegalArgumentException || t instanceof JsonSyntaxException){
            ToastUtil.showCenterToast(mContext.getText(R.string.netword_jsonerrors));
        }else if(t instanceof JsonParseException || t instanceof JSONException || t instanceof ParseException){
            ToastUtil.showCenterToast(mContext.getText(R.string.netword_jsonerrors));
        }else {
            ToastUtil.showCenterToast(mContext.getText(R.string.netword_other));
        }
    }

    /**
     * Receives the non-null body of every HTTP 200 response, before its errorid is handled here.
     */
    public abstract void onSuccess(BaseResponse<T> result);
}
