/*
 * Receives WeChat's callbacks and closes straight away; requests are ignored, and responses are
 * passed on through EventBus.
 */
package com.hg.granary.wxapi;

import com.hg.thirdlibrary.manager.WeChatActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zt.baseapp.data.Response;

import org.greenrobot.eventbus.EventBus;

/** The screen WeChat opens with its answer; the answer goes on as a Response to the waiting TResultFragment. */
public class WXEntryActivity extends WeChatActivity {

    @Override
    public void onReq(BaseReq req) {
        // Requests started from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Posted to the default EventBus before finishing, so only subscribers registered at this
        // moment receive errCode and errStr.
        EventBus.getDefault().post(new Response(resp.errCode, resp.errStr));
        finish();
    }
}
