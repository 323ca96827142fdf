/*
 * Robolectric tests for the reception workflow: opening a work order, quoting projects, editing
 * the selected list and one project, dispatching, and picking constructors, work groups and
 * account types. Only g18 goes through login and the main menu. The other tests open their screen
 * directly with the extras the calling screen builds, and they hand child-screen results back
 * through receiveResult. The row helpers force a layout pass so list holders exist to click. bill
 * builds a fixed order whose ids match the canned answers: order 42, customer 5, car 8 and card 4.
 */
package com.hg.granary.module.reception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.hg.granary.AppJob;
import com.hg.granary.data.bean.AccountType;
import com.hg.granary.data.bean.BillInfo;
import com.hg.granary.data.bean.CardSearchResult;
import com.hg.granary.data.bean.CusBaseInfo;
import com.hg.granary.data.bean.CusCarInfo;
import com.hg.granary.data.bean.Employee;
import com.hg.granary.data.bean.Grouping;
import com.hg.granary.data.bean.OrderMain;
import com.hg.granary.data.bean.Project;
import com.hg.granary.module.order.SettlementActivity;

import java.util.ArrayList;
import java.util.Arrays;
import org.robolectric.RuntimeEnvironment;
import com.hg.granary.module.customer.CustomerSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Extends AppJob instead of MenuJob, so the main-menu navigation is done here by menuItem.
 */
public class ReceptionJobsTest extends AppJob {

