/*
 * Shows the revisit-management screen: overall revisit counts, pending and overdue counts per
 * category, and a ranked list of staff. The presenter does the loading, and loadData asks it to
 * reload on first open, on pull-to-refresh and on retry. Results come back through showStatistics,
 * which fills the fixed counters and ends the loading state, and through refreshList, which
 * redraws the staff rows. The adapter holds the presenter's own feedback list directly. showError
 * ends a running pull-to-refresh, and tapping a counter, a category row or a staff row opens
 * RevisitItemsActivity with matching arguments.
 */
package com.hg.granary.module.revisit;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.TextView;

import com.hg.granary.R;
import com.hg.granary.data.bean.EmployeeFeekBackData;
import com.hg.granary.data.bean.FeekBackData;
import com.hg.granary.widge.DrawableTitleBar;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.head.RefreshHeader;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.loading.LoadingAndRetryManager;
import com.zt.baseapp.module.loading.SimpleLoadingAndRetryListener;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.Utils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 回访管理
 */
public class RevisitManagerActivity extends BaseActivity<RevisitManagePresenter> {

    /**
     * Shows the overall revisit rate; tapping it opens the item list with no filter arguments.
     */
    private TextView tvStaticRevisitRateStaff;

    private TextView tvUnvisit;

    private TextView tvOverdue;

    private TextView tvVisited;
    private TextView tvInvalid;

    private TextView tvTenDays;

    private TextView tvProjStatus;
    private TextView tvPotentialStatus;
    private TextView tvBirthStatus;
    private TextView tvCardStatus;
    private TextView tvBalanceStatus;
    private TextView tvInsureStatus;
    private TextView tvInspectStatus;

    /**
     * Bound to the list returned by getPresenter().getFeedbacks(), so its rows follow whatever
     * that list holds.
     */
    private CommonAdapter adapter;

