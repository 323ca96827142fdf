/*
 * Screen for editing one shareholder's record, driven by ShareholderDetailEditPresenter. The
 * shareholder id comes from the launching intent. The presenter loads the detail, fills
 * originalDetail and editedDetail, and then calls showDetail. The user changes shops, dividend
 * plans, introducer, customer, the two switches and the note, and sub-screens report back through
 * onActivityResult, keyed by result code. Saving must pass validateInput, then writes the form
 * into editedDetail with fillDetail and either uploads it or closes, depending on isSameHolder.
 * Each finish() here is preceded by setResult with code 112.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.libq.widgets.SwitchButton;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.CustomerInfo;
import com.bramevan.sharebonus.model.entity.ShareHolderDetail;
import com.bramevan.sharebonus.model.entity.ShopShareCase;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.SoftKeyBoardListener;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ShareholderDetailEditPresenter.class)
public class ShareholderDetailEditActivity extends AbstractActivity<ShareholderDetailEditPresenter> {

    /**
     * Loaded copy kept apart from editedDetail. The presenter's copyDetail gives each its own shop
     * list, so adding or removing shops in one list does not change the other.
     */
    ShareHolderDetail originalDetail = null;

    /**
     * Detail that save() fills from the form and sends. It stays null until the presenter's first
     * load delivers.
     */
    ShareHolderDetail editedDetail = null;

    @BindView(R.id.shareholder_info_sb1)
    SwitchButton svTakeStockBack;
    @BindView(R.id.shareholder_info_sb2)
    SwitchButton svShareCustom;
    @BindView(R.id.share_info_edit_tv_stock)
    TextView mTvJoinGuben;
    @BindView(R.id.share_info_edit_edittext)
    TextView mTvJieshaoren;
    @BindView(R.id.share_info_edit_et_beizhu)
    TextView mNote;
    @BindView(R.id.item_shareholder_list_icon)
    CircleImageView circleImageView;
    @BindView(R.id.share_info_edit_phone)
    TextView mTvPhone;
    @BindView(R.id.share_info_edit_name)
    TextView mTvShareHolderName;
    @BindView(R.id.share_info_edit_scroll)
    ScrollView mScroll;
    @BindView(R.id.shareholder_btn_add)
    Button mBtnStartStop;
    @BindView(R.id.share_info_edit_customer_def)
    View mViewNoneCustomer;
    @BindView(R.id.share_info_edit_customer)
    View mViewSelectedCustomer;
    @BindView(R.id.share_edit_introduce_next)
    View mIntroductNext;
    @BindView(R.id.share_info_edit_textcount)
    TextView mTextCount;
    @BindView(R.id.share_edit_bottom)
    View mViewButtonContiner;
    @BindView(R.id.share_info_new_rmb)
    TextView mRmb;

    @BindView(R.id.tvCaseNum)
    TextView tvCaseNum;

    @BindView(R.id.tvshopsNum)
    TextView tvshopsNum;

    /**
     * Customer shown in the header. It is built from the loaded detail or replaced by result code
     * 108, and validateInput rejects the form while it is still null.
     */
    CustomerInfo customer = null;

    /**
     * Shop cases with their dividend plans. The list is handed to the shop and plan pickers and is
     * merged or replaced when they reply.
     */
    ArrayList<ShopShareCase> shopShareCases = null;

    /**
     * Introducer id, where -1 means none has been chosen.
     */
    int introducerId = -1 ;

    String introducerName = "";

    boolean editable = true ;

    /**
     * Read from the SHARE_HOLDER_ID extra, and stays -1 when that extra is absent.
     */
    private int shareholderId = -1 ;

    /**
     * Customer id of the chosen introducer, set by result code 5. validateInput compares it with
     * the selected customer's id.
     */
    String customerId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_info_edit;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        ButterKnife.bind(this);
        mBtnStartStop.setVisibility(View.GONE);
        // A null detail skips the data block in showDetail and only enables the introducer arrow,
        // both switches and the note, so the form is editable before the load returns.
        showDetail((ShareHolderDetail)null);
    }

    public void showDetail(ShareHolderDetail detail){
        if(detail != null){
            // The cast requires getFenhongGroupList to return an ArrayList. Both counters start at
            // the full list size, and later picker replies overwrite them separately.
            shopShareCases = (ArrayList<ShopShareCase>)detail.getFenhongGroupList();
            tvshopsNum.setText(""+shopShareCases.size());
            tvCaseNum.setText(""+shopShareCases.size());
            introducerId = detail.getJieShaoRen();

            introducerName =detail.getJieShaoRenName();

            // Reuses any existing customer object and overwrites its mobile, name and id.
            if(customer == null) customer  = new CustomerInfo();

            customer.setMobile(detail.getMobile());
            customer.setCustomerName(detail.getCustomerName());
            customer.setCustomerId(detail.getCustomerId());
            // The header switches from the placeholder to the customer view only when a name is
            // present.
            if(customer.getCustomerName() != null){
                mViewNoneCustomer.setVisibility(View.GONE);
                mViewSelectedCustomer.setVisibility(View.VISIBLE);
                mTvPhone.setText(customer.getMobile());
                mTvShareHolderName.setText(customer.getCustomerName());
            }

            svTakeStockBack.setOpened(detail.isReturnGuben());

            svShareCustom.setOpened(detail.isGubenBuy());

            mTvJoinGuben.setText(DecimalUtils.formatNumericString(detail.getJoinAmount()));

            mTvJieshaoren.setText(detail.getJieShaoRenName());

            mNote.setText(detail.getRemark());

            // Shows the remark length against 100, e.g. a 12-character remark shows "( 12 / 100
            // )". The text watcher in initData keeps the counter current afterwards.
            mTextCount.setText("( " + detail.getRemark().length() + " / 100 )");

            UiUtil.loadImage(circleImageView, detail.getImgUrl());
        }
        mIntroductNext.setVisibility(View.VISIBLE);
        svTakeStockBack.setEnable(true);
        svShareCustom.setEnable(true);
        mNote.setEnabled(true);
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // loadDetail in initListeners uses this id, so it must be read before that call.
        shareholderId = getIntent().getIntExtra("SHARE_HOLDER_ID", -1);
    }

    @Override
    protected void initListeners() {
        // The presenter calls showDetail on this activity when the response arrives. A failed load
        // shows nothing.
        getPresenter().loadDetail(shareholderId);
    }


    @Override
    protected void initData() {
        clicksById(R.id.share_info_edit_stock).subscribe(o -> {
        });

        //加入股门店/编辑股门店
        clicksById(R.id.share_info_edit_toshop).subscribe(o -> {
            // onActivityResult dispatches on resultCode, not on this request code, so the picker's
            // reply is matched by the code it returns.
            Intent intent = new Intent(ShareholderDetailEditActivity.this,SelectShopActivity.class);
            intent.putParcelableArrayListExtra("SHOP_ARRAY",shopShareCases);
            intent.putExtra("FROM",11);
            startActivityForResult(intent,100);
        });

        //股门店分红方案
        clicksById(R.id.share_info_edit_sharecase).subscribe(o -> {
            // Sends the same list under SHARE_CASE. A reply with result code 119 replaces the
            // whole list.
            Intent intent = new Intent(ShareholderDetailEditActivity.this,ShareCaseActivity.class);
            intent.putParcelableArrayListExtra("SHARE_CASE",shopShareCases);
            intent.putExtra("FROM",11);
            startActivityForResult(intent,101);
        });

        //股东介绍人
        clicksById(R.id.share_info_retro).subscribe(o -> {
            // Sends the current introducer id. Result code 5 brings back the id, the name and a
            // customer id.
            Intent intent = new Intent(ShareholderDetailEditActivity.this,SelectShareHolderActivity.class);
            intent.putExtra("INTRODUCE_ID",introducerId);
            intent.putExtra("FROM",3);
            startActivityForResult(intent,102);
        });

        //收款账号
        clicksById(R.id.share_info_edit_account).subscribe(o -> {
        });

        // Updates the counter on every change to the note, including text set by showDetail.
        RxTextView.textChanges(mNote).subscribe(sequence -> mTextCount.setText("( " + sequence.length() + " / 100 )"));

        new SoftKeyBoardListener(this);

        SoftKeyBoardListener.attach(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                // Resets the scroll first. If the note has focus, it adds bottom padding of one
                // list item height and scrolls by a large amount, which ScrollView clamps to its
                // maximum, landing at the bottom.
                mScroll.scrollTo(0,0);
                if (mNote.hasFocus()) {
                    mScroll.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.list_item_height));
                    mScroll.smoothScrollBy(0, 100000);
                }
            }
            @Override
            public void onKeyboardHidden(int height) {
                // Removes the padding added when the keyboard was shown.
                mScroll.setPadding(0, 0, 0, 0);
            }
        });
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        // The right text opens a confirm dialog whose confirm button runs save(). The left button
        // leaves without saving, the same way back does.
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("股东编辑")
                .setRightText("保存")
                .setRightClickListener(view -> new RemindDialog.DialogBuilder(this).setTitle("提示")
                        .setContent("是否保存")
                        .setConfirmListener(view1 -> {
                            save();}).build().show())
                .setRightTextColor(R.color.primary_color)
               .setLeftClickListener(
                view -> {
                        setResult(112, new Intent());
                        finish();
                });
    }

    @Override
    public void onBackPressed() {
        // Leaves with an empty intent, so the caller gets code 112 but no KEY_SHARE_HOLDER_DETAIL
        // extra.
        setResult(112, new Intent());
        finish();
    }

    private void save(){
        // On the first failed check, validateInput shows its own toast and returns false, and the
        // screen stays open.
        if(getPresenter().validateInput(customerId,introducerId,introducerName,shopShareCases,customer)) {
            // isChecked comes from svShareCustom (gubenBuy) and isChecked2 from svTakeStockBack
            // (returnGuben). fillDetail stores the shopShareCases reference itself rather than a
            // copy.
            editedDetail = getPresenter().fillDetail(editedDetail, shopShareCases, introducerId, introducerName, svShareCustom.isOpened(), svTakeStockBack.isOpened(), mNote.getText().toString());
            // Uploads only when isSameHolder holds for the loaded and edited details. Otherwise it
            // closes with code 112 and no data.
            if(originalDetail.isSameHolder(editedDetail)){
                showProgress(true,"保存中");
                getPresenter().saveDetail(editedDetail);
            }else {
                setResult(112, null);
                finish();
            }
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent skips every case, so a sub-screen closed without data changes nothing.
        if(data != null) {

            int count = 0;

            switch (resultCode) {
                case 2:
                    ArrayList<ShopShareCase> shops = data.getParcelableArrayListExtra("SHOP_ARRAY");
                    // Shops already in the list keep their existing plan objects through
                    // mergeShareCases. The displayed count comes from the shops_num extra, or 0 if
                    // it is absent.
                    shopShareCases = getPresenter().mergeShareCases(shopShareCases, shops);
                    int shops_num = data.getIntExtra("shops_num",0);
                    tvshopsNum.setText(""+shops_num);
                    break;

                case 119:
                    // Counts the cases whose projectType is not -1. For example, three cases with
                    // one at -1 shows 2, and a missing or empty list shows 0.
                    shopShareCases = data.getParcelableArrayListExtra("SHARE_CASE");
                    // Count the shops that have a dividend plan assigned
                    if (shopShareCases != null && shopShareCases.size() != 0) {

                        for(ShopShareCase ssc : shopShareCases){
                            if(ssc.getProjectType() != -1)
                            count++;
                        }
                    }

                    tvCaseNum.setText(""+count);
                    break;

                //股东介绍人
                case 5:
                    // Missing extras give -1 for the id and null for the name and customer id.
                    this.introducerId = data.getIntExtra("INTRODUCE_ID", -1);
                    this.introducerName = data.getStringExtra("HOLDER_NAME");
                    this.customerId = data.getStringExtra("customer_ID");
                    mTvJieshaoren.setText(introducerName);
                    break;
                case 108:
                    CustomerInfo customerInfo = (CustomerInfo) data.getSerializableExtra("CUSTOMER");

                    // A missing CUSTOMER extra returns before the header is touched.
                    if(customerInfo == null ) return;

                    this.customer = customerInfo;

                    if (customer != null) {
                        mViewNoneCustomer.setVisibility(View.GONE);
                        mViewSelectedCustomer.setVisibility(View.VISIBLE);

                        mTvShareHolderName.setText(customer.getCustomerName());
                        mTvPhone.setText(customer.getMobile());
                        // Replaces the avatar with the chosen customer's icon.
                        UiUtil.loadImage(circleImageView,customer.getIconUrl());

                    } else {
                        mViewNoneCustomer.setVisibility(View.VISIBLE);
                        mViewSelectedCustomer.setVisibility(View.GONE);
                    }
                    break;
            }

        }
    }

    public void showToast(String message){
        ToastUtil.showShort(message);
    }

    /**
     * true shows a progress message. false hides the loading indicator and toasts the message,
     * which is how saveDetail reports the server's reply.
     */
    public void showProgress(boolean b, String message){
        if(b ==true){
            showProgressMessage(message);
        }else{
            hideLoading();
            ToastUtil.showShort(message);

        }
    }

    /**
     * Only a non-null detail closes the screen, returning it under KEY_SHARE_HOLDER_DETAIL with
     * code 112. With null, the screen stays open.
     */
    public void finishWithResult(ShareHolderDetail detail){
        if(detail != null) {
            setResult(112, new Intent().putExtra("KEY_SHARE_HOLDER_DETAIL", detail));
            finish();
        }
    }
}
