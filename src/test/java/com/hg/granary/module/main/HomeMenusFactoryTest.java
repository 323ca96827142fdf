/*
 * Checks how HomeMenusFactory.buildMenuList maps server AppMenu rows onto MainMenuEnum items: it
 * compares the returned order and the titles written back, then builds again from an empty list.
 */
package com.hg.granary.module.main;

import static com.hg.granary.module.main.MainMenuEnum.*;
import static org.junit.Assert.assertEquals;

import com.hg.granary.data.bean.AppMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeMenusFactoryTest {

    /**
     * Fills AppMenu's public fields directly so each row can differ in one flag; the arguments run
     * id, name, android, kind, delFlag, showFlag.
     */
    private static AppMenu menu(long id, String name, int android, int kind, int delFlag, int showFlag) {
        AppMenu menu = new AppMenu();
        menu.id = id;
        menu.name = name;
        menu.android = android;
        menu.kind = kind;
        menu.delFlag = delFlag;
        menu.showFlag = showFlag;
        return menu;
    }

    @Test
    public void shownAndroidMenusAreMappedByIdAndTheFixedItemsFollow() {
        // Going by the expected list, only ids 7 and 232 survive; the rows with android 0, kind 2,
        // delFlag 1 or showFlag 0, and the unmapped id 4711, yield no item.
        List<AppMenu> server = Arrays.asList(
                menu(7, "供应商对账", 1, 1, 0, 1),
                menu(9, "未结算", 0, 1, 0, 1),
                menu(10, "已结算", 1, 2, 0, 1),
                menu(231, "共享", 1, 1, 1, 1),
                menu(250, "收款", 1, 1, 0, 0),
                menu(4711, "新菜单", 1, 1, 0, 1),
                menu(232, "获客", 1, 1, 0, 1));

        List<MainMenuEnum> items = new HomeMenusFactory<MainMenuEnum>().buildMenuList(MainMenuEnum.class, server);

        // Mapped items keep the server order, 7 before 232, and the three fixed items follow them.
        assertEquals(Arrays.asList(SUPPLIERS_BILLS, CA_PLAN, INSPECTION_REPORT, INSPECTION_LIST, RECEPTION), items);
        // Titles are read from the enum constants after building, so the build writes each row's
        // server name into the shared constant.
        assertEquals("供应商对账", SUPPLIERS_BILLS.getTitle());
        assertEquals("获客", CA_PLAN.getTitle());
        // An empty server list still yields the three fixed items.
        assertEquals(Arrays.asList(INSPECTION_REPORT, INSPECTION_LIST, RECEPTION),
                new HomeMenusFactory<MainMenuEnum>().buildMenuList(MainMenuEnum.class, Arrays.asList()));
    }
}
