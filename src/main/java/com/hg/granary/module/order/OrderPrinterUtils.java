/*
 * Sends two kinds of receipt to the printer through PrintHelper: a settlement slip from
 * OrderPrintInfo and a payment slip from GatheringPrintInfo. Both share one shape: reset, feed two
 * lines, a centered optional logo and group name, a separator, then left-aligned detail lines, a
 * signature line and a three-line feed. Optional fields print only when non-empty, and the
 * caller's bitmaps are recycled only when asked, after all printing is done.
 */
package com.hg.granary.module.order;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.hg.granary.data.bean.GatheringPrintInfo;
import com.hg.granary.data.bean.OrderPrintInfo;
import com.hg.granary.utils.printer.BytesUtil;
import com.hg.granary.utils.printer.ESCUtil;
import com.hg.granary.utils.printer.PrintHelper;
import com.hg.granary.utils.printer.TableItem;
import com.zt.baseapp.utils.LogUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.TimeUtils;

import java.util.LinkedList;
import java.util.List;

public class OrderPrinterUtils {


    /**
     * Prints the settlement slip in a fixed section order: header, ids, date/plate/VIN,
     * descriptions, item table, actual amount, pay ways, card info, advisor and store lines,
     * signature, centered text remarks, then the extra bitmaps. Everything runs inside one try
     * block, so an exception ends printing at that point, is logged, and skips recycling; a null
     * bitmaps list throws at its loop in the same way.
     */
    public static void printSettlement(PrintHelper helper, OrderPrintInfo data,
                                       Bitmap logoBitmap, List<Bitmap> bitmaps,
                                       boolean recycleBitmaps) {
        try {
            helper.reset();
            helper.feedLines(2);
            helper.sendBytes(ESCUtil.alignCenter());
            if (logoBitmap != null) {
                helper.printBitmap(logoBitmap);
                helper.feedLine();
            }
            helper.printText(data.groupName);
            helper.printText("结算单");
            helper.sendBytes(BytesUtil.separator());
            helper.sendBytes(ESCUtil.alignLeft());
            // Merchant, order and trade numbers print only when present, while print date, plate
            // and VIN always print their label with an empty value as fallback.
            if (!TextUtils.isEmpty(data.merchantId)) {
                helper.printTextSmall("商户号:"+data.merchantId);
            }
            if (!TextUtils.isEmpty(data.orderNo)) {
                helper.printTextSmall("工单号:"+data.orderNo);
            }
            if (!TextUtils.isEmpty(data.tradeNo)) {
                helper.printTextSmall("交易单号:"+data.tradeNo);
            }
            helper.printTextSmall("打印时间:" +
                    (TextUtils.isEmpty(data.printDate) ? "" :
                            data.printDate));
            helper.printTextSmall("车牌:" +
                    (TextUtils.isEmpty(data.plateNo) ? "" :
                            data.plateNo));
            helper.printTextSmall("VIN:" +
                    (TextUtils.isEmpty(data.frameNum) ? "" :
                            data.frameNum));
            helper.sendBytes(BytesUtil.separator());

            List<OrderPrintInfo.DescribeListBean> describeList = data.describeList;
            // Each list section below prints only for a non-null, non-empty list and ends with its
            // own separator.
            if (describeList != null && describeList.size() != 0) {
                helper.printTextSmall("描述");
                helper.feedLine();
                for (OrderPrintInfo.DescribeListBean describe : describeList) {
                    helper.printTextSmall(describe.content);
                }
                helper.sendBytes(BytesUtil.separator());
            }

            List<OrderPrintInfo.Project> pros = data.projects;
            if (pros != null && pros.size() != 0) {
                LinkedList<TableItem> tableItemList = new LinkedList<>();
                //添加表头
                tableItemList.add(new TableItem().setTexts("项目/商品", "数量", "金额"));
                for (OrderPrintInfo.Project pro : pros) {
                    tableItemList.add(new TableItem().setTexts(pro.proName,
                            NumberUtils.formatTwoPlaces(pro.proNum),
                            NumberUtils.formatTwoPlaces(pro.amount)));
                }
                helper.printTable(tableItemList);
                helper.sendBytes(BytesUtil.separator());
            }

            helper.printTextSmall("实际金额:"+ NumberUtils.formatTwoPlaces(data.amount));

            List<OrderPrintInfo.PayWay> payWays = data.payWays;
            if (payWays != null && payWays.size() != 0) {
                helper.printTextSmall("支付方式:");
                for (int i = 0; i < payWays.size(); i++) {
                    helper.printTextSmall(payWays.get(i).payTypeName + ":" +
                            NumberUtils.formatTwoPlaces(payWays.get(i).amount));
                }
                helper.sendBytes(BytesUtil.separator());
            }

            OrderPrintInfo.CardInfo cardInfo=data.cardInfo;
            // The card block needs a non-empty card number; balance follows, then an optional
            // table of used and remaining counts per pack.
            if(cardInfo!=null&&!TextUtils.isEmpty(cardInfo.no)){
                helper.printTextSmall("卡号:"+cardInfo.no);
                helper.printTextSmall("余额:"+ NumberUtils.formatTwoPlaces(cardInfo.amount));

                if(cardInfo.packList!=null&&cardInfo.packList.size()!=0){
                    LinkedList<TableItem> tableItemList = new LinkedList<>();
                    //添加表头
                    tableItemList.add(new TableItem().setTexts("卡内剩余项目", "已用", "剩余"));
                    for (OrderPrintInfo.CardInfo.PackListBean pack : cardInfo.packList) {
                        tableItemList.add(new TableItem().setTexts(pack.name,
                                NumberUtils.formatTwoPlaces(pack.usageCount),
                                NumberUtils.formatTwoPlaces(pack.count)));
                    }
                    helper.printTable(tableItemList);
                }

                helper.sendBytes(BytesUtil.separator());
            }

            // These four lines print unconditionally, so a null field appears as the text null
            // after its label.
            helper.printTextSmall("服务顾问:"+data.serviceAdvisorName);
            helper.printTextSmall("服务顾问电话:"+data.serviceAdvisorPhone);
            helper.printTextSmall("门店电话:"+data.groupPhone);
            helper.printTextSmall("门店地址:"+data.groupAddress);
            helper.feedLine();
            helper.printTextSmall("客户签字:___________________");
            helper.feedLine();

            // Remarks and extra bitmaps print centered.
            helper.sendBytes(ESCUtil.alignCenter());
            List<String> remarkList = data.remarkList;
            if (remarkList != null && remarkList.size() != 0) {
                for (String remark : remarkList) {
                    // Remarks containing png, jpeg or jpg print nothing; all others print trimmed.
                    if (remark.contains("png") || remark.contains("jpeg") || remark.contains("jpg")) {

                    } else {
                        helper.printTextSmall(remark.trim());
                    }
                }
            }
            for (Bitmap bitmap : bitmaps) {
                helper.printBitmap(bitmap);
            }
            helper.feedLines(3);
            // Recycling runs only after every bitmap has been printed, since a recycled Bitmap
            // cannot be drawn again; callers that still need the images pass false.
            if (recycleBitmaps) {
                if(logoBitmap!=null){
                    logoBitmap.recycle();
                }
                for (Bitmap bitmap : bitmaps) {
                    if(bitmap!=null){
                        bitmap.recycle();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logMessage(e.getMessage());
        }

    }

    /**
     * Prints a payment record slip. It has no try block, so errors reach the caller, and its print
     * time is the current time rather than a field of the data.
     */
    public static void printGathering(PrintHelper helper, GatheringPrintInfo data,
                                      Bitmap logoBitmap, boolean recycle) {
        helper.reset();
        helper.feedLines(2);
        helper.sendBytes(ESCUtil.alignCenter());
        if (logoBitmap != null) {
            helper.printBitmap(logoBitmap);
            helper.feedLine();
        }

        helper.printText(data.groupName);
        // Title is the record's pay way followed by the pay label.
        helper.printText(new StringBuilder(data.record.getPayWay())+"支付");
        helper.sendBytes(BytesUtil.separator());
        helper.sendBytes(ESCUtil.alignLeft());

        if (!TextUtils.isEmpty(data.record.merchantNo)) {
            helper.printTextSmall("商户号:"+data.record.merchantNo);
        }
        if (!TextUtils.isEmpty(data.record.orderNo)) {
            helper.printTextSmall("工单号:"+data.record.orderNo);
        }
        if (!TextUtils.isEmpty(data.record.transNo)) {
            helper.printTextSmall("交易单号:"+data.record.transNo);
        }
        helper.printTextSmall("打印时间:"+ TimeUtils.formatNow());
        if (!TextUtils.isEmpty(data.record.operatorName)) {
            helper.printTextSmall("操作人:"+data.record.operatorName);
        }
        // Status "0", "1" and "3" map to their own labels; any other value, including null, prints
        // the refund-failed label.
        helper.printTextSmall("交易状态:"+(
                TextUtils.equals("0",data.record.status)?"已退款":
                TextUtils.equals("1",data.record.status)?"已支付":
                TextUtils.equals("3",data.record.status)?"退款中":"退款失败"));
        helper.printTextSmall("备注:" +
                (TextUtils.isEmpty(data.record.remarks) ? "" :
                        data.record.remarks));
        // Only the amount line is bold, and boldOff right after it keeps later lines normal; the
        // amount goes through Double.valueOf and NumberUtils.formatDouble.
        helper.sendBytes(ESCUtil.boldOn());
        helper.printTextSmall("交易金额:" + "   RMB"+NumberUtils.formatDouble(Double.valueOf(data.record.amount)));
        helper.sendBytes(ESCUtil.boldOff());
        helper.sendBytes(BytesUtil.separator());
        helper.feedLine();
        helper.printTextSmall("客户签字:___________________");
        helper.feedLines(3);
        // Only the logo is recycled here.
        if (recycle) {
            if(logoBitmap!=null){
                logoBitmap.recycle();
            }
        }

    }


}
