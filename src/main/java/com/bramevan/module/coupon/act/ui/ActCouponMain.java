/*
 * Runs the coupon main screen. It shows four totals for a chosen date range and store, and opens
 * record, report and tool screens. The filter state lives in the presenter. The date tabs and the
 * store drawer's confirm button write it through setters and then call start(3) to reload the
 * summary. start(2) runs once to fill the drawer with stores. Inside the drawer, the chosen store
 * exists only as button colors and tags until confirm copies it to the presenter, and reopening
 * the drawer repaints from the presenter's store id.
 */
package com.bramevan.module.coupon.act.ui;

import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.CouponSummary;
import com.bramevan.module.coupon.act.ui.award.ActAwardScheme;
import com.bramevan.module.coupon.act.ui.coupon.ActCouponCampaigns;
import com.bramevan.module.coupon.act.ui.detail.ActSendRecord;
import com.bramevan.module.coupon.act.ui.detail.ActShareRecord;
import com.bramevan.module.coupon.act.ui.detail.ActUseRecord;
import com.bramevan.module.coupon.act.ui.filtrate.ActSelectCustomer;
import com.bramevan.module.coupon.act.ui.report.ActAccurateMarketing;
import com.bramevan.module.coupon.act.ui.report.ActAwardRecord;
import com.bramevan.module.coupon.act.ui.report.ActEffectAnalyze;
import com.bramevan.module.coupon.act.ui.report.ActMonthlyPerSum;
import com.bramevan.module.coupon.act.ui.report.ActPerSum;
import com.bramevan.module.coupon.act.ui.report.ActPerformanceRankings;
import com.bramevan.module.coupon.act.ui.scan.ActEmployeeSend;
import com.bramevan.module.coupon.act.ui.timing.ActTimingSend;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.TimeUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@Route("couponMain")
@RequiresPresenter(PresnterCouponMain.class)
public class ActCouponMain extends BaseActivity<PresnterCouponMain> {
    private DrawerLayout drawerLayout;
    private LinearLayout layoutStores;
    private Button btnToday;
    private Button btnCurMonth;
    private Button btnHistory;
    private TextView tvSendNumber;//赠券数量
    private TextView tvShareNumber;//分享数量
    private TextView tvGetNumber;//领券数量
    private TextView tvBusinessVolume;//用券金额

    /**
     * colorSelected also marks the chosen store. The confirm handler finds that button by
     * comparing each text color with this value, so it must stay the color that highlightStore
     * paints.
     */
    private final String colorNormal = "#676767";
    private final String colorSelected = "#ffffff";

