/*
 * Drives the shareholder-sending screens as a user would: choosing shareholders from the list,
 * sending a chosen coupon set to them, and picking that coupon set. Each test first stubs backend
 * answers, then opens a screen, clicks through it, and checks toasts, the forms the backend
 * recorded, and the intents and results passed between screens. Each screen is opened on its own
 * with the extras its caller would give. A result from the following screen is therefore fed back
 * by hand with receiveResult.
 */
package com.bramevan.sharebonus.module.ui.shareholdersend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bramevan.sharebonus.ShareBonusJobs;
import com.bramevan.sharebonus.model.entity.CouponSetEntity;
import com.bramevan.sharebonus.module.ui.givecards.SelectGiveCardsActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

public class ShareholderSendJobsTest extends ShareBonusJobs {

    @Test
    public void s40_selectShareholders() {
        backend.answer(GUDONG + "gdGudongDetails/listData", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"id\":1,\"customerName\":\"张三\",\"joinAmount\":\"1000\",\"amount\":\"200\"},{\"id\":2,\"customerName\":\"李四\",\"joinAmount\":\"500\",\"amount\":\"50\"}]}}");
        Activity select = fromHome("sharebonus_send");
        assertEquals(SelectShareholderActivity.class, select.getClass());
        // The list request asks for shareholders whose isStop is "0".
        assertEquals("0", backend.last("gdGudongDetails/listData").form.get("isStop"));
        // Amounts come back as plain strings and are shown with two decimals, so "1000" reads
        // "1000.00".
        assertTrue(listed(select).containsAll(Arrays.asList("张三", "1000.00", "200.00", "李四", "下一步")));

        click(find(select, "sharebonuscase_list_add"));
        // With nothing ticked, 下一步 only shows a toast and starts no screen.
        assertEquals("请选择股东", ShadowToast.getTextOfLatestToast());
        // Row 1 is 李四 with id 2, so the send screen receives just "2".
        click(row(select, 1));
        click(find(select, "sharebonuscase_list_add"));
        Intent send = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(SendEnterpriseActivity.class.getName(), send.getComponent().getClassName());
        assertEquals("2", send.getStringExtra("gudongIds"));
        // 全选 ticks every row, and the ids are joined by commas in list order: "1,2".
        click(byText(select, "全选"));
        click(find(select, "sharebonuscase_list_add"));
        send = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals("1,2", send.getStringExtra("gudongIds"));
        // Result code 2 from the send screen (the code s41 checks it returns after a send) makes
        // the selector close itself.
        shadowOf(select).receiveResult(send, 2, null);
        assertTrue(select.isFinishing());

        // With FROM 6, 下一步 leads to the give-cards screen through a plain start rather than a
        // start for result. Row 0 gives id "1".
        Activity forCards = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectShareholderActivity.class).putExtra("FROM", 6)); // GiveCardsActivity 赠卡发送
        click(row(forCards, 0));
        click(find(forCards, "sharebonuscase_list_add"));
        Intent cards = shadowOf(forCards).getNextStartedActivity();
        assertEquals(SelectGiveCardsActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals("1", cards.getStringExtra("gudongIds"));
    }

    @Test
    public void s41_sendCampaignToShareholders() {
        backend.answer(GUDONG + "gdCardSend/sendCoupon", "{\"code\":1,\"msg\":\"发送成功\"}");
        // These are the extras the selector passes after ticking ids 1 and 2.
        Activity send = open(with(SendEnterpriseActivity.class, SendEnterpriseActivity.buildArguments("1,2"))); // SelectShareholderActivity FROM 5 下一步
        click(find(send, "btnSend"));
        // Sending before a coupon set is chosen is refused with a toast.
        assertEquals("请选择积客活动", ShadowToast.getTextOfLatestToast());

        click(find(send, "send_enter_select_act"));
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        assertEquals(EnterprisePromotionActivity.class.getName(), pick.getComponent().getClassName());
        CouponSetEntity coupon = new Gson().fromJson("{\"id\":3,\"couponName\":\"洗车券\",\"couponNum\":2,\"shareNum\":1}", CouponSetEntity.class);
        // Result code 1 with the coupon set under "jike" is the reply s42 shows the picker gives;
        // the screen then shows its name, couponNum 2 and shareNum 1.
        shadowOf(send).receiveResult(pick, 1, new Intent().putExtra("jike", coupon));
        assertTrue(texts(send).containsAll(Arrays.asList("洗车券", "2", "1")));
        ((TextView) find(send, "editCouponNum")).setText("0");
        click(find(send, "btnSend"));
        assertEquals("可使用数量不能小于等于0", ShadowToast.getTextOfLatestToast());
        // A use count of 0 is refused before any request is made, so the backend records no
        // sendCoupon call.
        assertNull(backend.last("sendCoupon"));

        ((TextView) find(send, "editCouponNum")).setText("3");
        click(find(send, "btnSend"));
        Map<String, String> form = backend.last("gdCardSend/sendCoupon").form;
        // The form combines the ids passed in (openids "1,2"), the set's id 3, the typed use count
        // 3 and the set's shareNum 1.
        assertEquals("1,2 3 3 1", form.get("openids") + " " + form.get("couponsetid") + " " + form.get("usesum") + " " + form.get("sharesum"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // A successful send returns code 2 and closes the screen.
        assertEquals(2, shadowOf(send).getResultCode());
        assertTrue(send.isFinishing());
    }

    @Test
    public void s42_chooseCampaign() {
        // Only the first entry gives a couponName and no couponNum; the second carries couponNum
        // 4, which the returned entity must keep.
        onePage(GUDONG + "gdCardActivity/getCouponSetList", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"id\":3,\"couponName\":\"洗车券\"},{\"id\":5,\"couponName\":\"保养券\",\"couponNum\":4}]}}");
        Activity pick = open(EnterprisePromotionActivity.class); // SendEnterpriseActivity 积客活动 starts it without extras
        assertTrue(listed(pick).containsAll(Arrays.asList("选择积客活动", "洗车券", "保养券")));
        // Row 1 is 保养券 with id 5, and a single click chooses it.
        click(row(pick, 1));
        assertEquals(1, shadowOf(pick).getResultCode());
        // The choice comes back as a Serializable under "jike" with result code 1, the shape s41
        // feeds into the send screen.
        CouponSetEntity chosen = (CouponSetEntity) shadowOf(pick).getResultIntent().getSerializableExtra("jike");
        assertEquals("5 保养券 4", chosen.getId() + " " + chosen.getCouponName() + " " + chosen.getCouponNum());
        assertTrue(pick.isFinishing());
    }
}
