/*
 * Drives the bonus settings screens end to end against the stub backend: the introducer ratio,
 * account types, bonus plans, category margins, sub-category margins and product margins. Each
 * test queues replies, opens a screen directly or through the intent its caller would build, edits
 * fields, and checks the JSON form data posted along with the toasts. The validation tests assert
 * that the request is null to prove that a rejected save sends nothing. The hand-off tests check
 * the extras that the next screen in the chain (type, then sub-type, then product) is given.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bramevan.sharebonus.ShareBonusJobs;
import com.bramevan.sharebonus.model.entity.ShareBonusCase;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

public class BonusSettingsJobsTest extends ShareBonusJobs {
    /**
     * A plan with isShare 1 and ratios 10 and 5.5, shared by the list test and the edit test so
     * the edit starts from the values the list shows.
     */
    private static final String CASE = "{\"id\":4,\"productName\":\"标准方案\",\"fenhongBili1\":10,\"fenhongBili2\":5.5,\"isShare\":1,\"grouName\":\"一店\"}";

    /**
     * Builds a Bundle holding one string extra; callers add the rest before passing it to with.
     */
    private static Bundle extras(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void s28_bonusSettings() {
        backend.answer(GUDONG + "gdAccount/listData", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"totalCount\":2,\"list\":[]}}");
        // The current ratio arrives in the reply's msg field and is shown as "5.00".
        backend.answer(GUDONG + "gdSysParams/getJieshaoFenhong", "{\"code\":1,\"msg\":\"5\"}");
        backend.answer(GUDONG + "gdSysParams/setJieshaoFenhong", "{\"code\":1,\"msg\":\"ok\"}");
        Activity settings = fromHome("sharebonus_settings");
        assertEquals(SettingsActivity.class, settings.getClass());
        assertEquals("5.00", ((TextView) find(settings, "share_settings_persent")).getText().toString());
        assertEquals(View.VISIBLE, find(settings, "sharebonus_settings_type_set").getVisibility());
        click(find(settings, "sharebonus_settings_type_set"));
        assertEquals(AccountTypeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(find(settings, "sharebonus_settings_set"));
        assertEquals(CaseListActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        ((TextView) find(settings, "share_settings_persent")).setText("8");
        settings.onBackPressed();
        idle();
        // The entry "8" is posted as "8.0", so it is parsed as a number before it is sent. The
        // save happens on back press, and the screen finishes after "保存成功".
        assertEquals("8.0", backend.last("setJieshaoFenhong").form.get("paramValue"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());

        backend.answer(GUDONG + "gdAccount/listData", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"totalCount\":0,\"list\":[]}}");
        // Once totalCount is 0, a fresh SettingsActivity hides the account-type entry, where a
        // count of 2 showed it.
        assertEquals(View.GONE, find(open(SettingsActivity.class), "sharebonus_settings_type_set").getVisibility());
    }

    @Test
    public void s29_bonusAccountTypes() {
        backend.answer(GUDONG + "gdAccount/listData", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"id\":1,\"accountTypeId\":11,\"isAccount\":1,\"name\":\"维修\"},{\"id\":2,\"accountTypeId\":12,\"isAccount\":0,\"name\":\"洗车\"}]}}");
        backend.answer(GUDONG + "gdAccount/updateSet", "{\"code\":1,\"msg\":\"设置成功\"}");
        Activity types = open(AccountTypeActivity.class); // SettingsActivity 账类 starts it without extras
        assertTrue(listed(types).containsAll(Arrays.asList("维修", "洗车", "全选")));
        assertTrue(checked(types, 0) && !checked(types, 1));
        // Clicking row 1 flips its isAccount from 0 to 1.
        click(row(types, 1));
        assertTrue(checked(types, 1));
        types.onBackPressed();
        // Every row is posted, not only the changed one, and each row keeps only id, accountTypeId
        // and isAccount; the name is dropped.
        assertEquals("[{\"id\":1,\"accountTypeId\":11,\"isAccount\":1},{\"id\":2,\"accountTypeId\":12,\"isAccount\":1}]",
                backend.last("gdAccount/updateSet").form.get("data"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(types.isFinishing());
    }

    @Test
    public void s30_bonusPlanList() {
        onePage(GUDONG + "gdFenhongproject/listDetails", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":[" + CASE + "]}}");
        backend.answer(GUDONG + "gdFenhongproject/del", "{\"code\":1,\"msg\":\"删除成功\"}");
        Activity list = open(CaseListActivity.class); // SettingsActivity 方案 starts it without extras
        // isShare 1 adds the 【共享】 prefix, and the ratios are shown with two decimals and a spaced
        // "%".
        assertTrue(listed(list).containsAll(Arrays.asList("【共享】标准方案", "10.00 %", "5.50 %", "一店")));

        click(rowView(list, 0, "rlContent"));
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        // A row opens the editor with key_view_type 9 and the plan as SHARE_CASE, while the add
        // button below uses 8.
        assertEquals(9, edit.getIntExtra("key_view_type", 0));
        assertEquals(4, ((ShareBonusCase) edit.getSerializableExtra("SHARE_CASE")).getId());
        click(find(list, "sharebonuscase_list_add"));
        assertEquals(8, shadowOf(list).getNextStartedActivityForResult().intent.getIntExtra("key_view_type", 0));

        click(rowView(list, 0, "btnDel"));
        assertEquals("4", backend.last("gdFenhongproject/del").form.get("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After a delete succeeds the list reloads from page 1.
        assertEquals("1", backend.last("listDetails").form.get("page"));
    }

    @Test
    public void s31_addOrEditBonusPlan() {
        backend.answer(GUDONG + "gdFenhongproject/save", "{\"code\":1,\"msg\":\"保存成功\"}");
        Intent intent = new Intent().putExtra("key_view_type", 8);
        // key_view_type 8 opens the editor empty, in add mode.
        Activity add = open(with(AddShareCaseActivity.class, intent.getExtras())); // CaseListActivity 新增
        click(byText(add, "保存"));
        assertEquals("请输入方案名称", ShadowToast.getTextOfLatestToast());
        ((TextView) find(add, "add_share_case_etname")).setText("新方案");
        ((TextView) find(add, "add_share_case_etratio")).setText("12");
        ((TextView) find(add, "add_share_case_etratio2")).setText("3.");
        click(byText(add, "保存"));
        // The name is checked first. "3." then fails as an incomplete decimal, and no save is
        // sent.
        assertEquals("请输入完整值", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("gdFenhongproject/save"));
        ((TextView) find(add, "add_share_case_etratio2")).setText("3.5");
        // Clicking sbShareCase sets isShare to 1 for the new plan.
        click(find(add, "sbShareCase"));
        click(byText(add, "保存"));
        Map<String, String> form = backend.last("gdFenhongproject/save").form;
        // A new plan is posted without an id, and its ratios as decimals: "12" becomes 12.0.
        assertNull(form.get("id"));
        assertEquals("新方案 12.0 3.5 1", String.join(" ", form.get("projectName"), form.get("fenhongBili1"), form.get("fenhongBili2"), form.get("isShare")));
        assertTrue(add.isFinishing());

        Intent row = new Intent().putExtra("key_view_type", 9).putExtra("SHARE_CASE", new Gson().fromJson(CASE, ShareBonusCase.class));
        Activity edit = open(with(AddShareCaseActivity.class, row.getExtras())); // CaseListActivity row
        assertTrue(texts(edit).containsAll(Arrays.asList("编辑分红方案", "标准方案", "10.00", "5.50")));
        ((TextView) find(edit, "add_share_case_etratio")).setText("11");
        click(byText(edit, "保存"));
        form = backend.last("gdFenhongproject/save").form;
        // The edit keeps id 4, the name and the untouched 5.5, and posts only the changed ratio as
        // the new value 11.0.
        assertEquals("4 标准方案 11.0 5.5 1", String.join(" ", form.get("id"), form.get("projectName"), form.get("fenhongBili1"), form.get("fenhongBili2"), form.get("isShare")));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void s33_categoryMargins() {
        backend.answer(GUDONG + "gdTopMaoli/getTopMaoli", "{\"code\":1,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"t1\",\"typeName\":\"保养\",\"gpr\":10.0},{\"id\":\"t2\",\"typeName\":\"维修\",\"gpr\":20.0}]}");
        backend.answer(GUDONG + "gdTopMaoli/setTopMaoli", "{\"code\":1,\"msg\":\"保存成功\"}");
        // FROM 1 is passed on unchanged to the sub-type screen in the intent checked at the end.
        Activity types = open(with(DetailTypeActivity.class, new Intent().putExtra("FROM", 1).getExtras())); // BaseSettingActivity 自动分润
        assertTrue(listed(types).containsAll(Arrays.asList("保养", "10.00", "维修", "20.00")));
        ((TextView) rowView(types, 1, "sharebonus_type_etserver")).setText("");
        click(byText(types, "保存"));
        // An emptied margin blocks the whole save, and no request is sent.
        assertEquals("毛利不能为空，请输入", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("setTopMaoli"));
        ((TextView) rowView(types, 1, "sharebonus_type_etserver")).setText("25");
        click(byText(types, "保存"));
        // Only the edited row t2 is posted, with gpr 25.0. The unchanged t1 is left out.
        assertEquals("[{\"id\":\"t2\",\"typeName\":\"维修\",\"gpr\":25.0}]", backend.last("setTopMaoli").form.get("data"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        click(rowView(types, 0, "sharebonus_type_goto1"));
        Intent sub = shadowOf(types).getNextStartedActivity();
        assertEquals(DetailSubTypeActivity.class.getName(), sub.getComponent().getClassName());
        // The sub-type screen gets the row's id as TYPE_ID and its gpr as the string "10.0" in
        // DEFAULT_GPR.
        assertEquals("1 t1 10.0", sub.getIntExtra("FROM", 0) + " " + sub.getStringExtra("TYPE_ID") + " " + sub.getStringExtra("DEFAULT_GPR"));
    }

    @Test
    public void s34_subCategoryMargins() {
        // The second row has no maolilv or type, so it must fall back to DEFAULT_GPR.
        onePage(GUDONG + "gdProductTypeMaoli/getGdProductTypeMaoli", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"id\":1,\"productTypeId\":\"p1\",\"productTypeName\":\"机油\",\"maolilv\":20,\"type\":1},{\"id\":2,\"productTypeId\":\"p2\",\"productTypeName\":\"滤芯\"}]}}");
        backend.answer(GUDONG + "gdProductTypeMaoli/addOrUpdateProductTypeMaoli", "{\"code\":1,\"msg\":\"保存成功\"}");
        Bundle args = extras("TYPE_ID", "t1");
        args.putString("DEFAULT_GPR", "10.0");
        args.putString("CASE_ID", "0");
        args.putInt("FROM", 1);
        Activity sub = open(with(DetailSubTypeActivity.class, args)); // DetailTypeActivity row arrow, FROM 1
        // 滤芯 shows 10.00, taken from DEFAULT_GPR "10.0", while 机油 shows its own 20.
        assertTrue(listed(sub).containsAll(Arrays.asList("机油", "20.00", "滤芯", "10.00")));
        assertEquals("t1", backend.last("getGdProductTypeMaoli").form.get("typeText"));

        ((TextView) rowView(sub, 1, "sharebonus_type_etserver")).setText("25");
        click(byText(sub, "保存"));
        // The fallback row is posted with type "0" as a string and the new maolilv 25.0, and it is
        // the only row sent.
        assertEquals("[{\"id\":2,\"productTypeId\":\"p2\",\"type\":\"0\",\"maolilv\":25.0}]", backend.last("addOrUpdateProductTypeMaoli").form.get("data"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        click(rowView(sub, 0, "sharebonus_type_goto1"));
        Intent products = shadowOf(sub).getNextStartedActivity();
        assertEquals(ProductGPActivity.class.getName(), products.getComponent().getClassName());
        // The product screen gets the row's own margin 20 as "20.0" and its type 1 as
        // DEFAULT_GPR_TYPE.
        assertEquals("p1 20.0 1", products.getStringExtra("PRODUCT_TYPE_ID") + " " + products.getStringExtra("DEFAULT_GPR") + " " + products.getIntExtra("DEFAULT_GPR_TYPE", 0));

        ((TextView) find(sub, "et_search")).setText("机");
        click(find(sub, "tv_click_search"));
        assertEquals("机", backend.last("getGdProductTypeMaoli").form.get("productTypeName"));
        // A search sends the term as productTypeName and restarts from page 1.
        assertEquals("1", backend.last("getGdProductTypeMaoli").form.get("page"));
    }

    @Test
    public void s35_productMargins() {
        onePage(GUDONG + "gdProductMaoli/getProductMaoli", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"id\":5,\"productId\":\"g5\",\"productName\":\"全合成机油\",\"price\":\"399\",\"productTypeId\":\"p1\",\"type\":1}]}}");
        backend.answer(GUDONG + "gdProductMaoli/addOrUpdateProductMaoli", "{\"code\":1,\"msg\":\"保存成功\"}");
        Bundle args = extras("TYPE_ID", "t1");
        args.putString("PRODUCT_TYPE_ID", "p1");
        args.putString("DEFAULT_GPR", "20.0");
        args.putInt("DEFAULT_GPR_TYPE", 1);
        args.putInt("FROM", 1);
        Activity products = open(with(ProductGPActivity.class, args)); // DetailSubTypeActivity row arrow, FROM 1
        assertTrue(listed(products).containsAll(Arrays.asList("全合成机油", "399.00", "20.00")));
        Map<String, String> query = backend.last("getProductMaoli").form;
        // The query carries typeText from TYPE_ID, productTypeId from PRODUCT_TYPE_ID, and type
        // from DEFAULT_GPR_TYPE.
        assertEquals("t1 p1 1", query.get("typeText") + " " + query.get("productTypeId") + " " + query.get("type"));

        click(byText(products, "保存"));
        // Saving with no edited margin is refused with a toast, and nothing is posted.
        assertEquals("请修改数值后再点击保存", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("addOrUpdateProductMaoli"));
        ((TextView) rowView(products, 0, "item_product_gpr")).setText("30");
        click(byText(products, "保存"));
        // Only the edited product is posted; it keeps its type 1, and its maolilv is now 30.0.
        assertEquals("[{\"id\":5,\"productTypeId\":\"p1\",\"productId\":\"g5\",\"type\":1,\"maolilv\":30.0}]", backend.last("addOrUpdateProductMaoli").form.get("data"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        ((TextView) find(products, "et_search")).setText("全合成");
        click(find(products, "tv_click_search"));
        assertEquals("全合成", backend.last("getProductMaoli").form.get("productName"));
    }
}
