/*
 * Drives a coupon effect-analysis screen with three parts: a right-hand drawer of store buttons, a
 * row of date-range buttons that feed four summary figures, and a list of per-period money amounts
 * drawn as progress bars. The presenter holds the dates, group id and analyze type. Date buttons
 * set the dates and restart request 2. Period buttons set the analyze type and call
 * loadData(true). Confirm copies the highlighted store's tag into the group id and does both. The
 * highlighted store is kept only as button colours, so highlightStore and the Confirm handler must
 * agree on the white text colour.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.CouponSummary;
import com.bramevan.module.coupon.act.model.Entity.EffectAnalyze;
import com.bramevan.module.coupon.act.ui.detail.ActSendRecord;
import com.bramevan.module.coupon.act.ui.detail.ActShareRecord;
import com.bramevan.module.coupon.act.ui.detail.ActUseRecord;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.TimeUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The annotation binds this activity to PresenterEffectAnalyze, whose state every handler below
 * reads and writes through getPresenter().
 */
@RequiresPresenter(PresenterEffectAnalyze.class)
public class ActEffectAnalyze extends BaseListActivity<EffectAnalyze, PresenterEffectAnalyze> {
    private DrawerLayout drawerLayout;
    private RelativeLayout drawerContainer;      //抽屉布局
    private LinearLayout storesLayout;           //门店布局
    private Button todayButton, curMonthButton, curYearButton, allButton;   //日期选择按钮
    private TextView sendNumberView, shareNumberView, getNumberView, businessVolumeView;    //统计数据
    private Button monthButton, yearButton, historyButton;    //分析周期选择按钮

    /**
     * Store buttons are compared against these colour values, so whiteTextColor is what marks a
     * store as selected; changing either string changes how the Confirm handler detects the
     * selection.
     */
    private final String normalTextColor = "#676767";
    private final String whiteTextColor = "#ffffff";

