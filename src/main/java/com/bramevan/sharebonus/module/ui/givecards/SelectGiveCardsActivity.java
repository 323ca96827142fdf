/*
 * Lets the user pick one give-card activity from a paged list and send it to the share holder ids
 * passed in through the intent. initBeforeLayout hands those ids to the presenter. Each row tap
 * clears every entity before checking at most one. The send button scans the presenter's dataList
 * for the checked entity and asks the presenter to send it, and on success the presenter calls
 * back openGiveCardsRecord.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.GdCardEntity;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SelectGiveCardsPresenter.class)
public class SelectGiveCardsActivity extends BaseListActivity<GdCardEntity, SelectGiveCardsPresenter> {
    /**
     * The "gudongIds" key must match the one initBeforeLayout reads. The string goes to the presenter
     * unchanged.
     */
    public static Bundle createArguments(String gudongIds) {
        Bundle bundle = new Bundle();
        bundle.putString("gudongIds",gudongIds);
        return bundle;
    }
    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // Read from the intent and stored on the presenter before sendGiveCards can run; a missing
        // extra gives null.
        String gdIds = getIntent().getStringExtra("gudongIds");
        getPresenter().setGudongIds(gdIds);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_bottom_btn;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this,R.color.share_primary_color);
        bottomButton = findViewById(R.id.list_bottom_btn);
        bottomButton.setText("发送");
    }

    @Override
    protected void initData() {

    }

    /**
     * Assigned in initViews and subscribed to in initListeners, so initViews must run first.
     */
    private Button bottomButton;

    @Override
    protected void initListeners() {
        clicks(bottomButton).subscribe(o -> {

            Integer cardActivityId = null;
            // The last checked entity wins: with rows 0 to 2 and only row 1 checked,
            // cardActivityId becomes row 1's id.
            for(int i=0;i<getPresenter().dataList.size();i++){
                GdCardEntity gdCardEntity = getPresenter().dataList.get(i);
                if(gdCardEntity.isChecked()){
                    cardActivityId = gdCardEntity.getId();
                }
            }
            // Null means no row is checked, which includes an empty list, so nothing is sent.
            if(cardActivityId==null){
                ToastUtil.showShort("请选择赠卡活动");
                return;
            }
            getPresenter().sendGiveCards(cardActivityId);

        });
    }

    /**
     * Called by the presenter after a send succeeds.
     */
    public void openGiveCardsRecord(){
        startActivity(new Intent(this,GiveCardsRecordActivity.class));
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setTitle("选择赠卡活动").setBackgroundColor(R.color.primary_color).setLeftClickListener(view -> finish());

    }

    @Override
    public ViewStub getListViewStub() {
        return findViewById(R.id.recycler_stub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<GdCardEntity> list) {
        // Checked state lives on the entities in list, not in the row views, so every bind redraws
        // from the entity.
        return new CommonAdapter<GdCardEntity>(this, R.layout.item_select_give_card, list) {

            @Override
            protected void convert(ViewHolder holder, GdCardEntity gdCardEntity, int position) {
                holder.setText2(R.id.tvActivityName,gdCardEntity.getActivityName());
                holder.setText2(R.id.tvCardName,gdCardEntity.getCardName());
                holder.setText2(R.id.tvSendNum,String.valueOf(gdCardEntity.getSendNum()));
                holder.setTextSequence(R.id.tvEvalue, new StringBuffer("¥ ").append(gdCardEntity.getCouponPrice()));
                holder.setText2(R.id.tvShareNum,String.valueOf(gdCardEntity.getShareNum()));

                // Set from the entity on every bind so a recycled row shows its own item's state.
                CheckBox cbCard = holder.getItemView().findViewById(R.id.item_circle_cb);
                cbCard.setChecked(gdCardEntity.isChecked());
                // A click subscription is added each time a row is bound. The handler clears
                // every row, then flips this one, so tapping the selected row unchecks it.
                RxView.clicks(holder.getItemView()).subscribe(o -> {
                    for (GdCardEntity entity : list) {
                        entity.setChecked(false);
                    }

                    // This reads the box, not the entity, because this row's entity
                    // was just cleared.
                    boolean selected = !cbCard.isChecked();
                    gdCardEntity.setChecked(selected);

                    // Rebinds all rows so the boxes cleared above also uncheck on screen.
                    getRecyclerView().getAdapter().notifyDataSetChanged();
                });


            }
        };
    }
}
