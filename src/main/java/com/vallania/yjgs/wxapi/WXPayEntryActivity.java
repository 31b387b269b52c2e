/*
 * Receives WeChat's payment callback. Both a fresh launch and a reuse of this screen pass the
 * intent to the SDK's handleIntent, which calls back into onResp with the result. The response is
 * posted on the default EventBus for any subscriber, and the screen then finishes at once.
 */
package com.vallania.yjgs.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信把支付结果交给这个页面，结果经 EventBus 交给等待的页面（DepositSubmitActivity）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxApiUtils.getWxApi(this).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest callback when the same instance is
        // reused.
        setIntent(intent);
        WxApiUtils.getWxApi(this).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        EventBus.getDefault().post(baseResp);
        finish();
    }
}
