/*
 * Copies the prepay fields the server returns into a WeChat PayReq so the SDK can open the
 * payment.
 */
package com.hg.thirdlibrary.util;

import com.hg.thirdlibrary.bean.PayEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;

/** Turns the server's signed WeChat prepay order into the SDK's PayReq. */
public class PayHelper {

    /**
     * Created eagerly; the object holds no state, so one shared instance serves every call.
     */
    private static final PayHelper INSTANCE = new PayHelper();

    public static PayHelper getInstance() {
        return INSTANCE;
    }

    public PayReq fillPayReq(PayReq req, PayEntity entity) {
        req.appId = "YOUR_WX_APP_ID";
        // These fields come unchanged from entity, since entity.sign was computed over them.
        req.partnerId = entity.partnerId;
        req.prepayId = entity.prepayId;
        req.nonceStr = entity.noncestr;
        req.timeStamp = entity.timestamp;
        // WeChat's app pay takes this fixed package value.
        req.packageValue = "Sign=WXPay";
        req.sign = entity.sign;
        // The same req object is filled in and returned, so a caller can chain the call.
        return req;
    }
}
