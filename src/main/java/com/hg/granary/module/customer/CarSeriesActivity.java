/*
 * Series step of the car picker, built on the brand list page. A tap on a row opens the model page
 * for that series. When a model is chosen, the series is added to the returned intent, which then
 * becomes this page's result, so the selection travels back to the entry page.
 */
package com.hg.granary.module.customer;

import android.app.Activity;

import com.hg.granary.data.bean.CarModel;
import com.hg.granary.module.ResultFragment;
import com.hg.granary.widge.DrawableTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.RxLifecycleUtils;

/**
 * 车系列表
 */

public class CarSeriesActivity extends CarBrandActivity {

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(DrawableTitleBar.class).setTitle("选择车系");
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        tvWarning.setText("点击行，进入车型选择页面；点击选择按钮，将直接返回入口页");
    }

    @Override
    protected void openSeriesPage(CarModel carSeries) {
        // autoDispose drops the subscription if this page is destroyed before the model page
        // returns.
        ResultFragment.launchForResult(getSupportFragmentManager(),
                CarModelActivity.class, CarModelActivity.createArguments(carSeries.id, carSeries.name))
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(intent -> {
                    // The model page's intent is reused, so whatever it already carries comes back
                    // along with the series.
                    intent.putExtra("carSeries", carSeries);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
    }

}
