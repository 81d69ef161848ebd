/*
 * Retrofit callback for calls that return a BaseResponseNoData, with the same constructor and
 * failure handling as BaseCallback. Its response handling is lighter: after closing the progress
 * dialog, a 404 shows a toast and any other response with a parsed body goes straight to the
 * subclass's onSuccess, while errorid is read without any dialog, toast or logout following from
 * it.
 */
package com.quatadex.baseUtils.netword.base.nodata;

import android.content.Context;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netutil.NetUtil;
import com.quatadex.baseUtils.toast.ToastUtil;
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

public abstract class BaseCallbackNoData<T> implements Callback<BaseResponseNoData<T>> {

    private Context mContext;

    public BaseCallbackNoData(Context context){
        mContext=context;
    }

    @Override
    public void onResponse(Call<BaseResponseNoData<T>> call, Response<BaseResponseNoData<T>> response) {
        MyProgressDialog.closeDialog();
        // 404 is the only status given its own message; other statuses with a null body end
        // silently.
        if(response.code()==404){
            ToastUtil.showCenterToast("服务器未找到请求的网页");
        }else if(response.body()!=null){
            // Runs for any response Retrofit parsed a body for; Retrofit leaves body null for
            // non-2xx statuses, so in practice only successful responses arrive.
            onSuccess(response.body());
            String code=response.body().getErrorid();
            if(code.equals("0000")){

            }else {

            }
        }
    }

    @Override
    public void onFailure(Call<BaseResponseNoData<T>> call, Throwable t) {
        // Maps exception types to the same toast strings as BaseCallback, in the same order, with
        // onSuccess not called.
        MyProgressDialog.closeDialog();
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
     * Must read errorid itself, since this class takes no action on error codes.
     */
    public abstract void onSuccess(BaseResponseNoData<T> result);
}
