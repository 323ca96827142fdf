/*
 * Receives the click and dismiss broadcasts built by MyNotificationService, reports them to Umeng
 * tracking, and on a click opens a screen chosen by the message's custom field. Any other ACTION
 * value, including the -1 default when the extra is absent, skips tracking. Exceptions from
 * parsing or launching are logged and dropped.
 */
package com.hg.granary.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import com.bramevan.module.coupon.act.ui.detail.ActSendRecord;
import com.bramevan.module.coupon.act.ui.report.ActEmpPerDetail;
import com.zt.baseapp.utils.LogUtil;

import org.json.JSONObject;

public class NotificationBroadcast extends BroadcastReceiver {
    private static final String receiverClassName = "com.hg.granary.push.NotificationBroadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        String MSG = intent.getStringExtra("MSG");
        int ACTION = intent.getIntExtra("ACTION", -1);

        try {
            UMessage message = new UMessage(new JSONObject(MSG));

            switch (ACTION) {
                case 10: // 点击通知
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    // Clearing the shared field stops the service from later reporting this
                    // already-tapped message as dismissed.
                    MyNotificationService.lastMessage=null;
                    UTrack.getInstance(context).trackMsgClick(message);
                    break;
                case 11: // 移除通知
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    UTrack.getInstance(context).trackMsgDismissed(message);
                    break;

                default:

            }
            // Only a tap (10) opens a screen, and a missing custom field means there is nowhere to go.
            if(ACTION!=10||message.custom==null){
                return;
            }
            // Custom values other than "receive" and "reward" fall through and open nothing.
            if (message.custom.equals("receive")){
                ActSendRecord.start(context, false,null,null,"0",null,null,true);//跳转至接单记录
            }else if (message.custom.equals("reward")){
                ActEmpPerDetail.launchByGroupWithFlags(context, "0",true);//跳转至人员明细
            }
        } catch (Exception e) {
            LogUtil.logMessage(e.toString());
        }
    }
}
