package com.hg.granary.module.reception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hg.granary.data.bean.BillInfo;
import com.hg.granary.data.bean.OrderMain;
import com.hg.granary.data.bean.Project;
import com.hg.granary.data.bean.SelectProjectViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class ReceptionRulesTest {
    private Backend backend;

    @Before
    public void setUp() {
        ReceptionTestSupport.setUp();
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
        ReceptionTestSupport.tearDown();
    }

    private static Project project(long id, String type, String salePrice) {
        Project p = new Project();
        p.id = id;
        p.type = type;
        p.salePrice = salePrice;
        return p;
    }

    @Test
    public void selectionPricesWithTenthDiscountAndTogglesById() {
        SelectProjectViewModel model = new SelectProjectViewModel();
        TestObserver<ArrayList<Project>> emitted = model.getProjectSubject().test();
        Project p = project(7, "03", "50");
        p.num = 2.0;
        p.discount = "8";
        model.addProject(p);
        assertEquals("50.00", p.unitPrice);
        assertEquals(80.0, Double.parseDouble(p.totalPrice), 0.001);
        assertTrue(model.containsProject(project(7, "03", "1")));
        model.removeProject(project(7, "03", "1"));
        assertFalse(model.containsProject(p));
        emitted.assertValueCount(2);
    }

    @Test
    public void dispatchListShowsPackageChildrenInsteadOfThePackage() {
        ReceptionDispatchPresenter presenter = new ReceptionDispatchPresenter(ReceptionTestSupport.receptionModel());
        Project pack = project(1, "05", "0");
        Project child1 = project(11, "02", "10"), child2 = project(12, "03", "20"), plain = project(2, "02", "5");
        pack.children = new ArrayList<>(Arrays.asList(child1, child2));
        Project empty = project(3, "05", "0");
        BillInfo bill = new BillInfo();
        bill.showProjects = new ArrayList<>(Arrays.asList(pack, plain, empty));
        presenter.setBill(bill);
        List<Project> shown = presenter.fetchPage(1).blockingFirst().data;
        assertEquals(Arrays.asList(plain, child1, child2), shown);
    }

    @Test
    public void startBillNeedsCustomerOrCarThenSavesAndReloadsTheBill() {
        ReceptionStartPresenter presenter = new ReceptionStartPresenter(ReceptionTestSupport.receptionModel());
        presenter.create(null);
        presenter.submitBill().test().assertErrorMessage("请先选择客户");
        assertTrue(backend.requests().isEmpty());

        backend.answer(ReceptionTestSupport.url("order/api/saveOrder"), "{\"code\":1,\"data\":{\"orderMain\":{\"id\":42}}}");
        backend.answer(ReceptionTestSupport.url("order/api/getOrder"),
                "{\"code\":1,\"data\":{\"orderMain\":{\"id\":42,\"cusId\":5,\"repairKindId\":3},\"showProjects\":[{\"id\":9,\"name\":\"洗车\"}]}}");
        backend.answer(ReceptionTestSupport.url("order/api/getRepairKinds"), "{\"code\":1,\"data\":[{\"id\":3,\"name\":\"保养\"}]}");
        OrderMain order = presenter.getOrderMain();
        order.cusId = 5L;
        order.kmNum = "1200";
        BillInfo saved = presenter.submitBill().blockingFirst();
        assertTrue(backend.last("saveOrder").body.contains("\"kmNum\":\"1200\""));
        assertEquals("42", backend.last("getOrder").form.get("orderId"));
        assertEquals("保养", saved.orderMain.repairKindName);
        assertEquals(saved, presenter.getBillInfo());
        assertEquals(1, presenter.getBillInfo().showProjects.size());
    }
}
