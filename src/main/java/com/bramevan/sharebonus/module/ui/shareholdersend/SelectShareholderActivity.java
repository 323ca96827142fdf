/*
 * Lets the user tick shareholders from a list loaded in one request and passes their ids to the
 * next screen. The FROM extra picks both the id given to the presenter and the next screen: 5
 * opens SendEnterpriseActivity for a result, and 6 opens SelectGiveCardsActivity. Check state
 * lives on each ShareHolder in the presenter's dataList. Row taps, the select-all title button and
 * pull-to-refresh change that state or the allChecked flag, and each change is followed by a full
 * adapter refresh so the checkboxes are rebound from it.
 */
package com.bramevan.sharebonus.module.ui.shareholdersend;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.ShareHolder;
import com.bramevan.sharebonus.module.ui.givecards.SelectGiveCardsActivity;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 选择股东
 */
@RequiresPresenter(SelectShareholderPresenter.class)
public class SelectShareholderActivity extends BaseListActivity<ShareHolder, SelectShareholderPresenter> {

    private Button nextButton;
    /**
     * Launch mode from the FROM extra, defaulting to 5; only 5 and 6 lead anywhere from the next
     * button.
     */
    private int fromType;
    /**
     * True after select-all has checked every row; toggleSelectAll flips it, and
     * updateSelectAllText sets it to the opposite of its argument.
     */
    private boolean allChecked = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sharebonuscase_list;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.primary_color);
        nextButton = (Button) findViewById(R.id.sharebonuscase_list_add);
        nextButton.setText("下一步");

    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        fromType = getIntent().getIntExtra("FROM", 5);
        // Other FROM values leave the presenter's id null, and loadShareholders then sends that
        // null as is.
        if (fromType == 5 || fromType == 6) {
            getPresenter().setGudongId(0);
        }
    }

    @Override
    protected void onViewsReady() {
        super.onViewsReady();
        getRefreshLayout().setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets the title button text and sets allChecked to false before reloading.
                updateSelectAllText(true);
                loadData(false);
            }
        });
        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.light_gray));
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected void initData() {
        // Collects the checked ids as a comma list with a trailing comma, so ids 3 and 7 give
        // "3,7,". The substring below drops the last comma to give "3,7".
        clicks(nextButton).subscribe(aVoid -> {
            String holders = "";
            for (int i = 0; i < getPresenter().dataList.size(); i++) {
                ShareHolder holder = getPresenter().dataList.get(i);
                if (holder.isChecked()) {
                    holders = holders + holder.getId() + ",";
                }
            }
            // An empty string means no row is checked, so only a toast is shown.
            if (TextUtils.isEmpty(holders)) {
                ToastUtil.showShort("请选择股东");
            } else {
                if (fromType == 5) {
                    // Request code 2 ties this launch to onActivityResult.
                    LaunchUtil.launchForResult(this, SendEnterpriseActivity.class, SendEnterpriseActivity.buildArguments(holders.substring(0, holders.length() - 1)), 2);
                } else if (fromType == 6) {
                    LaunchUtil.launch(this, SelectGiveCardsActivity.class, SelectGiveCardsActivity.createArguments(holders.substring(0, holders.length() - 1)));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the send screen answers request 2 with result code 2, this screen closes too; any
        // other result keeps it open.
        if (requestCode == 2) {
            if (resultCode == 2) {
                finish();
            }
        }
    }

    /**
     * Receives the title bar's right text view, flips allChecked and shows the opposite action as
     * its label. It then applies the new value to every loaded row and redraws them all. With a
     * null list only the label and the flag change.
     */
    private void toggleSelectAll(TextView textView) {
        allChecked = !allChecked;
        if (allChecked) {
            textView.setText("全不选");
        } else {
            textView.setText("全选");
        }
        if (getPresenter().dataList != null) {
            for (int i = 0; i < getPresenter().dataList.size(); i++) {
                ShareHolder holder = getPresenter().dataList.get(i);
                holder.setChecked(allChecked);
                // Writes back the same object it just changed, so the list is unchanged apart from
                // the flag.
                getPresenter().dataList.set(i, holder);
            }
            getRecyclerView().getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Passing true shows the select-all label and clears allChecked; passing false shows the
     * deselect label and sets allChecked.
     */
    public void updateSelectAllText(boolean isChecked) {
        if (isChecked) {
            ((TextView) getTitleBar().findView(R.id.tvRight)).setText("全选");
        } else {
            ((TextView) getTitleBar().findView(R.id.tvRight)).setText("全不选");
        }
        // "全选" is shown while not everything is selected
        this.allChecked = !isChecked;
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("选择股东")
                .setRightText("全选")
                .setRightClickListener(view -> toggleSelectAll((TextView) view))
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(v -> finish());
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.recycler_stub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<ShareHolder> dataList) {
        return new CommonAdapter<ShareHolder>(this, R.layout.item_select_shareholder, dataList) {
            @Override
            protected void convert(ViewHolder holder, ShareHolder item, int position) {
                UiUtil.loadImage((ImageView) holder.getView(R.id.select_holder_icon), item.getImgUrl());
                holder.setText2(R.id.item_selectholder_name, item.getCustomerName());
                holder.setText2(R.id.tv_joinholder, DecimalUtils.formatNumericString(item.getJoinAmount()));
                holder.setText2(R.id.tv_shareholder, DecimalUtils.formatNumericString(item.getAmount()));
                CheckBox checkBox = (CheckBox) holder.getItemView().findViewById(R.id.item_circle_cb);
                // Rebinding from item state keeps recycled checkboxes in step with the data.
                checkBox.setChecked(item.isChecked());
                // A row tap flips both the checkbox and the item, then redraws every row; the
                // select-all label is not updated.
                RxView.clicks(holder.getItemView()).subscribe(aVoid -> {
                    boolean checked = checkBox.isChecked();
                    checkBox.setChecked(!checked);

                    item.setChecked(!checked);
                    getRecyclerView().getAdapter().notifyDataSetChanged();
                });
            }
        };
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        // The list arrives in one request of Integer.MAX_VALUE rows, so only pull-down loading is
        // configured.
        return EnumLoadMethod.ONLY_PULL_DOWN;
    }
}
