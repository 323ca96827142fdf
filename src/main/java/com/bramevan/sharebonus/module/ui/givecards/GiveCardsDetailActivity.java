/*
 * Read-only detail view of one shareholder gift-card activity, fetched by id. The id from the
 * intent goes to the presenter before layout, and initListeners starts the load. bindCard then
 * fills the fields and shows the void button, flag card and Edit title action only when the delete
 * flag is 0. Edit opens EditGiveCardsActivity with the loaded entity. A save there posts
 * GiveCardsEvent, which this screen, registered on EventBus for its lifetime, answers by
 * reloading.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.Event.GiveCardsEvent;
import com.bramevan.sharebonus.model.entity.GdCardEntity;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;

import nucleus5.factory.RequiresPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 股东赠卡详情
 */

@RequiresPresenter(GiveCardsDetailPresenter.class)
public class GiveCardsDetailActivity extends AbstractActivity<GiveCardsDetailPresenter> {

    EditText actNameEdit;
    TextView cardNameView;
    EditText sendNumEdit;
    EditText shareNumEdit;
    TextView jikeNumsView;
    EditText descriptionEdit;
    EditText remarkEdit;
    private Button voidButton;
    private CardView flagCardView;

    /**
     * Stores the id under "data" with putInt, which unboxes the Integer; initBeforeLayout reads it
     * back with a default of 0.
     */
    public static Bundle buildArguments(Integer data) {
        Bundle bundle = new Bundle();
        bundle.putInt("data", data);
        return bundle;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so an event that arrives while this
        // screen is behind the editor still triggers a reload.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        int cardId = getIntent().getIntExtra("data", 0);
        getPresenter().setCardId(cardId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_givecard_detail;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        flagCardView = (CardView) findViewById(R.id.add_givecard_flag4);
        voidButton = (Button) findViewById(R.id.add_givecard_btn_save);
        actNameEdit = (EditText) findViewById(R.id.etActName);
        cardNameView = (TextView) findViewById(R.id.tvCardName);
        sendNumEdit = (EditText) findViewById(R.id.etGusendNum);
        shareNumEdit = (EditText) findViewById(R.id.etGuShareNum);
        jikeNumsView = (TextView) findViewById(R.id.tvJikeNums);
        descriptionEdit = (EditText) findViewById(R.id.etDescription);
        remarkEdit = (EditText) findViewById(R.id.etRemark);
        // The void button and the Edit action start hidden. bindCard shows them only for a card
        // whose delete flag is 0, so nothing can be edited or voided before a load completes.
        voidButton.setVisibility(View.GONE);

        ((TextView) getTitleBar().findView(R.id.tvRight)).setVisibility(View.GONE);
    }

    public void bindCard(GdCardEntity card) {
        actNameEdit.setText(card.getActivityName());
        sendNumEdit.setText(String.valueOf(card.getSendNum()));
        cardNameView.setText(card.getCardName());
        shareNumEdit.setText(String.valueOf(card.getShareNum()));
        // Same jike count as the edit screen: empty gives 0, "a" gives 1, and "a,b" gives 2.
        int jikeNums = 0;
        if (!TextUtils.isEmpty(card.getJkId())) {
            String jikeIds = card.getJkId();
            if (jikeIds.contains(",")) {
                jikeNums = jikeIds.split(",").length;
            } else {
                jikeNums = 1;
            }
        }
        jikeNumsView.setText("" + jikeNums);
        descriptionEdit.setText(card.getDescribeUrl());
        remarkEdit.setText(card.getRemarks());
        //del_flag:0有效
        if (card.getDelFlag() == 0) {
            ((TextView) getTitleBar().findView(R.id.tvRight)).setVisibility(View.VISIBLE);
            voidButton.setText("作废");

            voidButton.setVisibility(View.VISIBLE);
            flagCardView.setVisibility(View.VISIBLE);
            // The listener is set again on each bind, and setOnClickListener replaces the earlier
            // one, so repeated loads leave one handler. After the user confirms, the presenter's
            // success path reloads the card and calls bindCard again.
            voidButton.setOnClickListener(v -> {
                new RemindDialog.DialogBuilder(this)
                        .setContent("是否作废?")
                        .setConfirmListener(view -> {
                            if (card.getDelFlag() == 0) {
                                getPresenter().voidCard(String.valueOf(card.getId()));
                            } else {
                                getPresenter().restoreCard(String.valueOf(card.getId()));
                            }
                        })
                        .build()
                        .show();
            });
        } else {
            ((TextView) getTitleBar().findView(R.id.tvRight)).setVisibility(View.GONE);
            // Any other delete flag hides the void button, the Edit action and the flag card.
            voidButton.setVisibility(View.GONE);
            flagCardView.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initListeners() {

        // The presenter stores the card before calling bindCard, so the pickers and Edit read the
        // loaded entity afterwards.
        getPresenter().loadCard();

    }


    @Override
    protected void initData() {


        clicksById(R.id.add_givecard_select_card)
                .subscribe(v -> {
                    // Plain launch with no result expected. It passes true as the first argument,
                    // where the edit screen passes false, along with the loaded card's id.
                    LaunchUtil.launch(this, SelectMemCardActivity.class, SelectMemCardActivity.createArguments(true, getPresenter().getCard().getCardId()));
                });

        clicksById(R.id.add_givecard_select_promo)
                .subscribe(v -> {
                    // Opens the read-only promo picker with the loaded card's jike id string.
                    LaunchUtil.launch(this, SelectEnterPromoOnlyReadActivity.class, SelectEnterPromoOnlyReadActivity.createArguments(getPresenter().getCard().getJkId()));
                });
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("股东赠卡详情")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(v -> {
                    finish();
                })
                .setRightText("编辑")
                .setRightClickListener(view -> {
                    // Passes the presenter's cached entity, which the last successful load set.
                    LaunchUtil.launch(this, EditGiveCardsActivity.class, EditGiveCardsActivity.buildArguments(getPresenter().getCard()));
                });
    }


    /**
     * Runs on the main thread when the editor saves, and reloads so the fields show the saved
     * values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageItemSelect(GiveCardsEvent event) {
        getPresenter().loadCard();
    }
}
