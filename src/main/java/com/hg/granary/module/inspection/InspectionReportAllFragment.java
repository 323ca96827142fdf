/*
 * Shows a paged list of inspection reports for the selected check type, filtered by a search
 * keyword. It observes the activity's CheckTypeModel, passes each chosen type to its presenter and
 * reloads. Search input is debounced before it sets the keyword and reloads. Each row shows the
 * plate number, date, counts of severe, attention and normal items, and a score badge coloured by
 * range. Tapping a row opens InspectionPreviewHandlerActivity, and the list reloads when that
 * screen returns.
 */
package com.hg.granary.module.inspection;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.TextView;

import com.hg.granary.R;
import com.hg.granary.data.bean.CheckReport;
import com.hg.granary.data.bean.CheckTypeModel;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zt.baseapp.module.base.BaseListFragment;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class InspectionReportAllFragment extends BaseListFragment<CheckReport, InspectionReportAllPresenter> {
    /**
     * Request code 2 tags the preview launch, so onActivityResult reloads only for that result.
     */
    private int requestCode = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection_report_pager;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        // The model is scoped to the activity, so this observer sees the type picked in the
        // activity's popup. requireNonNull throws if the fragment is not attached.
        ViewModelProviders.of(Objects.requireNonNull(getActivity()))
                .get(CheckTypeModel.class)
                .getCheckType().observe(this, checkType -> {
            ((InspectionReportAllPresenter) getPresenter()).setCheckType(checkType);
            loadData(true);
            // The presenter skips page requests while its type is null, so the content view is
            // shown directly.
            if (checkType == null) {
                showContentView();
            }
        });
    }

    @Override
    protected void initData() {
        // Waits 400 ms after the last change, then sets the keyword and reloads on the main
        // thread. textChanges also emits the current text on subscribe, so an initial load with
        // that text follows. autoDispose ends the subscription with the fragment.
        RxTextView.textChanges((TextView) findViewById(R.id.edtSearch))
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(charSequence -> {
                    getPresenter().setKeyword(charSequence.toString());
                    loadData(false);
                });
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CheckReport> listData) {
        CommonAdapter mAdapter = new CommonAdapter<CheckReport>(getContext(), R.layout.item_inspection_report, listData) {
            @Override
            protected void convert(ViewHolder holder, CheckReport checkReport, int position) {
                holder.setText2(R.id.tvPlateNumber, checkReport.plateNumber);
                holder.setText2(R.id.tvDate, checkReport.lastRecordTime);
                // Each count is formatted with %s, so a severityNum of "3" shows as "3项".
                holder.setText2(R.id.tvSeverityNum, String.format("%s项", checkReport.severityNum));
                holder.setText2(R.id.tvAttentionNum, String.format("%s项", checkReport.attentionNum));
                holder.setText2(R.id.tvNormalNum, String.format("%s项", checkReport.normalNum));
                TextView tvScore = (TextView) holder.getView(R.id.tvScore);
                tvScore.setText(TextUtils.isEmpty(checkReport.score) ? "" : checkReport.score);
                // The badge colour comes from the parsed score, with later checks overriding
                // earlier ones. A score of 100 gives circle_normal and 95 gives circle_attention.
                // A score of 80, or an unparsable score counted as 0, gives circle_severity.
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
                    // Opens the preview for this row's plate number and check type id, tagged with
                    // requestCode so the result is recognised below.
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
        // Any result carrying code 2 reloads the list, whatever its resultCode.
        if (this.requestCode == requestCode) {
            loadData(false);
        }
    }
}
