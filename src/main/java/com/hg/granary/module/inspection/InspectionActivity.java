/*
 * The presenter holds the plate number, the check-type id and the current status filter;
 * initBeforeLayout fills them from the intent, so they are set before the layout and the list
 * exist. Filter taps set the presenter's page, reset the highlighted filter and call loadData,
 * while showStatus receives the three counts. Tapping a project first fetches its record, then
 * opens InspectionProjectActivity for a result and reloads the list on RESULT_OK. The right icon
 * confirms before asking the presenter to mark the unchecked projects normal.
 */
package com.hg.granary.module.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.CheckRecordStatus;
import com.hg.granary.data.bean.CheckType;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.RxLifecycleUtils;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Checklist of one plate for one check type: all / checked / unchecked counts and projects. A
 * project opens its record; the rest can be marked normal; the report can be previewed.
 */
public class InspectionActivity extends BaseListActivity<CheckRecordStatus.Project, InspectionPresenter> {

    /** Status filters sent as the list type; 3 (unchecked) is the one sendReport reads. */
    private static final int TYPE_ALL = 1;
    /**
     * Each constant is the page value passed to the presenter for one filter in onViewClicked.
     */
    private static final int TYPE_CHECKED = 2;
    private static final int TYPE_UNCHECKED = 3;

    /**
     * These views stay null until ButterKnife.bind in initViews, so nothing before that may touch
     * them.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tvAllNumber)
    TextView tvAllNumber;
    @BindView(R.id.llAll)
    LinearLayout llAll;
    @BindView(R.id.tvAlreadyNumber)
    TextView tvAlreadyNumber;
    @BindView(R.id.llAlready)
    LinearLayout llAlready;
    @BindView(R.id.tvPendingNumber)
    TextView tvPendingNumber;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.recycler_stub)
    ViewStub recyclerStub;
    @BindView(R.id.tvPreview)
    TextView tvPreview;

    /**
     * The keys must match those read in initBeforeLayout; checkTypeId must not be null because
     * putLong unboxes it.
     */
    public static Bundle buildArguments(Long checkTypeId, String plateNumber) {
        Bundle bundle = new Bundle();
        bundle.putLong("checkTypeId", checkTypeId);
        bundle.putString("plateNumber", plateNumber);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        // A missing id becomes 0 and a missing plate number becomes null.
        getPresenter().setCheckTypeId(getIntent().getLongExtra("checkTypeId", 0L));
        getPresenter().setPlateNumber(getIntent().getStringExtra("plateNumber"));
        // The first load uses the all filter, matching the llAll highlight set in initViews.
        getPresenter().setPage(TYPE_ALL);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection;
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.ONLY_PULL_DOWN;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Pads the toolbar by the status-bar height so its content sits below the status bar.
        rlToolbar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        // Until check types arrive, the title is only the plate number.
        tvTitle.setText(getPresenter().getPlateNumber());
        setFilterSelected(llAll);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        // The title names the check type once the types are known.
        getPresenter().loadCheckTypes()
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(types -> {
                    // Every type is scanned and each match overwrites the title; for plate A123
                    // and type "Brakes" it reads "A123 Brakes". With no match, the title keeps the
                    // plate number alone.
                    for (CheckType type : types) {
                        // Ids are compared with equals, after a null guard, because both sides are
                        // Long objects.
                        if (type.id != null && type.id.equals(getPresenter().getCheckTypeId())) {
                            tvTitle.setText(String.format("%s %s", getPresenter().getPlateNumber(), type.name));
                        }
                    }
                }, this::showError);
    }

    @Override
    public ViewStub getListViewStub() {
        return recyclerStub;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CheckRecordStatus.Project> dataList) {
        return new CommonAdapter<CheckRecordStatus.Project>(this, R.layout.item_inspection, dataList) {
            @Override
            protected void convert(ViewHolder holder, CheckRecordStatus.Project project, int position) {
                holder.setText2(R.id.tvName, project.name);
                // Builds one line per detail as name, full-width colon, content; two details give
                // "Oil：ok\nTyre：" when the second content is empty. Null details leave the text
                // empty.
                StringBuilder details = new StringBuilder();
                if (project.details != null) {
                    for (CheckRecordStatus.Project.Detail detail : project.details) {
                        if (details.length() > 0) details.append("\n");
                        details.append(detail.childName).append("：")
                                .append(TextUtils.isEmpty(detail.detailContent) ? "" : detail.detailContent);
                    }
                }
                holder.setText2(R.id.tvDetail, details.toString());
                // The listener is set again on every bind so it refers to the project now in this
                // row.
                holder.getItemView().setOnClickListener(v -> openRecord(project));
            }
        };
    }

    private void openRecord(CheckRecordStatus.Project project) {
        // The loading indicator is hidden in both the success and error paths below.
        showLoading();
        getPresenter().getCheckRecord(getPresenter().getPlateNumber(), getPresenter().getCheckTypeId(),
                project.projectId, project.recordId)
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(record -> {
                    hideLoading();
                    // Request code 1 is what onActivityResult checks to know a record screen has
                    // closed.
                    LaunchUtil.launchForResult(this, InspectionProjectActivity.class,
                            InspectionProjectActivity.createArguments(getPresenter().getPlateNumber(),
                                    getPresenter().getCheckTypeId(), record), 1);
                }, e -> {
                    hideLoading();
                    showError(e);
                });
    }

    /** Called by the presenter with the counts of every fetch. */
    public void showStatus(CheckRecordStatus status) {
        tvAllNumber.setText(String.valueOf(status.allNum));
        tvAlreadyNumber.setText(String.valueOf(status.checkedNum));
        tvPendingNumber.setText(String.valueOf(status.unCheckNum));
    }

    private void setFilterSelected(View selected) {
        // The chosen filter is fully opaque and the other two are dimmed to half.
        llAll.setAlpha(selected == llAll ? 1f : 0.5f);
        llAlready.setAlpha(selected == llAlready ? 1f : 0.5f);
        llPending.setAlpha(selected == llPending ? 1f : 0.5f);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivRight:
                // Nothing is sent unless the user confirms the prompt asking whether all unchecked
                // projects should be set to normal.
                new RemindDialog.DialogBuilder(this)
                        .setContent("是否将未检查的项目全部设为正常？")
                        .setConfirmListener(v -> getPresenter().sendReport())
                        .build()
                        .show();
                break;
            case R.id.llAll:
            case R.id.llAlready:
            case R.id.llPending:
                // Maps the tapped view to TYPE_ALL, TYPE_CHECKED or TYPE_UNCHECKED before the list
                // is reloaded for it.
                getPresenter().setPage(view.getId() == R.id.llAll ? TYPE_ALL
                        : view.getId() == R.id.llAlready ? TYPE_CHECKED : TYPE_UNCHECKED);
                setFilterSelected(view);
                loadData(true);
                break;
            case R.id.tvPreview:
                // The preview screen gets the same plate number and check-type id and returns no
                // result.
                LaunchUtil.launch(this, InspectionPreviewActivity.class,
                        InspectionPreviewActivity.createArguments(getPresenter().getPlateNumber(),
                                getPresenter().getCheckTypeId()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from a record screen reloads; a cancelled one leaves the list as it
        // was.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadData(false);
        }
    }
}
