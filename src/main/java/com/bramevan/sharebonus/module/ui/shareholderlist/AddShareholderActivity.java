/*
 * Builds the screen that creates a new shareholder. The user picks a customer, an introducer,
 * shops and bonus schemes through child screens, and types a share capital amount and a note. Each
 * child screen reports back through onActivityResult, which stores the choice in the fields
 * customer, introduceId, holderName, customerId and shareCases and refreshes the matching views.
 * The title bar's save action hands these fields to AddShareholderPresenter, which validates and
 * posts them and calls showToastAndFinish on success. Leaving without saving sets result code 110.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.libq.widgets.SwitchButton;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.CustomerInfo;
import com.bramevan.sharebonus.model.entity.ShopShareCase;
import com.bramevan.sharebonus.utils.DecimalEditUtil;
import com.bramevan.sharebonus.utils.PriceTextWatcher;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.SoftKeyBoardListener;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

/**
 * 新增股东
 */

@RequiresPresenter(AddShareholderPresenter.class)
public class AddShareholderActivity extends AbstractActivity<AddShareholderPresenter> {
    @BindView(R.id.share_info_edit_et_beizhu) EditText mEtNote;
    @BindView(R.id.share_info_edit_edittext) TextView mEtName;
    @BindView(R.id.share_info_edit_textcount) TextView mTextCount;
    @BindView(R.id.share_info_edit_scroll) ScrollView mScroll;
    @BindView(R.id.share_info_edit_stock) View mViewStockEdit;
    @BindView(R.id.share_info_new_stock) View mViewStockNew;
    @BindView(R.id.share_info_new_rmb) TextView mRmb;
    @BindView(R.id.share_info_new_stock_input) EditText mEtStock;
    @BindView(R.id.share_info_edit_customer_def) View mViewNoneCustomer;
    @BindView(R.id.share_info_edit_customer) View mViewSelectedCustomer;
    @BindView(R.id.share_info_edit_name) TextView mCustomerName;
    @BindView(R.id.share_info_edit_phone) TextView mCustomerPhone;
    @BindView(R.id.tvCaseNum) TextView tvCaseNum;
    @BindView(R.id.tvshopsNum) TextView tvshopsNum;
    @BindView(R.id.item_shareholder_list_icon) CircleImageView cbIcon;
    @BindView(R.id.shareholder_info_sb2) SwitchButton mBtnIsGubenBuy;  //义务买股
    @BindView(R.id.shareholder_info_sb1) SwitchButton mBtnIsReturnGuben;  //是否有返股

