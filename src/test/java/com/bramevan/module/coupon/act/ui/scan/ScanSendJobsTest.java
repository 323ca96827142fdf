/*
 * Robolectric tests for the scan-send screens: the employee list, choosing an employee, an
 * employee's QR coupon detail, and setting and picking a campaign. employees() and setCoupon()
 * chain the navigation that several tests share. Each stubs a reply before the screen that
 * requests it is opened. Employee 5 of group 11 from those stubs is expected to reappear in later
 * queries and intent extras.
 */
package com.bramevan.module.coupon.act.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bramevan.module.coupon.act.ui.CouponJob;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class ScanSendJobsTest extends CouponJob {
    /**
     * A single coupon entry whose id 31 differs from its couponSetId 7. This lets the delete test
     * check which of the two ids is sent.
     */
    private static final String DETAIL = "{\"code\":1,\"data\":{\"list\":[{\"id\":31,\"couponSetId\":7,\"couponName\":\"洗车券\",\"couponFlag\":\"0\",\"checkState\":\"有效\","
            + "\"couponPrice\":\"30\",\"couponTotal\":10,\"recevieNum\":4,\"vaildType\":\"0\",\"validDays\":15,\"groupId\":11,\"supperId\":5}]}}";

    /**
     * The count list is stubbed before the home click because the list screen requests it as it
     * opens. groupId is a JSON string here while supperId is a number.
     */
    private ActEmployeeSend employees() {
        backend.answer(COUPON + "jkCouponScan/getCouponScanCount", "{\"code\":1,\"data\":{\"list\":[{\"employeeName\":\"张三\",\"groupName\":\"一店\",\"groupId\":\"11\",\"supperId\":5,\"counts\":3}]}}");
        Activity home = home();
        click(find(home, "rlScanSend"));
        return next(home);
    }

    /**
     * Selects 张三 and presses next, returning the campaign-setting screen for that employee.
     */
    private ActSetCoupon setCoupon() {
        backend.answer(COUPON + "jkComm/getScanEmployeeList", "{\"code\":1,\"data\":{\"list\":[{\"id\":5,\"name\":\"张三\",\"groupId\":11,\"groupName\":\"一店\"}]}}");
        ActEmployeeSend list = employees();
        click(find(list, "btnAdd"));
        Activity select = next(list);
        click(row(select, "张三"));
        click(find(select, "btnNext"));
        return next(select);
    }

    @Test
    public void c14_employeeScanSendList() {
        backend.answer(COUPON + "jkCouponScan/del", "{\"code\":1}");
        ActEmployeeSend list = employees();
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("张三", "一店", "3")));
        // Even the count request is expected to be scoped to group 11.
        assertEquals("11", backend.last("getCouponScanCount").query.get("groupId"));
        // A long click opens a dialog whose delete item must send that row's groupId and supperId.
        row(list, "张三").performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(com.bramevan.module.coupon.R.id.tvItemDelete));
        Map<String, String> query = backend.last("jkCouponScan/del").query;
        assertEquals("11", query.get("groupId"));
        assertEquals("5", query.get("supperId"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        click(row(list, "张三"));
        // Although groupId arrived as the string "11", the detail intent must carry it as int 11.
        Intent detail = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(5, detail.getIntExtra("supperId", 0));
        assertEquals(11, detail.getIntExtra("groupId", 0));
    }

    @Test
    public void c15_selectEmployee() {
        backend.answer(COUPON + "jkComm/getScanEmployeeList", "{\"code\":1,\"data\":{\"list\":[{\"id\":5,\"delFlag\":false,\"name\":\"张三\",\"groupId\":11,\"groupName\":\"一店\"}]}}");
        ActEmployeeSend list = employees();
        click(find(list, "btnAdd"));
        Activity select = next(list);
        assertEquals("11", backend.last("getScanEmployeeList").query.get("groupId"));
        // Next with no employee selected must only show the 请选择 toast.
        click(find(select, "btnNext"));
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        click(row(select, "张三"));
        click(find(select, "btnNext"));
        Activity set = next(select);
        // The setting screen receives the chosen employee's id 5 as supperId.
        assertEquals(5, set.getIntent().getIntExtra("supperId", 0));
        // Returning RESULT_OK from the setting screen must make the selector start the QR detail
        // for that employee and finish itself.
        set.setResult(Activity.RESULT_OK);
        back(select, set);
        Intent detail = org.robolectric.Shadows.shadowOf(select).getNextStartedActivity();
        assertEquals(ActScanCodeDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("张三", detail.getStringExtra("employeeName"));
        assertTrue(select.isFinishing());
    }

    @Test
    public void c16_employeeQrDetail() {
        backend.answer(COUPON + "jkCouponScan/getCouponScanCount", "{\"code\":1,\"data\":{\"list\":[{\"employeeName\":\"张三\",\"groupName\":\"一店\",\"groupId\":\"11\",\"supperId\":5,\"counts\":3}]}}");
        backend.answer(COUPON + "jkCouponScan/getCouponScanDetail", DETAIL);
        backend.answer(COUPON + "jkCouponScan/del", "{\"code\":1}");
        ActEmployeeSend list = employees();
        click(row(list, "张三"));
        Activity detail = next(list);
        // The raw checkState and price strings are expected to appear as 启用中 and ¥30.00.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList("洗车券", "启用中", "¥30.00")));
        assertEquals("5", backend.last("getCouponScanDetail").query.get("supperId"));
        click(find(detail, "ivShowQRCode"));
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The QR dialog is dismissed first so that the next getLatestDialog call returns the
        // delete dialog.
        ShadowDialog.getLatestDialog().dismiss();
        row(detail, "洗车券").performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(com.bramevan.module.coupon.R.id.tvItemDelete));
        // Delete must send the entry id 31, not couponSetId 7.
        assertEquals("31", backend.last("jkCouponScan/del").query.get("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        click(row(detail, "洗车券"));
        Activity edit = next(detail);
        // Tapping the row opens an edit screen whose count field is prefilled from couponTotal 10.
        assertEquals("10", ((TextView) find(edit, "etCouponNumber")).getText().toString());
    }

    @Test
    public void c17_setQrCampaign() {
        backend.answer(COUPON + "jkCouponSet/getScanCouponSet", "{\"code\":1,\"data\":{\"list\":[{\"id\":7,\"couponName\":\"洗车券\",\"vaildType\":\"0\",\"validDays\":15}]}}");
        backend.answer(COUPON + "jkCouponScan/save", "{\"code\":1}");
        ActSetCoupon set = setCoupon();
        click(find(set, "btnSubmit"));
        // Submitting before a campaign is picked must be rejected with a toast.
        assertEquals("请选择活动", ShadowToast.getTextOfLatestToast());
        click(find(set, "tvCouponName"));
        Activity pick = next(set);
        click(row(pick, "洗车券"));
        back(set, pick);
        ((TextView) find(set, "etCouponNumber")).setText("0");
        click(find(set, "btnSubmit"));
        assertEquals("数量不能小于1", ShadowToast.getTextOfLatestToast());
        ((TextView) find(set, "etCouponNumber")).setText("20");
        click(find(set, "btnSubmit"));
        Map<String, String> query = backend.last("jkCouponScan/save").query;
        // couponSetId comes from the picked campaign's id 7; supperId 5 and groupId 11 come from
        // the chosen employee.
        assertEquals("7", query.get("couponSetId"));
        assertEquals("20", query.get("couponTotal"));
        assertEquals("5", query.get("supperId"));
        assertEquals("11", query.get("groupId"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c18_selectCampaign() {
        // With vaildType "1", the campaign carries a start and end time instead of validDays.
        backend.answer(COUPON + "jkCouponSet/getScanCouponSet", "{\"code\":1,\"data\":{\"list\":[{\"id\":7,\"couponName\":\"洗车券\",\"vaildType\":\"1\","
                + "\"startTime\":\"2024-01-01 00:00:00\",\"endTime\":\"2024-02-01 00:00:00\",\"couponNum\":1,\"shareNum\":2}]}}");
        ActSetCoupon set = setCoupon();
        click(find(set, "tvCouponName"));
        Activity pick = next(set);
        // The campaign list is requested with the employee's id 5 as sid.
        assertEquals("5", backend.last("getScanCouponSet").query.get("sid"));
        // The start and end timestamps must appear as one slash-separated date range after the 有效期
        // label.
        assertTrue(texts(pick).toString(), texts(pick).contains("有效期：2024/01/01-2024/02/01"));
        click(row(pick, "洗车券"));
        // The picked row's id and shareNum must come back as int extras in the result intent.
        Intent result = org.robolectric.Shadows.shadowOf(pick).getResultIntent();
        assertEquals(7, result.getIntExtra("id", 0));
        assertEquals(2, result.getIntExtra("shareNum", 0));
        back(set, pick);
        assertEquals("洗车券", ((TextView) find(set, "tvCouponName")).getText().toString());
    }
}
