/*
 * Exercises the reward scheme screens and four coupon dialogs. schemes() stubs the reward config
 * and the scheme list, opens the coupon home and taps the scheme row, so each test starts on
 * ActAwardScheme. tap clicks a dialog view found by resource name, and query reads the latest
 * request's query parameters. The tests cover listing, filtering, adding, deleting, validating and
 * saving schemes, switching the assessment type, and the callbacks of WheelDialog, AddTextDialog,
 * PhotoSelectDialog and QRCodeInfoDialog.
 */
package com.bramevan.module.coupon.act.ui.award;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.bramevan.module.coupon.act.dialog.AddTextDialog;
import com.bramevan.module.coupon.act.dialog.PhotoSelectDialog;
import com.bramevan.module.coupon.act.dialog.QRCodeInfoDialog;
import com.bramevan.module.coupon.act.dialog.WheelDialog;
import com.bramevan.module.coupon.act.ui.CouponJob;
import com.bramevan.module.coupon.act.ui.report.ActAccurateMarketing;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Reward schemes (C50-C52), reached from the coupon home's 奖励方案 row, and the coupon dialogs (C53). */
public class AwardJobsTest extends CouponJob {
    /**
     * A single scheme row with id 2, a range of 0 to 500 and a value of 4; the tests expect it
     * shown as "0-500元", "¥4.00" and "固定金额".
     */
    static final String SCHEME = "{\"code\":1,\"data\":{\"list\":[{\"id\":2,\"groupId\":11,\"rewardType\":\"0\",\"rewardKind\":\"1\",\"valueMin\":0,\"valueMax\":500,\"value\":4}]}}";

    private Activity schemes(String list) {
        // The config's value "0" is the current assessment type; c52 expects it to become "1"
        // after a submit.
        backend.answer(COUPON + "jkConfigSet/getRewardConfig", "{\"code\":1,\"data\":{\"id\":1,\"name\":\"考核\",\"value\":\"0\"}}");
        backend.answer(COUPON + "jkRewardSet/getRewardSetList", list);
        Activity home = home();
        click(find(home, "rlAwardScheme"));
        Activity act = next(home);
        assertEquals(ActAwardScheme.class, act.getClass());
        return act;
    }

    private static void tap(Dialog dialog, String id) {
        // The id is resolved by name through getIdentifier in the dialog context's package; idle
        // then runs posted work such as dismissing the dialog.
        dialog.findViewById(dialog.getContext().getResources().getIdentifier(id, "id", dialog.getContext().getPackageName())).performClick();
        idle();
    }

    private Map<String, String> query(String path) {
        // Reads only the query string; form bodies are read through backend.last(...).form
        // instead.
        return backend.last(path).query;
    }

