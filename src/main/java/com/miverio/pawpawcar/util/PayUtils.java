/*
 * Runs payments through WeChat or Alipay: each pay method stores the caller's callback, asks the
 * backend through Retrofit for signed order data, and then hands that data to the matching SDK.
 * For Alipay, the order string is paid on a background thread, and its result map goes to a
 * Handler that reports success after a delay, shows a pending notice, or reports failure. The
 * private onPaySuccess and onPayFail are tagged with MethodTag and bound through FunctionManager
 * in the constructor, and they also forward to the stored callback. The single instance holds one
 * callback, activity reference and trade number, so starting a second payment overwrites the state
 * of the first.
 */
package com.miverio.pawpawcar.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.miverio.pawpawcar.bean.AliPayBean;
import com.miverio.pawpawcar.bean.WXPayBean;
import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.util.function.MethodTag;
import com.miverio.pawpawcar.util.network.BaseUrl;
import com.miverio.pawpawcar.util.network.RetrofitHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：支付工具类
 */

public class PayUtils {

    private static PayUtils instance;

    /**
     * Creates the shared instance on the first call, and every later call returns that same
     * instance, so its fields carry over from one payment to the next.
     */
    public static PayUtils getInstance(){
        if (instance == null)
            instance = new PayUtils();
        return instance;
    }

    private PayUtils(){
        FunctionManager.getInstance().bind(this);
    }

    //微信支付结果的广播 Action
    public static final String WECHAT_PAY_SUCCESS_ACTION = "wecahtPaySuccess";
    public static final String WECHAT_PAY_FAIL_ACTION = "wecahtPayFail";

    private static final int ALIPAY_MSG_WHAT = 1;

    private static final int MSG_WHAT_CHECK = 2;

    /**
     * Holds the Alipay order string from the backend, which the worker thread reads, so it has to
     * be set before startAlipayThread runs.
     */
    String orderInfo = "";
    private String outTradeNo = "";
    /**
     * A weak reference, so get() returns null once the paying Activity has been collected.
     */
    private WeakReference<Activity> activityRef;

    public interface PayCallback{
        void onPaySuccess();
        void onPayFail();
    }

    IWXAPI wxApi;

    PayCallback payCallback;

