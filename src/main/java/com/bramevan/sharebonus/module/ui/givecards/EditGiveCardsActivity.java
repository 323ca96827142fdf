/*
 * Edits a shareholder gift-card activity, or shows a blank form when no entity arrives. The entity
 * passed under "data" reaches the presenter before layout, and initListeners then copies its ids
 * into presenter state and its values into the fields. Two pickers, launched with request codes 1
 * and 2, replace the member card id and the comma-separated jike id string that the presenter
 * holds. Save checks the form, then passes the field text and presenter state to saveCard, which
 * closes the screen on success.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.GdCardEntity;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.SoftKeyBoardListener;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

/**
 * 编辑股东赠卡
 */

@RequiresPresenter(EditGiveCardsPresenter.class)
public class EditGiveCardsActivity extends AbstractActivity<EditGiveCardsPresenter> {

    EditText actNameEdit;
    TextView cardNameView;
    EditText sendNumEdit;
    EditText shareNumEdit;
    TextView jikeNumsView;
    EditText descriptionEdit;
    EditText remarkEdit;
    ScrollView scrollView;

    /**
     * Packs the entity as a Serializable under "data", the key that initBeforeLayout reads back;
     * GiveCardsDetailActivity opens the editor this way.
     */
    public static Bundle buildArguments(GdCardEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", entity);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // Runs before layout, so the card is already in the presenter when initListeners fills the
        // fields. A missing extra leaves the card null, and the form stays empty.
        getPresenter().setCard((GdCardEntity) getIntent().getSerializableExtra("data"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_givecard;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        actNameEdit = (EditText) findViewById(R.id.etActName);
        cardNameView = (TextView) findViewById(R.id.tvCardName);
        sendNumEdit = (EditText) findViewById(R.id.etGusendNum);
        shareNumEdit = (EditText) findViewById(R.id.etGuShareNum);
        jikeNumsView = (TextView) findViewById(R.id.tvJikeNums);
        descriptionEdit = (EditText) findViewById(R.id.etDescription);
        remarkEdit = (EditText) findViewById(R.id.etRemark);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
    }

    @Override
    protected void initListeners() {
        /*修改数据*/
        if (getPresenter().getCard() != null) {
            // The entity's id becomes promoType, the activity id sent with the save. It stays 0
            // when no card was passed in, which the presenter's field comment marks as the
            // new-record case.
            getPresenter().setPromoType(getPresenter().getCard().getId());
            getPresenter().setCardId(getPresenter().getCard().getCardId());
            getPresenter().setJikeIds(getPresenter().getCard().getJkId());

            actNameEdit.setText(getPresenter().getCard().getActivityName());
            cardNameView.setText(getPresenter().getCard().getCardName());
            sendNumEdit.setText(String.valueOf(getPresenter().getCard().getSendNum()));
            shareNumEdit.setText(String.valueOf(getPresenter().getCard().getShareNum()));
            // Counts the comma-separated jike ids: null or empty gives 0, "a" gives 1, and "a,b,c"
            // gives 3. String.split drops trailing empty pieces, so "a,b," counts 2.
            int jikeNums = 0;
            if (!TextUtils.isEmpty(getPresenter().getCard().getJkId())) {
                String jikeIds = getPresenter().getCard().getJkId();
                if (jikeIds.contains(",")) {
                    jikeNums = jikeIds.split(",").length;
                } else {
                    jikeNums = 1;
                }
            }
            jikeNumsView.setText("" + jikeNums);
            descriptionEdit.setText(getPresenter().getCard().getDescribeUrl());
            remarkEdit.setText(getPresenter().getCard().getRemarks());
        }
    }

    @Override
    protected void initData() {

        new SoftKeyBoardListener(this);
        // When the keyboard appears, the scroll view first returns to the top. Only if the remark
        // field has focus does it gain bottom padding of one list item height and scroll down by
        // 100000, which ScrollView clamps to its bottom so the remark stays in view. Hiding the
        // keyboard removes the padding.
        SoftKeyBoardListener.attach(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                scrollView.scrollTo(0, 0);
                if (remarkEdit.hasFocus()) {
                    scrollView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.list_item_height));
                    scrollView.smoothScrollBy(0, 100000);
                }
            }

            @Override
            public void onKeyboardHidden(int height) {
                scrollView.setPadding(0, 0, 0, 0);
            }
        });

        clicksById(R.id.add_givecard_select_card)
                .subscribe(v -> {
                    // Request code 1. onActivityResult accepts only result code 1 for it. The
                    // current card id is passed along and is 0 when no card has been set.
                    LaunchUtil.launchForResult(this, SelectMemCardActivity.class, SelectMemCardActivity.createArguments(false, getPresenter().getCardId()), 1);
                });

        clicksById(R.id.add_givecard_select_promo)
                .subscribe(v -> {
                    // Request code 2, matched with result code 2. It passes the current jike id
                    // string, which is null on a new form until a picker result sets it.
                    LaunchUtil.launchForResult(this, SelectEnterPromoActivity.class, SelectEnterPromoActivity.createArguments(getPresenter().getJikeIds()), 2);
                });

        clicksById(R.id.add_givecard_btn_save)
                .subscribe(v -> {
                    // Checks run in order, and the first failure shows a toast and stops: the
                    // activity name is not empty (it is not trimmed), the send count is not empty,
                    // both counts are numeric, the send count is above 0, and a card is chosen. An
                    // empty share count becomes 0. So send "5" with share "" saves 5 and 0, while
                    // share "x" stops at the number check.
                    String actName = actNameEdit.getText().toString();
                    String shareNum = shareNumEdit.getText().toString().trim();
                    String sendNum = sendNumEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(actName)) {
                        ToastUtil.showShort("请输入活动名称");
                        return;
                    }
                    if (TextUtils.isEmpty(sendNum)) {
                        ToastUtil.showShort("请输入股东可分享数");
                        return;
                    }
                    if (TextUtils.isEmpty(shareNum)) {
                        shareNum = "0";
                    }
                    int send;
                    int share;
                    try {
                        send = Integer.parseInt(sendNum);
                        share = Integer.parseInt(shareNum);
                    } catch (NumberFormatException e) {
                        ToastUtil.showShort("请输入有效的数字");
                        return;
                    }
                    if (send <= 0) {
                        ToastUtil.showShort("股东可分享数必须大于0");
                        return;
                    }
                    // 0 is the unset card id here. It is also what a picker result without
                    // "cardId" yields.
                    if (getPresenter().getCardId() == 0) {
                        ToastUtil.showShort("请选择会员卡");
                        return;
                    }
                    getPresenter().saveCard(actName, getPresenter().getCardId(), getPresenter().getJikeIds(), send, Integer.valueOf(share),
                            descriptionEdit.getText().toString(), remarkEdit.getText().toString());
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            // Stores the new card id in the presenter, where save reads it, and shows the card
            // name; both extras come from the picker result.
            getPresenter().setCardId(data.getIntExtra("cardId", 0));
            cardNameView.setText(data.getStringExtra("cardName"));
        }

        if (requestCode == 2 && resultCode == 2) {
            String jikeIds = data.getStringExtra("jikestring");

            // The picker supplies both the id string and its count. The count is shown as given
            // and is not recounted from the string.
            getPresenter().setJikeIds(jikeIds);
            int jikeNums = data.getIntExtra("jikeNums", 0);
            jikeNumsView.setText("" + jikeNums);
        }

    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("编辑股东赠卡")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(v -> {
                    finish();
                });
    }

}