    @Override
    protected int getLayoutId() {
        return R.layout.act_effect_analyze;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerContainer = (RelativeLayout) findViewById(R.id.rlDrawer);
        storesLayout = (LinearLayout) findViewById(R.id.layoutStores);
        todayButton = (Button) findViewById(R.id.btnToday);
        curMonthButton = (Button) findViewById(R.id.btnCurMonth);
        curYearButton = (Button) findViewById(R.id.btnCurYear);
        allButton = (Button) findViewById(R.id.btnAll);
        sendNumberView = (TextView) findViewById(R.id.tvSendNumber);
        shareNumberView = (TextView) findViewById(R.id.tvShareNumber);
        getNumberView = (TextView) findViewById(R.id.tvGetNumber);
        businessVolumeView = (TextView) findViewById(R.id.tvBusinessVolume);
        monthButton = (Button) findViewById(R.id.btnMonth);
        yearButton = (Button) findViewById(R.id.btnYear);
        historyButton = (Button) findViewById(R.id.btnHistory);

        // Sets the drawer to 60% of the screen width in pixels; for example, a 1080 px wide screen
        // gives 648 px, and the cast drops any fraction.
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) drawerContainer.getLayoutParams();
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.6);
        drawerContainer.setLayoutParams(params);
    }

    @Override
    protected void initListeners() {
        // Both presenter requests start as soon as listeners are set up, before any filter button
        // is pressed, so the first results use the presenter's initial dates, group id and analyze
        // type.
        getPresenter().start(1);
        getPresenter().start(2);
    }

    /**
     * Builds one drawer button per store, plus an extra first entry with id 0 labelled as all
     * stores. The entry is inserted at index 0 of the list passed in, so the caller's list is
     * modified. Each button's tag is the id as a string (id 15 becomes "15"), which is the form
     * highlightStore and the Confirm handler compare and pass to the presenter.
     */
    public void addStoreButtons(List<ApplicationStore> stores) {
        ApplicationStore store = new ApplicationStore();
        store.mId = 0;
        store.mName = "全部门店";
        stores.add(0, store);

        // Height, text size and margin are raw pixels, not dp, so they do not scale with screen
        // density; only the first button goes without the 30 px top margin.
        LinearLayout.LayoutParams paramsFirst = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 105);
        LinearLayout.LayoutParams paramsOther = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 105);
        paramsOther.topMargin = 30;
        for (ApplicationStore s : stores) {
            Button button = new Button(this);
            button.setTag(s.mId + "");
            button.setText(s.mName);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
            button.setMaxLines(1);
            button.setEllipsize(TextUtils.TruncateAt.END);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(normalTextColor));
            // A tap only changes colours; the chosen store reaches the presenter when Confirm is
            // pressed.
            button.setOnClickListener(v -> highlightStore(button.getTag().toString()));

            // indexOf returns the first equal element, so the entry inserted at position 0 is the
            // one given paramsFirst.
            if (stores.indexOf(s) == 0) {
                storesLayout.addView(button, paramsFirst);
            } else {
                storesLayout.addView(button, paramsOther);
            }
        }
    }

    /**
     * Counts are shown by plain string concatenation, while the receivable amount goes through
     * NumberUtils.formatDouble.
     */
    public void showSummary(CouponSummary summary) {
        sendNumberView.setText(summary.mSendNumber + "");
        shareNumberView.setText(summary.mShareNumber + "");
        getNumberView.setText(summary.mReceiveNumber + "");
        businessVolumeView.setText(NumberUtils.formatDouble(summary.mReceivable));
    }

    @Override
    protected void initData() {
        // The left icon closes the screen and the right icon opens the filter drawer from the
        // right edge, the same gravity the close calls below use.
        clicksById(R.id.ivLeft).subscribe(v -> finish());
        clicksById(R.id.ivRight).subscribe(v -> drawerLayout.openDrawer(Gravity.RIGHT));

        // 今日按钮
        clicks(todayButton).subscribe(nul -> {
            // Each date handler highlights its button, stores the range, then restarts request 2;
            // the restart comes last so it runs with the new dates.
            updateDateButtons(todayButton);
            getPresenter().setStartDate(TimeUtils.formatNow("yyyy-MM-dd"));
            getPresenter().setEndDate(TimeUtils.formatNow("yyyy-MM-dd"));
            getPresenter().start(2);
        });

        // 本月按钮
        clicks(curMonthButton).subscribe(nul -> {
            updateDateButtons(curMonthButton);
            // The range runs from the first day of the current month to today, both formatted
            // yyyy-MM-dd.
            getPresenter().setStartDate(TimeUtils.getMonthFirstDay("yyyy-MM-dd"));
            getPresenter().setEndDate(TimeUtils.formatNow("yyyy-MM-dd"));
            getPresenter().start(2);
        });

        // 本年按钮
        clicks(curYearButton).subscribe(nul -> {
            updateDateButtons(curYearButton);
            getPresenter().setStartDate(TimeUtils.getFirstDayOfYear("yyyy-MM-dd"));
            getPresenter().setEndDate(TimeUtils.formatNow("yyyy-MM-dd"));
            getPresenter().start(2);
        });

        // 历史按钮
        clicks(allButton).subscribe(nul -> {
            updateDateButtons(allButton);
            // Null start and end dates leave the range unbounded, and the record screens opened
            // from the summary tiles also receive these nulls.
            getPresenter().setStartDate((String) null);
            getPresenter().setEndDate(null);
            getPresenter().start(2);
        });

        // 发放数量
        clicksById(R.id.rlSendNumber).subscribe(nul -> ActSendRecord.start(this, true, getPresenter().getStartDate(),
                getPresenter().getEndDate(), getPresenter().getGroupId(), null, null));

        // 分享数量
        clicksById(R.id.rlShareNumber).subscribe(nul -> ActShareRecord.start(this, getPresenter().getStartDate(),
                getPresenter().getEndDate(), getPresenter().getGroupId(), null));

        // 领取个数
        clicksById(R.id.rlGetNumber).subscribe(nul -> ActSendRecord.start(this, false, getPresenter().getStartDate(),
                getPresenter().getEndDate(), getPresenter().getGroupId(), null, null));

        // 优惠券营业量
        clicksById(R.id.rlBusinessVolume).subscribe(nul -> ActUseRecord.start(this, getPresenter().getStartDate(),
                getPresenter().getEndDate(), getPresenter().getGroupId(), null));

        // 优惠券报表
        clicksById(R.id.tvCouponReport).subscribe(nul -> ActCouponReport.start(this, getPresenter().getGroupId()));

        // 本月按钮
        clicks(monthButton).subscribe(nul -> {
            // Period handlers set analyze type "1", "2" or "3" and call loadData(true) rather than
            // restarting request 2, so the summary figures stay as they were.
            updatePeriodButtons(monthButton);
            getPresenter().setAnalyzeType("1");
            loadData(true);
        });

        // 本年按钮
        clicks(yearButton).subscribe(nul -> {
            updatePeriodButtons(yearButton);
            getPresenter().setAnalyzeType("2");
            loadData(true);
        });

        // 历史按钮
        clicks(historyButton).subscribe(nul -> {
            updatePeriodButtons(historyButton);
            getPresenter().setAnalyzeType("3");
            loadData(true);
        });

        // 筛选抽屉打开时高亮当前门店
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Opening the drawer redraws the highlight from the presenter's group id, so a
                // store that was tapped but not confirmed before the drawer closed loses its
                // highlight.
                highlightStore(getPresenter().getGroupId());
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // Tapping the title closes the drawer without applying the tapped store.
        clicksById(R.id.tvFiltrateTitle).subscribe(nul -> drawerLayout.closeDrawer(Gravity.RIGHT));

        // 确定按钮
        clicksById(R.id.butConfirm).subscribe(nul -> {
            // Looks for the button with white text, which highlightStore gives only to buttons
            // whose tag matches; the first match wins. If no button is white, the presenter's
            // group id stays as it was.
            for (int i = 0; i < storesLayout.getChildCount(); i++) {
                Button button = (Button) storesLayout.getChildAt(i);
                if (button.getCurrentTextColor() == Color.parseColor(whiteTextColor)) {
                    getPresenter().setGroupId(button.getTag().toString());
                    break;
                }
            }
            // With the new group id, request 2 is restarted and the list is reloaded before the
            // drawer closes.
            getPresenter().start(2);
            loadData(true);
            drawerLayout.closeDrawer(Gravity.RIGHT);
        });
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<EffectAnalyze> datas) {
        return new CommonAdapter<EffectAnalyze>(this, R.layout.item_effect_analyze, datas) {
            @Override
            protected void convert(ViewHolder holder, EffectAnalyze effectAnalyze, int p) {
                holder.setText2(R.id.tvTime, effectAnalyze.time);
                holder.setText2(R.id.tvMoney, "¥" + NumberUtils.formatDouble(effectAnalyze.money));
                // The bar's maximum is the presenter's maxMoney and its progress is this row's
                // money, both truncated to int. For example, maxMoney 1234.56 and money 617.9 give
                // 617 of 1234, about half the bar; an amount below 1 shows an empty bar.
                holder.setMax2(R.id.progressBar, (int) getPresenter().maxMoney);
                holder.setProgress2(R.id.progressBar, (int) effectAnalyze.money);
            }
        };
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.NONE;
    }

    /**
     * 选中门店后高亮显示
     *
     * @param groupId 门店ID
     */
    private void highlightStore(String groupId) {
        // First resets every button to the unselected look, then marks each button whose tag
        // equals groupId. Duplicate ids would mark more than one button, and an unknown or null id
        // leaves none marked, so Confirm would then change nothing.
        for (int i = 0; i < storesLayout.getChildCount(); i++) {
            Button button = (Button) storesLayout.getChildAt(i);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(normalTextColor));
        }

        for (int i = 0; i < storesLayout.getChildCount(); i++) {
            Button button = (Button) storesLayout.getChildAt(i);
            if (button.getTag().toString().equals(groupId)) {
                button.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                button.setTextColor(Color.parseColor(whiteTextColor));
            }
        }
    }

    /**
     * 更新日期选择按钮的背景颜色
     *
     * @param selectButton 被选中的按钮
     */
    private void updateDateButtons(Button selectButton) {
        // 今日
        if (selectButton.getText().toString().equals("今日")) {
            // The branch is chosen by the button's label text, so the layout labels must read
            // exactly 今日, 本月, 本年 or 历史; any other text leaves all four buttons unchanged. Each
            // branch sets all four buttons, so the previous selection is always cleared.
            todayButton.setTextColor(Color.parseColor("#2d77ec"));
            todayButton.setBackgroundResource(R.drawable.btn_combination_left_select);
            curMonthButton.setTextColor(Color.parseColor(whiteTextColor));
            curMonthButton.setBackgroundResource(R.drawable.btn_combination_middle_no_select);
            curYearButton.setTextColor(Color.parseColor(whiteTextColor));
            curYearButton.setBackgroundResource(R.drawable.btn_combination_middle_no_select);
            allButton.setTextColor(Color.parseColor(whiteTextColor));
            allButton.setBackgroundResource(R.drawable.btn_combination_right_no_select);
        } else if (selectButton.getText().toString().equals("本月")) {
            todayButton.setTextColor(Color.parseColor(whiteTextColor));
            todayButton.setBackgroundResource(R.drawable.btn_combination_left_no_select);
            curMonthButton.setTextColor(Color.parseColor("#2d77ec"));
            curMonthButton.setBackgroundResource(R.drawable.btn_combination_middle_select);
            curYearButton.setTextColor(Color.parseColor(whiteTextColor));
            curYearButton.setBackgroundResource(R.drawable.btn_combination_middle_no_select);
            allButton.setTextColor(Color.parseColor(whiteTextColor));
            allButton.setBackgroundResource(R.drawable.btn_combination_right_no_select);
        } else if (selectButton.getText().toString().equals("本年")) {
            todayButton.setTextColor(Color.parseColor(whiteTextColor));
            todayButton.setBackgroundResource(R.drawable.btn_combination_left_no_select);
            curMonthButton.setTextColor(Color.parseColor(whiteTextColor));
            curMonthButton.setBackgroundResource(R.drawable.btn_combination_middle_no_select);
            curYearButton.setTextColor(Color.parseColor("#2d77ec"));
            curYearButton.setBackgroundResource(R.drawable.btn_combination_middle_select);
            allButton.setTextColor(Color.parseColor(whiteTextColor));
            allButton.setBackgroundResource(R.drawable.btn_combination_right_no_select);
        } else if (selectButton.getText().toString().equals("历史")) {
            todayButton.setTextColor(Color.parseColor(whiteTextColor));
            todayButton.setBackgroundResource(R.drawable.btn_combination_left_no_select);
            curMonthButton.setTextColor(Color.parseColor(whiteTextColor));
            curMonthButton.setBackgroundResource(R.drawable.btn_combination_middle_no_select);
            curYearButton.setTextColor(Color.parseColor(whiteTextColor));
            curYearButton.setBackgroundResource(R.drawable.btn_combination_middle_no_select);
            allButton.setTextColor(Color.parseColor("#2d77ec"));
            allButton.setBackgroundResource(R.drawable.btn_combination_right_select);
        }
    }

    /**
     * 更新周期按钮的背景颜色
     *
     * @param selectButton 当前被选中的按钮
     */
    private void updatePeriodButtons(Button selectButton) {
        // 本月
        if (selectButton.getText().toString().equals("本月")) {
            // The branch is chosen by the labels 本月, 本年 or 历史. The selected button gets white text
            // and the bg_2d77ec drawable, and the other two get #2d77ec text and the bg_ebf3ff
            // drawable. The same labels appear in the date row, but only these three buttons are
            // touched here.
            monthButton.setTextColor(Color.parseColor(whiteTextColor));
            monthButton.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_20dp);
            yearButton.setTextColor(Color.parseColor("#2d77ec"));
            yearButton.setBackgroundResource(R.drawable.bg_ebf3ff_border_no_corners_20dp);
            historyButton.setTextColor(Color.parseColor("#2d77ec"));
            historyButton.setBackgroundResource(R.drawable.bg_ebf3ff_border_no_corners_20dp);
        } else if (selectButton.getText().toString().equals("本年")) {
            monthButton.setTextColor(Color.parseColor("#2d77ec"));
            monthButton.setBackgroundResource(R.drawable.bg_ebf3ff_border_no_corners_20dp);
            yearButton.setTextColor(Color.parseColor(whiteTextColor));
            yearButton.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_20dp);
            historyButton.setTextColor(Color.parseColor("#2d77ec"));
            historyButton.setBackgroundResource(R.drawable.bg_ebf3ff_border_no_corners_20dp);
        } else if (selectButton.getText().toString().equals("历史")) {
            monthButton.setTextColor(Color.parseColor("#2d77ec"));
            monthButton.setBackgroundResource(R.drawable.bg_ebf3ff_border_no_corners_20dp);
            yearButton.setTextColor(Color.parseColor("#2d77ec"));
            yearButton.setBackgroundResource(R.drawable.bg_ebf3ff_border_no_corners_20dp);
            historyButton.setTextColor(Color.parseColor(whiteTextColor));
            historyButton.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_20dp);
        }
    }
}
