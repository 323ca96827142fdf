package com.bramevan.module.coupon.act.ui.report;

import static com.bramevan.module.coupon.CouponTestSupport.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bramevan.module.coupon.CouponTestSupport;
import com.bramevan.module.coupon.act.model.Entity.EmpPerDetail;
import com.bramevan.module.coupon.act.model.Entity.MonthlyPerSum;
import com.zt.baseapp.data.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** The report screens keep their filters under other names; each must reach the server parameter it stands for. */
@RunWith(RobolectricTestRunner.class)
public class ReportFiltersTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        CouponTestSupport.setUp();
    }

    @After
    public void tearDown() {
        backend.stop();
        CouponTestSupport.tearDown();
    }

    @Test
    public void monthlyAndEmployeeDetailFiltersGoOutUnderTheServerNames() {
        backend.answer(url("jkCouponReward/getCouponMonthRewardList"),
                "{\"code\":1,\"data\":{\"list\":[{\"employeeName\":\"王五\",\"year\":2024,\"month\":3,\"reward\":8.5}]}}");
        PresenterMonthlyPerSum monthly = new PresenterMonthlyPerSum();
        monthly.create(null);
        // as ActMonthlyPerSum sets them: year, month, the login store, the search text
        monthly.setEndDate("2024");
        monthly.setEmployeeId("03");
        monthly.setGroupId("0");
        monthly.setCategory("王");
        List<MonthlyPerSum> rows = monthly.fetchPage(2).blockingFirst().data;
        assertEquals("王五", rows.get(0).mEmployeeName);
        Map<String, String> q = backend.last("getCouponMonthRewardList").query;
        assertEquals("2024", q.get("year"));
        assertEquals("03", q.get("month"));
        assertEquals("王", q.get("employeeName"));
        assertEquals("2", q.get("page"));
        assertEquals("10", q.get("rows"));
        assertFalse(q.containsKey("groupId"));
        assertFalse(q.containsKey("sid"));

        backend.answer(url("jkCouponReport/getCouponUseDetail"), "{\"code\":1,\"data\":{\"list\":[]}}");
        PresenterEmpPerDetail detail = new PresenterEmpPerDetail();
        detail.create(null);
        // as ActEmpPerDetail sets them: employee, search text, start and end time, store
        detail.setStartDate("16");
        detail.setEndDate("张");
        detail.setEmployeeId("2024-03-01");
        detail.setCategory("2024-03-31");
        detail.setGroupId("5");
        Response<List<EmpPerDetail>> page = detail.fetchPage(1).blockingFirst();
        assertEquals(0, page.data.size());
        q = backend.last("getCouponUseDetail").query;
        assertEquals("16", q.get("sid"));
        assertEquals("张", q.get("queryKey"));
        assertEquals("2024-03-01", q.get("queryStartTime"));
        assertEquals("2024-03-31", q.get("queryEndTime"));
        assertEquals("5", q.get("queryGroupId"));
    }
}
