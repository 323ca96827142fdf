/*
 * Job tests for the sharebonus give-card screens: the home with its QR-code binding, the activity
 * list, add/edit/detail, the records, and the pickers for member cards, coupon campaigns and
 * activities. Screens that are normally started with extras are opened directly with with() and
 * the screen's own argument builder, and picker results are fed back by receiveResult with the
 * result codes the pickers set. Validation steps check the toast and, where relevant, that no save
 * request was sent, before the valid save is checked through its form fields.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bramevan.sharebonus.model.entity.GdCardEntity;
import com.google.gson.Gson;
import com.bramevan.sharebonus.ShareBonusJobs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GiveCardsJobsTest extends ShareBonusJobs {
    /**
     * Two activities, ids 7 and 9; row 1 is always id 9, and the prices 50 and 20.5 are shown as
     * "¥ 50.00" and "¥ 20.50".
     */
    private static final String CARDS = "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":["
            + "{\"id\":7,\"activityName\":\"春季赠卡\",\"cardName\":\"金卡\",\"sendNum\":5,\"shareNum\":2,\"couponPrice\":50},"
            + "{\"id\":9,\"activityName\":\"夏季赠卡\",\"cardName\":\"银卡\",\"sendNum\":3,\"shareNum\":1,\"couponPrice\":20.5}]}}";
    /**
     * Three campaigns, ids 3, 5 and 7 at rows 0, 1 and 2; the pickers check rows by matching these
     * ids against a comma-separated id string.
     */
    private static final String COUPON_SETS = "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":["
            + "{\"id\":3,\"couponName\":\"洗车券\"},{\"id\":5,\"couponName\":\"保养券\"},{\"id\":7,\"couponName\":\"轮胎券\"}]}}";

    private Activity giveCardsHome() {
        return fromHome("sharebonus_givencard");
    }

    @Test
    public void s17_giveCardsHome() {
        backend.answer(GUDONG + "gdSysParams/getGuDongActivity", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"activityId\":\"7\",\"activityName\":\"春季赠卡\"}}");
        backend.answer(GUDONG + "gdSysParams/setGuDongActivity", "{\"code\":1,\"msg\":\"绑定成功\",\"data\":\"\"}");
        Activity give = giveCardsHome();
        assertEquals(GiveCardsActivity.class, give.getClass());
        assertTrue(texts(give).contains("春季赠卡"));

        // rlQrCodeBind starts ChoosePromotionActivity for a result, passing the bound activity's
        // string id "7" as the int extra ACT_ID.
        click(find(give, "rlQrCodeBind"));
        Intent choose = shadowOf(give).getNextStartedActivityForResult().intent;
        assertEquals(ChoosePromotionActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(7, choose.getIntExtra("ACT_ID", 0));
        // Feeds back what the chooser returns (code 1, id 9 and a name); idle() runs the posted
        // work before the bind request is checked.
        shadowOf(give).receiveResult(choose, 1, new Intent().putExtra("cardActId", 9).putExtra("cardName", "夏季赠卡"));
        idle();
        // The bind form carries "9", the screen shows the new name and the server's msg is shown
        // as the toast.
        assertEquals("9", backend.last("setGuDongActivity").form.get("activityId"));
        assertTrue(texts(give).contains("夏季赠卡"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void s18_giveCardActivities() {
        backend.answer(GUDONG + "gdCardActivity/listData", CARDS);
        Activity give = giveCardsHome();
        click(find(give, "give_card_set"));
        Activity list = next(give);
        assertEquals(PromotionActivity.class, list.getClass());
        // The list first requests delFlag "0"; the drawer filter's second item requests delFlag
        // "1".
        assertEquals("0", backend.last("gdCardActivity/listData").query.get("delFlag"));
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("春季赠卡", "金卡", "¥ 50.00", "夏季赠卡", "¥ 20.50")));

        android.widget.ListView filter = (android.widget.ListView) find(list, "drawer_menu_listview");
        // Measuring and laying out the drawer list gives it child views for performItemClick.
        filter.measure(0, 0);
        filter.layout(0, 0, 500, 1000);
        filter.performItemClick(filter.getChildAt(1), 1, 1);
        idle();
        assertEquals("1", backend.last("gdCardActivity/listData").query.get("delFlag"));

        // Row 1 is id 9, which the detail screen receives as the int extra "data".
        click(row(list, 1));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GiveCardsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(9, detail.getIntExtra("data", 0));
        click(find(list, "give_card_btn_add"));
        assertEquals(AddGiveCardsActivity.class, next(list).getClass());
    }

    @Test
    public void s19_newGiveCardActivity() {
        backend.answer(GUDONG + "gdCardActivity/save", "{\"code\":1,\"msg\":\"ok\"}");
        Activity add = open(AddGiveCardsActivity.class); // PromotionActivity 新增 starts it without extras
        // Checks run in order: name, then a share count greater than 0, then a card; none of the
        // refused saves sends a request.
        click(find(add, "add_givecard_btn_save"));
        assertEquals("请输入活动名称", ShadowToast.getTextOfLatestToast());
        ((TextView) find(add, "etActName")).setText("秋季赠卡");
        ((TextView) find(add, "etGusendNum")).setText("0");
        click(find(add, "add_givecard_btn_save"));
        assertEquals("股东可分享数必须大于0", ShadowToast.getTextOfLatestToast());
        ((TextView) find(add, "etGusendNum")).setText("4");
        click(find(add, "add_givecard_btn_save"));
        assertEquals("请选择会员卡", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("gdCardActivity/save"));

        click(find(add, "add_givecard_select_card"));
        Intent cards = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(SelectMemCardActivity.class.getName(), cards.getComponent().getClassName());
        // The card result comes back with code 1 and the campaign result with code 2, the codes
        // the pickers set in s24 and s25.
        shadowOf(add).receiveResult(cards, 1, new Intent().putExtra("cardId", 2).putExtra("cardName", "金卡"));
        click(find(add, "add_givecard_select_promo"));
        Intent promos = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(promos, 2, new Intent().putExtra("jikestring", "3,7").putExtra("jikeNums", 2));
        assertTrue(texts(add).containsAll(java.util.Arrays.asList("金卡", "2")));
        click(find(add, "add_givecard_btn_save"));
        java.util.Map<String, String> form = backend.last("gdCardActivity/save").form;
        // A new activity saves id "0"; cardId comes from the card result, jkId from jikestring,
        // sendNum from etGusendNum, and shareNum is "0".
        assertEquals("0 秋季赠卡 2 3,7 4 0", String.join(" ", form.get("id"), form.get("activityName"), form.get("cardId"), form.get("jkId"), form.get("sendNum"), form.get("shareNum")));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void s20_giveCardActivityDetail() {
        backend.answer(GUDONG + "gdCardActivity/get", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"id\":9,\"delFlag\":0,\"activityName\":\"夏季赠卡\","
                + "\"cardId\":2,\"cardName\":\"银卡\",\"jkId\":\"3,5,7\",\"sendNum\":3,\"shareNum\":1,\"remarks\":\"备注\"}}");
        backend.answer(GUDONG + "gdCardActivity/deleteByIds", "{\"code\":1,\"msg\":\"已作废\"}");
        // Starts the detail with the arguments PromotionActivity passes for id 9.
        Activity detail = open(with(GiveCardsDetailActivity.class, GiveCardsDetailActivity.buildArguments(9))); // PromotionActivity row click
        assertEquals("9", backend.last("gdCardActivity/get").query.get("id"));
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("夏季赠卡", "银卡", "3", "1", "备注", "编辑", "作废")));

        click(find(detail, "add_givecard_select_card"));
        Intent cards = shadowOf(detail).getNextStartedActivity();
        // The card row opens the member-card picker read-only with CARD_ID 2.
        assertTrue(cards.getBooleanExtra("only_read", false));
        assertEquals(2, cards.getIntExtra("CARD_ID", 0));
        click(find(detail, "add_givecard_select_promo"));
        // The campaign row passes the activity's jkId unchanged as KEY_IDS.
        assertEquals("3,5,7", shadowOf(detail).getNextStartedActivity().getStringExtra("KEY_IDS"));
        click(byText(detail, "编辑"));
        // Edit receives the loaded entity as a Serializable under "data".
        assertEquals("夏季赠卡", ((GdCardEntity) shadowOf(detail).getNextStartedActivity().getSerializableExtra("data")).getActivityName());

        // On the detail, add_givecard_btn_save opens a confirm dialog; its tvConfirm sends
        // deleteByIds with ids "9".
        click(find(detail, "add_givecard_btn_save"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(detail.getResources().getIdentifier("tvConfirm", "id", detail.getPackageName())));
        assertEquals("9", backend.last("deleteByIds").query.get("ids"));
        assertEquals("已作废", ShadowToast.getTextOfLatestToast());
        // Two get requests: the first load and a reload after the delete.
        assertEquals(2, backend.requests().stream().filter(r -> r.path.endsWith("gdCardActivity/get")).count());
    }

    @Test
    public void s21_editGiveCardActivity() {
        backend.answer(GUDONG + "gdCardActivity/save", "{\"code\":1,\"msg\":\"ok\"}");
        // The entity the detail screen would pass to edit, built from JSON with Gson.
        GdCardEntity card = new Gson().fromJson("{\"id\":9,\"activityName\":\"夏季赠卡\",\"cardId\":2,\"cardName\":\"银卡\",\"jkId\":\"3,7\",\"sendNum\":3,\"shareNum\":1}", GdCardEntity.class);
        Activity edit = open(with(EditGiveCardsActivity.class, EditGiveCardsActivity.buildArguments(card))); // GiveCardsDetailActivity 编辑
        // The "2" shown is the count of entries in jkId "3,7".
        assertTrue(texts(edit).containsAll(java.util.Arrays.asList("夏季赠卡", "银卡", "3", "1", "2")));
        ((TextView) find(edit, "etGusendNum")).setText("");
        click(find(edit, "add_givecard_btn_save"));
        assertEquals("请输入股东可分享数", ShadowToast.getTextOfLatestToast());
        ((TextView) find(edit, "etGusendNum")).setText("99999999999");
        click(find(edit, "add_givecard_btn_save"));
        assertEquals("请输入有效的数字", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("gdCardActivity/save"));
        ((TextView) find(edit, "etActName")).setText("夏日赠卡");
        ((TextView) find(edit, "etGusendNum")).setText("6");
        click(find(edit, "add_givecard_btn_save"));
        java.util.Map<String, String> form = backend.last("gdCardActivity/save").form;
        // id 9, cardId, jkId and shareNum 1 are kept from the entity; only the name and sendNum
        // change.
        assertEquals("9 夏日赠卡 2 3,7 6 1", String.join(" ", form.get("id"), form.get("activityName"), form.get("cardId"), form.get("jkId"), form.get("sendNum"), form.get("shareNum")));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void s22_chooseActivityForQrCode() {
        backend.answer(GUDONG + "gdCardActivity/listData", CARDS);
        // createArgs(7) marks row 0 (id 7) as checked.
        Activity choose = open(with(ChoosePromotionActivity.class, ChoosePromotionActivity.createArgs(7))); // GiveCardsActivity 二维码绑定
        assertTrue(checked(choose, 0));
        assertFalse(checked(choose, 1));
        // Tapping row 1 finishes the chooser at once with code 1, id 9 and its name.
        click(row(choose, 1));
        assertTrue(choose.isFinishing());
        assertEquals(1, shadowOf(choose).getResultCode());
        assertEquals(9, shadowOf(choose).getResultIntent().getIntExtra("cardActId", 0));
        assertEquals("夏季赠卡", shadowOf(choose).getResultIntent().getStringExtra("cardName"));
    }

    @Test
    public void s23_giveCardRecords() {
        backend.answer(GUDONG + "gdCardBind/listData", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":1,\"customerName\":\"张三\","
                + "\"updateDate\":\"2019-05-01\",\"activityName\":\"春季赠卡\",\"sendNum\":5,\"shareNum\":2,\"hadSendNum\":4,\"hadShareNum\":1,\"lastSendNum\":1,\"totalCustomer\":6}]}}");
        Activity give = giveCardsHome();
        click(find(give, "give_card_record"));
        Activity records = next(give);
        assertEquals(GiveCardsRecordActivity.class, records.getClass());
        assertEquals("0", backend.last("gdCardBind/listData").query.get("delFlag"));
        // listed() lays out the rows first; they show the customer, update date, activity, sendNum
        // 5, hadSendNum 4 and totalCustomer 6.
        assertTrue(listed(records).containsAll(java.util.Arrays.asList("张三", "2019-05-01", "春季赠卡", "5", "4", "6")));
    }

    @Test
    public void s24_selectMemberCard() {
        backend.answer(GUDONG + "gdCardActivity/getCardList", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":2,\"name\":\"金卡\"},{\"id\":3,\"name\":\"银卡\"}]}}");
        // Read-only with CARD_ID 3 checks row 1 (id 3), and a tap does not finish the screen.
        Activity readOnly = open(with(SelectMemCardActivity.class, SelectMemCardActivity.createArguments(true, 3))); // GiveCardsDetailActivity card row
        assertFalse(checked(readOnly, 0));
        assertTrue(checked(readOnly, 1));
        click(row(readOnly, 0));
        assertFalse(readOnly.isFinishing());

        // In pick mode with card 2, row 0 is checked; tapping row 1 returns code 1 with id 3 and
        // its name.
        Activity pick = open(with(SelectMemCardActivity.class, SelectMemCardActivity.createArguments(false, 2))); // AddGiveCardsActivity 会员卡
        assertTrue(listed(pick).containsAll(java.util.Arrays.asList("金卡", "银卡")));
        assertTrue(checked(pick, 0));
        click(row(pick, 1));
        assertEquals(1, shadowOf(pick).getResultCode());
        assertEquals(3, shadowOf(pick).getResultIntent().getIntExtra("cardId", 0));
        assertEquals("银卡", shadowOf(pick).getResultIntent().getStringExtra("cardName"));
    }

    @Test
    public void s25_selectCouponCampaigns() {
        // onePage is used because this list asks for the next page as soon as it is laid out.
        onePage(GUDONG + "gdCardActivity/getCouponSetList", COUPON_SETS);
        Activity pick = open(with(SelectEnterPromoActivity.class, SelectEnterPromoActivity.createArguments("3,7"))); // AddGiveCardsActivity 积客活动
        // "3,7" checks rows 0 and 2.
        assertTrue(checked(pick, 0) && !checked(pick, 1) && checked(pick, 2));
        // Tapping row 2 unchecks id 7; the result is set only on back press, with code 2,
        // jikestring "3" and jikeNums 1.
        click(row(pick, 2));
        pick.onBackPressed();
        assertEquals(2, shadowOf(pick).getResultCode());
        assertEquals("3", shadowOf(pick).getResultIntent().getStringExtra("jikestring"));
        assertEquals(1, shadowOf(pick).getResultIntent().getIntExtra("jikeNums", 0));

        // Answered again for the second picker, which starts with no preselected ids.
        onePage(GUDONG + "gdCardActivity/getCouponSetList", COUPON_SETS);
        Activity all = open(with(SelectEnterPromoActivity.class, new android.os.Bundle()));
        // Select-all checks every row, so the result joins all three ids in list order, with a
        // count of 3.
        click(byText(all, "全选"));
        all.onBackPressed();
        assertEquals("3,5,7", shadowOf(all).getResultIntent().getStringExtra("jikestring"));
        assertEquals(3, shadowOf(all).getResultIntent().getIntExtra("jikeNums", 0));
    }

    @Test
    public void s26_viewSelectedCampaigns() {
        onePage(GUDONG + "gdCardActivity/getCouponSetList", COUPON_SETS);
        // The read-only view checks the rows for ids 5 and 7.
        Activity view = open(with(SelectEnterPromoOnlyReadActivity.class, SelectEnterPromoOnlyReadActivity.createArguments("5,7"))); // GiveCardsDetailActivity 积客活动
        assertTrue(listed(view).containsAll(java.util.Arrays.asList("洗车券", "保养券", "轮胎券")));
        assertTrue(!checked(view, 0) && checked(view, 1) && checked(view, 2));
        // A tap does not change a row's check state on the read-only view.
        click(row(view, 0));
        assertFalse(checked(view, 0));
    }

    @Test
    public void s27_sendGiveCardActivityToShareholders() {
        backend.answer(GUDONG + "gdCardActivity/listData", CARDS);
        backend.answer(GUDONG + "gdCardBind/save", "{\"code\":1,\"msg\":\"ok\"}");
        // createArguments receives the comma-separated shareholder ids chosen on the previous
        // screen.
        Activity send = open(with(SelectGiveCardsActivity.class, SelectGiveCardsActivity.createArguments("1,2"))); // SelectShareholderActivity FROM 6 下一步
        // Without a chosen activity the screen shows a toast and sends no request.
        click(find(send, "list_bottom_btn"));
        assertEquals("请选择赠卡活动", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("gdCardBind/save"));
        click(row(send, 1));
        assertTrue(checked(send, 1));
        click(find(send, "list_bottom_btn"));
        // gdids are passed through unchanged, gdCardActivityId is row 1's id 9, and after saving
        // the screen opens the records.
        assertEquals("1,2", backend.last("gdCardBind/save").form.get("gdids"));
        assertEquals("9", backend.last("gdCardBind/save").form.get("gdCardActivityId"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(GiveCardsRecordActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
    }
}
