/*
 * Configures the last step of the car picker, on top of the brand list: it sets the title, sets
 * the hint text and disables opening a further page.
 */
package com.hg.granary.module.customer;

import com.hg.granary.data.bean.CarModel;
import com.hg.granary.widge.DrawableTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;

/**
 * 选择车型
 */

public class CarModelActivity extends CarBrandActivity {

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(DrawableTitleBar.class).setTitle("选择车型");
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        tvWarning.setText("点击选择按钮，将直接返回入口页");
    }

    /**
     * Left empty, so a call from the base class that would open a deeper page does nothing at this
     * level.
     */
    @Override
    protected void openSeriesPage(CarModel carModel) {
    }

}
