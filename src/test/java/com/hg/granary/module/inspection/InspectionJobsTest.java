/*
 * Drives the inspection screens end to end through their real activities, building on AppJob for
 * the Backend stub, login, and the view helpers such as find, click, texts, open and advance. Each
 * test registers canned JSON answers per endpoint and opens a screen, either from the main menu or
 * with the same Intent extras its caller builds. It then acts on the views and checks both what is
 * shown and the form fields of the last request sent to each endpoint. Local helpers click a menu
 * entry by its label, press keys on the plate keyboard, force a layout so RecyclerView rows exist,
 * and confirm the latest dialog. The tests follow the flow from start to checklist, item record,
 * preview and sending, report handling, and the list.
 */
package com.hg.granary.module.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hg.granary.AppJob;
import com.hg.granary.R;

import org.junit.Test;
import backend.Backend;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class InspectionJobsTest extends AppJob {
    /**
     * REC sits under API, so REC plus a name reaches the checkRecord endpoints, while checkType
     * paths use API directly.
     */
    private static final String REC = API + "check/checkRecord/";
    private static final String OK = "{\"code\":1,\"msg\":\"ok\"}";

    /**
     * Searches only the touchable views of the window, so a label that is shown but cannot be
     * clicked never matches. It clicks the first TextView whose text equals title and returns
     * next(main). On failure it lists every text from texts(main).
     */
    private Activity menu(Activity main, String title) {
        for (View v : main.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
                click(v);
                return next(main);
            }
        }
        throw new AssertionError(title + " not in " + texts(main));
    }

    /** Clicks the key labelled text in the open plate keyboard. */
    private static void key(String text) {
        // Reads the popup shown last, so the keyboard must already be open; the area panel is
        // searched before the number panel.
        View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int panel : new int[]{R.id.llArea, R.id.llNumber}) {
            ViewGroup rows = root.findViewById(panel);
            for (int i = 0; i < rows.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) rows.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    // isShown skips hidden keys, so when a label also exists in a hidden panel,
                    // the visible key is the one pressed.
                    if (row.getChildAt(j).isShown() && text.equals(((TextView) row.getChildAt(j)).getText().toString())) {
                        row.getChildAt(j).performClick();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no key " + text);
    }

    @Test
    public void g34_startInspection() {
        backend.answer(API + "check/checkType/getCheckType", "{\"code\":1,\"data\":[{\"id\":7,\"name\":\"全车检查\"},{\"id\":9,\"name\":\"轮胎检查\"}]}");
        backend.answer(REC + "findLicense", "{\"code\":1,\"data\":[\"粤B12345\",\"粤B12399\"]}");
        Activity start = menu(login(), "检查报告");
        assertTrue(texts(start).containsAll(Arrays.asList("检查报告", "全车检查", "轮胎检查")));
        assertEquals("11", backend.last("getCheckType").form.get("groupId"));
        // Starting before any type is picked is refused with a toast.
        click(find(start, "progressBarStart"));
        assertEquals("请选择检查类型", ShadowToast.getTextOfLatestToast());
        ((RadioGroup) find(start, "rbGroup")).check(1);

        // check(1) above selects the radio button with view id 1; the extras at the end show this
        // is the second type, id 9.
        find(start, "llArea").performClick();
        // split("") gives one string per character, so the area key and each letter and digit are
        // pressed one by one.
        for (String c : "粤B123".split("")) key(c);
        // idle runs before the request is read, so work queued by the typing has finished.
        idle();
        assertEquals("粤B123", backend.last("findLicense").form.get("searchContent"));
        RecyclerView plates = (RecyclerView) find(start, "rvPlate");
        assertEquals(2, plates.getAdapter().getItemCount());
        // RecyclerView creates no child views until it is measured and laid out, so this step is
        // needed before getChildAt(1) can click the second plate.
        plates.measure(0, 0); plates.layout(0, 0, 1000, 1000);
        plates.getChildAt(1).performClick();
        // Picking a plate empties the suggestion list.
        assertEquals(0, plates.getAdapter().getItemCount());
        click(find(start, "progressBarStart"));
        Intent started = shadowOf(start).getNextStartedActivity();
        assertEquals(InspectionActivity.class.getName(), started.getComponent().getClassName());
        // The extras carry the chosen type 9 and the full picked plate, not the typed prefix.
        assertEquals(9L, started.getLongExtra("checkTypeId", 0));
        assertEquals("粤B12399", started.getStringExtra("plateNumber"));
    }

    /**
     * Measures at an exact width of 1080 and at most 4000 tall, then lays out at the measured
     * height. This makes RecyclerViews bind their view holders and makes their texts visible; the
     * same view is returned so calls can be chained.
     */
    private static <V extends View> V layout(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v;
    }

    /**
     * Lays out the whole window before collecting texts, because list rows do not exist until
     * layout.
     */
    private static List<String> shown(Activity activity) {
        layout(activity.getWindow().getDecorView());
        return texts(activity);
    }

    /** Clicks the confirm button of the dialog shown last. */
    private void confirm() {
        // Takes the dialog shown last, so it must be called right after the action that opened the
        // dialog.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.tvConfirm));
    }

    @Test
    public void g35_inspectionChecklist() {
        backend.answer(API + "check/checkType/getCheckType", "{\"code\":1,\"data\":[{\"id\":9,\"name\":\"轮胎检查\"}]}");
        // Status answer: 3 in all, 1 checked and 2 unchecked. The first project has record 50 and
        // one detail; the second has no recordId.
        backend.answer(REC + "getCheckRecordStatus", "{\"code\":1,\"data\":{\"allNum\":3,\"checkedNum\":1,\"unCheckNum\":2,\"projects\":["
                + "{\"projectId\":5,\"recordId\":50,\"name\":\"机油\",\"details\":[{\"childName\":\"油位\",\"detailContent\":\"偏低\"}]},{\"projectId\":8,\"name\":\"轮胎\"}]}}");
        backend.answer(REC + "batchSetNormal", "{\"code\":1,\"msg\":\"已设为正常\"}");
        backend.answer(REC + "getCheckRecord", "{\"code\":1,\"data\":{\"projectId\":5,\"recordId\":50,\"name\":\"机油\"}}");
        login();
        // as InspectionStartActivity starts it
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), InspectionActivity.class).putExtras(InspectionActivity.buildArguments(9L, "粤B12399")));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("粤B12399 轮胎检查", "3", "1", "2", "机油", "油位：偏低", "轮胎")));
        // The first status request uses type 1; clicking llPending below reloads the status with
        // type 3.
        assertEquals("1", backend.last("getCheckRecordStatus").form.get("type"));
        assertEquals("粤B12399", backend.last("getCheckRecordStatus").form.get("plateNumber"));
        click(find(list, "llPending"));
        assertEquals("3", backend.last("getCheckRecordStatus").form.get("type"));

        click(find(list, "ivRight"));
        confirm();
        // The batch request joins the projectId of every listed project with commas, so 5 and 8
        // give "5,8"; projectId is used because the second project has no recordId.
        assertEquals("5,8", backend.last("batchSetNormal").form.get("projectRecordIds"));
        assertEquals("已设为正常", ShadowToast.getTextOfLatestToast());

        RecyclerView rows = list.findViewById(R.id.groupRecycle);
        // Lays out the list so row 0 has a view holder; clicking that row fetches its record by
        // recordId 50.
        click(layout(rows).findViewHolderForAdapterPosition(0).itemView);
        assertEquals("50", backend.last("getCheckRecord").form.get("recordId"));
        Activity project = next(list);
        // The project screen title is the name from the getCheckRecord answer followed by a fixed
        // suffix.
        assertEquals("机油检查", ((TextView) find(project, "tvTitle")).getText().toString());
        // The preview button belongs to the checklist, so the search is on list, not on project.
        click(find(list, "tvPreview"));
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(InspectionPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(9L, preview.getLongExtra("checkTypeId", 0));
    }

    @Test
    public void g36_inspectionItemRecord() {
        backend.answer(REC + "saveCheckProject", "{\"code\":1,\"msg\":\"保存成功\"}");
        // The record is parsed with Gson from JSON of the same shape that getCheckRecord returns,
        // and passed as an extra. It has one picture (file 71), one child (12) with details 40 and
        // 41, and a price of 20.
        com.hg.granary.data.bean.CheckRecord record = new com.google.gson.Gson().fromJson("{\"projectId\":5,\"recordId\":50,\"name\":\"机油\",\"offerAmount\":\"20\","
                + "\"filePaths\":[{\"id\":71,\"type\":1,\"path\":\"http://img.example/a.jpg\"}],\"childs\":[{\"childId\":12,\"childName\":\"油位\","
                + "\"details\":[{\"detailId\":40,\"detailName\":\"正常\",\"degree\":\"3\"},{\"detailId\":41,\"detailName\":\"偏低\",\"degree\":\"2\"}]}]}",
                com.hg.granary.data.bean.CheckRecord.class);
        login();
        // as InspectionActivity starts it after getCheckRecord
        Activity item = open(new Intent(RuntimeEnvironment.getApplication(), InspectionProjectActivity.class)
                .putExtras(InspectionProjectActivity.createArguments("粤B12399", 9L, record)));
        assertTrue(texts(item).containsAll(Arrays.asList("机油检查", "油位", "正常", "偏低", "报价 ¥20.00")));
        click(find(item, "tvSave"));
        // Saving with no detail picked is refused with a toast.
        assertEquals("检查项目不能为空！", ShadowToast.getTextOfLatestToast());

        // fl2 selects the second detail slot, detail 41, which later pairs with child 12 in
        // childDetailIds.
        click(find(item, "fl2"));
        click(find(item, "fl3")); // only two details: the third slot does nothing
        ((TextView) find(item, "edtRemark")).setText("需更换");
        // The counter shows the three characters typed against a limit of 50.
        assertEquals("3/50", ((TextView) find(item, "tvRemarkCount")).getText().toString());
        click(find(item, "tvOfferAmount"));
        android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) offer.findViewById(R.id.edtAmount)).setText("180");
        click(offer.findViewById(R.id.tvSure));
        // The entered 180 is shown with two decimals, and the same formatted value is sent as
        // offerAmount.
        assertEquals("报价 ¥180.00", ((TextView) find(item, "tvOfferAmount")).getText().toString());
        RecyclerView pictures = (RecyclerView) find(item, "rvPicture");
        // Deleting the picture at adapter position 1 removes file 71 and leaves one item; the
        // removed id is sent in delFileIds.
        click(layout(pictures).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDelete));
        assertEquals(1, pictures.getAdapter().getItemCount());

        click(find(item, "tvSave"));
        Backend.Request save = backend.last("saveCheckProject");
        // Selections are sent as a JSON array of strings, each one the child id and the detail id
        // joined by a comma.
        assertEquals("[\"12,41\"]", save.form.get("childDetailIds"));
        assertEquals("[\"71\"]", save.form.get("delFileIds"));
        assertEquals("需更换", save.form.get("remarks"));
        assertEquals("180.00", save.form.get("offerAmount"));
        assertEquals("粤B12399", save.form.get("plateNumber"));
        assertEquals("9", save.form.get("checkTypeId"));
        assertEquals("50", save.form.get("recordId"));
        // A successful save finishes the screen.
        assertTrue(item.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Preview answer with one project of each degree 1, 2 and 3 and a count of one for each group;
     * only the first two carry status 1.
     */
    private static final String PREVIEW = "{\"code\":1,\"data\":{\"plateNumber\":\"粤B12399\",\"score\":85,\"severityNum\":1,\"attentionNum\":1,\"normalNum\":1,\"projects\":["
            + "{\"degree\":\"1\",\"projectName\":\"刹车片\",\"projectId\":3,\"recordId\":61,\"status\":\"1\"},{\"degree\":\"2\",\"projectName\":\"轮胎\",\"recordId\":62,\"status\":\"1\"},"
            + "{\"degree\":\"3\",\"projectName\":\"机油\",\"recordId\":63}]}}";

    /** Clicks the send option with that id in the send dialog the screen opens. */
    private void send(Activity preview, String option) {
        click(find(preview, "ivSend"));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The option view id is looked up by name in the resources, so any option in the send
        // dialog can be chosen by its id name.
        click(d.findViewById(d.getContext().getResources().getIdentifier(option, "id", d.getContext().getPackageName())));
    }

    @Test
    public void g37_reportPreviewAndSend() {
        backend.answer(REC + "getCheckPreview", PREVIEW);
        // isShow is "0" and an openid is given; the later sendVipcn request carries this openid.
        backend.answer(REC + "isShowVipcn", "{\"code\":1,\"data\":{\"isShow\":\"0\",\"openid\":\"wx-open-1\"}}");
        backend.answer(REC + "sendVipcn", "{\"code\":1,\"msg\":\"已发送\"}");
        backend.answer(REC + "getCusWechatQrCode", "{\"code\":1,\"data\":{\"qrcode\":\"http://auto.example/r/1\",\"lookRecordId\":77}}");
        backend.answer(REC + "getCusOpenidFromCache", "{\"code\":1,\"data\":{\"isExistCus\":\"1\",\"openid\":\"wx-open-2\"}}");
        backend.answer(REC + "saveCus", "{\"code\":1,\"data\":{\"isExistCus\":\"0\"}}");
        backend.answer(REC + "sureUse", OK);
        login();
        // as InspectionActivity's 预览 starts it
        Activity preview = open(new Intent(RuntimeEnvironment.getApplication(), InspectionPreviewActivity.class)
                .putExtras(InspectionPreviewActivity.createArguments("粤B12399", 9L)));
        assertEquals("9", backend.last("getCheckPreview").form.get("checkTypeId"));
        List<String> shown = shown(preview);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("尊敬的粤B12399的客户", "急需处理（1）", "密切关注（1）", "状态良好（1）", "刹车片", "轮胎")));

        // Going to tvSureSend right after tvRight leaves no project picked, so the public option
        // is refused. A second tvRight click comes before the ivSend path that succeeds.
        click(find(preview, "tvRight"));
        click(find(preview, "tvSureSend"));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvPublic));
        assertEquals("请选择要发送的项目！", ShadowToast.getTextOfLatestToast());
        click(find(preview, "tvRight"));
        send(preview, "tvPublic");
        Backend.Request vipcn = backend.last("sendVipcn");
        assertEquals("wx-open-1", vipcn.form.get("openid"));
        assertEquals("粤B12399", vipcn.form.get("plateNumber"));
        assertEquals("1", vipcn.form.get("severityNum"));
        assertEquals("已发送", ShadowToast.getTextOfLatestToast());

        // The QR path first fetches a code and look record id 77. After advance(2000) lets the
        // delayed step run, it asks the cache for the openid using that id.
        send(preview, "tvQRCode");
        assertEquals("9", backend.last("getCusWechatQrCode").form.get("checkTypeId"));
        advance(2000);
        assertEquals("77", backend.last("getCusOpenidFromCache").form.get("lookRecordId"));
        android.app.Dialog detail = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) detail.findViewById(R.id.edtName)).setText("李四");
        ((TextView) detail.findViewById(R.id.edtMobile)).setText("13800000000");
        // Saving the customer details sends cusName. saveCus answers isExistCus "0", and the
        // confirm that follows sends sureUse with the openid from the cache step and the typed
        // mobile number.
        click(detail.findViewById(R.id.tvSure));
        assertEquals("李四", backend.last("saveCus").form.get("cusName"));
        confirm();
        Backend.Request use = backend.last("sureUse");
        assertEquals("wx-open-2", use.form.get("openid"));
        assertEquals("13800000000", use.form.get("cusMobile"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void g38_reportHandling() {
        // Report handling loads the preview variant that includes unchecked projects, reusing the
        // same PREVIEW payload.
        backend.answer(REC + "getCheckPreviewContainUnCheck", PREVIEW);
        backend.answer(REC + "recordEmpty", OK);
        backend.answer(REC + "constructInCurrentGroup", OK);
        backend.answer(REC + "getCheckRecord", "{\"code\":1,\"data\":{\"projectId\":3,\"recordId\":61,\"name\":\"刹车片\"}}");
        login();
        // as a report row of the 检查列表 tabs starts it
        Activity preview = open(new Intent(RuntimeEnvironment.getApplication(), InspectionPreviewHandlerActivity.class)
                .putExtras(InspectionPreviewHandlerActivity.createArguments("粤B12399", 9L)));
        RecyclerView rows = layout(preview.findViewById(R.id.rvData));
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("刹车片", ((TextView) first.findViewById(R.id.tvProjectName)).getText().toString());
        // Marking row 0 invalid needs a confirm, and the request carries that row's recordId, 61.
        click(first.findViewById(R.id.tvFailure));
        confirm();
        assertEquals("61", backend.last("recordEmpty").form.get("recordId"));
        assertEquals("已失效", ShadowToast.getTextOfLatestToast());
        // The preview is loaded twice, once on opening and once after the invalidation succeeds,
        // so the list is refreshed.
        assertEquals(2, backend.requests().stream().filter(r -> r.path.endsWith("getCheckPreviewContainUnCheck")).count());

        // Lays out again because the refresh rebinds the rows; row 1 is the second project, record
        // 62.
        first = layout(rows).findViewHolderForAdapterPosition(1).itemView;
        click(first.findViewById(R.id.tvConstruct));
        android.app.Dialog amount = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) amount.findViewById(R.id.edtAmount)).setText("300");
        click(amount.findViewById(R.id.tvSure));
        assertEquals("62", backend.last("constructInCurrentGroup").form.get("recordId"));
        // The entered 300 is sent with two decimals as production.
        assertEquals("300.00", backend.last("constructInCurrentGroup").form.get("production"));
        assertEquals("本店施工成功", ShadowToast.getTextOfLatestToast());

        // Clicking a row body fetches its record and then opens the item screen, with the plate
        // passed as plateCode.
        click(layout(rows).findViewHolderForAdapterPosition(0).itemView);
        assertEquals("61", backend.last("getCheckRecord").form.get("recordId"));
        Intent item = shadowOf(preview).getNextStartedActivity();
        assertEquals(InspectionProjectActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("粤B12399", item.getStringExtra("plateCode"));
    }

    @Test
    public void g39_inspectionList() {
        backend.answer(API + "check/checkType/getCheckType", "{\"code\":1,\"data\":[{\"id\":7,\"name\":\"全车检查\"},{\"id\":9,\"name\":\"轮胎检查\"}]}");
        // One report row whose counts are strings; each count is shown with a suffix, and the
        // score is shown as text.
        backend.answer(REC + "getCheckReportList", "{\"code\":1,\"data\":{\"rows\":[{\"plateNumber\":\"粤B12399\",\"checkTypeId\":7,\"score\":\"85\",\"severityNum\":\"1\",\"attentionNum\":\"2\",\"normalNum\":\"9\",\"lastRecordTime\":\"2024-05-01\"}]}}");
        backend.answer(REC + "getTodayFollowList", "{\"code\":1,\"data\":[{\"plateNumber\":\"粤C1\",\"checkTypeId\":7,\"severityNum\":\"1\",\"attentionNum\":\"2\",\"production\":\"500\"}]}");
        backend.answer(REC + "getSevenTodayFollowList", "{\"code\":1,\"data\":[]}");
        backend.answer(REC + "getAfterwardsFollowList", "{\"code\":1,\"data\":[]}");
        Activity list = menu(login(), "检查列表");
        // advance(500) lets the delayed load run before the screen is read; the same wait after
        // typing is needed before the search request appears.
        advance(500);
        List<String> shown = shown(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("全车检查", "粤B12399", "2024-05-01", "1项", "2项", "9项", "85")));
        // The first type, 7, is the default filter.
        assertEquals("7", backend.last("getCheckReportList").form.get("checkTypeId"));
        ((TextView) find(list, "edtSearch")).setText("粤B");
        advance(500);
        assertEquals("粤B", backend.last("getCheckReportList").form.get("plateNumber"));

        click(find(list, "tvPotential"));
        shown = shown(list);
        // The summary adds severity 1 and attention 2 into 3 pending items and shows production
        // 500 with two decimals; the seven-day list is empty, so its count is 0.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("今天需跟进有1台车", "七天内需跟进有0台车", "共有3条异常待处理，预计产值：500.00元")));
        RecyclerView all = layout((RecyclerView) list.findViewById(R.id.groupRecycle));
        // Clicking the follow-up row opens report handling for that row's check type, 7.
        click(all.findViewHolderForAdapterPosition(0).itemView);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(InspectionPreviewHandlerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7L, started.getLongExtra("checkTypeId", 0));
    }
}
