/*
 * Shows a paged list of bonus cases and opens the add/edit screen for them. The add button starts
 * AddShareCaseActivity with view type 8. Tapping a row starts it with view type 9 and the case
 * under "SHARE_CASE". Both use request code 110, and any result coming back triggers a reload. The
 * delete button hands the case id to CaseListPresenter, which calls reloadData once the server
 * confirms.
 */
package com.bramevan.sharebonus.module.ui.sharebonussettings;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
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

/**
 * 分红方案列表 activity
 *
 * @see CaseListPresenter
 */
@RequiresPresenter(CaseListPresenter.class)
public class CaseListActivity extends BaseListActivity<ShareBonusCase, CaseListPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sharebonuscase_list;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
    }

    @Override
    protected void initData() {
        // The add screen is started for a result so that onActivityResult can refresh the list
        // when it closes. View type 8 marks the add path, as opposed to 9 for editing.
        clicksById(R.id.sharebonuscase_list_add).subscribe(view ->
                startActivityForResult(withViewType(new Intent(this, AddShareCaseActivity.class),
                        8),110));
    }

    /**
     * Called by CaseListPresenter after a successful delete, so the removed case disappears from
     * the list.
     */
    public void reloadData() {
        loadData(true);
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("分红方案列表")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(v->finish());
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<ShareBonusCase> items) {
        return new CommonAdapter<ShareBonusCase>(this,R.layout.item_sharebonus_case_list,items) {
            // Binds one case. Shared cases (getIsShare() == 1) get a 【共享】 prefix before the
            // product name. Both bonus ratios go through DecimalUtils.formatDouble and get a
            // trailing percent sign.
            @Override
            protected void convert(ViewHolder holder, ShareBonusCase sbc, int position) {
                ((TextView) holder.getView(R.id.item_share_case_tv_name)).setText((sbc.getIsShare() == 1 ? "【共享】" : "") + sbc.getProductName());
                ((TextView) holder.getView(R.id.item_share_case_tv_lv1)).setText(DecimalUtils.formatDouble(sbc.getFenhongBili1()) + " %");
                ((TextView) holder.getView(R.id.item_share_case_tv_lv2)).setText(DecimalUtils.formatDouble(sbc.getFenhongBili2()) + " %");
                ((TextView) holder.getView(R.id.item_share_case_shop_name)).setText(sbc.getGrouName());
                // Opens the same screen as the add button, but in edit mode, with the bound case
                // object attached so that screen can show its current values.
                RxView.clicks(holder.getView(R.id.rlContent)).subscribe(aVoid -> {
                    Intent intent = new Intent(CaseListActivity.this, AddShareCaseActivity.class);
                    intent.putExtra("key_view_type", 9);
                    intent.putExtra("SHARE_CASE", sbc);
                    startActivityForResult(intent,110);
                });
                RxView.clicks(holder.getView(R.id.btnDel)).subscribe(aVoid -> getPresenter().deleteCase(sbc.getId()));
            }
        };
    }

    private Intent withViewType(Intent intent,int viewType){
        intent.putExtra("key_view_type", viewType);
        return intent;
    }

    /**
     * The list reloads whatever the request code or result code is, so cancelling the add/edit
     * screen also refreshes it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadData(true);
    }
}
