/*
 * Shows a paged list of bonus cases for one group and lets the user pick one, sending the pick
 * back to the caller. The intent supplies a preselected case id, a source value and the group id.
 * The group id is handed to the presenter in initBeforeLayout so that the presenter's fetchPage
 * can include it in its request, and createAdapter binds each loaded list. Choosing a row clears
 * every checked flag, checks that row and finishes with result code 104, carrying the case id and
 * product name. Choosing is wired only when the source is 11 or 8; for any other source the check
 * boxes are disabled.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.ShareBonusCase;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SelectSharebonusCasePresenter.class)
public class SelectSharebonusCaseActivity extends BaseListActivity<ShareBonusCase, SelectSharebonusCasePresenter> {

    /**
     * Case id from the caller's CASE_ID extra, or -1 when the extra is absent; -1 means no row
     * gets pre-checked.
     */
    private int selectedCaseId;

    /**
     * Caller's FROM extra, 0 when absent; only the values 11 and 8 make rows selectable.
     */
    private int fromSource;

    /**
     * Keeps the list passed to createAdapter, while the adapter reads and writes its rows through
     * getData().
     */
    private List<ShareBonusCase> shareCases = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_share_case;
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();

        selectedCaseId = getIntent().getIntExtra("CASE_ID", -1);
        fromSource = getIntent().getIntExtra("FROM", 0);
        String myGroupId = getIntent().getStringExtra("GROUP_ID");
        // This must run before loading so that fetchPage sends this group id to listBonusProjects;
        // a missing extra passes null along unchanged.
        getPresenter().setGroupId(myGroupId);
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
    }


    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.select_sharecase_stub);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("选择分红方案")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(v -> finish());
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<ShareBonusCase> cases) {
        shareCases = cases;
        return new CommonAdapter<ShareBonusCase>(this, R.layout.item_select_share_case, shareCases) {

            @Override
            protected void convert(ViewHolder holder, final ShareBonusCase share_case, final int position) {
                TextView item_case_share_lv1 = (TextView) holder.getView(R.id.item_case_share_lv1);
                item_case_share_lv1.setText(DecimalUtils.formatDouble(share_case.getFenhongBili1()));
                TextView item_case_share_lv2 = (TextView) holder.getView(R.id.item_case_share_lv2);
                item_case_share_lv2.setText(DecimalUtils.formatDouble(share_case.getFenhongBili2()));
                TextView item_case_name = (TextView) holder.getView(R.id.item_case_name);
                item_case_name.setText(share_case.getProductName());

                final CheckBox cbItemCircle = (CheckBox) holder.getView(R.id.item_circle_cb);

                // Pre-checks the caller's current case while binding and writes it back into the
                // adapter data so the flag survives rebinds. For example, with CASE_ID 7, the row
                // whose id is 7 shows as checked.
                if (selectedCaseId != -1 && share_case.getId() == selectedCaseId) {
                    share_case.setChecked(true);
                    getData().set(position, share_case);
                }

                //设置 选择状态
                cbItemCircle.setChecked(share_case.isChecked());
                //仅这两种来源允许选择方案
                if (fromSource == 11 || fromSource == 8) {
                    // The check box and the whole row both lead to the same single-choice handler.
                    cbItemCircle.setOnClickListener(v -> onItemChecked(cbItemCircle, share_case, position));
                    // Row taps arrive through RxBinding, so tapping anywhere on the row selects
                    // that case.
                    RxView.clicks(holder.getItemView()).subscribe(unit -> onItemChecked(cbItemCircle, share_case, position));
                } else {
                    // For other sources the pre-checked state is shown but cannot be changed.
                    cbItemCircle.setEnabled(false);
                    cbItemCircle.setFocusable(false);
                    cbItemCircle.setFocusableInTouchMode(false);
                }
            }

            // Single-choice selection: unchecks every item, checks the chosen one, refreshes the
            // list and returns the choice at once, with no separate confirm step.
            private void onItemChecked(CheckBox cbItemCircle, ShareBonusCase share_case, int position) {

                cbItemCircle.setChecked(true);

                for (int i = 0; i < getData().size(); i++) {
                    ShareBonusCase sbc = getData().get(i);
                    sbc.setChecked(false);
                    getData().set(i, sbc);
                }

                // The box was just forced to checked, so this always marks the chosen case as
                // checked after the loop cleared it.
                share_case.setChecked(cbItemCircle.isChecked());

                getData().set(position, share_case);
                getRecyclerView().getAdapter().notifyDataSetChanged();
                // Finishes right after the refresh, so the refresh is only briefly visible.
                returnResult(share_case);
            }
        };
    }

    /**
     * Result code 104 is the value ShareCaseActivity.onActivityResult matches before it reads
     * CASE_ID and PRODUCT_NAME.
     */
    public void returnResult(ShareBonusCase share_case) {
        Intent data = new Intent();
        data.putExtra("PRODUCT_NAME", share_case.getProductName());
        data.putExtra("CASE_ID", share_case.getId());
        setResult(104, data);
        finish();
    }

}
