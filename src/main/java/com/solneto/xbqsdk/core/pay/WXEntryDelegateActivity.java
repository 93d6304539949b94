/*
 * Receives WeChat OpenSDK callbacks for the login authorization flow and forwards the outcome to
 * the rest of the app over EventBus. onCreate creates the API object with the app id from
 * userCache config, then passes the launching intent to handleIntent, which calls back onReq or
 * onResp. onNewIntent does the same for intents that arrive while the activity is alive. onResp
 * posts at most one WxAuthEvent and then closes the activity.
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
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solneto.xbqsdk.core.event.WxAuthEvent;
import com.solneto.xbqsdk.net.constants.SysConfigEnum;
import com.solneto.xbqsdk.net.userCache;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录回调
 */
public class WXEntryDelegateActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    /**
     * Set in onCreate and reused by onNewIntent, which therefore depends on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this,
            userCache.getConfig(SysConfigEnum.WX_APPID));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent; otherwise it would still
        // return the original launching intent.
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
        Log.d(TAG, "onAuthFinish, errCode = " + resp.errCode);
        // A response of any other command type posts nothing, but still reaches finish below.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp instanceof SendAuth.Resp) {
                SendAuth.Resp response = (SendAuth.Resp) resp;
                String code = response.code;
                String state = response.state;
                // Only ERR_OK counts as success and carries an empty message; every other code
                // posts false with the SDK's errStr, together with the same code and state.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    Log.d(TAG, "WXEntryActivity，onResp， 拉取微信授权成功");
                    EventBus.getDefault().post(new WxAuthEvent(true, "", code, state));
                } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                    EventBus.getDefault().post(new WxAuthEvent(false, resp.errStr, code, state));
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    EventBus.getDefault().post(new WxAuthEvent(false, resp.errStr, code, state));
                } else {
                    EventBus.getDefault().post(new WxAuthEvent(false, resp.errStr, code, state));
                }
            }
        }
        // Runs for every response, so the activity does not stay open after the callback.
        finish();
    }

    private void toast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