    @Override
    public void initBeforeLayout() {
        // Runs before the layout, so the presenter holds the login extras before any request
        // starts. A missing extra arrives as null.
        getPresenter().setLoginName(getIntent().getStringExtra("loginName"));
        getPresenter().setLoginPassword(getIntent().getStringExtra("loginPassword"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_coupon_main;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        drawerLayout = findViewById(R.id.drawerLayout);
        layoutStores = findViewById(R.id.layoutStores);
        btnToday = findViewById(R.id.btnToday);
        btnCurMonth = findViewById(R.id.btnCurMonth);
        btnHistory = findViewById(R.id.btnHistory);
        tvSendNumber = findViewById(R.id.tvSendNumber);
        tvShareNumber = findViewById(R.id.tvShareNumber);
        tvGetNumber = findViewById(R.id.tvGetNumber);
        tvBusinessVolume = findViewById(R.id.tvBusinessVolume);

        adjustIconHeight(findViewById(R.id.ivEffectAnalyze));
        adjustIconHeight(findViewById(R.id.ivPerformanceRankings));
        adjustIconHeight(findViewById(R.id.ivPerCollect));
        adjustIconHeight(findViewById(R.id.ivMonthPer));
        adjustIconHeight(findViewById(R.id.ivAwardRecord));
        adjustIconHeight(findViewById(R.id.ivAccurateMarketing));
    }

    /**
     * Sets the icon's height to 165/237 of a computed width, which is a quarter of the screen
     * width after taking 170 px off. For a 1080 px screen: (1080 - 170) / 4 = 227 by integer
     * division, then 227 / 237 * 165 ≈ 158.03, cast down to 158 px. The cast throws
     * ClassCastException unless the icon's layout params are LinearLayout params.
     */
    private void adjustIconHeight(ImageView imageView) {
        int width = (getResources().getDisplayMetrics().widthPixels - 85 * 2) / 4;
        int ivHeight = (int) (width / (237.0f) * 165);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        linearParams.height = ivHeight;
        imageView.setLayoutParams(linearParams);
    }

    @Override
    protected void initListeners() {
        // Loads the store list (id 2) and the summary (id 3) once. These ids must match the ones
        // registered in PresnterCouponMain.onCreate.
        getPresenter().start(2);
        getPresenter().start(3);
    }

    /**
     * Fills the drawer with one button per store, after inserting an entry with id 0 at the front
     * of the given list, so the caller's list changes too. Each button's tag holds the store id as
     * a string. highlightStore matches that tag, and confirm copies it into the presenter, so id 0
     * becomes the "0" the presenter sends as no filter.
     */
    public void showStores(List<ApplicationStore> stores) {
        ApplicationStore store = new ApplicationStore();
        store.mId = 0;
        store.mName = "全部门店";
        stores.add(0, store);

        // Sizes are raw pixels: each button is 105 px tall, and every button after the first gets
        // a 30 px top gap.
        LinearLayout.LayoutParams buttonParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 105);
        LinearLayout.LayoutParams buttonParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 105);
        buttonParams2.topMargin = 30;
        for (ApplicationStore item : stores) {
            Button button = new Button(this);
            button.setTag(item.mId + "");
            button.setText(item.mName);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
            button.setMaxLines(1);
            button.setEllipsize(TextUtils.TruncateAt.END);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(colorNormal));
            // A click only repaints the buttons. The presenter's store id changes only when
            // butConfirm is pressed.
            button.setOnClickListener(v -> {
                highlightStore(button.getTag().toString());
            });
            // indexOf returns the position of the first equal element, so the margin-free params
            // go to the first button.
            if (stores.indexOf(item) == 0) {
                layoutStores.addView(button, buttonParams1);
            } else {
                layoutStores.addView(button, buttonParams2);
            }
        }
    }

    /**
     * Appending "" turns each count into text, so setText never takes a number as a resource id.
     * The amount is shown through NumberUtils.formatDouble after Double.valueOf.
     */
    public void showSummary(CouponSummary summary) {
        tvSendNumber.setText(summary.mSendNumber + "");
        tvShareNumber.setText(summary.mShareNumber + "");
        tvGetNumber.setText(summary.mReceiveNumber + "");
        tvBusinessVolume.setText(NumberUtils.formatDouble(Double.valueOf(summary.mReceivable)));
    }

    @Override
    protected void initData() {
        clicksById(R.id.ivLeft)
                .subscribe(v -> {
                    finish();
                });
        clicksById(R.id.ivRight)
                .subscribe(v -> {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                });
        // Each date tab repaints the tabs, writes a range into the presenter, then restarts
        // request 3, which reads the new dates when it runs.
        clicks(btnToday)
                .subscribe(v -> {
                    selectDateTab(btnToday);
                    // Start and end are both today's date in yyyy-MM-dd form, a one-day range.
                    getPresenter().setStartDate(TimeUtils.formatNow("yyyy-MM-dd"));
                    getPresenter().setEndDate(TimeUtils.formatNow("yyyy-MM-dd"));
                    getPresenter().start(3);
                });
        clicks(btnCurMonth)
                .subscribe(v -> {
                    selectDateTab(btnCurMonth);
                    // From the first day of the month through today, the same range the presenter
                    // starts with.
                    getPresenter().setStartDate(TimeUtils.getMonthFirstDay("yyyy-MM-dd"));
                    getPresenter().setEndDate(TimeUtils.formatNow("yyyy-MM-dd"));
                    getPresenter().start(3);
                });
        clicks(btnHistory)
                .subscribe(v -> {
                    selectDateTab(btnHistory);
                    // History clears both dates to null. The presenter sends them unchanged, and
                    // the record screens below also receive null.
                    getPresenter().setStartDate(null);
                    getPresenter().setEndDate(null);
                    getPresenter().start(3);
                });
        // The four total tiles open detail lists with the presenter's current dates and store id.
        // The send and get tiles both open ActSendRecord and differ only in the boolean passed.
        clicksById(R.id.rlSendNumber)
                .subscribe(v -> {
                    ActSendRecord.start(this, true, getPresenter().getStartDate(),
                            getPresenter().getEndDate(), getPresenter().getStoreId(),
                            null, null);
                });
        clicksById(R.id.rlShareNumber)
                .subscribe(v -> {
                    ActShareRecord.start(this, getPresenter().getStartDate(),
                            getPresenter().getEndDate(), getPresenter().getStoreId(),
                            null);
                });
        clicksById(R.id.rlGetNumber)
                .subscribe(v -> {
                    ActSendRecord.start(this, false, getPresenter().getStartDate(),
                            getPresenter().getEndDate(), getPresenter().getStoreId(),
                            null, null);
                });
        clicksById(R.id.rlBusinessVolume)
                .subscribe(v -> {
                    ActUseRecord.start(this, getPresenter().getStartDate(),
                            getPresenter().getEndDate(), getPresenter().getStoreId(),
                            null);
                });

        // Report icons and tool rows open their screens with no extras.
        clicksById(R.id.ivEffectAnalyze)
                .subscribe(v -> LaunchUtil.launch(this, ActEffectAnalyze.class));
        clicksById(R.id.ivPerformanceRankings)
                .subscribe(v -> LaunchUtil.launch(this, ActPerformanceRankings.class));
        clicksById(R.id.ivPerCollect)
                .subscribe(v -> LaunchUtil.launch(this, ActPerSum.class));
        clicksById(R.id.ivMonthPer)
                .subscribe(v -> LaunchUtil.launch(this, ActMonthlyPerSum.class));
        clicksById(R.id.ivAwardRecord)
                .subscribe(v -> LaunchUtil.launch(this, ActAwardRecord.class));
        clicksById(R.id.ivAccurateMarketing)
                .subscribe(v -> LaunchUtil.launch(this, ActAccurateMarketing.class));

        clicksById(R.id.rlCouponCampaigns)
                .subscribe(v -> LaunchUtil.launch(this, ActCouponCampaigns.class));
        clicksById(R.id.rlScanSend)
                .subscribe(v -> LaunchUtil.launch(this, ActEmployeeSend.class));
        clicksById(R.id.rlFiltrateSend)
                .subscribe(v -> LaunchUtil.launch(this, ActSelectCustomer.class));
        clicksById(R.id.rlAwardScheme)
                .subscribe(v -> LaunchUtil.launch(this, ActAwardScheme.class));
        clicksById(R.id.rlTimingSend)
                .subscribe(v -> LaunchUtil.launch(this, ActTimingSend.class));

        // Only onDrawerOpened acts. It repaints the buttons from the presenter's store id, so a
        // pick that was never confirmed is dropped the next time the drawer opens.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                highlightStore(getPresenter().getStoreId());
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Closes the drawer without confirming, so the highlighted store is not saved.
        clicksById(R.id.tvFiltrateTitle)
                .subscribe(v -> {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                });
        // Copies the tag of the button painted in colorSelected into the presenter; if none is
        // highlighted, the store id stays as it was. The summary then reloads even when nothing
        // changed, and the drawer closes.
        clicksById(R.id.butConfirm)
                .subscribe(v -> {
                    for (int i = 0; i < layoutStores.getChildCount(); i++) {
                        Button button = (Button) layoutStores.getChildAt(i);
                        if (button.getCurrentTextColor() == Color.parseColor(colorSelected)) {
                            getPresenter().setStoreId(button.getTag().toString());
                        }
                    }
                    getPresenter().start(3);
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                });
    }

    /**
     * The reset pass runs first so that only buttons whose tag equals storeId end up highlighted.
     * An id that matches no tag leaves every button in the normal colors.
     */
    private void highlightStore(String storeId) {
        for (int i = 0; i < layoutStores.getChildCount(); i++) {
            Button button = (Button) layoutStores.getChildAt(i);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(colorNormal));
        }

        for (int i = 0; i < layoutStores.getChildCount(); i++) {
            Button button = (Button) layoutStores.getChildAt(i);
            if (button.getTag().toString().equals(storeId)) {
                button.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                button.setTextColor(Color.parseColor(colorSelected));
            }
        }
    }

    /**
     * Chooses the active tab by the button's visible text, so the labels must be exactly one of
     * these strings. Any other text leaves the tabs unchanged. The active tab gets blue text and a
     * select background, and the other two get white text and no-select backgrounds.
     */
    private void selectDateTab(Button button) {
        if (button.getText().toString().equals("今日")) {
            btnToday.setTextColor(Color.parseColor("#2d77ec"));
            btnToday.setBackgroundResource(R.drawable.btn_combination_left_select);
            btnCurMonth.setTextColor(Color.parseColor("#ffffff"));
            btnCurMonth.setBackgroundResource(R.drawable.btn_combination_middle_no_select);
            btnHistory.setTextColor(Color.parseColor("#ffffff"));
            btnHistory.setBackgroundResource(R.drawable.btn_combination_right_no_select);
        } else if (button.getText().toString().equals("本月")) {
            btnToday.setTextColor(Color.parseColor("#ffffff"));
            btnToday.setBackgroundResource(R.drawable.btn_combination_left_no_select);
            btnCurMonth.setTextColor(Color.parseColor("#2d77ec"));
            btnCurMonth.setBackgroundResource(R.drawable.btn_combination_middle_select);
            btnHistory.setTextColor(Color.parseColor("#ffffff"));
            btnHistory.setBackgroundResource(R.drawable.btn_combination_right_no_select);
        } else if (button.getText().toString().equals("历史")) {
            btnToday.setTextColor(Color.parseColor("#ffffff"));
            btnToday.setBackgroundResource(R.drawable.btn_combination_left_no_select);
            btnCurMonth.setTextColor(Color.parseColor("#ffffff"));
            btnCurMonth.setBackgroundResource(R.drawable.btn_combination_middle_no_select);
            btnHistory.setTextColor(Color.parseColor("#2d77ec"));
            btnHistory.setBackgroundResource(R.drawable.btn_combination_right_select);
        }
    }
}
