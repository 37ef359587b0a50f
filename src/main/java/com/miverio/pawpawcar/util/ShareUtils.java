/*
 * Shares a webpage or an image to WeChat through the OpenSDK, a link card to WeWork through its
 * API, and text to the clipboard. The WeChat methods check that WeChat is installed and show a
 * custom toast instead of sending if it is not.
 */
package com.miverio.pawpawcar.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.miverio.pawpawcar.myapp.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWMediaLink;

public class ShareUtils {

    /**
     * scene is passed straight to the request and selects the WeChat target. The bitmap becomes
     * the message thumbnail.
     */
    public static void shareWebpageToWeChat(Context context, String webUrl,
                                            String title, String descript, Bitmap bitmap, int scene) {

        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showCustomToast("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = descript;

        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = scene;

        iwxapi.sendReq(req);
    }

    /**
     * Registers the schema on every call, then sends a link card. The thumbnail URL, package, app
     * name and app identifiers are fixed; only the link, title and description come from the
     * caller. No installation check is made.
     */
    public static void shareWebpageToWeWork(Context context, String webUrl,String title, String descript) {
        IWWAPI wwapi = WWAPIFactory.createWWAPI(context);
        wwapi.registerApp("YOUR_WEWORK_SCHEMA");

        WWMediaLink msg = new WWMediaLink();
        msg.thumbUrl = "https://img.example/logo/logo.png";
        msg.webpageUrl = webUrl;

        msg.title = title;

        msg.description = descript;
        msg.appPkg = "com.miverio.pawpawcar";
        msg.appName = "示例应用";
        msg.appId = "YOUR_WEWORK_CORP_ID";

        msg.agentId = "YOUR_WEWORK_AGENT_ID";
        wwapi.sendMessage(msg);
    }

    /**
     * Builds a 120x120 thumbnail and then recycles imageData, so the caller's bitmap must not be
     * used after this call.
     */
    public static void shareImageToWeChat(Context context, Bitmap imageData, int scene) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showCustomToast("您还没有安装微信");
            return;
        }

        WXImageObject imageObject = new WXImageObject(imageData);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(imageData, 120, 120, true);

        imageData.recycle();

        msg.thumbData = BitmapUtils.bitmapToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Transaction id is "img" followed by the current time in milliseconds.
        req.transaction = makeUniqueId("img");
        req.message = msg;
        req.scene = scene;
        req.userOpenId = "YOUR_WECHAT_APP_ID";

        // Sent through the shared BaseApplication.wxApi; the local iwxapi is used only for the
        // installation check.
        BaseApplication.wxApi.sendReq(req);
    }

    /*
     * 复制到粘贴板
     */
    public static void copyToClipboard(Context context, String content) {
        // Uses the text-based setText of android.content.ClipboardManager. Leading and trailing
        // whitespace is trimmed, and a null content throws NullPointerException.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim()); // 将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
        ToastUtils.showCustomToast("复制成功");
    }

    /**
     * With a null type only the millisecond timestamp is returned.
     */
    private static String makeUniqueId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + String.valueOf(System.currentTimeMillis());
    }


}
