/*
 * Receives result broadcasts from the payment app, collects every known extra into one readable
 * summary that is logged, and on success dispatches by transaction type. AndroidInjection fills
 * the injected field at the start of each onReceive, before anything else runs. Successful
 * payments and refunds are posted on the default EventBus with the whole result intent, leaving
 * the parsing of amount, voucher and reference fields to subscribers. Sign-in and sign-out only
 * show a toast.
 */
package com.hg.granary.utils.L3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.event.L3RefundEvent;
import com.hg.granary.data.event.L3SuccessEvent;
import com.zt.baseapp.utils.ToastUtil;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ResultReceiver extends BroadcastReceiver {
    @Inject
    DataManager dataManager;
    /**
     * Holds only the summary of the most recent matching broadcast; it is overwritten on every
     * result and only ever logged.
     */
    private String resultMessage;

    @Override
    public void onReceive(Context context, Intent intent) {


        AndroidInjection.inject(this,context);
        // A broadcast with any other action produces no logging, event or toast.
        if (intent.getAction().equals("sunmi.payment.L3.RESULT")) {
            // A missing resultCode defaults to -1, so a broadcast without it can never take the
            // success branch, which requires 0.
            int resultCode = intent.getIntExtra("resultCode", -1);
            long amount = intent.getLongExtra("amount", 0);
            String voucherNo = intent.getStringExtra("voucherNo");
            String referenceNo = intent.getStringExtra("referenceNo");
            String transDate = intent.getStringExtra("transDate");
            String transId = intent.getStringExtra("transId");
            String batchNo = intent.getStringExtra("batchNo");
            String cardNo = intent.getStringExtra("cardNo");
            String cardType = intent.getStringExtra("cardType");
            String  issue = intent.getStringExtra("issue");
            String terminalId = intent.getStringExtra("terminalId");
            String merchantId = intent.getStringExtra("merchantId");
            String merchantName = intent.getStringExtra("merchantName");
            String merchantNameEn = intent.getStringExtra("merchantNameEn");
            // -2 marks an absent paymentType, so the summary can tell it apart from a real value
            // such as the 0 that pay and refund send.
            int paymentType = intent.getIntExtra("paymentType", -2);
            String transTime = intent.getStringExtra("transTime");
            int errorCode = intent.getIntExtra("errorCode", 0);
            String errorMsg = intent.getStringExtra("errorMsg");
            long balance = intent.getLongExtra("balance", 0);
            int transNum = intent.getIntExtra("transNum", 0);
            long totalAmount = intent.getLongExtra("totalAmount", 0);
            int transType = intent.getIntExtra("transType", -1);

            // The summary starts with the bare result code, and each later field goes on its own
            // line only when present: non-empty for strings, non-zero (or not -2) for numbers. For
            // example, resultCode 0, amount 100 and transId "T1" give three lines: 0, amount:100
            // and transId:T1. A genuine zero amount is left out exactly like a missing one.
            String message = resultCode + "";
            if (amount != 0) {
                message += "\namount:" + amount;
            }

            if (!TextUtils.isEmpty(voucherNo)) {
                message += "\nvoucherNo:" + voucherNo;
            }

            if (!TextUtils.isEmpty(referenceNo)) {
                message += "\nreferenceNo:" + referenceNo;
            }
            if (!TextUtils.isEmpty(batchNo)) {
                message += "\nbatchNo:" + batchNo;
            }
            if (!TextUtils.isEmpty(cardNo)) {
                message += "\ncardNo:" + cardNo;
            }

            if (!TextUtils.isEmpty(cardType)) {
                message += "\ncardType:" + cardType;
            }

            if (!TextUtils.isEmpty(issue)) {
                message += "\nissue:" + issue;
            }

            if (!TextUtils.isEmpty(terminalId)) {
                message += "\nterminalId:" + terminalId;
            }

            if (!TextUtils.isEmpty(merchantId)) {
                message += "\nmerchantId:" + merchantId;
            }

            if (!TextUtils.isEmpty(merchantName)) {
                message += "\nmerchantName:" + merchantName;
            }
            if (paymentType != -2) {
                message += "\npaymentType:" + paymentType;
            }

            if (!TextUtils.isEmpty(transDate)) {
                message += "\ntransDate:" + transDate;
            }

            if (!TextUtils.isEmpty(transTime)) {
                message += "\ntransTime:" + transTime;
            }

            if (errorCode != 0) {
                message += "\nerrorCode:" + errorCode;
            }

            if (!TextUtils.isEmpty(errorMsg)) {
                message += "\nerrorMsg:" + errorMsg;
            }
            if (balance != 0) {
                message += "\nbalance:" + balance;
            }

            if (!TextUtils.isEmpty(transId)) {
                message += "\ntransId:" + transId;
            }
            if (!TextUtils.isEmpty(merchantNameEn)) {
                message += "\nmerchantNameEn:" + merchantNameEn;
            }

            if (transNum != 0) {
                message += "\ntransNum:" + transNum;
            }
            if (totalAmount != 0) {
                message += "\ntotalAmount:" + totalAmount;
            }

            resultMessage = message;
            Log.e("ResultReceiver", resultMessage);
            String errMerId = "";
            if (!TextUtils.isEmpty(merchantId)) {
                errMerId = merchantId.substring(5, merchantId.length());
            }
            // A non-zero resultCode is only logged through the summary above; nothing is posted or
            // shown.
            if (resultCode == 0) {
                // transType: 0 付款, 1 退货, 8 签到, 15 签退
                switch (transType) {
                    // Subscribers get the entire intent and read the extras themselves. Types not
                    // listed in this switch, such as 11 from L3Util.voidTransaction, fall through
                    // with no event or toast even when successful.
                    case 0:
                        EventBus.getDefault().post(new L3SuccessEvent(intent));
                        break;
                    case 1:
                        EventBus.getDefault().post(new L3RefundEvent(intent));
                        break;
                    case 8:
                        ToastUtil.showShort("签到成功");
                        break;
                    case 15:
                        ToastUtil.showShort("签退成功");
                        break;
                }
            }
        }
    }


}
