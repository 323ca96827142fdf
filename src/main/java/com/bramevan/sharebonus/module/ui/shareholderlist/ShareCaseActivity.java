/*
 * Shows each shop's assigned bonus case and lets the user change it one row at a time. The
 * SHARE_CASE extra supplies the list. Tapping a row remembers its position and opens
 * SelectSharebonusCaseActivity with that row's project type as CASE_ID, its group id, and the
 * caller's FROM value. A result with code 104 updates that row's project type and name in place.
 * Leaving through the title back button or the system back key always returns the whole list with
 * result code 119.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.ShopShareCase;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ShareCasePresenter.class)
public class ShareCaseActivity extends AbstractActivity<ShareCasePresenter> {

    /**
     * Index of the row whose case picker is open; onActivityResult writes the returned case into
     * this position.
     */
    private int selectedPosition;
    private int fromSource;

    @BindView(R.id.share_case_list_stub)
    RecyclerView mRvCaseList;
    /**
     * Never null after initBeforeLayout; the adapter, onActivityResult and returnResult all share
     * this one list.
     */
    private ArrayList<ShopShareCase> shareCases = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_case_list;
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        shareCases = getIntent().getParcelableArrayListExtra("SHARE_CASE");
        shareCases = shareCases == null ? new ArrayList<>() : shareCases;
        fromSource = getIntent().getIntExtra("FROM", 0);
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);

        // Binding must happen before mRvCaseList is used below.
        ButterKnife.bind(this);

        mRvCaseList.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<ShopShareCase> shopAdapter = new CommonAdapter<ShopShareCase>(this,
                R.layout.item_share_case, shareCases) {
            @Override
            protected void convert(ViewHolder holder, final ShopShareCase shopShareCase, int position) {
                TextView shopName = ((TextView) holder.getView(R.id.item_share_case_inner_name));
                TextView shareCaseName = ((TextView) holder.getView(R.id.item_share_case_shot_name));
                if (shopShareCase != null) {
                    shopName.setText(shopShareCase.getGroupName());
                    shareCaseName.setText(shopShareCase.getProjectName());
                }
                // The position is stored before launching the picker, because the result callback
                // can only find the row through this field.
                RxView.clicks(holder.getItemView()).subscribe(aVoid -> {
                    Intent intent = new Intent(ShareCaseActivity.this, SelectSharebonusCaseActivity.class);
                    selectedPosition = position;
                    // The picker compares this project type with each case id to decide which row
                    // to pre-check.
                    intent.putExtra("CASE_ID", shopShareCase.getProjectType()); //方案ＩＤ
                    intent.putExtra("GROUP_ID", shopShareCase.getGroupId()); //门店ＩＤ
                    intent.putExtra("FROM", fromSource);
                    // Request code 103 is not checked on return; onActivityResult relies only on
                    // result code 104.
                    startActivityForResult(intent, 103);
                });
            }
        };
        mRvCaseList.setAdapter(shopAdapter);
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
                .setTitle("分红方案")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(v -> {
                    returnResult();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker is left with back, it sets no result and returns no data, so the row stays
        // unchanged.
        if (resultCode == 104 && data != null) {
            //选择的分红方案返回
            ShopShareCase item = shareCases.get(selectedPosition);
            // If the CASE_ID extra is missing, the project type becomes 0.
            item.setProjectType(data.getIntExtra("CASE_ID", 0));
            item.setProjectName(data.getStringExtra("PRODUCT_NAME"));
            shareCases.set(selectedPosition, item);
            mRvCaseList.getAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Sends back the list with any edits under result code 119, then finishes.
     */
    public void returnResult() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra("SHARE_CASE", shareCases);
        setResult(119, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back also returns the list instead of cancelling.
        returnResult();
    }
}
