/*
 * Shows reports that need follow-up in three lists: today, within seven days, and later. Each list
 * sits under a header that shows its count and toggles the list when tapped. The presenter reloads
 * on pull-to-refresh, on a new check type from the activity's CheckTypeModel, on debounced search
 * text and on return from the preview screen. Results come back through the three update methods.
 * Each update ends the refresh animation, treats a null list as empty and attaches a fresh
 * adapter.
 */
package com.hg.granary.module.inspection;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hg.granary.R;
import com.hg.granary.data.bean.CheckReport;
import com.hg.granary.data.bean.CheckTypeModel;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zt.baseapp.module.base.BaseFragment;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.TimeUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class InspectionReportPotentialFragment extends BaseFragment<InspectionReportPotentialPresenter> {
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.tvToday)
    TextView tvToday;
    @BindView(R.id.rvToday)
    RecyclerView rvToday;
    @BindView(R.id.tvSeven)
    TextView tvSeven;
    @BindView(R.id.rvSeven)
    RecyclerView rvSeven;
    @BindView(R.id.tvAfter)
    TextView tvAfter;
    @BindView(R.id.rvAfter)
    RecyclerView rvAfter;
    @BindView(R.id.refreshLayout)
    PtrFrameLayout refreshLayout;
    Unbinder unbinder;

    /**
     * Request code 1 tags the preview launch so onActivityResult reloads only for that result.
     */
    private int requestCode = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection_report_potential;
    }

    @Override
    protected void initViews() {
        // The Unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        // Each list gets a vertical layout with nested scrolling turned off, so drags are passed
        // to the enclosing layout instead of scrolling the list by itself.
        rvToday.setLayoutManager(new LinearLayoutManager(getContext()));
        rvToday.setNestedScrollingEnabled(false);
        rvToday.setHasFixedSize(true);

        rvSeven.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSeven.setNestedScrollingEnabled(false);
        rvSeven.setHasFixedSize(true);

        rvAfter.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAfter.setNestedScrollingEnabled(false);
        rvAfter.setHasFixedSize(true);

        // Pull-to-refresh asks the presenter to reload; each update method then ends the refresh
        // indicator.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getPresenter().loadReports();
            }
        });
    }

    @Override
    protected void initListeners() {
        // Each type chosen in the activity's popup is stored in the presenter and triggers a
        // reload. requireNonNull throws if the fragment is not attached.
        ViewModelProviders.of(Objects.requireNonNull(getActivity()))
                .get(CheckTypeModel.class)
                .getCheckType().observe(this, checkType -> {
            getPresenter().setCheckType(checkType);
            getPresenter().loadReports();
        });
    }

    @Override
    protected void initData() {
        // Uses the same 400 ms debounce as the full list, but sets the plate number filter before
        // reloading.
        RxTextView.textChanges((TextView) findViewById(R.id.edtSearch))
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(charSequence -> {
                    getPresenter().setPlateNumber(charSequence.toString());
                    getPresenter().loadReports();
                });

        clicks(tvToday).subscribe(o -> {
            // Toggles between GONE and VISIBLE; a list that is INVISIBLE counts as not GONE, so it
            // becomes GONE.
            rvToday.setVisibility(rvToday.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        });

        clicks(tvSeven).subscribe(o -> {
            rvSeven.setVisibility(rvSeven.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        });

        clicks(tvAfter).subscribe(o -> {
            rvAfter.setVisibility(rvAfter.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if initViews never ran, hence the check.
        if (unbinder != null) unbinder.unbind();
    }

    public void updateTodayReports(List<CheckReport> reports) {
        refreshLayout.refreshComplete();
        // A null list becomes empty so the header shows 0 and the adapter gets a list; with 5
        // reports the header reads "今天需跟进有5台车".
        if (reports == null) reports = new ArrayList<>();

        tvToday.setText(String.format("今天需跟进有%s台车", reports.size()));
        // A new adapter replaces the old one on every update instead of changing the old adapter's
        // data.
        CommonAdapter adapter = (CommonAdapter) createAdapter(reports);
        rvToday.setAdapter(adapter);
    }

    public void updateSevenDayReports(List<CheckReport> reports) {
        refreshLayout.refreshComplete();
        if (reports == null) reports = new ArrayList<>();

        tvSeven.setText(String.format("七天内需跟进有%s台车", reports.size()));
        CommonAdapter adapter = (CommonAdapter) createAdapter(reports);
        rvSeven.setAdapter(adapter);
    }

    public void updateAfterReports(List<CheckReport> reports) {
        refreshLayout.refreshComplete();
        if (reports == null) reports = new ArrayList<>();

        tvAfter.setText(String.format("以后需跟进有%s台车", reports.size()));
        CommonAdapter adapter = (CommonAdapter) createAdapter(reports);
        rvAfter.setAdapter(adapter);
    }

    public RecyclerView.Adapter createAdapter(List<CheckReport> listData) {
        CommonAdapter mAdapter = new CommonAdapter<CheckReport>(getContext(), R.layout.item_inspection_report, listData) {
            @Override
            protected void convert(ViewHolder holder, CheckReport checkReport, int position) {
                holder.setText2(R.id.tvPlateNumber, checkReport.plateNumber);
                // lastConstructTime is parsed to milliseconds and reformatted as yyyy-MM-dd; an
                // empty value shows a blank date.
                if (!TextUtils.isEmpty(checkReport.lastConstructTime)) {
                    holder.setText2(R.id.tvDate, TimeUtils.format(TimeUtils.parseToMillis(checkReport.lastConstructTime), "yyyy-MM-dd"));
                } else {
                    holder.setText2(R.id.tvDate, "");
                }

                // Only tvSeverityNum stays visible, with its drawables removed, and it is reused
                // for the summary line.
                holder.setVisible(R.id.tvAttentionNum, false);
                holder.setVisible(R.id.tvNormalNum, false);
                TextView tvSeverityNum = (TextView) holder.getView(R.id.tvSeverityNum);
                tvSeverityNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                // The pending count adds severityNum and attentionNum through NumberUtils.toInt,
                // so "2" and "3" give 5. Production is shown with two decimal places.
                tvSeverityNum.setText(String.format("共有%s条异常待处理，预计产值：%s元", NumberUtils.toInt(checkReport.severityNum) + NumberUtils.toInt(checkReport.attentionNum), NumberUtils.formatTwoPlaces(checkReport.production)));

                TextView tvScore = (TextView) holder.getView(R.id.tvScore);
                tvScore.setText(TextUtils.isEmpty(checkReport.score) ? "" : checkReport.score);
                // Same colour rule as the full list: 100 is normal, 90 to 99 is attention, below
                // 90 is severity, and an unparsable score counts as 0.
                int score = 0;
                try {
                    score = Integer.parseInt(checkReport.score);
                } catch (Exception e) {
                    // a missing or non-numeric score counts as 0
                }

                //score = 100
                if (score == 100) {
                    tvScore.setBackgroundResource(R.drawable.circle_normal);
                }

                //90 <= score < 100
                if (score < 100) {
                    tvScore.setBackgroundResource(R.drawable.circle_attention);
                }

                //score < 90
                if (score < 90) {
                    tvScore.setBackgroundResource(R.drawable.circle_severity);
                }

                holder.getItemView().setOnClickListener(v -> {
                    Intent intent = new Intent(context, InspectionPreviewHandlerActivity.class);
                    intent.putExtras(InspectionPreviewHandlerActivity.createArguments(checkReport.plateNumber, checkReport.checkTypeId));
                    startActivityForResult(intent, requestCode);
                });

            }
        };
        return mAdapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying code 1 reloads all reports, whatever its resultCode.
        if (this.requestCode == requestCode) {
            getPresenter().loadReports();
        }
    }
}