    public void payWithWechat(Activity activity, String reservedId, String payAmount
            , PayCallback callback){

        this.payCallback = callback;

        RetrofitHelper.getInstance(BaseUrl.API).weChatPay(reservedId,payAmount,
                BaseApplication.appToken, BaseApplication.sessionToken).enqueue(new Callback<WXPayBean>() {
            @Override
            public void onResponse(Call<WXPayBean> call, Response<WXPayBean> response) {
                // The code goes on only when the HTTP status and the body code are both 200; any
                // other response returns without calling the callback.
                if (response.code() == 200
                        && response.body().getCode() == 200){

                    WXPayBean.DataBean data = response.body().getData();
                    if (data == null)
                        return;

                    IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");

                    api.registerApp("YOUR_WECHAT_APP_ID");

                    PayReq req = new PayReq();

                    req.appId = data.getAppid();

                    req.partnerId = data.getPartnerid();

                    req.prepayId = data.getPrepayid();

                    req.packageValue = data.getPackageX();

                    req.nonceStr = data.getNoncestr();

                    req.timeStamp = String.valueOf(data.getTimestamp());

                    req.sign = data.getSign();

                    // Stores the trade number so callers can read it through getOutTradeNo after
                    // the request is sent.
                    outTradeNo = data.getOut_trade_no();

                    // sendReq hands the request to the WeChat app, and no payment outcome is
                    // returned at this point.
                    api.sendReq(req);
                }
            }

            @Override
            public void onFailure(Call<WXPayBean> call, Throwable t) {
                payCallback.onPayFail();
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }


    public void payWithAlipay(Activity activity, String reservedId, String payAmount
            , PayCallback callback){

        this.payCallback = callback;

        // Only the Alipay path stores the activity, because both PayTask and the 8000 toast read
        // it later.
        activityRef = new WeakReference<>(activity);

        RetrofitHelper.getInstance(BaseUrl.API).alipay(reservedId,payAmount,
                BaseApplication.appToken, BaseApplication.sessionToken).enqueue(new Callback<AliPayBean>() {
            @Override
            public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {
                if (response.code() == 200
                        && response.body().getCode() == 200){

                    AliPayBean.DataBean data = response.body().getData();

                    if (data == null)
                        return;

                    outTradeNo = data.getOut_trade_no();

                    orderInfo = data.getParam();

                    LogUtils.debug(orderInfo);

                    LogUtils.debug(outTradeNo);

                    // orderInfo must already hold the order string at this point, because the
                    // worker thread reads the field and not a parameter.
                    startAlipayThread();

                }
            }

            @Override
            public void onFailure(Call<AliPayBean> call, Throwable t) {
                payCallback.onPayFail();
                ToastUtils.showNetworkError(t.toString());
            }
        });
    }

     private void startAlipayThread(){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activityRef.get());
                // 调用支付接口
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // payV2 blocks this worker thread until it returns, and the result map is posted
                // to the handler, so the result is handled on the looper of the thread that
                // created the handler.
                Message msg = new Message();
                msg.what = ALIPAY_MSG_WHAT;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Splits an a=b&c=d query string into a map and URL-decodes the biz_content value as UTF-8;
     * for example "biz_content=%7B%7D&x=1" gives "{}". A pair with no "=" throws
     * ArrayIndexOutOfBoundsException, and an UnsupportedEncodingException leaves the empty string
     * as the result.
     */
    private String decodeBizContent(String orgreqParam) {

        String[] paramList = orgreqParam.split("&");

        Map<String, String> mapReq = new HashMap<String, String>();
        for (String param : paramList) {
            String[] kvs = param.split("=");
            mapReq.put(kvs[0], kvs[1]);
        }
        String bizContent = mapReq.get("biz_content");

        Log.e("biz_content", bizContent);

        String keyWord = "";

        try {
            keyWord = URLDecoder.decode(bizContent, "UTF-8");
            Log.e("keyWord", keyWord);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return keyWord;
    }

    //支付成功回调
    @MethodTag
    private void onPaySuccess(){
        if (payCallback != null) {
            payCallback.onPaySuccess();
            Log.e("PayUtils","支付成功");
        }
    }

    //支付失败回调
    @MethodTag
    private void onPayFail(){
        if (payCallback != null) {
            payCallback.onPayFail();
            Log.e("PayUtils","支付失败");
        }
    }

    /**
     * Created together with the single instance and tied to that thread's looper; resultStatus
     * picks the branch: 9000 calls onPaySuccess after 3000 ms, 8000 only shows a toast and leaves
     * the callback uncalled, and any other value calls onPayFail.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Map<String, String> result = (HashMap<String,String>)msg.obj;
            String resultInfo = result.get("resultStatus");// 为了验证支付的结果加入的参数
            if (TextUtils.equals(resultInfo, "9000")) {

                // The callback is checked again when the delay ends, because a later pay call may
                // have replaced it by then.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        if (payCallback != null)
                            payCallback.onPaySuccess();
                    }
                }, 3000);


            } else if (TextUtils.equals(resultInfo, "8000")) {
                Toast.makeText(activityRef.get(), "支付结果确认中", Toast.LENGTH_SHORT).show();
            } else {
                if (payCallback != null) {
                    payCallback.onPayFail();
                    Log.e("PayUtils","支付失败");
                }
                // 其他值视为支付失败
            }
            // Returning false lets the Handler's own handleMessage run too, and that method does
            // nothing in a plain Handler.
            return false;
        }
    });

    /**
     * Returns the trade number from the latest successful backend response of either pay method,
     * or the empty string until one arrives.
     */
    public String getOutTradeNo(){
        return outTradeNo;
    }
}
