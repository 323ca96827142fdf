package com.hg.granary.module.supplier;

import static com.hg.granary.module.GranaryTestSupport.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hg.granary.data.bean.SupplierAccounts;
import com.hg.granary.module.GranaryTestSupport;
import com.zt.baseapp.data.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SupplierAccountsPresenterTest {
    private Backend backend;
    private SupplierAccountsPresenter presenter;

    @Before
    public void setUp() {
        backend = Backend.start();
        GranaryTestSupport.setUp();
        presenter = SupplierAccountsPresenter_Factory.newSupplierAccountsPresenter();
        SupplierAccountsPresenter_MembersInjector.injectDataManager(presenter,
                GranaryTestSupport.dataManager(GranaryTestSupport.preferenceHelper()));
    }

    @After
    public void tearDown() {
        backend.stop();
        GranaryTestSupport.tearDown();
    }

    @Test
    public void aPageCarriesTheTotalsInItsFirstRow() {
        backend.answer(url("cw/supplier/cwArrearsSummaryApp/getAppRemainingArrears"),
                "{\"code\":1,\"data\":{\"Num\":3,\"remainingArrears\":1200.5}}");
        backend.answer(url("cw/supplier/cwArrearsSummaryApp/getAppSupplierArrearsList"),
                "{\"code\":1,\"data\":{\"total\":2,\"rows\":[{\"supplierName\":\"甲\",\"remainingArrears\":1000},{\"supplierName\":\"乙\"}]}}");
        presenter.setKeyword("轮胎");

        Response<List<SupplierAccounts.Accounts>> page = presenter.fetchPage(2).blockingFirst();

        assertEquals("轮胎", backend.last("getAppRemainingArrears").query.get("keyword"));
        Backend.Request list = backend.last("getAppSupplierArrearsList");
        assertEquals("轮胎", list.query.get("keyword"));
        assertEquals("2", list.query.get("page"));
        assertEquals("20", list.query.get("rows"));
        assertEquals(2, page.data.size());
        assertEquals("甲", page.data.get(0).supplierName);
        assertEquals(3, page.data.get(0).itemCount);
        assertEquals(1200.5, page.data.get(0).totalArrears, 0);
        assertEquals(0, page.data.get(1).itemCount);
    }

    @Test
    public void searchHistoryIsKeptAsOneJoinedEntry() {
        assertTrue(presenter.loadSearchHistory().isEmpty());
        presenter.saveSearchHistory(Arrays.asList("新", "旧;老"));
        assertEquals(Arrays.asList("新", "旧", "老"), presenter.loadSearchHistory());
        presenter.clearSearchHistory();
        assertTrue(presenter.loadSearchHistory().isEmpty());
    }
}
