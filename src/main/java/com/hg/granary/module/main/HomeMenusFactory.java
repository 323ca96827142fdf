/*
 * Turns the server's menu records into the ordered list of home-screen menu entries. Matching
 * records become enum constants in server order, and three fixed entries are always appended after
 * them.
 */
package com.hg.granary.module.main;

import com.hg.granary.data.bean.AppMenu;

import java.util.ArrayList;
import java.util.List;

public class HomeMenusFactory<T> {

    public List<T> buildMenuList(Class<?> clz, List<?> serverMenus) {

        List<T> items = new ArrayList<>();

        if (clz.equals(MainMenuEnum.class)) {
            for (int i = 0; i < serverMenus.size(); i++) {
                AppMenu appMenu = (AppMenu) serverMenus.get(i);
                // A record counts only when all four flags match. A record that passes but has no
                // matching constant is skipped.
                if (appMenu.android == 1 && appMenu.kind == 1 && appMenu.delFlag == 0&&appMenu.showFlag==1) {
                    MainMenuEnum mainMenuEnum = MainMenuEnum.getMenuById(appMenu.id, appMenu.name);
                    if (mainMenuEnum!= null) {
                        items.add((T) mainMenuEnum);
                    }
                }
            }
        }

        items.add((T) MainMenuEnum.INSPECTION_REPORT);
        items.add((T) MainMenuEnum.INSPECTION_LIST);
        items.add((T) MainMenuEnum.RECEPTION);

        return items;
    }


}
