/*
 * Runs the campaign flows end to end from the coupon home. These cover listing and filtering
 * campaigns; creating, disabling, voiding and editing one; and each settings sub-screen that
 * returns a CouponCampaigns result under the "data" extra. campaigns() stubs one campaign and
 * opens the list, and add() goes on to the new-campaign screen. settings(), result() and type()
 * shorten the walk into settings, the reading of a child's result and the typing into a view by
 * id. Sub-screens return either through CouponJob.back, which hands the result to the parent, or
 * through finish() when only the child's own result intent is checked.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.bramevan.module.coupon.act.ui.CouponJob;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class CampaignJobsTest extends CouponJob {
    /**
     * A single campaign with id 7, flag "0", price 30 and 15 valid days; the tests expect "启用中",
     * "¥30.00" and "有效期：领取后15天有效" from it, and expect id 7 to be sent back on save.
     */
    private static final String CAMPAIGN = "{\"id\":7,\"couponName\":\"洗车券\",\"couponFlag\":\"0\",\"couponPrice\":\"30\",\"vaildType\":\"0\",\"validDays\":15,"
            + "\"couponNum\":1,\"shareNum\":2,\"rebateType\":\"0\",\"remindBeforeDays\":\"2\",\"useDay\":\"1,2\",\"useToGroup\":\"11\",\"groupId\":11,\"remarks\":\"到店使用\"}";

    private ActCouponCampaigns campaigns() {
        backend.answer(COUPON + "jkCouponSet/getCouponSetDetail", "{\"code\":1,\"data\":{\"list\":[" + CAMPAIGN + "]}}");
        Activity home = home();
        click(find(home, "rlCouponCampaigns"));
        return next(home);
    }

    private ActCampaignsAdd add() {
        ActCouponCampaigns list = campaigns();
        click(find(list, "btnAdd"));
        return next(list);
    }

    private static void type(Activity activity, String id, String text) {
        ((TextView) find(activity, id)).setText(text);
    }

    @Test
    public void c2_campaignList() {
        ActCouponCampaigns list = campaigns();
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("洗车券", "启用中", "有效期：领取后15天有效", "¥30.00")));
        Map<String, String> query = backend.last("getCouponSetDetail").query;
        assertEquals("0", query.get("couponFlag"));
        // The first list request asks for 5 rows a page and group 11, before any filter is chosen.
        assertEquals("5", query.get("rows"));
        assertEquals("11", query.get("groupId"));
        // butHasStop switches the list to couponFlag 1, and once store "一店" (id 3) is confirmed,
        // both filters go out in the next request.
        click(find(list, "butHasStop"));
        click(withText(list.getWindow().getDecorView(), "一店"));
        click(find(list, "butConfirm"));
        assertEquals("1", backend.last("getCouponSetDetail").query.get("couponFlag"));
        assertEquals("3", backend.last("getCouponSetDetail").query.get("groupId"));
    }

    @Test
    public void c3_newCampaign() {
        backend.answer(COUPON + "jkCouponSet/save", "{\"code\":1}");
        ActCampaignsAdd add = add();
        click(find(add, "tvRight"));
        // tvRight saves; with nothing set, the name check fails first.
        assertEquals("请输入活动名称", ShadowToast.getTextOfLatestToast());
        click(find(add, "rlCampaignsSet"));
        Activity set = next(add);
        type(set, "etCampaignsName", "新客券");
        type(set, "etCampaignsFaceValue", "20");
        back(add, set);
        click(find(add, "tvRight"));
        // Name and face value came back from settings but the valid days are still missing, so the
        // 1-1000 day check fails and no save is sent.
        assertEquals("领取后天数 1-1000", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("jkCouponSet/save"));
        click(find(add, "rlCampaignsSet"));
        set = next(add);
        type(set, "etDayNumber", "30");
        back(add, set);
        click(find(add, "tvRight"));
        // save sends its fields as a form; groupId 11 is included without being chosen on this
        // screen.
        Map<String, String> form = backend.last("jkCouponSet/save").form;
        assertEquals("新客券", form.get("couponName"));
        assertEquals("30", form.get("validDays"));
        assertEquals("11", form.get("groupId"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save shows "保存成功" and finishes the add screen.
        assertTrue(add.isFinishing());
    }

    @Test
    public void c4_campaignDetailEnableDisableVoid() {
        backend.answer(COUPON + "jkCouponSet/save", "{\"code\":1}");
        ActCouponCampaigns list = campaigns();
        click(row(list, "洗车券"));
        Activity detail = next(list);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList("洗车券", "停用", "到店使用")));
        // Disabling sends couponFlag 1 with id 7 and flips the label to "启用"; btnCancellation then
        // sends flag 2 and closes the detail screen.
        click(find(detail, "btnDiscontinue"));
        assertEquals("1", backend.last("jkCouponSet/save").form.get("couponFlag"));
        assertEquals("7", backend.last("jkCouponSet/save").form.get("id"));
        assertEquals("活动已停用", ShadowToast.getTextOfLatestToast());
        assertEquals("启用", ((TextView) find(detail, "btnDiscontinue")).getText().toString());
        click(find(detail, "btnCancellation"));
        assertEquals("2", backend.last("jkCouponSet/save").form.get("couponFlag"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void c4b_editCampaign() {
        backend.answer(COUPON + "jkCouponSet/save", "{\"code\":1}");
        ActCouponCampaigns list = campaigns();
        click(row(list, "洗车券"));
        Activity detail = next(list);
        click(find(detail, "tvRight"));
        Activity edit = next(detail);
        click(find(edit, "rlCampaignsSet"));
        Activity set = next(edit);
        // A value of 1001 is outside the allowed 0-1000 for couponNum, so the first submit is
        // refused; 3 then passes and is sent with the existing id 7.
        type(set, "etUsableNumber", "1001");
        back(edit, set);
        click(find(edit, "tvRight"));
        assertEquals("自己可用数 0-1000", ShadowToast.getTextOfLatestToast());
        click(find(edit, "rlCampaignsSet"));
        set = next(edit);
        type(set, "etUsableNumber", "3");
        back(edit, set);
        click(find(edit, "tvRight"));
        assertEquals("3", backend.last("jkCouponSet/save").form.get("couponNum"));
        assertEquals("7", backend.last("jkCouponSet/save").form.get("id"));
        // After the edit screen returns, the detail screen still shows the campaign.
        back(detail, edit);
        assertTrue(texts(detail).contains("洗车券"));
    }

    @Test
    public void c5_campaignSettings() {
        ActCampaignsAdd add = add();
        click(find(add, "rlCampaignsSet"));
        Activity set = next(add);
        type(set, "etCampaignsName", "周末券");
        type(set, "etCampaignsFaceValue", "50");
        // Tapping the date row fills the start field with today's date in yyyy/MM/dd form, and the
        // returned campaign has vaildType "1".
        click(find(set, "rlStartEndTime"));
        assertEquals(com.zt.baseapp.utils.TimeUtils.formatNow("yyyy/MM/dd"), ((TextView) find(set, "tvStartTime")).getText().toString());
        back(add, set);
        assertTrue(texts(add).toString(), texts(add).containsAll(java.util.Arrays.asList("周末券", "¥50.00")));
        // The share title defaults to the campaign name, so "周末券" comes back in mShareTittle.
        CouponCampaigns c = (CouponCampaigns) org.robolectric.Shadows.shadowOf(set).getResultIntent().getSerializableExtra("data");
        assertEquals("1", c.mVaildType);
        assertEquals("周末券", c.mShareTittle);
    }

    @Test
    public void c6_receiveUseRestrictions() {
        ActCampaignsAdd add = add();
        click(find(add, "rlCampaignsSet"));
        Activity set = next(add);
        click(find(set, "rlGetOrUseAstrict"));
        Activity use = next(set);
        ((android.widget.Switch) find(use, "sGetCurDayUse")).setChecked(true);
        type(use, "etConsumeMoneyFull", "100");
        // The result intent is set by the time finish() returns, so it can be read from the child
        // without being delivered to a parent.
        use.finish();
        CouponCampaigns c = (CouponCampaigns) org.robolectric.Shadows.shadowOf(use).getResultIntent().getSerializableExtra("data");
        assertEquals("1", c.mUseGetDay);
        assertEquals(100.0, c.mUseLimit, 0);
        assertTrue(c.mRemarks, c.mRemarks.startsWith("领取当日使用;") && c.mRemarks.endsWith("满100元使用"));

        c.mRemindTime = "9"; // shown as 9-10点 and left as it is
        // open starts the screen straight from an intent built with buildArguments, skipping the
        // chain of parent screens.
        Activity again = open(new Intent(use, ActGetUseSet.class).putExtras(ActGetUseSet.buildArguments(c)));
        again.finish();
        assertEquals("9", ((CouponCampaigns) org.robolectric.Shadows.shadowOf(again).getResultIntent().getSerializableExtra("data")).mRemindTime);
    }

    @Test
    public void c7_usableWeekdays() {
        ActCampaignsAdd add = add();
        click(find(add, "rlCampaignsSet"));
        Activity set = next(add);
        click(find(set, "rlGetOrUseAstrict"));
        Activity use = next(set);
        click(find(use, "tvMayUsePeriod"));
        Activity week = next(use);
        // After the two taps the returned days are "2,4,5,6,7", so days 1 and 3 end up off, and
        // the label drops "周一".
        click(find(week, "ivWeek1"));
        click(find(week, "ivWeek3"));
        back(use, week);
        assertEquals("2,4,5,6,7", ((CouponCampaigns) org.robolectric.Shadows.shadowOf(week).getResultIntent().getSerializableExtra("data")).mUseDay);
        String shown = ((TextView) find(use, "tvMayUsePeriod")).getText().toString();
        assertTrue(shown, shown.contains("周二") && !shown.contains("周一"));
        click(find(use, "tvMayUsePeriod"));
        week = next(use);
        // tvRight selects every day, which gives "1,2,3,4,5,6,7".
        click(find(week, "tvRight"));
        week.finish();
        assertEquals("1,2,3,4,5,6,7", ((CouponCampaigns) org.robolectric.Shadows.shadowOf(week).getResultIntent().getSerializableExtra("data")).mUseDay);
    }

    private Activity settings(ActCampaignsAdd add) {
        click(find(add, "rlCampaignsSet"));
        return next(add);
    }

    private static CouponCampaigns result(Activity child) {
        return (CouponCampaigns) org.robolectric.Shadows.shadowOf(child).getResultIntent().getSerializableExtra("data");
    }

    @Test
    public void c8_shareReward() {
        Activity set = settings(add());
        click(find(set, "rlShareAward"));
        Activity award = next(set);
        // With consume percentage chosen, 120 is outside "奖励比例0-100", so the screen refuses to
        // finish; after 15, the result has mRebateType "2" and mRebatePecent 15.0.
        click(find(award, "rbConsumePercentage"));
        type(award, "etConsumePercentage", "120");
        award.finish();
        assertEquals("奖励比例0-100", ShadowToast.getTextOfLatestToast());
        assertTrue(!award.isFinishing());
        type(award, "etConsumePercentage", "15");
        back(set, award);
        assertEquals("2", result(award).mRebateType);
        assertEquals(15.0, result(award).mRebatePecent, 0);
    }

    @Test
    public void c9_rebateProjectPicker() {
        // The picker sends its search text as keys and returns the chosen row's id under
        // "rebateShopId".
        backend.answer(COUPON + "jkComm/getProjcetList", "{\"code\":1,\"data\":{\"rows\":[{\"id\":\"p5\",\"name\":\"精洗\"},{\"id\":\"p6\",\"name\":\"打蜡\"}]}}");
        Activity set = settings(add());
        click(find(set, "rlShareAward"));
        Activity award = next(set);
        click(find(award, "rbRebateProject"));
        click(find(award, "tvRebateProject"));
        Activity project = next(award);
        type(project, "etSearch", "洗");
        click(find(project, "tvSearch"));
        assertEquals("洗", backend.last("getProjcetList").query.get("keys"));
        click(row(project, "打蜡"));
        back(award, project);
        assertEquals("p6", org.robolectric.Shadows.shadowOf(project).getResultIntent().getStringExtra("rebateShopId"));
        assertEquals("打蜡", ((TextView) find(award, "tvRebateProject")).getText().toString());
        type(award, "etProjNum", "2");
        award.finish();
        // Rebate by project gives mRebateType "3" and carries the picked id p6.
        assertEquals("3", result(award).mRebateType);
        assertEquals("p6", result(award).mRebateShopId);
    }

    @Test
    public void c10_shareSettings() {
        Activity set = settings(add());
        click(find(set, "rlShareSet"));
        Activity share = next(set);
        type(share, "etShareTitle", "送你一张洗车券");
        // An empty description is replaced with the default "点击领取，到店即可使用", while the title is kept
        // as typed.
        type(share, "etShareDescription", "");
        back(set, share);
        assertEquals("送你一张洗车券", result(share).mShareTittle);
        assertEquals("点击领取，到店即可使用", result(share).mShareDesc);
    }

    @Test
    public void c11_useExplanation() {
        ActCampaignsAdd add = add();
        click(find(add, "rlUseExplain"));
        Activity explain = next(add);
        type(explain, "etUseExplain", "  仅限周末  ");
        back(add, explain);
        // Surrounding spaces are trimmed, and the text is shown after the "使用说明：" prefix.
        assertEquals("使用说明：仅限周末", ((TextView) find(add, "tvUseExplain")).getText().toString());
    }

    @Test
    public void c12_imageTextSetup() throws Exception {
        backend.answer("files.example/autoApp/a/sys/manage/sysAttachFile/singleUpload", "{\"code\":1,\"data\":\"up/a.jpg\"}");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActCampaignsAdd add = add();
        click(find(add, "llImageTextSet"));
        Activity image = next(add);
        click(find(image, "btnAddText"));
        ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.bramevan.module.coupon.R.id.etTextInput)).setText("欢迎到店");
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.bramevan.module.coupon.R.id.btnConfirm));
        click(find(image, "btnAddImage"));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.bramevan.module.coupon.R.id.tvFromAlbum));
        // Choosing the album starts an ACTION_PICK intent, and the test answers it with a
        // temporary file URI as the picked photo.
        Intent pick = org.robolectric.Shadows.shadowOf(image).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        java.io.File photo = java.io.File.createTempFile("photo", ".jpg");
        org.robolectric.Shadows.shadowOf(image).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        idle();
        // The upload is multipart, with the file in the "photos" part.
        assertTrue(backend.last("singleUpload").body.contains("name=\"photos\""));
        back(add, image);
        // mDetails joins the text and the uploaded image, each followed by <br>, with the returned
        // path placed under the image host; with no video, mVideoUrl is empty.
        assertEquals("欢迎到店<br><img src=\"http://img.example/up/a.jpg\" width=\"100%\"/><br>", result(image).mDetails);
        assertEquals("", result(image).mVideoUrl);
    }

    @Test
    public void c13_applicableStores() {
        ActCampaignsAdd add = add();
        // Registered after add(), this answer replaces the one-store list from home() for the
        // store picker.
        backend.answer(COUPON + "jkComm/getGroupList", "{\"code\":1,\"data\":[{\"id\":11,\"name\":\"总店\"},{\"id\":3,\"name\":\"一店\"}]}");
        click(find(add, "llApplicationStore"));
        Activity stores = next(add);
        // Stores are recorded in tap order, which gives "11,3"; reopening the picker and tapping
        // "一店" again deselects it, leaving "11".
        click(row(stores, "总店"));
        click(row(stores, "一店"));
        back(add, stores);
        assertEquals("11,3", result(stores).mUseToGroup);
        click(find(add, "llApplicationStore"));
        stores = next(add);
        click(row(stores, "一店"));
        stores.finish();
        assertEquals("11", result(stores).mUseToGroup);
    }
}
