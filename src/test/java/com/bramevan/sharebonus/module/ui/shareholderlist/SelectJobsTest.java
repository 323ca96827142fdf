/*
 * Opens each picker the shareholder form uses on its own, with the extras its caller passes. Each
 * test checks the request the picker sends, the rows it shows, which row starts checked, and the
 * result code and extras it finishes with. The backend stubs, login, open, find, click, texts and
 * idle come from AppJob. Each test stubs its endpoint before login and open, so the first load
 * already gets the canned list. Results are read from the picker's shadow rather than delivered to
 * a caller.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.CustomerInfo;
import com.bramevan.sharebonus.model.entity.ShopShareCase;
import com.hg.granary.AppJob;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The pickers of the shareholder form, opened with the extras AddShareholderActivity gives them. */
public class SelectJobsTest extends AppJob {

    /**
     * Builds an explicit intent for the given screen on the Robolectric application context;
     * callers chain putExtra calls onto it.
     */
    private static Intent with(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Makes a ShopShareCase row for ShareCaseActivity's input; plan becomes projectType, which
     * that screen later passes on as CASE_ID.
     */
    private static ShopShareCase shop(String groupId, String name, int plan, String planName) {
        ShopShareCase shop = new ShopShareCase();
        shop.setGroupId(groupId);
        shop.setGroupName(name);
        shop.setProjectType(plan);
        shop.setProjectName(planName);
        return shop;
    }

    @Test
    public void s12_selectCustomer() {
        backend.answer(GUDONG + "gdCustomer/listData", "{\"code\":1,\"data\":{\"list\":[{\"customerId\":\"c1\",\"customerName\":\"王五\",\"wxNickName\":\"小王\",\"mobile\":\"139\"},"
                + "{\"customerId\":\"c2\",\"wxNickName\":\"阿六\"}]}}");
        login();
        // CID "c2" matches the second stubbed customer, so row 1 is expected to start checked.
        SelectCustomerActivity picker = open(with(SelectCustomerActivity.class).putExtra("CID", "c2").putExtra("FROM", 4));
        assertEquals("session-demo", backend.last("gdCustomer/listData").form.get("zsid"));
        // A customer with both names shows as "customerName/wxNickName" ("王五/小王"); one with only a
        // nickname shows that nickname.
        assertTrue(texts(picker).toString(), texts(picker).containsAll(Arrays.asList("选择客户", "王五/小王", "139", "阿六")));
        assertTrue(((CheckBox) picker.getRecyclerView().getChildAt(1).findViewById(R.id.item_circle_cb)).isChecked());
        ((EditText) find(picker, "et_search")).setText("王");
        click(find(picker, "tv_click_search"));
        // The search text goes out in the keyWorld form field.
        assertEquals("王", backend.last("gdCustomer/listData").form.get("keyWorld"));

        click(picker.getRecyclerView().getChildAt(0));
        assertTrue(picker.isFinishing());
        // Picking a row finishes with result code 108 and puts the whole CustomerInfo in the
        // serializable CUSTOMER extra.
        assertEquals(108, shadowOf(picker).getResultCode());
        assertEquals("c1", ((CustomerInfo) shadowOf(picker).getResultIntent().getSerializableExtra("CUSTOMER")).getCustomerId());

        // Checked first, so the assertion after the next open proves that the FROM 10 open, not
        // the earlier one, called getRenmaiCustomers.
        assertNull(backend.last("getRenmaiCustomers"));
        // With FROM 10 the picker loads from getRenmaiCustomers instead of gdCustomer/listData.
        open(with(SelectCustomerActivity.class).putExtra("FROM", 10)); // as BindHolderCustomerActivity starts it
        assertEquals("session-demo", backend.last("getRenmaiCustomers").form.get("zsid"));
    }

    @Test
    public void s13_selectIntroducer() {
        backend.answer(GUDONG + "gdGudongDetails/listData", "{\"code\":1,\"data\":{\"list\":[{\"id\":7,\"customerId\":\"c7\",\"customerName\":\"张三\",\"joinAmount\":\"1000\","
                + "\"fenhongGroupList\":[{\"groupName\":\"总店\"},{\"groupName\":\"二店\"}]},{\"id\":8,\"customerId\":\"c8\",\"customerName\":\"李四\"}]}}");
        login();
        SelectShareHolderActivity picker = open(with(SelectShareHolderActivity.class).putExtra("INTRODUCE_ID", 7).putExtra("FROM", 4));
        // The introducer list requests only shareholders with isStop "0".
        assertEquals("0", backend.last("gdGudongDetails/listData").form.get("isStop"));
        // "1000" and "总店,二店" come from the first row's joinAmount and its group names joined with
        // commas; the second row has no groups and shows "无".
        assertTrue(texts(picker).toString(), texts(picker).containsAll(Arrays.asList("选择股东", "张三", "1000", "总店,二店", "李四", "无")));
        // INTRODUCE_ID 7 equals the first row's id, so that row starts checked.
        assertTrue(((CheckBox) picker.getRecyclerView().getChildAt(0).findViewById(R.id.item_circle_cb)).isChecked());

        click(picker.getRecyclerView().getChildAt(1));
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The result carries the tapped row's id, name and customerId under INTRODUCE_ID,
        // HOLDER_NAME and customer_ID, with result code 5.
        assertEquals(5, shadowOf(picker).getResultCode());
        assertEquals(8, result.getIntExtra("INTRODUCE_ID", 0));
        assertEquals("李四", result.getStringExtra("HOLDER_NAME"));
        assertEquals("c8", result.getStringExtra("customer_ID"));
    }

    @Test
    public void s14_selectStores() {
        backend.answer(GUDONG + "gdGroup/listData", "{\"code\":1,\"data\":{\"list\":[{\"groupId\":\"11\",\"groupName\":\"总店\"},{\"groupId\":\"12\",\"groupName\":\"二店\"}]}}");
        login();
        // A null SHOP_ARRAY means the picker has no earlier choice; even so, the first row is
        // expected to start checked.
        SelectShopActivity picker = open(with(SelectShopActivity.class).putExtra("SHOP_ARRAY", (ArrayList<ShopShareCase>) null).putExtra("FROM", 4));
        RecyclerView rows = picker.getRecyclerView();
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.item_circle_cb)).isChecked());
        assertFalse(((CheckBox) rows.getChildAt(1).findViewById(R.id.item_circle_cb)).isChecked());
        TextView all = (TextView) find(picker, "tvRight");
        // The title bar's right text switches between 全选 and 全不选, and each press checks or clears
        // every row.
        assertEquals("全选", all.getText().toString());
        click(all);
        assertEquals("全不选", all.getText().toString());
        assertTrue(((CheckBox) rows.getChildAt(1).findViewById(R.id.item_circle_cb)).isChecked());
        click(all);
        assertFalse(((CheckBox) rows.getChildAt(1).findViewById(R.id.item_circle_cb)).isChecked());
        // After everything is cleared, both rows are ticked one by one, so the result below holds
        // both shops.
        click(rows.getChildAt(0));
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.item_circle_cb)).isChecked());
        click(rows.getChildAt(1));

        // Leaving through the back arrow still returns the selection: result code 2, the chosen
        // shops as SHOP_ARRAY and their count as shops_num.
        click(find(picker, "ivLeft"));
        assertTrue(picker.isFinishing());
        assertEquals(2, shadowOf(picker).getResultCode());
        List<ShopShareCase> chosen = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("SHOP_ARRAY");
        assertEquals(Arrays.asList("11", "12"), chosen.stream().map(ShopShareCase::getGroupId).collect(Collectors.toList()));
        assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra("shops_num", 0));
    }

    @Test
    public void s15_storeBonusPlans() {
        login();
        ShareCaseActivity cases = open(with(ShareCaseActivity.class).putExtra("FROM", 8)
                .putParcelableArrayListExtra("SHARE_CASE", new ArrayList<>(Arrays.asList(shop("11", "总店", -1, null), shop("12", "二店", 3, "方案A")))));
        assertTrue(texts(cases).toString(), texts(cases).containsAll(Arrays.asList("分红方案", "总店", "二店", "方案A")));
        click(((RecyclerView) find(cases, "share_case_list_stub")).getChildAt(0));
        Intent pick = shadowOf(cases).getNextStartedActivity();
        assertEquals(SelectSharebonusCaseActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("11", pick.getStringExtra("GROUP_ID"));
        // CASE_ID carries the row's current projectType, -1 here, and FROM 8 is passed through
        // unchanged to the plan picker.
        assertEquals(-1, pick.getIntExtra("CASE_ID", 0));
        assertEquals(8, pick.getIntExtra("FROM", 0));

        // Plays back the plan picker returning code 104 with plan 5; idle runs the queued work so
        // the row redraws with 方案B.
        shadowOf(cases).receiveResult(pick, 104, new Intent().putExtra("CASE_ID", 5).putExtra("PRODUCT_NAME", "方案B"));
        idle();
        assertTrue(texts(cases).toString(), texts(cases).contains("方案B"));
        click(find(cases, "ivLeft"));
        assertEquals(119, shadowOf(cases).getResultCode());
        List<ShopShareCase> plans = shadowOf(cases).getResultIntent().getParcelableArrayListExtra("SHARE_CASE");
        // The returned list keeps the row order: shop 11 now has plan 5 and shop 12 keeps plan 3,
        // under result code 119.
        assertEquals(Arrays.asList(5, 3), plans.stream().map(ShopShareCase::getProjectType).collect(Collectors.toList()));
    }

    @Test
    public void s16_selectBonusPlan() {
        backend.answer(GUDONG + "gdFenhongproject/listData", "{\"code\":1,\"data\":{\"list\":[{\"id\":3,\"productName\":\"方案A\",\"fenhongBili1\":10,\"fenhongBili2\":5},{\"id\":5,\"productName\":\"方案B\"}]}}");
        login();
        // CASE_ID 3 and GROUP_ID "11" are shared by both opens below; only FROM differs.
        Intent start = with(SelectSharebonusCaseActivity.class).putExtra("CASE_ID", 3).putExtra("GROUP_ID", "11"); // as ShareCaseActivity's row starts it
        // Each open gets its own copy of start, so the FROM extra added for one screen never leaks
        // into the other.
        SelectSharebonusCaseActivity viewOnly = open(new Intent(start).putExtra("FROM", 3));
        click(viewOnly.getRecyclerView().getChildAt(1));
        // With FROM 3 the picker is view-only: tapping a row does not finish it.
        assertFalse(viewOnly.isFinishing());

        SelectSharebonusCaseActivity picker = open(new Intent(start).putExtra("FROM", 8));
        assertEquals("11", backend.last("gdFenhongproject/listData").form.get("groupId"));
        // The ratios fenhongBili1 10 and fenhongBili2 5 display as "10.00" and "5.00"; CASE_ID 3
        // matches the first plan's id, so row 0 starts checked.
        assertTrue(texts(picker).toString(), texts(picker).containsAll(Arrays.asList("选择分红方案", "方案A", "10.00", "5.00", "方案B")));
        assertTrue(((CheckBox) picker.getRecyclerView().getChildAt(0).findViewById(R.id.item_circle_cb)).isChecked());
        click(picker.getRecyclerView().getChildAt(1));
        assertTrue(picker.isFinishing());
        // Picking returns code 104 with CASE_ID and PRODUCT_NAME, the same extras
        // ShareCaseActivity reads in s15_storeBonusPlans.
        assertEquals(104, shadowOf(picker).getResultCode());
        assertEquals(5, shadowOf(picker).getResultIntent().getIntExtra("CASE_ID", 0));
        assertEquals("方案B", shadowOf(picker).getResultIntent().getStringExtra("PRODUCT_NAME"));
    }
}
