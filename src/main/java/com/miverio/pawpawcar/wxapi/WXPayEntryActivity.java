/*
 * Receives WeChat payment result intents through the open SDK, forwards pay responses by name
 * through FunctionManager, and closes itself after any response. The SDK handle made in onCreate
 * is reused for results delivered later to the same instance.
 */
package com.miverio.pawpawcar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.miverio.pawpawcar.util.FunctionManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this latest result instead of the intent the activity
        // was created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Error code 0 takes the onPaySuccess path; every other code takes onPayFail.
            FunctionManager.getInstance().invoke(resp.errCode == 0 ? "onPaySuccess" : "onPayFail");
        }
        // Finishing on every response, pay or not, keeps this screen from staying on top of the
        // app.
        finish();
    }
}
