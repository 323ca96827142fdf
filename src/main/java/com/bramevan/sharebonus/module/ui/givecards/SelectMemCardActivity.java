/*
 * Shows a paged list of member card types with the card whose id equals the passed cardId checked.
 * In pick mode, tapping an unchecked row returns its id and name to the caller with result code 1
 * and closes the screen. In read-only mode rows get no click handler and only mark the current
 * card. Both values come from the intent in initBeforeLayout.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.CheckBox;

import com.jakewharton.rxbinding2.view.RxView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.GdVipCardEntity;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(SelectMemCardPresenter.class)
public class SelectMemCardActivity extends BaseListActivity<GdVipCardEntity, SelectMemCardPresenter> {

    /**
     * The keys must match initBeforeLayout. The card id falls back to -1 when the extra is missing.
     */
    public static Bundle createArguments(boolean onlyRead,int cardId){
        Bundle bundle = new Bundle();
        bundle.putBoolean("only_read",onlyRead);
        bundle.putInt("CARD_ID",cardId);
        return bundle;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_nomal_stub;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
    }

    /**
     * False unless the caller passes true; when true no row reacts to taps.
     */
    private boolean onlyRead = false;
    /**
     * -1 when no card id was passed, so no row is checked unless an entity's id is -1.
     */
    private int cardId = -1;

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        onlyRead = getIntent().getBooleanExtra("only_read",false);
        cardId = getIntent().getIntExtra("CARD_ID",-1);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public ViewStub getListViewStub() {
        return findViewById(R.id.recycler_stub);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setTitle("选择会员卡").setBackgroundColor(R.color.primary_color).setLeftClickListener(view -> {
            finish();

        });

    }

    @Override
    public RecyclerView.Adapter createAdapter(List<GdVipCardEntity> list) {
        return new CommonAdapter<GdVipCardEntity>(this, R.layout.item_text_checkbox, list) {


            @Override
            protected void convert(ViewHolder holder, GdVipCardEntity gdVipCardEntity, int position) {

                holder.setText2(R.id.tvCardName, gdVipCardEntity.getName());

                CheckBox cbCard = holder.getItemView().findViewById(R.id.item_circle_cb);

                if(!onlyRead){
                    // Set in both branches because a recycled row may still hold the previous
                    // item's check.
                    if(cardId==gdVipCardEntity.getId()){
                        cbCard.setChecked(true);
                    }else {
                        cbCard.setChecked(false);
                    }

                    // A click subscription is added each time the row is bound.
                    RxView.clicks(holder.getItemView()).subscribe(o -> {
                    // Tapping the checked row only unchecks it and returns nothing, and the screen
                    // stays open.
                    if (cbCard.isChecked()) {
                        cbCard.setChecked(false);
                    } else {
                        cbCard.setChecked(true);
                        // The caller reads cardId and cardName from this intent and must check for
                        // result code 1.
                        Intent intent = new Intent();
                        intent.putExtra("cardId",gdVipCardEntity.getId());
                        intent.putExtra("cardName",gdVipCardEntity.getName());
                        setResult(1,intent);
                        finish();



                    }
                });

                }
                if(onlyRead){
                    if(cardId==gdVipCardEntity.getId()){
                        cbCard.setChecked(true);
                    }else {
                        cbCard.setChecked(false);
                    }
                }



            }
        };
    }
}
