/*
 * Receives WeChat OpenSDK callbacks for payments and reports each pay result over EventBus as a
 * WxPayResultEvent. onCreate builds the API object with the app id from userCache config and hands
 * it the launching intent, while onNewIntent handles later intents the same way. onResp maps the
 * error code to a success flag and a message, shows a toast on failure and closes the activity.
 */
package com.solneto.xbqsdk.core.pay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solneto.xbqsdk.net.constants.SysConfigEnum;
import com.solneto.xbqsdk.net.userCache;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 */
public class WXPayEntryDelegateActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, userCache.getConfig(SysConfigEnum.WX_APPID));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates getIntent to the newest intent before it is handled, rather than leaving the
        // original launching intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // onReq是微信终端向第三方程序发起请求，要求第三方程序响应。第三方程序响应完后必须调用sendResp返回。在微信终端的请求场景下，第三方程序不必实现onReq直接响应success即可。
    @Override
    public void onReq(BaseReq req) {

    }

    // 发送一个请求，调用sendReq后收到onResp。微信终端返回第三方程序处理结果。
    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // Anything other than a pay response closes the activity at once, without posting an
        // event.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            finish();
            return;
        }
        if (resp instanceof PayResp) {
            PayResp payResp = (PayResp) resp;
            // extData is copied unchanged into the event, so subscribers receive whatever the pay
            // request carried.
            String extData = payResp.extData;
            // 0, -1 and -2 are the OpenSDK codes for success, general error and user cancel; any
            // other code is reported as failure in the same way as -1.
            if (resp.errCode == 0) {
                Log.d(TAG, "WXPayEntryActivity，onResp， 支付成功");
                EventBus.getDefault().post(new WxPayResultEvent(true, "", extData));
            } else if (resp.errCode == -1) {
                toast("支付失败");
                EventBus.getDefault().post(new WxPayResultEvent(false, "支付失败", extData));
            } else if (resp.errCode == -2) {
                toast("用户取消");
                EventBus.getDefault().post(new WxPayResultEvent(false, "用户取消", extData));
            } else {
                toast("支付失败");
                EventBus.getDefault().post(new WxPayResultEvent(false, "支付失败", extData));
            }
        }
        // Also reached when resp is not a PayResp, in which case nothing is posted.
        finish();
    }

    private void toast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

}