    private PtrFrameLayout ptrLayout;
    private RecyclerView recyclerView;
    /**
     * Wraps ptrLayout to switch between the loading, retry and content views; created in initViews
     * and then used by loadData, initListeners and showStatistics.
     */
    protected LoadingAndRetryManager loadingManager;


    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(DrawableTitleBar.class).setTitle("回访管理");
    }

    /**
     * Checks connectivity before asking the presenter to reload. When offline it shows the retry
     * view with the no-network message and makes no request; the retry listener calls this method
     * again.
     */
    public void loadData() {
        if (!Utils.isNetworkConnected(this)) {
            loadingManager.showRetry(65793, getString(R.string.load_no_network));
            return;
        }
        this.getPresenter().reload();
    }

    @Override
    protected void initViews() {
        // The refresh header is registered both as the visible header and as a UI handler, so it
        // follows the pull and refresh states.
        this.ptrLayout = (PtrFrameLayout) this.findViewById(R.id.ptrLayout);
        RefreshHeader header = new RefreshHeader(this);
        this.ptrLayout.setHeaderView(header);
        this.ptrLayout.addPtrUIHandler(header);
        this.ptrLayout.setEnabled(true);
        this.tvInspectStatus = (TextView) this.findViewById(R.id.tvInspectStatus);
        this.tvInsureStatus = (TextView) this.findViewById(R.id.tvInsureStatus);
        this.tvBalanceStatus = (TextView) this.findViewById(R.id.tvBalanceStatus);
        this.tvCardStatus = (TextView) this.findViewById(R.id.tvCardStatus);
        this.tvBirthStatus = (TextView) this.findViewById(R.id.tvBirthStatus);
        this.tvProjStatus = (TextView) this.findViewById(R.id.tvProjStatus);
        this.tvPotentialStatus = (TextView) this.findViewById(R.id.tvPotentialStatus);
        this.tvTenDays = (TextView) this.findViewById(R.id.tvTenDays);
        this.tvInvalid = (TextView) this.findViewById(R.id.tvInvalid);

        this.tvVisited = (TextView) this.findViewById(R.id.tvVisited);
        this.tvOverdue = (TextView) this.findViewById(R.id.tvOverdue);
        this.tvUnvisit = (TextView) this.findViewById(R.id.tvUnvisit);
        this.tvStaticRevisitRateStaff = (TextView) this.findViewById(R.id.tvRevisitRate);

        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);

        // Retry taps re-enter loadData, so a failed or offline load can be repeated without
        // leaving the screen.
        this.loadingManager = LoadingAndRetryManager.create(this.ptrLayout, new SimpleLoadingAndRetryListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        });
    }

    /**
     * Besides the base error handling, stops a running pull-to-refresh so the header does not stay
     * in its refreshing state after a failed load.
     */
    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        if (this.ptrLayout.isRefreshing()) {
            this.ptrLayout.refreshComplete();
        }
    }

    /**
     * Starts the first load, using recyclerView and loadingManager from initViews, so initViews
     * must already have run.
     */
    @Override
    protected void initListeners() {
        RevisitManagePresenter presenter = getPresenter();
        // The logged-in user's groupId becomes the presenter's targetId as a string, and it is set
        // before loadData runs at the end of this method.
        presenter.targetId = getPresenter().getLoginInfo().groupId+"";
        this.recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off, so the list does not take part in nested scroll handling
        // with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new CommonAdapter<EmployeeFeekBackData>(this, R.layout.item_revisit_manager_staff, getPresenter().getFeedbacks()) {
            @Override
            protected void convert(ViewHolder item, EmployeeFeekBackData data, int position) {


                item.setText2(R.id.tvEmpName, data.employeeName);
                item.setText2(R.id.tvItemUnvisit, NumberUtils.formatWanShort(data.getTodoNum()));
                item.setText2(R.id.tvItemOverdue, NumberUtils.formatWanShort(data.getOverdueNum()));
                // The rate goes through formatShort and gets a percent sign; getFeedbackRate must
                // be non-null because floatValue is called on it.
                item.setText2(R.id.tvvisitrate, NumberUtils.formatShort(data.getFeedbackRate().floatValue()) + "%");
                // Rank is the row position plus one, so the first row shows 1 and the fifth shows
                // 5. It is coloured by comparing the row's employeeId, which must be non-null,
                // with the logged-in employeeId.
                item.setText2(R.id.tvRanking, (position + 1) + "");
                // 如果排名是自己，红字标出
                if (data.employeeId.equals(getPresenter().getLoginInfo().employeeId)) {
                    item.setTextColor2(R.id.tvRanking, Color.parseColor("#FF0000"));
                } else {
                    item.setTextColor2(R.id.tvRanking, Color.parseColor("#b7b7b7"));
                }
                // Tapping a staff row opens that employee's revisit items, passing the employee id
                // under key_staff.
                item.getItemView().setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_staff", data.employeeId);
                    LaunchUtil.launch(RevisitManagerActivity.this, RevisitItemsActivity.class, bundle);
                });

            }
        };
        this.recyclerView.setAdapter(this.adapter);
        // The loading view shows first; showStatistics, or the retry view when offline, replaces
        // it once loadData finishes.
        this.loadingManager.showLoading();
        this.loadData();
    }


    /**
     * Redraws every row from the list the adapter already holds; the list itself is not replaced
     * here.
     */
    public void refreshList() {
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Fills the header counters from one statistics result. It switches to the content view and
     * ends any pull-to-refresh first, so both the first load and each refresh finish here.
     */
    public void showStatistics(FeekBackData data) {
        this.loadingManager.showContent();
        if (this.ptrLayout.isRefreshing()) {
            this.ptrLayout.refreshComplete();
        }
        // The text is built as HTML so only the rate and its percent sign are blue; for a rate of
        // 85 it renders "(回访率85% )" with "85%" coloured.
        this.tvStaticRevisitRateStaff.setText(Html.fromHtml("(回访率<font color= '#3795FF'>" + data.getFeedbackRate() + "%</font> )"));
        //固定展示内容
        this.tvUnvisit.setText(NumberUtils.formatWanShort(data.todoNum));
        this.tvOverdue.setText(NumberUtils.formatWanShort(data.overdueNum));
        this.tvVisited.setText(NumberUtils.formatWanShort(data.doneNum));
        this.tvInvalid.setText(NumberUtils.formatWanShort(data.invalidNum));
        // The next-ten-days count is appended as is, without the formatWanShort call the other
        // counters use.
        this.tvTenDays.setText(new StringBuffer("(近10天跟踪:").append(data.getNextTenDaysTodo()).append(")"
        ).toString());
        // Each category line reads 待回访 with its pending count, then ,已逾期 with its overdue count,
        // both passed through formatWanShort.
        this.tvInspectStatus.setText(new StringBuffer("待回访").append(NumberUtils.formatWanShort(data.getInspectTodo())
        ).append(",已逾期").append(NumberUtils.formatWanShort(data.getInspectOverdue())).toString());
        this.tvInsureStatus.setText(new StringBuffer("待回访").append(NumberUtils.formatWanShort(data.getInsuranceTodo())
        ).append(",已逾期").append(NumberUtils.formatWanShort(data.getInsuranceOverdue())).toString());


        this.tvBalanceStatus.setText(new StringBuffer("待回访").append(NumberUtils.formatWanShort(data.getBalanceTodo())
        ).append(",已逾期").append(NumberUtils.formatWanShort(data.getBalanceOverdue()).toString()));
        this.tvCardStatus.setText(new StringBuffer("待回访").append(NumberUtils.formatWanShort(data.getExpireTodo())
        ).append(",已逾期").append(NumberUtils.formatWanShort(data.getExpireOverdue()).toString()));
        this.tvBirthStatus.setText(new StringBuffer("待回访").append(NumberUtils.formatWanShort(data.getBirthdayTodo())
        ).append(",已逾期").append(NumberUtils.formatWanShort(data.getBirthdayOverdue()).toString()));
        this.tvProjStatus.setText(new StringBuffer("待回访").append(NumberUtils.formatWanShort(data.getProjectTodo())
        ).append(",已逾期").append(NumberUtils.formatWanShort(data.getProjectOverdue())).toString());
        this.tvPotentialStatus.setText(new StringBuffer("待回访").append(NumberUtils.formatWanShort(data.getBusinessTodo())
        ).append(",已逾期").append(NumberUtils.formatWanShort(data.getBusinessOverdue())).toString());
    }


    /**
     * Registers pull-to-refresh and every tap target; each counter has an icon, a label and a
     * number view.
     */
    @Override
    protected void initData() {
        this.ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });
        //待回访
        clicksById(R.id.ivLabelunvisit).subscribe(v -> {
            // The icon, label and number of one counter pass the same status value, so all three
            // open the same filtered list: 1 here, 3 for overdue, 2 for visited and 4 for invalid.
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithStatus(1));
        });

        clicksById(R.id.tvLabelUnvisit).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithStatus(1));
        });

        clicksById(R.id.tvUnvisit).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithStatus(1));
        });

        //逾期
        clicksById(R.id.ivLabeloverdue).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithStatus(3));
        });

        clicksById(R.id.tvLabelOverdue).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithStatus(3));
        });

        clicksById(R.id.tvOverdue).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithStatus(3));
        });
        //已回访
        clicksById(R.id.ivLabelvisited).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithStatus(2));
        });

        clicksById(R.id.tvLabelVisited).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithStatus(2));
        });

        clicksById(R.id.tvVisited).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithStatus(2));
        });

        //已失效
        clicksById(R.id.ivLabelInvalid).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithStatus(4));
        });

        clicksById(R.id.tvLabelInvalid).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithStatus(4));
        });

        clicksById(R.id.tvInvalid).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithStatus(4));
        });

        // The overall rate view opens the item list without arguments, so no status or category
        // filter is passed.
        clicks(this.tvStaticRevisitRateStaff).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class);
        });

        //项目
        clicksById(R.id.rlProjectRevisit).subscribe(v -> {
            // Category rows pass a two-digit code through createArgsWithData instead of a status;
            // the codes do not follow the layout order, for example the card row uses 06 and the
            // balance row 05.
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithData("01"));
        });

        //生日
        clicksById(R.id.rlBirthRevisit).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithData("02"));
        });

        //会员卡
        clicksById(R.id.rlCard).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithData("06"));
        });

        //储值卡
        clicksById(R.id.rlBalance).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithData("05"));
        });
        //保险
        clicksById(R.id.rlInsurance).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithData("03"));
        });

        //年检
        clicksById(R.id.rlAnnual).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithData("04"));
        });

        //客户机会
        clicksById(R.id.rlPotential).subscribe(v -> {
            LaunchUtil.launch(this, RevisitItemsActivity.class, RevisitItemsActivity.createArgsWithData("07"));
        });
    }

    /**
     * Supplies the layout whose ids initViews and the click bindings look up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_revisit_manager;
    }
}
