/*
 * Main shareholder gift-card screen. It loads the current shareholder activity and shows its name,
 * and it offers entries to the gift record list, shareholder selection, promotion settings and a
 * promotion picker for binding. The picker's result goes to the presenter's bindCard. Only after
 * the server accepts the binding does applyActivity update the cached activity and the label.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.content.Intent;
import android.widget.TextView;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.GdGiveAct;
import com.bramevan.sharebonus.module.ui.shareholdersend.SelectShareholderActivity;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

/**
 * 股东赠卡
 */

@RequiresPresenter(GiveCardsPresenter.class)
public class GiveCardsActivity extends AbstractActivity<GiveCardsPresenter> {

    private TextView activityNameView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_give_cards;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        activityNameView = (TextView) findViewById(R.id.tvBindName);
    }

    @Override
    protected void initListeners() {
        // Loading starts here. bindActivity receives the result, and getGiveAct returns null until
        // it arrives.
        getPresenter().loadGiveAct();
    }

    public void bindActivity(GdGiveAct activity) {
        activityNameView.setText(activity.getActivityName());
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class).setTitle("股东赠卡").setBackgroundColor(R.color.primary_color).setLeftClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        clicksById(R.id.give_card_record)
                .subscribe(v -> {
                    openActivity(GiveCardsRecordActivity.class);
                });
        clicksById(R.id.give_card_send)
                .subscribe(v -> {
                    // Opens shareholder selection with "FROM" set to 6.
                    Intent intent = new Intent(this, SelectShareholderActivity.class)
                            .putExtra("FROM", 6);
                    startActivity(intent);
                });
        clicksById(R.id.give_card_set)
                .subscribe(v -> {
                    openActivity(PromotionActivity.class);
                });
        clicksById(R.id.rlQrCodeBind)
                .subscribe(v -> {
                    GdGiveAct act = this.getPresenter().getGiveAct();
                    // Passes the loaded activity id, parsed from its string form, or 0 when
                    // nothing has loaded yet. The picker gets request code 2, which
                    // onActivityResult matches.
                    int actId = act == null ? 0 : Integer.parseInt(this.getPresenter().getGiveAct().getActivityId());
                    LaunchUtil.launchForResult(GiveCardsActivity.this, ChoosePromotionActivity.class, ChoosePromotionActivity.createArgs(actId), 2);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked; the result code is not. A
        // missing "cardActId" extra yields 0, which is still sent to bindCard.
        if (requestCode == 2 && data != null) {
            int activityId = data.getIntExtra("cardActId", 0);
            String activityName = data.getStringExtra("cardName");
            getPresenter().bindCard(activityId, activityName);
        }
    }

    /**
     * Called only after the server accepts the binding. It updates the cached activity, when one
     * is loaded, as well as the label, so the next picker launch starts from the new id.
     */
    public void applyActivity(int activityId, String activityName, String msg) {
        GdGiveAct act = getPresenter().getGiveAct();
        if (act != null) {
            act.setActivityId(String.valueOf(activityId));
            act.setActivityName(activityName);
        }
        activityNameView.setText(activityName);
        ToastUtil.showLong(this, msg);
    }

    /**
     * Plain launch with no extras and no result.
     */
    private void openActivity(Class cls) {
        startActivity(new Intent(this, cls));
    }
}