    /**
     * Shareholder customer chosen in the customer picker; it stays null until one is returned, and
     * validateInput refuses to save while it is null.
     */
    CustomerInfo customer = null;
    /**
     * Shop entries with their bonus schemes. The shop picker and the scheme picker both receive
     * this list as an extra and send back a replacement; it is null until one of them returns.
     */
    ArrayList<ShopShareCase> shareCases = null;
    /**
     * Introducer id from the introducer picker; 0 until one is chosen, the same default used when
     * reading it back.
     */
    int introduceId = 0;
    /**
     * Introducer display name; initViews shows it as placeholder text until a pick replaces it.
     */
    String holderName = "请选择";
    /**
     * Customer id of the chosen introducer; validateInput compares it with the selected customer's
     * id so a customer cannot introduce themselves.
     */
    String customerId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_info_edit;
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("新增股东")
                .setRightText("保存")
                .setRightClickListener(view -> {
                    // The stock text is trimmed before validation, so input of only spaces counts
                    // as empty and is rejected.
                    String stock = mEtStock.getText().toString().trim();
                    boolean check = getPresenter().validateInput(stock, customerId, introduceId, holderName, shareCases, customer);
                    if (check) {
                        // This progress message stays up until showToastAndFinish hides it after a
                        // successful save.
                        showProgressMessage("保存中");
                        getPresenter().saveShareholder(
                                stock,
                                introduceId,
                                mBtnIsGubenBuy.isChecked(),
                                mBtnIsReturnGuben.isChecked(),
                                mEtNote.getText().toString(),
                                shareCases,
                                customer);
                    }
                })
                .setBackgroundColor(R.color.primary_color)
                .setLeftClickListener(view -> {
                    // Result code 110 tells the caller the screen was left without saving; a back
                    // press does the same.
                    setResult(110, null);
                    finish();
                });
    }

    @Override
    public void onBackPressed() {
        setResult(110, null);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int shopSize = 0;
        // The branch is chosen by the child's result code, not the request code, so the customer
        // and introducer pickers can share request code 102 and still be told apart (108 versus
        // 5).
        switch (resultCode) {
            case 108:     //选择客户
                if (data != null) {
                    CustomerInfo customerInfo = (CustomerInfo) data.getSerializableExtra("CUSTOMER");
                    if (customerInfo != null) {
                        this.customer = customerInfo;
                        mViewNoneCustomer.setVisibility(View.GONE);
                        mViewSelectedCustomer.setVisibility(View.VISIBLE);
                        mCustomerName.setText(customer.getCustomerName());
                        mCustomerPhone.setText(customer.getMobile());
                        UiUtil.loadImage(cbIcon, customer.getIconUrl());
                    }else {
                        if (customer != null){
                            mViewNoneCustomer.setVisibility(View.GONE);
                            mViewSelectedCustomer.setVisibility(View.VISIBLE);
                        }else{
                            mViewNoneCustomer.setVisibility(View.VISIBLE);
                            mViewSelectedCustomer.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            case 5://选择介绍人
                if (data != null) {
                    // When the picker omits an extra, introduceId falls back to 0, and holderName
                    // and customerId become null.
                    introduceId = data.getIntExtra("INTRODUCE_ID", 0);
                    holderName = data.getStringExtra("HOLDER_NAME");
                    customerId = data.getStringExtra("customer_ID");
                    mEtName.setText(holderName);
                }
                break;
            case 2: //编辑入股
                // Starts from an empty list so that a null intent still gives the merge a list;
                // the merged result is then empty.
                ArrayList<ShopShareCase> tempShopShareCases = new ArrayList<>();
                if (data != null) {
                    tempShopShareCases = data.getParcelableArrayListExtra("SHOP_ARRAY");
                }
                // For each shop the picker returned, the merge keeps the earlier entry with the
                // same group id, so that shop's chosen scheme survives; shops that are no longer
                // selected are dropped.
                shareCases = getPresenter().mergeShopShareCases(shareCases, tempShopShareCases);
                // The shop count is read from the extra, not from the list size, and is 0 when the
                // intent is null.
                shopSize = data != null ? data.getIntExtra("shops_num", 0) : 0;
                tvshopsNum.setText("" + shopSize);
                break;

            case 119: //选择分红方案
                if (data != null) {
                    // The scheme picker's result replaces the whole list.
                    shareCases = data.getParcelableArrayListExtra("SHARE_CASE");
                    // Counts only entries whose project type is not -1, the value validateInput
                    // treats as "no scheme chosen". For example, three shops with types 1, -1 and
                    // 2 show "2".
                    int i = 0;
                    if (shareCases != null && shareCases.size() != 0) {
                        for (ShopShareCase shopShareCase : shareCases) {
                            if (shopShareCase.getProjectType() != -1) {
                                i++;
                            }
                        }
                    }
                    tvCaseNum.setText(i + "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wires each picker to its row, a live "( n / 100 )" length counter under the note,
     * keyboard-driven scrolling, and the currency label next to the stock input.
     */
    @Override
    protected void initData() {

        //添加监听,判断输入框内输入字符的长度
        RxTextView.textChanges(mEtNote).subscribe(charSequence -> mTextCount.setText("( " + charSequence.length()+ " / 100 )"));

        //选择客户信息
        clicksById(R.id.share_info_edit_account).subscribe(view -> {
            // The pick comes back under result code 108 and is handled in onActivityResult.
            Intent intent = new Intent(this, SelectCustomerActivity.class);
            intent.putExtra("CID",customer!=null?customer.getCustomerId():"");
            intent.putExtra("FROM", 4);  //设置选择客户的标签
            startActivityForResult(intent, 102);
        });

        //选择介绍人信息
        clicksById(R.id.share_info_retro).subscribe(view -> {
            // The pick comes back under result code 5, with the INTRODUCE_ID, HOLDER_NAME and
            // customer_ID extras.
            Intent intent = new Intent(AddShareholderActivity.this, SelectShareHolderActivity.class);
            intent.putExtra("INTRODUCE_ID", introduceId);
            intent.putExtra("FROM", 4);  //设置选择介绍人的标签
            startActivityForResult(intent, 102);
        });

        //编辑入股股份（选择项目）
        clicksById(R.id.share_info_edit_sharecase).subscribe(view -> {
            Intent intent = new Intent(AddShareholderActivity.this, ShareCaseActivity.class);
            // The scheme picker gets the current list and returns the updated one under result
            // code 119 as SHARE_CASE.
            intent.putParcelableArrayListExtra("SHARE_CASE", shareCases);
            intent.putExtra("FROM", 8);  //设置确定入股股份周期的标签
            startActivityForResult(intent, 101);
        });

        //编辑入股股份（选择店铺）
        clicksById(R.id.share_info_edit_toshop).subscribe(view -> {
            Intent intent = new Intent(AddShareholderActivity.this, SelectShopActivity.class);
            // The shop picker gets the same list under SHOP_ARRAY; its result code 2 brings a new
            // shop list, which is merged with this one.
            intent.putParcelableArrayListExtra("SHOP_ARRAY", shareCases);
            intent.putExtra("FROM", 4);  //设置选择店铺的标签
            startActivityForResult(intent, 100);
        });

        new SoftKeyBoardListener(this);
        //注册一个回调函数,实时监听软键盘的弹出，隐藏
        SoftKeyBoardListener.attach(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                // Scrolls to the top first. Only when the note field has focus does it add bottom
                // padding and scroll by 100000; ScrollView clamps that offset to its end, so the
                // view settles at its bottom with the extra padding below the note.
                mScroll.scrollTo(0, 0);
                if (mEtNote.hasFocus()) {
                    mScroll.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.list_item_height));
                    mScroll.smoothScrollBy(0, 100000);
                }
            }
            @Override
            public void onKeyboardHidden(int height) {
                // Removes the padding that was added for the note field.
                mScroll.setPadding(0, 0, 0, 0);//回归原始状态
            }

        });

        RxTextView.textChanges(mEtStock).subscribe(charSequence -> {
            // The currency label is shown only while the stock field holds text.
            if (charSequence.length() == 0) {
                mRmb.setVisibility(View.GONE);
            } else {
                mRmb.setVisibility(View.VISIBLE);
            }

        });
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);//设置状态栏颜色
        ButterKnife.bind(this);
        // Shows only the block for typing a new stock amount, and hides the other stock block and
        // the add button.
        mViewStockEdit.setVisibility(View.GONE);
        mViewStockNew.setVisibility(View.VISIBLE);
        findViewById(R.id.shareholder_btn_add).setVisibility(View.GONE);
        // The stock input accepts at most two decimal places.
        DecimalEditUtil.limitDecimalInputToFirstTwoDecimal(mEtStock,2);
        new PriceTextWatcher(mEtStock,7);
        ((TextView) findViewById(R.id.share_info_edit_edittext)).setText(holderName);
    }

    @Override
    protected void initListeners() {
    }

    /**
     * The presenter calls this to report validation failures.
     */
    public void showToast(String toast) {
        ToastUtil.showShort(toast);
    }



    @Override
    protected void onPause() {
        super.onPause();
        getContentView().requestFocus();//让根视图获取焦点
    }
    /**
     * Success path of saveShareholder: shows the server's message, clears the progress shown on
     * save, and closes the screen without setting a result.
     */
    public void showToastAndFinish(String toast) {
        ToastUtil.showShort(toast);
        hideLoading();
        finish();
    }

}