    /**
     * Scans the main screen's touchable views for a TextView with exactly this text, clicks it and
     * returns the activity it started. If nothing matches, the error lists the visible texts.
     */
    private Activity menuItem(Activity main, String text) {
        for (android.view.View v : main.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                click(v);
                return next(main);
            }
        }
        throw new AssertionError(text + " not in " + texts(main));
    }

    @Test
    public void g18_openWorkOrder() {
        backend.answer(API + "order/api/getDefaultRepairKind", "{\"code\":1,\"data\":{\"id\":3,\"name\":\"保养\"}}");
        backend.answer(API + "order/api/getRepairKinds", "{\"code\":1,\"data\":[{\"id\":3,\"name\":\"保养\"}]}");
        // Old-part options where the second one is flagged isDefault, so the start screen must
        // preselect it rather than the first.
        backend.answer(API + "order/api/findOldComps", "{\"code\":1,\"data\":[{\"name\":\"丢弃\",\"isDefault\":false},{\"name\":\"带走\",\"isDefault\":true}]}");
        // Save and reload answers both name order 42, so the save can complete.
        backend.answer(API + "order/api/saveOrder", "{\"code\":1,\"data\":{\"orderMain\":{\"id\":42}}}");
        backend.answer(API + "order/api/getOrder", "{\"code\":1,\"data\":{\"orderMain\":{\"id\":42,\"repairKindId\":3}}}");
        Activity start = menuItem(login(), "手机接车");
        assertEquals(ReceptionStartActivity.class, start.getClass());
        assertEquals("保养", ((TextView) find(start, "tvRepairType")).getText().toString());
        assertEquals("带走", ((TextView) find(start, "tvOldPart")).getText().toString());

        click(find(start, "tvSave"));
        // Saving without a customer is refused before any request.
        assertEquals("请先选择客户", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("saveOrder"));

        click(find(start, "tvSearchCustomer"));
        Intent search = shadowOf(start).getNextStartedActivity();
        assertEquals(CustomerSearchActivity.class.getName(), search.getComponent().getClassName());
        // Builds the search result by hand and delivers it under the cusSearchResult key, as the
        // search screen would.
        com.hg.granary.data.bean.CusSearchResult cus = new com.hg.granary.data.bean.CusSearchResult();
        cus.cusId = 5L; cus.name = "张三"; cus.carId = 8L; cus.plateNo = "粤A12345";
        shadowOf(start).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("cusSearchResult", cus));
        assertTrue(texts(start).toString(), texts(start).contains("粤A12345"));
        ((TextView) find(start, "edtKMNum")).setText("1200");
        click(find(start, "cbOperation2"));
        click(find(start, "tvSave"));
        String body = backend.last("saveOrder").body;
        // With the second operation box ticked, the saved operationType is the string ,2; kmNum
        // goes as a string and cusId as a number.
        assertTrue(body, body.contains("\"kmNum\":\"1200\"") && body.contains("\"cusId\":5") && body.contains("\"operationType\":\",2\""));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save closes the start screen.
        assertTrue(start.isFinishing());
    }

    /**
     * Measures the list at 1080 px wide and up to 4000 px tall, then lays it out so the adapter
     * binds view holders. Without this, findViewHolderForAdapterPosition returns null because
     * nothing has been laid out. A row below that height still has no holder.
     */
    private static View row(Activity a, RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Finds the RecyclerView by its resource name, then reads the row.
     */
    private static View row(Activity a, String list, int i) {
        return row(a, (RecyclerView) find(a, list), i);
    }

    /**
     * Resolves an id resource by name in the app package; getIdentifier gives 0 when no such id
     * exists.
     */
    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    /**
     * Sale, unit and total prices all equal price, so one unit's total matches its price.
     */
    private static Project project(long id, String type, String name, String price) {
        Project p = new Project();
        p.id = id;
        p.type = type;
        p.name = name;
        p.salePrice = price;
        p.unitPrice = price;
        p.totalPrice = price;
        return p;
    }

    /**
     * Plate parts 粤 and A12345 are shown joined as 粤A12345. showProjects is wrapped in an
     * ArrayList because the list returned by Arrays.asList cannot grow or shrink when screens add
     * or remove projects.
     */
    private static BillInfo bill(Project... projects) {
        BillInfo bill = new BillInfo();
        bill.orderMain = new OrderMain();
        bill.orderMain.id = 42L;
        bill.orderMain.cusId = 5L;
        bill.orderMain.carId = 8L;
        bill.orderMain.cusBaseInfo = new CusBaseInfo();
        bill.orderMain.cusBaseInfo.id = 5L;
        bill.orderMain.cusBaseInfo.name = "张三";
        bill.orderMain.cusCar = new CusCarInfo();
        bill.orderMain.cusCar.id = 8L;
        bill.orderMain.cusCar.plateType = "粤";
        bill.orderMain.cusCar.plateNum = "A12345";
        bill.card = new CardSearchResult();
        bill.card.id = 4L;
        bill.card.name = "洗车卡";
        bill.showProjects = new ArrayList<>(Arrays.asList(projects));
        return bill;
    }

    @Test
    public void g27_projectQuotation() {
        // The first stock classify 11 and the first serve category 21 become the initial filters,
        // as the form checks below show.
        backend.answer(API + "order/api/findFirstLevelGoodsClassify", "{\"code\":1,\"data\":[{\"id\":11,\"classifyName\":\"机油\"}]}");
        backend.answer(API + "order/api/findStockProjects", "{\"code\":1,\"data\":{\"list\":[{\"id\":100,\"name\":\"机油A\",\"type\":\"03\",\"salePrice\":\"50\",\"discountPrice\":\"45\"}]}}");
        backend.answer(API + "order/api/findFirstLevelCategory", "{\"code\":1,\"data\":[{\"id\":21,\"classifyName\":\"洗护\"}]}");
        backend.answer(API + "order/api/findServeProjects", "{\"code\":1,\"data\":{\"list\":[{\"id\":200,\"name\":\"精洗\",\"type\":\"02\",\"salePrice\":\"30\"}]}}");
        backend.answer(API + "order/api/findAdditionProjects", "{\"code\":1,\"data\":{\"list\":[{\"id\":400,\"name\":\"工时费\",\"type\":\"04\",\"salePrice\":\"20\"}]}}");
        // One card project has leftNum 0 and the other has 2, to check that exhausted entries are
        // hidden.
        backend.answer(API + "order/api/findCardProjects", "{\"code\":1,\"data\":{\"list\":[{\"id\":300,\"name\":\"卡内洗车\",\"type\":\"02\",\"leftNum\":\"0\"},{\"id\":301,\"name\":\"卡内打蜡\",\"type\":\"02\",\"leftNum\":\"2\"}]}}");
        backend.answer(API + "order/api/saveOrder", "{\"code\":1,\"data\":{\"orderMain\":{\"id\":42}}}");
        backend.answer(API + "order/api/getOrder", "{\"code\":1,\"data\":{\"orderMain\":{\"id\":42},\"showProjects\":[{\"id\":1,\"orderId\":42,\"name\":\"机油A\",\"totalPrice\":\"50\"}]}}");
        backend.answer(API + "order/orderMain/validateSettleByOrderId", "{\"code\":1}");
        // ReceptionStartActivity's 选择项目 opens it with the saved bill: ReceptionProjectActivity.createArguments(bill)
        Activity quote = open(new Intent(RuntimeEnvironment.getApplication(), ReceptionProjectActivity.class).putExtras(ReceptionProjectActivity.createArguments(bill())));
        // The stock request carries card 4 from the bill and classify 11.
        assertEquals("4", backend.last("findStockProjects").form.get("cardId"));
        assertEquals("11", backend.last("findStockProjects").form.get("classifyId"));
        assertEquals("21", backend.last("findServeProjects").form.get("categoryId"));
        assertEquals("8", backend.last("findCardProjects").form.get("carId"));
        java.util.List<String> shown = texts(quote);
        // The stock row shows its discountPrice 45 as ￥45.00.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("粤A12345", "张三", "洗车卡", "机油A", "￥45.00")));
        click(row(quote, "groupRecycle", 0));
        assertEquals("1", ((TextView) find(quote, "tvSelectedCount")).getText().toString());
        // After one pick the bar reads count 1 and amount ￥50.00, which is 50 rather than the 45
        // shown in the row.
        assertEquals("￥50.00", ((TextView) find(quote, "tvSelectedAmount")).getText().toString());

        click(find(quote, "tvCardProject"));
        // The card tab keeps the project with 2 left and hides the one with 0.
        assertTrue(texts(quote).toString(), texts(quote).toString().contains("卡内打蜡") && !texts(quote).toString().contains("卡内洗车"));
        ((TextView) find(quote, "edtSearch")).setText("机油");
        ((TextView) find(quote, "edtSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs pending main-looper work so the search triggered by the keyboard action has been
        // sent before q is read.
        idle();
        assertEquals("机油", backend.last("findStockProjects").form.get("q"));

        // Handling saves the order with stock project 100 and card 4, validates settlement for
        // order 42 and then opens settlement.
        click(find(quote, "tvHandle"));
        String body = backend.last("saveOrder").body;
        assertTrue(body, body.contains("\"typeProjectId\":100") && body.contains("\"cardId\":4"));
        assertEquals("42", backend.last("validateSettleByOrderId").form.get("orderId"));
        assertEquals(SettlementActivity.class.getName(), shadowOf(quote).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void g28_selectedProjects() {
        backend.answer(API + "order/orderMain/getMinDiscount", "{\"code\":1,\"data\":\"8\"}");
        // Project 1 carries orderId 42 as an already saved line; deleting it is what puts 1 into
        // delIds.
        Project saved = project(1, "04", "工时费", "20");
        saved.orderId = 42L;
        // ReceptionProjectActivity's selected bar: ReceptionSelectedProjectActivity.createBundle(showProjects)
        Activity selected = open(new Intent(RuntimeEnvironment.getApplication(), ReceptionSelectedProjectActivity.class)
                .putExtras(ReceptionSelectedProjectActivity.createBundle(new ArrayList<>(Arrays.asList(saved, project(200, "02", "精洗", "30"))))));
        // The header shows 2 items totalling ￥50.00, that is 20 plus 30.
        assertTrue(texts(selected).toString(), texts(selected).containsAll(Arrays.asList("2", "￥50.00", "￥30.00")));
        click(row(selected, "groupRecycle", 1).findViewById(id(selected, "tvModify")));
        assertEquals("1", backend.last("getMinDiscount").form.get("type"));
        // Modify on row 1, project 200, first asks for the minimum discount with type 1 and that
        // project id.
        assertEquals("200", backend.last("getMinDiscount").form.get("projectId"));
        Intent toModify = shadowOf(selected).peekNextStartedActivity();
        // The modify screen receives the project with minDiscount 8 copied from the answer.
        assertEquals("8", ((Project) next(selected).getIntent().getSerializableExtra("project")).minDiscount);

        click(row(selected, "groupRecycle", 0).findViewById(id(selected, "tvDelete")));
        // Deletion needs confirmation in the dialog; afterwards one project type remains.
        click(((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById(id(selected, "tvConfirm")));
        assertEquals("1", ((TextView) find(selected, "tvProjectTypeCount")).getText().toString());
        selected.finish();
        Intent result = shadowOf(selected).getResultIntent();
        assertEquals(1, ((ArrayList<?>) result.getSerializableExtra("projects")).size());
        // Finishing returns the remaining projects plus the deleted ids as strings.
        assertEquals(Arrays.asList("1"), result.getSerializableExtra("delIds"));
    }

    @Test
    public void g29_modifyProject() {
        Project p = project(200, "02", "精洗", "30");
        // minDiscount 8 bounds the discount field.
        p.minDiscount = "8";
        // ReceptionSelectedProjectActivity's 修改: ReceptionModifyProjectActivity.buildArguments(project with minDiscount)
        Activity modify = open(new Intent(RuntimeEnvironment.getApplication(), ReceptionModifyProjectActivity.class).putExtras(ReceptionModifyProjectActivity.buildArguments(p)));
        click(find(modify, "ivNumAdd"));
        // Add raises the quantity from 1 to 2, shown with two decimals.
        assertEquals("2.00", ((TextView) find(modify, "edtNum")).getText().toString());
        ((TextView) find(modify, "edtDiscount")).setText("9");
        // A discount of 9 is rejected and the field is emptied, while 7.5 is kept.
        assertEquals("", ((TextView) find(modify, "edtDiscount")).getText().toString());
        ((TextView) find(modify, "edtDiscount")).setText("7.5");
        // The amount is 2 × 30 × 7.5 / 10 = 45, so the discount is read in tenths.
        assertEquals("￥45.00", ((TextView) find(modify, "tvAmount")).getText().toString());
        click(find(modify, "tvComplete"));
        Project result = (Project) shadowOf(modify).getResultIntent().getSerializableExtra("project");
        assertEquals(2.0, result.num, 0);
        // Complete returns the edited project with num 2.0 and totalPrice 45.00.
        assertEquals("45.00", result.totalPrice);
        assertTrue(modify.isFinishing());
    }

    @Test
    public void g30_dispatch() {
        backend.answer(API + "order/api/saveOrder", "{\"code\":1,\"data\":{\"orderMain\":{\"id\":42}}}");
        backend.answer(API + "order/api/getOrder", "{\"code\":1,\"data\":{\"orderMain\":{\"id\":42},\"showProjects\":[{\"id\":1,\"orderId\":42,\"name\":\"精洗\",\"type\":\"02\"},{\"id\":2,\"orderId\":42,\"name\":\"机油A\",\"type\":\"03\"}]}}");
        // ReceptionProjectActivity's menu 派工: ReceptionDispatchActivity.buildArguments(bill)
        Activity dispatch = open(new Intent(RuntimeEnvironment.getApplication(), ReceptionDispatchActivity.class).putExtras(ReceptionDispatchActivity.buildArguments(bill(project(200, "02", "精洗", "30")))));
        // Opening dispatch saves the bill first, as the body with project 200 shows.
        assertTrue(backend.last("saveOrder").body.contains("\"typeProjectId\":200"));
        // Every row starts with no constructor and no group.
        assertTrue(texts(dispatch).toString(), texts(dispatch).contains("施工人员：无，项目分组：无"));
        click(find(dispatch, "tvSelectConstructor"));
        // Choosing constructors without a selected row is refused.
        assertEquals("请先选择要操作的项目", ShadowToast.getTextOfLatestToast());
        click(row(dispatch, "groupRecycle", 0));
        click(find(dispatch, "tvSelectConstructor"));
        Intent toConstructors = shadowOf(dispatch).getNextStartedActivity();
        assertEquals(ReceptionConstructorActivity.class.getName(), toConstructors.getComponent().getClassName());
        Employee e1 = new Employee(), e2 = new Employee();
        e1.id = 7; e1.name = "李四"; e2.id = 9; e2.name = "王五";
        // Returns two employees under the employee key, as the constructor picker would.
        shadowOf(dispatch).receiveResult(toConstructors, Activity.RESULT_OK, new Intent().putExtra("employee", new ArrayList<>(Arrays.asList(e1, e2))));
        // The row joins the chosen names with slashes.
        assertEquals("施工人员：李四/王五，项目分组：无", ((TextView) row(dispatch, "groupRecycle", 0).findViewById(id(dispatch, "tvGrouping"))).getText().toString());
        dispatch.finish();
        BillInfo result = (BillInfo) shadowOf(dispatch).getResultIntent().getSerializableExtra("data");
        // The project stores the ids joined by commas, while the unselected second project stays
        // null.
        assertEquals("7,9", result.showProjects.get(0).constructer);
        assertEquals(null, result.showProjects.get(1).constructer);
    }

    @Test
    public void g31_pickConstructors() {
        backend.answer(API + "order/api/findEmployeeByPosition", "{\"code\":1,\"data\":{\"list\":[{\"id\":7,\"name\":\"李四\"},{\"id\":9,\"name\":\"王五\"}]}}");
        // ReceptionDispatchActivity's 选择施工人员 opens it without extras
        Activity pick = open(ReceptionConstructorActivity.class);
        // Constructors are requested with showPosition 2.
        assertEquals("2", backend.last("findEmployeeByPosition").form.get("showPosition"));
        click(find(pick, "tvSave"));
        assertEquals("请先选择施工人员", ShadowToast.getTextOfLatestToast());
        // Ticks only the second employee through its check icon.
        click(row(pick, "groupRecycle", 1).findViewById(id(pick, "ivCheck")));
        click(find(pick, "tvSave"));
        ArrayList<?> picked = (ArrayList<?>) shadowOf(pick).getResultIntent().getSerializableExtra("employee");
        assertEquals(1, picked.size());
        assertEquals("王五", ((Employee) picked.get(0)).name);
    }

    @Test
    public void g32_pickWorkGroup() {
        backend.answer(API + "order/api/findRepairType", "{\"code\":1,\"data\":{\"list\":[{\"id\":3,\"name\":\"机修组\"}]}}");
        // ReceptionDispatchActivity's 选择分组 opens it without extras
        Activity top = open(ReceptionGroupingActivity.class);
        // The top level is requested without a parentId.
        assertNull(backend.last("findRepairType").form.get("parentId"));
        click(row(top, "groupRecycle", 0));
        // peekNextStartedActivity keeps the child intent for receiveResult, and the answer is
        // swapped before next opens the child, so the child loads the sublevel list.
        Intent toChild = shadowOf(top).peekNextStartedActivity();
        backend.answer(API + "order/api/findRepairType", "{\"code\":1,\"data\":{\"list\":[{\"id\":31,\"name\":\"一班\"}]}}");
        Activity child = next(top);
        assertEquals("3", backend.last("findRepairType").form.get("parentId"));
        click(row(child, "groupRecycle", 0));
        // Tapping a row with no children reports that no sublevel exists instead of opening one.
        assertEquals("没有下级分组", ShadowToast.getTextOfLatestToast());
        click(row(child, "groupRecycle", 0).findViewById(id(child, "ivCheck")));
        // Ticking the child row produces its result, which is fed back to the top screen; the top
        // screen passes the group on and finishes.
        shadowOf(top).receiveResult(toChild, Activity.RESULT_OK, shadowOf(child).getResultIntent());
        assertEquals("一班", ((Grouping) shadowOf(top).getResultIntent().getSerializableExtra("grouping")).name);
        assertTrue(top.isFinishing());
    }

    @Test
    public void g33_pickAccountType() {
        backend.answer(API + "order/api/findAccountType", "{\"code\":1,\"data\":{\"list\":[{\"id\":6,\"name\":\"保险\"}]}}");
        // ReceptionDispatchActivity's 选择帐类 opens it without extras
        Activity top = open(ReceptionAccountTypeActivity.class);
        click(row(top, "groupRecycle", 0));
        Activity child = next(top);
        // Tapping a row opens the child level, which requests parentId 6.
        assertEquals("6", backend.last("findAccountType").form.get("parentId"));
        assertTrue(texts(child).toString(), texts(child).contains("保险"));
        click(row(top, "groupRecycle", 0).findViewById(id(top, "ivCheck")));
        // Ticking the row on the top screen returns that account type directly and finishes it.
        assertEquals("保险", ((AccountType) shadowOf(top).getResultIntent().getSerializableExtra("accountType")).name);
        assertTrue(top.isFinishing());
    }
}
