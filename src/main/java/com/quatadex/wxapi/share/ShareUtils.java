/*
 * Shares a web page link to WeChat as either a chat message or a Moments post. shareWebs creates a
 * new IWXAPI on each call and returns with a toast if WeChat is not installed. Otherwise it wraps
 * the url, title, description and thumbnail in one message and sends it as a single request.
 */
package com.quatadex.wxapi.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.quatadex.baseUtils.toast.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareUtils {

    public static void shareWebs(int type, Context context, String WX_APP_ID, String webUrl,
            String title, String getPerfectString, Bitmap mIcon) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(context, "您还没有安装微信", Toast.LENGTH_SHORT);
            return;
        }

        WXWebpageObject webpage1 = new WXWebpageObject();

        webpage1.webpageUrl = webUrl;
        WXMediaMessage msg1 = new WXMediaMessage(webpage1);

        msg1.title = title;

        msg1.description = getPerfectString;

        msg1.setThumbImage(mIcon);

        SendMessageToWX.Req req1 = new SendMessageToWX.Req();
        req1.transaction = "webpage";
        req1.message = msg1;
        // A type of 1 picks a chat and 2 picks Moments. Any other value leaves scene at its
        // initial value.
        if (type == 1) {
            req1.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 2) {
            req1.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req1);
    }

}
