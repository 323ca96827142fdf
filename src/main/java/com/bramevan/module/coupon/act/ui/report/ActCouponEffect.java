/*
 * Shows a coupon activity's effect screen: four statistic counters above a list of CouponEffect
 * rows, with four period tabs that swap the counters. Each tab click builds a
 * CouponEffectStatistics from constant values, writes it through showStatistics, and then restyles
 * all four tabs through selectTab. The tab and counter fields are found in initViews, and both
 * showStatistics and selectTab depend on them. Rows of the list are drawn by the adapter from
 * createAdapter, and two of the counter rows open other screens.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.CouponEffect;
import com.bramevan.module.coupon.act.model.Entity.CouponEffectStatistics;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates a PresenterCouponEffect for this view, and the base list activity is typed to
 * CouponEffect rows.
 */
@RequiresPresenter(PresenterCouponEffect.class)
public class ActCouponEffect extends BaseListActivity<CouponEffect, PresenterCouponEffect> {

    /**
     * All four tabs are restyled together by selectTab, so every one of them must be found before
     * any tab is clicked.
     */
    private Button todayButton;
    private Button curMonthButton;
    private Button curYearButton;
    private Button historyButton;

    /**
     * These counters are written only by showStatistics.
     */
    private TextView sendNumberView;
    private TextView readNumberView;
    private TextView noReadNumberView;
    private TextView accurateConsumerView;

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        // The title bar uses the same color resource as the status bar set in initViews, so the
        // two match.
        builder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("活动效果");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_coupon_effect;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        // The casts assume these ids are Buttons and TextViews in act_coupon_effect; a different
        // view type throws ClassCastException here.
        todayButton = (Button)findViewById(R.id.btnToday);
        curMonthButton = (Button)findViewById(R.id.btnCurMonth);
        curYearButton = (Button)findViewById(R.id.btnCurYear);
        historyButton = (Button)findViewById(R.id.btnHistory);

