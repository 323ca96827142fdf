/*
 * Launches the payment app's activities through the implicit action "sunmi.payment.L3" for
 * sign-in, payment, refund and void. Each request method fills a fresh intent with transType,
 * transId and appId extras, plus extras specific to that operation. It then checks through
 * canHandleIntent that some activity resolves the intent before starting it, and otherwise shows a
 * toast saying the app is missing. Starting the activity only hands the request over: the outcome
 * arrives later as a broadcast, which ResultReceiver turns into events or toasts.
 */
package com.hg.granary.utils.L3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

public class L3Util {
    /**
     * 是否安装了L3
     */
    public static boolean isL3Installed(Context context) {
        boolean canUse = false;
        Intent intent = new Intent("sunmi.payment.L3");
        canUse = canHandleIntent(intent, context);
        return canUse;
    }

    /**
     * Counts the activities that resolve the intent under MATCH_DEFAULT_ONLY, the same filtering
     * an implicit startActivity applies, so a true result means the startActivity call that
     * follows has a target.
     */
    private static boolean canHandleIntent(Intent intent, Context context) {
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }



    /**
     * 签到功能！！！
     */
    public static void signIn(Context context) {
        Intent intent = new Intent("sunmi.payment.L3");
        // The current time in milliseconds, as a string, serves as the transaction id here, while
        // pay, refund and voidTransaction take theirs from the caller.
        intent.putExtra("transId", System.currentTimeMillis() + "");
        intent.putExtra("transType", 8);
        intent.putExtra("appId", context.getPackageName());

        if (canHandleIntent(intent, context)) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "此机器上没有安装L3应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param referenceNo 参考号
     */
    public static void refund(Context context, String transId, String referenceNo) {
        Intent intent = new Intent("sunmi.payment.L3");
        intent.putExtra("transType", 1);
        intent.putExtra("transId", transId);
        intent.putExtra("paymentType", 0);

        intent.putExtra("appId", context.getPackageName());
        // The original transaction is identified by the reference number the caller passes in;
        // ResultReceiver reads a referenceNo extra from result broadcasts.
        intent.putExtra("oriVoucherNo", referenceNo);

        if (canHandleIntent(intent, context)) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "此机器上没有安装L3应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * L3付款功能！
     */

    public static void pay(Context context, String transId, long amount) {
        Intent intent = new Intent("sunmi.payment.L3");
        intent.putExtra("transId", transId);
        intent.putExtra("transType", 0);
        intent.putExtra("paymentType", 0);
        intent.putExtra("amount", amount);
        intent.putExtra("appId", context.getPackageName());

        if (canHandleIntent(intent, context)) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "此机器上没有安装L3应用", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * @param oriVoucherNo 交易的参考号
     */
    public static void voidTransaction(Context context, String transId, String oriVoucherNo) {
        Intent intent = new Intent("sunmi.payment.L3");
        intent.putExtra("transType", 11);
        intent.putExtra("transId", transId);
        intent.putExtra("appId", context.getPackageName());
        intent.putExtra("oriVoucherNo", oriVoucherNo);

        if (canHandleIntent(intent, context)) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "此机器上没有安装L3应用", Toast.LENGTH_SHORT).show();
        }
    }
}
