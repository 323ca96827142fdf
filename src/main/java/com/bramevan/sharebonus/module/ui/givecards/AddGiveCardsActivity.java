/*
 * A form that creates a shareholder card-gift activity. initViews looks up the views. initData
 * wires keyboard-driven scrolling, two pickers started for a result (request code 1 for the member
 * card, 2 for promotions), and the save button. onActivityResult stores each picker's result in
 * the presenter as cardId or jikeString. The save handler reads them back with the text fields
 * before calling saveGiveCards, and the presenter closes the screen after a successful save.
 */
package com.bramevan.sharebonus.module.ui.givecards;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bramevan.sharebonus.R;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.SoftKeyBoardListener;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AddGiveCardsPresenter.class)
public class AddGiveCardsActivity extends AbstractActivity<AddGiveCardsPresenter> {
    EditText actName;

    TextView cardName;

    EditText gusendNum;

    EditText guShareNum;

    TextView jikeNums;

    EditText description;

    EditText remark;
    ScrollView scrollView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_givecard;
    }

    @Override
    protected void initViews() {
        //修改状态栏颜色
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        actName = findViewById(R.id.etActName);
        cardName = findViewById(R.id.tvCardName);
        gusendNum = findViewById(R.id.etGusendNum);
        guShareNum = findViewById(R.id.etGuShareNum);
        jikeNums = findViewById(R.id.tvJikeNums);
        description = findViewById(R.id.etDescription);
        remark = findViewById(R.id.etRemark);
        scrollView = findViewById(R.id.scrollView);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        new SoftKeyBoardListener(this);
        SoftKeyBoardListener.attach(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                // Each time the keyboard appears the view jumps to the top. Only when the remark
                // field has focus does it add bottom padding of list_item_height and scroll to the
                // end, so the last field sits above the keyboard.
                scrollView.scrollTo(0,0);
                if(remark.hasFocus()){
                    scrollView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.list_item_height));
                    // 100000 is far beyond any real content height, and ScrollView clamps the
                    // distance to its scroll range, so this simply reaches the bottom.
                    scrollView.smoothScrollBy(0,100000);
                }
            }
            @Override
            public void onKeyboardHidden(int height) {
                // Removes the padding that may have been added while the remark field had focus.
                scrollView.setPadding(0, 0, 0, 0);
            }
        });
        clicksById(R.id.add_givecard_select_card)
                .subscribe(o -> {
                    // Request code 1 pairs with the card branch in onActivityResult, and the
                    // current card id is passed into the picker's arguments.
                    LaunchUtil.launchForResult(this,
                            SelectMemCardActivity.class,
                            SelectMemCardActivity.createArguments(false, getPresenter().getCardId()),
                            1);
                });
        clicksById(R.id.add_givecard_select_promo)
                .subscribe(o -> {
                    // Request code 2 pairs with the promotion branch in onActivityResult, and the
                    // current promotion string goes into the picker's arguments.
                    LaunchUtil.launchForResult(this,
                            SelectEnterPromoActivity.class,
                            SelectEnterPromoActivity.createArguments(getPresenter().getJikeString()),
                            2);
                });
        clicksById(R.id.add_givecard_btn_save)
                .subscribe(o -> {
                    String actNameStr = actName.getText().toString();
                    String guShareNumStr = guShareNum.getText().toString().trim();
                    String gusendNumStr = gusendNum.getText().toString().trim();
                    if (TextUtils.isEmpty(actNameStr)) {
                        ToastUtil.showShort("请输入活动名称");
                        return;
                    }
                    // An empty share count becomes "0" rather than an error, while an empty send
                    // count is rejected below. Only send is later required to be positive.
                    if (TextUtils.isEmpty(guShareNumStr)) {
                        guShareNumStr = "0";
                    }
                    if (TextUtils.isEmpty((gusendNumStr))) {
                        ToastUtil.showShort("请输入股东可分享数");
                        return;
                    }
                    int send;
                    int share;
                    // parseInt throws for non-digits and for values outside int range such as
                    // "99999999999", and both cases end in the same toast.
                    try {
                        send = Integer.parseInt(gusendNumStr);
                        share = Integer.parseInt(guShareNumStr);
                    } catch (NumberFormatException e) {
                        ToastUtil.showShort("请输入有效的数字");
                        return;
                    }
                    if (send <= 0) {
                        ToastUtil.showShort("股东可分享数必须大于0");
                        return;
                    }
                    // 0 means no card has been chosen, because the presenter's field starts at 0
                    // and a picker result without "cardId" also yields 0.
                    if (getPresenter().getCardId() == 0) {
                        ToastUtil.showShort("请选择会员卡");
                        return;
                    }
                    getPresenter().saveGiveCards(actNameStr, getPresenter().getCardId()
                            , getPresenter().getJikeString(), send, share
                            , description.getText().toString(), remark.getText().toString());
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match. Any other result, such as a
        // cancelled picker, leaves the earlier selection in place.
        if (requestCode == 1 && resultCode == 1) {
            getPresenter().setCardId(data.getIntExtra("cardId", 0));
            cardName.setText(data.getStringExtra("cardName"));
        }
        if (requestCode == 2 && resultCode == 2) {
            String jikeStr = data.getStringExtra("jikestring");
            getPresenter().setJikeString(jikeStr);
            // The count is shown as text, and a result without "jikeNums" shows "0".
            jikeNums.setText(data.getIntExtra("jikeNums", 0) + "");
        }
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("新增股东赠卡")
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(v -> finish());
    }
}