        sendNumberView = (TextView)findViewById(R.id.tvSendNumber);
        readNumberView = (TextView)findViewById(R.id.tvReadNumber);
        noReadNumberView = (TextView)findViewById(R.id.tvNoReadNumber);
        accurateConsumerView = (TextView)findViewById(R.id.tvAccurateConsumer);
    }

    @Override
    protected void initListeners() {
        // The first counters equal the month tab's values (5, 6, 7, 8), but no tab is restyled
        // here, so the highlighted tab at start comes from the layout alone.
        CouponEffectStatistics model = new CouponEffectStatistics();
        model.send = 5;
        model.read = 6;
        model.noRead = 7;
        model.accurate = 8;
        showStatistics(model);
    }

    /**
     * Needs initViews to have run first; otherwise the TextView fields are null and setText
     * throws. Each int becomes text by concatenating it with an empty string, so send 5 shows "5".
     */
    public void showStatistics(CouponEffectStatistics model) {
        sendNumberView.setText("" + model.send);
        readNumberView.setText("" + model.read);
        noReadNumberView.setText("" + model.noRead);
        accurateConsumerView.setText("" + model.accurate);
    }

    @Override
    protected void initData() {
        // In each tab handler the counters are written first and the tabs restyled second; the
        // selected tab is passed so selectTab can match its label.
        clicks(todayButton).subscribe(o -> {
            CouponEffectStatistics model = new CouponEffectStatistics();
            model.send = 1;
            model.read = 2;
            model.noRead = 3;
            model.accurate = 4;
            showStatistics(model);

            selectTab(todayButton);
        });

        clicks(curMonthButton).subscribe(o -> {
            CouponEffectStatistics model = new CouponEffectStatistics();
            model.send = 5;
            model.read = 6;
            model.noRead = 7;
            model.accurate = 8;
            showStatistics(model);

            selectTab(curMonthButton);
        });

        clicks(curYearButton).subscribe(o -> {
            CouponEffectStatistics model = new CouponEffectStatistics();
            // The year tab writes 11, 22, 33 and 44, which showStatistics displays as the strings
            // "11", "22", "33" and "44".
            model.send = 11;
            model.read = 22;
            model.noRead = 33;
            model.accurate = 44;
            showStatistics(model);

            selectTab(curYearButton);
        });

        clicks(historyButton).subscribe(o -> {
            CouponEffectStatistics model = new CouponEffectStatistics();
            model.send = 55;
            model.read = 66;
            model.noRead = 77;
            model.accurate = 88;
            showStatistics(model);

            selectTab(historyButton);
        });

        // Tapping the sent-count row opens ActSendCustomer, and tapping the accurate-consumer row
        // opens ActAccurateCustomer, both through LaunchUtil.
        clicksById(R.id.rlSendNumber).subscribe(o -> {
            LaunchUtil.launch(this, ActSendCustomer.class);
        });

        clicksById(R.id.rlReadNumber).subscribe(o -> {

        });

        clicksById(R.id.rlNoReadNumber).subscribe(o -> {

        });

        clicksById(R.id.rlAccurateConsumer).subscribe(o -> {
            LaunchUtil.launch(this, ActAccurateCustomer.class);
        });
    }

    @Override
    public ViewStub getListViewStub() {
        // Hands the base list activity the stub in this layout where the list is placed.
        return (ViewStub)findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CouponEffect> listData) {
        // Each CouponEffect is bound into one item_coupon_effect row.
        return new CommonAdapter<CouponEffect>(this, R.layout.item_coupon_effect, listData) {
            @Override
            protected void convert(ViewHolder holder, CouponEffect model, int position) {
                // isStart chooses one of two border drawables for the state label.
                if (model.isStart) {
                    holder.setBackgroundResource2(R.id.tvState, R.drawable.bg_fc652e_border_no_corners_3dp);
                } else {
                    holder.setBackgroundResource2(R.id.tvState, R.drawable.bg_9a9a9a_border_no_corners_3dp);
                }
                holder.setText2(R.id.tvCouponName, model.couponName);
                // Each count is prefixed with its label, so send 12 shows "发送：12"; date is shown
                // as given.
                holder.setText2(R.id.tvSend, "发送：" + model.send);
                holder.setText2(R.id.tvRead, "阅读：" + model.read);
                holder.setText2(R.id.tvAccurate, "精准：" + model.accurate);
                holder.setText2(R.id.tvDate, model.date);
            }
        };
    }

    /**
     * Picks the tab by its label text, not by the object passed in. Renaming a label in the layout
     * silently breaks the match. A label matching none of the four leaves every style unchanged.
     */
    private void selectTab(Button btn) {
        // The label is compared with four fixed strings in order, and the first match wins. The
        // matched tab gets text #2d77ec and a _select background, and the other three get white
        // text and _no_select. The left, middle and right drawables follow each tab's position in
        // the row.
        if (btn.getText().toString().equals("今日")) {
            todayButton.setTextColor(Color.parseColor("#2d77ec"));
            todayButton.setBackgroundResource(R.drawable.btn_combination_left_select);

            curMonthButton.setTextColor(Color.parseColor("#ffffff"));
            curMonthButton.setBackgroundResource(R.drawable.btn_combination_middle_no_select);

            curYearButton.setTextColor(Color.parseColor("#ffffff"));
            curYearButton.setBackgroundResource(R.drawable.btn_combination_middle_no_select);

            historyButton.setTextColor(Color.parseColor("#ffffff"));
            historyButton.setBackgroundResource(R.drawable.btn_combination_right_no_select);
        } else if (btn.getText().toString().equals("本月")) {
            todayButton.setTextColor(Color.parseColor("#ffffff"));
            todayButton.setBackgroundResource(R.drawable.btn_combination_left_no_select);

            curMonthButton.setTextColor(Color.parseColor("#2d77ec"));
            curMonthButton.setBackgroundResource(R.drawable.btn_combination_middle_select);

            curYearButton.setTextColor(Color.parseColor("#ffffff"));
            curYearButton.setBackgroundResource(R.drawable.btn_combination_middle_no_select);

            historyButton.setTextColor(Color.parseColor("#ffffff"));
            historyButton.setBackgroundResource(R.drawable.btn_combination_right_no_select);
        } else if (btn.getText().toString().equals("本年")) {
            todayButton.setTextColor(Color.parseColor("#ffffff"));
            todayButton.setBackgroundResource(R.drawable.btn_combination_left_no_select);

            curMonthButton.setTextColor(Color.parseColor("#ffffff"));
            curMonthButton.setBackgroundResource(R.drawable.btn_combination_middle_no_select);

            curYearButton.setTextColor(Color.parseColor("#2d77ec"));
            curYearButton.setBackgroundResource(R.drawable.btn_combination_middle_select);

            historyButton.setTextColor(Color.parseColor("#ffffff"));
            historyButton.setBackgroundResource(R.drawable.btn_combination_right_no_select);
        } else if (btn.getText().toString().equals("历史")) {
            todayButton.setTextColor(Color.parseColor("#ffffff"));
            todayButton.setBackgroundResource(R.drawable.btn_combination_left_no_select);

            curMonthButton.setTextColor(Color.parseColor("#ffffff"));
            curMonthButton.setBackgroundResource(R.drawable.btn_combination_middle_no_select);

            curYearButton.setTextColor(Color.parseColor("#ffffff"));
            curYearButton.setBackgroundResource(R.drawable.btn_combination_middle_no_select);

            historyButton.setTextColor(Color.parseColor("#2d77ec"));
            historyButton.setBackgroundResource(R.drawable.btn_combination_right_select);
        }
    }
}
