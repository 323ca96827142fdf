/*
 * Checks that the reception dispatch presenter flattens package projects when it pages a bill's
 * visible projects. Each test makes Rx synchronous through ReceptionTestSupport before it starts a
 * Backend, and afterwards stops the Backend before it undoes that setup.
 */
package com.hg.granary.module.reception;

import static org.junit.Assert.assertEquals;

import com.hg.granary.data.bean.BillInfo;
import com.hg.granary.data.bean.Project;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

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

    /**
     * Builds a bare Project with only id, type code and sale price set; children stay unset unless
     * the test assigns them.
     */
    private static Project project(long id, String type, String salePrice) {
        Project p = new Project();
        p.id = id;
        p.type = type;
        p.salePrice = salePrice;
        return p;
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
        // The package of type "05" is dropped and its two children are listed after the ordinary
        // project, even though the package came first. The childless package adds nothing to the
        // list.
        assertEquals(Arrays.asList(plain, child1, child2), shown);
    }
}
