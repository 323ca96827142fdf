/*
 * Tests the customer search history kept by CustomerSearchPresenter under Robolectric, with
 * ReceptionTestSupport setting up the environment before each test and undoing it afterwards.
 * Saving puts the newest entry first and drops empty input and repeats. A second presenter reads
 * the same stored list. Removing, clearing and corrupt stored text all still leave a usable list.
 */
package com.hg.granary.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hg.granary.module.reception.ReceptionTestSupport;
import com.zt.baseapp.utils.SPHelp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CustomerSearchHistoryTest {
    @Before
    public void setUp() {
        ReceptionTestSupport.setUp();
    }

    @After
    public void tearDown() {
        ReceptionTestSupport.tearDown();
    }

    @Test
    public void historyKeepsNewestFirstWithoutDuplicatesAndSurvivesBadData() {
        CustomerSearchPresenter presenter = new CustomerSearchPresenter(ReceptionTestSupport.customerModel());
        presenter.saveHistory("京A1");
        presenter.saveHistory("");
        presenter.saveHistory("张三");
        // Saving the first term again moves it to the front instead of adding a second copy, and
        // the empty string saved earlier is never kept, so two entries remain, not four.
        presenter.saveHistory("京A1");
        assertEquals(Arrays.asList("京A1", "张三"), presenter.getHistoryList());
        // A fresh presenter on a new model sees the same order, so the list is read back from
        // storage and not only held in the first presenter.
        assertEquals(Arrays.asList("京A1", "张三"), new CustomerSearchPresenter(ReceptionTestSupport.customerModel()).loadHistory());

        presenter.removeHistory("京A1");
        assertEquals(Arrays.asList("张三"), presenter.getHistoryList());
        presenter.clearHistory();
        assertTrue(presenter.getHistoryList().isEmpty());
        assertTrue(presenter.loadHistory().isEmpty());

        // Puts unparseable text under the key the history is stored in, so loadHistory is expected
        // to give an empty list instead of failing.
        SPHelp.putApp("sp_customer_search", "not json");
        assertTrue(presenter.loadHistory().isEmpty());
    }
}
