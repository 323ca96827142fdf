/*
 * Screen that shows asset totals (assets, cash, receivables, advance payments, inventory, advances
 * received and payables) for a chosen time range. Pull-to-refresh and the filter dialog both call
 * the presenter's start(1), and the presenter later calls back showPropertyManage with the first
 * result row. The filter first writes startTime and endTime into the presenter, and only then
 * calls start(1), because the request reads those fields when it runs. The filter label's text,
 * plus its tag in the custom case, is the only record of the current choice and is read back when
 * the dialog is reopened.
 */
package com.hg.granary.module.property;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hg.granary.R;
import com.hg.granary.data.bean.PropertyManage;
import com.hg.granary.dialog.TimeSelectorDialog;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.listgroup.head.RefreshHeader;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.TimeUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Date;

public class PropertyManageActivity extends BaseActivity<PropertyManagePresenter> {

    private PtrFrameLayout refreshLayout;
    private RelativeLayout titleBar2;
    /**
     * One label per total, filled in showPropertyManage; filterItem holds the current range label,
     * and its tag holds the custom range text.
     */
    private TextView propertyChange, cashOrDeposit, accountReceivable,
            advance, repertoryMoney, advancesReceived, accountPayable, statusBar, filterItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_manage;
    }

    @Override
    protected void initViews() {
        statusBar = findViewById(R.id.tvStatusbar);
        titleBar2 = findViewById(R.id.rlTitle);
        refreshLayout = findViewById(R.id.ptrLayout);
        filterItem = findViewById(R.id.tvFiltrateItem);
        propertyChange = findViewById(R.id.tvPropertyChange);
        cashOrDeposit = findViewById(R.id.tvCashOrDeposit);
        accountReceivable = findViewById(R.id.tvAccountReceivable);
        advance = findViewById(R.id.tvAdvance);
        repertoryMoney = findViewById(R.id.tvRepertoryMoney);
        advancesReceived = findViewById(R.id.tvAdvancesReceived);
        accountPayable = findViewById(R.id.tvAccountPayable);

        // The cast requires the status bar view's parent to be a LinearLayout. Its height is set
        // to the system status bar height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        // The header is both the visible header view and a UI handler, so it receives the pull and
        // refresh state changes it draws.
        final RefreshHeader header = new RefreshHeader(this);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setEnabled(true);
    }

    @Override
    protected void initListeners() {
        // The loading indicator is shown before the automatic refresh below starts the first load.
        showLoading();
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull reloads request 1 with whatever start and end times the presenter
                // currently holds.
                getPresenter().start(1);
            }
        });
        // Starts a refresh right away, which calls onRefreshBegin and so performs the first data
        // load.
        refreshLayout.autoRefresh();
    }

    /**
     * Called by the presenter on success. It ends the pull animation only if one is running,
     * because a load started from the filter has no pull in progress.
     */
    public void showPropertyManage(PropertyManage propertyManage) {
        if (refreshLayout.isRefreshing())
            refreshLayout.refreshComplete();

        propertyChange.setText(NumberUtils.formatDouble(propertyManage.assetsAmt));
        cashOrDeposit.setText(NumberUtils.formatDouble(propertyManage.cashAmt));
        accountReceivable.setText(NumberUtils.formatDouble(propertyManage.accountReceivableAmt));
        advance.setText(NumberUtils.formatDouble(propertyManage.advancePaymentAmt));
        repertoryMoney.setText(NumberUtils.formatDouble(propertyManage.inventoryAmt));
        advancesReceived.setText(NumberUtils.formatDouble(propertyManage.advancesReceivedAmt));
        accountPayable.setText(NumberUtils.formatDouble(propertyManage.accountPayableAmt));
    }

    @Override
    protected void initData() {
        // Back button closes the screen.
        clicksById(R.id.ivBack).subscribe(o -> PropertyManageActivity.this.finish());

        clicksById(R.id.rlFiltrate).subscribe(o -> {

            // If the label reads the custom label ("自定义"), the dialog opens in range mode and
            // preselects the range text kept in the tag; otherwise it opens in quick mode and
            // preselects the label text itself.
            TimeSelectorDialog.SelectType selectType = filterItem.getText().toString().equals("自定义") ? TimeSelectorDialog.SelectType.freedom : TimeSelectorDialog.SelectType.speediness;
            String selectItem = selectType == TimeSelectorDialog.SelectType.speediness ? filterItem.getText().toString() : filterItem.getTag().toString();
            // The dialog is anchored to the top and offset by the title bar height, so it opens
            // below the bar.
            new TimeSelectorDialog(PropertyManageActivity.this, selectType, selectItem, new TimeSelectorDialog.ItemClickListener() {
                @Override
                public void onTextSelect(String selectText) {
                    // Quick choices are today, this month, this year, yesterday, last month and
                    // history. A label not matched below leaves both bounds as empty strings.
                    filterItem.setText(selectText);
                    String startTime = "";
                    String endTime = "";
                    if (selectText.equals("今天")) {
                        // Whole-day bounds, for example "yyyy-MM-dd 00:00:00" to "yyyy-MM-dd
                        // 23:59:59".
                        startTime = TimeUtils.formatNow("yyyy-MM-dd") + " 00:00:00";
                        endTime = TimeUtils.formatNow("yyyy-MM-dd") + " 23:59:59";
                    } else if (selectText.equals("本月")) {
                        startTime = TimeUtils.formatNow("yyyy-MM") + "-01" + " 00:00:00";
                        // Month end comes from getMonthEndDate with the year and month parsed to
                        // ints; for example, the month text "02" becomes 2.
                        endTime = TimeUtils.getMonthEndDate(Integer.parseInt(TimeUtils.formatNow("yyyy")), Integer.parseInt(TimeUtils.formatNow("MM"))) + " 23:59:59";
                    } else if (selectText.equals("本年")) {
                        startTime = TimeUtils.formatNow("yyyy") + "-01-01" + " 00:00:00";
                        // The year range is fixed from January 1 to December 31 of the current
                        // year.
                        endTime = TimeUtils.formatNow("yyyy") + "-12-31" + " 23:59:59";
                    } else if (selectText.equals("昨天")) {
                        // A day offset of -1 from now gives yesterday's date, used for both
                        // bounds.
                        startTime = TimeUtils.formatDayOffset(TimeUtils.now(), -1) + " 00:00:00";
                        endTime = TimeUtils.formatDayOffset(TimeUtils.now(), -1) + " 23:59:59";
                    } else if (selectText.equals("上月")) {
                        // Year and month are both read from the same -1 offset rather than from
                        // now, so together they describe the same earlier period.
                        startTime = TimeUtils.formatOffset(TimeUtils.now(), -1, "yyyy-MM") + "-01" + " 00:00:00";
                        endTime = TimeUtils.getMonthEndDate(Integer.parseInt(TimeUtils.formatOffset(TimeUtils.now(), -1, "yyyy")), Integer.parseInt(TimeUtils.formatOffset(TimeUtils.now(), -1, "MM"))) + " 23:59:59";
                    } else if (selectText.equals("历史")) {
                        // History sends null for both bounds, and the presenter passes them on to
                        // the request as they are.
                        startTime = null;
                        endTime = null;
                    }

                    // The setters must run before start(1), because the request reads the
                    // presenter's fields at call time.
                    showLoading();
                    getPresenter().setStartTime(startTime);
                    getPresenter().setEndTime(endTime);
                    getPresenter().start(1);
                }

                @Override
                public void onRangeSelect(Date startDate, Date endDate) {
                    // Range mode sets the label to the custom text, which is how the next opening
                    // of the dialog knows to use range mode.
                    filterItem.setText("自定义");

                    // Text shaped as "yyyy-MM-dd 至 yyyy-MM-dd", kept in the tag and handed back to
                    // the dialog as its preselection.
                    String selectTime = TimeUtils.format(startDate, "yyyy-MM-dd") + " 至 " + TimeUtils.format(endDate, "yyyy-MM-dd");
                    filterItem.setTag(selectTime);

                    // The start date begins at midnight and the end date ends at 23:59:59, so both
                    // chosen days are fully included.
                    String startTime = TimeUtils.format(startDate, "yyyy-MM-dd") + " 00:00:00";
                    String endTime = TimeUtils.format(endDate, "yyyy-MM-dd") + " 23:59:59";
                    showLoading();
                    getPresenter().setStartTime(startTime);
                    getPresenter().setEndTime(endTime);
                    getPresenter().start(1);
                }
            }, R.style.DialogTheme_Common)
                    .setGravity(Gravity.TOP)
                    .setOffsetY(titleBar2.getHeight())
                    .show();
        });
    }
}