    @Test
    public void c50_rewardSchemes() {
        backend.answer(COUPON + "jkRewardSet/del", "{\"code\":1}");
        Activity act = schemes(SCHEME);
        assertTrue(texts(act).containsAll(Arrays.asList("0-500元", "¥4.00", "固定金额")));
        // Before any store is picked, the list request uses group 11; after "一店" (id 3) is picked
        // and confirmed, it uses 3.
        assertEquals("11", query("getRewardSetList").get("groupId"));
        click(withText(act.getWindow().getDecorView(), "一店"));
        click(find(act, "butConfirm"));
        assertEquals("3", query("getRewardSetList").get("groupId"));

        click(find(act, "btnAdd"));
        Activity add = next(act);
        assertEquals(ActAwardSet.class, add.getClass());
        // With one scheme ending at 500, the add screen fills the minimum with 500 and disables
        // it.
        assertEquals("500", ((TextView) find(add, "etMinAwardValue")).getText().toString());
        assertFalse(find(add, "etMinAwardValue").isEnabled());

        row(act, "0-500元").performLongClick();
        // The delete item in the long-press dialog sends the row's id, 2, to del and then shows
        // "删除成功".
        tap(ShadowDialog.getLatestDialog(), "tvItemDelete");
        assertEquals("2", query("del").get("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        click(find(act, "ivRight1"));
        assertEquals(ActAwardTypeSet.class, next(act).getClass());
    }

    @Test
    public void c51_rewardSetting() {
        backend.answer(COUPON + "jkRewardSet/save", "{\"code\":1}");
        Activity schemes = schemes("{\"code\":1,\"data\":{\"list\":[]}}");
        click(find(schemes, "btnAdd"));
        Activity act = next(schemes);
        TextView max = (TextView) find(act, "etMaxAwardValue");
        TextView value = (TextView) find(act, "etAwardValue");
        // Each case is {max, value, expected toast}: an empty value fails the completeness check,
        // and a max of 0 against the minimum of 0 fails the ordering check.
        for (String[] bad : new String[][]{{"500", "", "请输入完整"}, {"0", "5", "最高值必须大于最低值"}}) {
            max.setText(bad[0]);
            value.setText(bad[1]);
            click(find(act, "btnSubmit"));
            assertEquals(bad[2], ShadowToast.getTextOfLatestToast());
        }
        max.setText("500");
        // Switching to consume percentage changes the unit to % and caps the value at 100, so 101
        // is refused.
        click(find(act, "btnConsumePercentage"));
        assertEquals("%", ((TextView) find(act, "tvAwardValueUnit")).getText().toString());
        value.setText("101");
        click(find(act, "btnSubmit"));
        assertEquals("消费百分比不能超过100%", ShadowToast.getTextOfLatestToast());
        // A null result shows that none of the refused submits reached the backend.
        assertNull(backend.last("jkRewardSet/save"));

        value.setText("12.5");
        click(find(act, "btnSubmit"));
        Map<String, String> q = query("jkRewardSet/save");
        // Expected values: groupId 11, rewardType 0, valueMin 0, valueMax 500, value 12.5 and
        // rewardKind 0; an added scheme sends no id.
        assertEquals("11 0 0 500 12.5 0", q.get("groupId") + " " + q.get("rewardType") + " " + q.get("valueMin") + " " + q.get("valueMax") + " " + q.get("value") + " " + q.get("rewardKind"));
        assertFalse(q.containsKey("id"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Counting list loads before and after back shows that delivering the result makes the
        // scheme screen reload exactly once.
        int loads = (int) backend.requests().stream().filter(r -> r.path.endsWith("getRewardSetList")).count();
        back(schemes, act);
        assertEquals(loads + 1, backend.requests().stream().filter(r -> r.path.endsWith("getRewardSetList")).count());
    }

    @Test
    public void c52_assessmentType() {
        backend.answer(COUPON + "jkConfigSet/updateRewardType", "{\"code\":1}");
        Activity schemes = schemes(SCHEME);
        click(find(schemes, "ivRight1"));
        Activity act = next(schemes);
        assertTrue(texts(act).contains("考核类型设置"));
        click(find(act, "rlType2"));
        click(find(act, "btnSubmit"));
        Map<String, String> q = query("updateRewardType");
        // id and name echo the stubbed config, and value becomes 1 after rlType2 is chosen.
        assertEquals("1 考核 1", q.get("id") + " " + q.get("name") + " " + q.get("value"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        back(schemes, act);
        // Once the result is delivered, the scheme screen's presenter holds the new value "1".
        assertEquals("1", ((ActAwardScheme) schemes).getPresenter().config.mValue);
    }

    @Test
    public void c53_couponDialogs() {
        Activity act = open(ActAccurateMarketing.class);
        List<Object> picked = new ArrayList<>();
        // The initial index of 2 is kept, so tvSure passes 2 to the callback; picked collects the
        // values from every callback in order.
        WheelDialog wheel = WheelDialog.createAndShow(act, "请选择", Arrays.asList("0点", "1点", "2点"), 2, picked::add);
        tap(wheel, "tvSure");
        assertFalse(wheel.isShowing());

        AddTextDialog text = AddTextDialog.createAndShow(act, picked::add);
        TextView input = text.findViewById(act.getResources().getIdentifier("etTextInput", "id", act.getPackageName()));
        // Blank input gives the "请输入文字" toast and keeps the dialog open; padded input is passed on
        // trimmed, as the later check against "到店有礼" shows.
        input.setText("  ");
        tap(text, "btnConfirm");
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isShowing());
        input.setText(" 到店有礼 ");
        tap(text, "btnConfirm");
        assertFalse(text.isShowing());

        tap(PhotoSelectDialog.createAndShow(act, picked::add), "tvFromAlbum");
        // The three callbacks deliver, in order, the wheel index, the trimmed text and the album
        // source.
        assertEquals(Arrays.asList(2, "到店有礼", PhotoSelectDialog.FromType.FROM_ALBUM), picked);

        // An 8x8 bitmap is enough to exercise saving; the toast starts with "图片已保存至" and is
        // followed by a location.
        tap(QRCodeInfoDialog.createAndShow(act, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)), "tvSave");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("图片已保存至"));
    }
}
