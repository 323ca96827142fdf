/*
 * Read-only detail screen for one shareholder; the id comes from the launch intent and initData
 * asks ShareholderDetailPresenter to load it. showDetail fills the customer block, switches, join
 * amount, introducer, remark and shop-case counts. It also writes the stop state into the
 * presenter's shareholderId field (1 if stopped or deleted, else 0), which both the start/stop
 * button and the account-screen launch read. Branches guarded by editMode, and results from child
 * screens, update local fields only. Two EventBus events trigger a fresh load.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.content.Intent;
import android.os.Bundle;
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
import com.bramevan.sharebonus.model.entity.Event.CardRefreshEvent;
import com.bramevan.sharebonus.model.entity.Event.GudongEvent;
import com.bramevan.sharebonus.model.entity.ShareHolderDetail;
import com.bramevan.sharebonus.model.entity.ShopShareCase;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.SoftKeyBoardListener;
import com.zt.baseapp.utils.UiUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresPresenter(ShareholderDetailPresenter.class)
public class ShareholderDetailActivity extends AbstractActivity<ShareholderDetailPresenter> {
    ShareHolderDetail detail = null, detailSnapshot = null;
    /**
     * Built from the first non-null detail and kept afterwards; only a result with code 108
     * replaces it.
     */
    CustomerInfo customer = null;
    /**
     * Replaced by each loaded detail's list and passed on to the shop and share-case screens; it
     * is null until the first load.
     */
    ArrayList<ShopShareCase> shopCases = null;
    @BindView(R.id.share_info_edit_take_stock_back) SwitchButton svTakeStockBack;
    @BindView(R.id.share_info_edit_share_custom) SwitchButton svShareCustom;
    @BindView(R.id.share_info_edit_account) View mViewNoneCustomer;
    @BindView(R.id.selected_customer_layout) View mViewSelectedCustomer;
    @BindView(R.id.btn_container) View mViewButtonContiner;
    @BindView(R.id.item_shareholder_list_icon) CircleImageView circleImageView;
    @BindView(R.id.tv_shareholder_name) TextView mTvShareHolderName;
    @BindView(R.id.tv_shareholder_phone) TextView mTvPhone;
    @BindView(R.id.join_gubenTB) TextView mTvJoinGuben;  //入股金额
    @BindView(R.id.note) TextView mNote;
    @BindView(R.id.text_count) TextView mTextCount;
    @BindView(R.id.btn_start_stop) Button mBtnStartStop;
    @BindView(R.id.iv_next_introductor) View mIntroductNext;
    @BindView(R.id.introductor_name) TextView mTvJieshaoren;
    @BindView(R.id.friend) TextView mRmb;
    @BindView(R.id.share_info_edit_shopnum) TextView tvshopsNum;
    @BindView(R.id.share_info_edit_sharecase_num) TextView tvCaseNum;
    @BindView(R.id.share_info_edit_scrollview) ScrollView mScroll;

    /**
     * Stays -1 until a detail or an introducer result sets it.
     */
    int introducerId = -1;
    String introducerName = "";
    /**
     * Starts false; every branch that opens a picker for result checks it.
     */
    boolean editMode = false;

    private int shareHolderId = -1;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_share_info_edit;
    }

    /**
     * Calling showDetail with null right after binding locks the switches and note and hides the
     * introducer arrow before any data arrives.
     */
    @Override protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        ButterKnife.bind(this);
        showDetail((ShareHolderDetail) null);
    }

    /**
     * Called first with null and later with loaded details. The locking steps at the end run in
     * both cases.
     */
    public void showDetail(ShareHolderDetail detail) {
        if (detail != null) {
            // Only the first detail builds the customer, so later reloads keep the name and phone
            // already shown.
            if (customer == null) {
                customer = new CustomerInfo();
                customer.setMobile(detail.getMobile());
                customer.setCustomerName(detail.getCustomerName());
                customer.setCustomerId(detail.getCustomerId());
            }
            if (customer.getCustomerName() != null) {
                mViewNoneCustomer.setVisibility(View.GONE);
                mViewSelectedCustomer.setVisibility(View.VISIBLE);
                mTvPhone.setText(customer.getMobile());
                mTvShareHolderName.setText(customer.getCustomerName());
            }
            svTakeStockBack.setOpened(detail.isReturnGuben());
            svShareCustom.setOpened(detail.isGubenBuy());
            mTvJoinGuben.setText("￥" + DecimalUtils.formatNumericString(detail.getJoinAmount()));
            mTvJieshaoren.setText(detail.getJieShaoRenName());
            mNote.setText(detail.getRemark());
            // For example, the remark "abc" gives "( 3 / 100 )", and a null remark gives "( 0 /
            // 100 )".
            mTextCount.setText(detail.getRemark() == null ? "( 0 / 100 )" : "( " + detail.getRemark().length() + " / 100 )");
            UiUtil.loadImage(circleImageView, detail.getImgUrl());

            shopCases = (ArrayList<ShopShareCase>) detail.getFenhongGroupList();
            // Both labels show the same list size: four groups show "4" in each, and a null list
            // leaves both empty.
            tvshopsNum.setText(shopCases == null ? "" : shopCases.size() + "");
            tvCaseNum.setText(shopCases == null ? "" : shopCases.size() + "");
            introducerId = detail.getJieShaoRen();

            // For example, isStop 0 with isDelete 1 sets the flag to 1, gives the button the
            // enable label and hides the right title action.
            getPresenter().shareholderId = (detail.getIsStop()==1||detail.getIsDelete()==1) ? 1 : 0;
            mBtnStartStop.setText((detail.getIsStop()==1||detail.getIsDelete()==1) ? "启用" : "停用");
            if(detail.getIsStop()==1||detail.getIsDelete()==1){
                ((TextView)(getTitleBar().findView(R.id.tvRight))).setVisibility(View.GONE);
            } else {
                ((TextView)(getTitleBar().findView(R.id.tvRight))).setVisibility(View.VISIBLE);
            }

        }
        // These run regardless of editMode, so the switches and note are always non-editable here.
        svTakeStockBack.setEnable(false);
        svShareCustom.setEnable(false);
        mNote.setEnabled(false);
        mIntroductNext.setVisibility(View.GONE);
    }

    @Override protected void initListeners() {
        clicks(mBtnStartStop)
            .subscribe(v -> new RemindDialog.DialogBuilder(this).setContent("确认" + (getPresenter().shareholderId == 0 ? "停用？" : "启用？")).setConfirmText(getString(R.string.dialog_sure)).setCancelText(getString(R.string.dialog_cancel)).setConfirmListener(view -> {
                getPresenter().deleteShareholder(shareHolderId, getPresenter().shareholderId == 0 ? 1 : 0);
            }).build().show());

        clicksById(R.id.share_info_edit_stock).subscribe(v -> {
            if (!editMode) {
                Intent intent = new Intent(this, ShareholderAccountActivity.class);
                intent.putExtra("SHARE_HOLDER_ID", shareHolderId);
                // The flag becomes KEY_IsStop, and the account screen hides its actions when it is
                // 1.
                intent.putExtra("KEY_IsStop",getPresenter().shareholderId);
                startActivity(intent);
            }
        });
        clicksById(R.id.share_info_edit_toshop).subscribe(v -> {
            Intent intent = new Intent(this, SelectShopActivity.class);
            intent.putParcelableArrayListExtra("SHOP_ARRAY", shopCases);
            // Edit mode sends FROM 11 and expects a result on request 100; otherwise FROM 3 opens
            // the screen only to view.
            if (editMode) {
                intent.putExtra("FROM", 11);
                startActivityForResult(intent, 100);
            } else {
                intent.putExtra("FROM", 3);
                startActivity(intent);
            }
        });
        clicksById(R.id.share_info_edit_sharecase).subscribe(v -> {
            Intent intent = new Intent(this, ShareCaseActivity.class);
            intent.putParcelableArrayListExtra("SHARE_CASE", shopCases);
            intent.putExtra("FROM", 3);
            if (editMode) {
                startActivityForResult(intent, 101);
            } else {
                startActivity(intent);
            }
        });
        clicksById(R.id.share_info_retro).subscribe(v -> {
            if (editMode) {
                Intent intent = new Intent(this, SelectShareHolderActivity.class);
                intent.putExtra("INTRODUCE_ID", introducerId);
                intent.putExtra("FROM", 3);
                // Request 102 is shared with the customer picker; onActivityResult switches on
                // resultCode, so the two stay distinct.
                startActivityForResult(intent, 102);
            }
        });
        clicksById(R.id.share_info_edit_account).subscribe(v -> {
            if (editMode) {
                Intent intent = new Intent(this, SelectCustomerActivity.class);
                intent.putExtra("CID", customer != null ? customer.getCustomerId() : "");
                intent.putExtra("FROM", 11);
                startActivityForResult(intent, 102);
            }
        });
        RxTextView.textChanges(mNote).subscribe(sequence -> {
            // The counter only tracks typing in edit mode; showDetail sets the initial count.
            if (editMode) {
                mTextCount.setText("( " + sequence.length() + " / 100 )");
            }
        });
        // Checked once while the listeners are set up, so the keyboard listener is attached only
        // if editMode is already true at that point.
        if (editMode) {
            new SoftKeyBoardListener(this);
            SoftKeyBoardListener.attach(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override public void onKeyboardShown(int height) {
                    // The view scrolls to the top, then by a large offset that the scroll view
                    // limits to its content end, so the focused note becomes visible.
                    mScroll.scrollTo(0, 0);
                    if (mNote.hasFocus())
                        mScroll.smoothScrollBy(0, 100000);
                }
                @Override public void onKeyboardHidden(int height) {
                }
            });
        }
    }

    @Override public void initBeforeLayout() {
        super.initBeforeLayout();
        // A missing extra leaves -1.
        shareHolderId = getIntent().getIntExtra("SHARE_HOLDER_ID", -1);
    }

    @Override protected void initData() {
        // Initial load; both event handlers repeat it.
        getPresenter().loadDetail(shareHolderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAccountInfo2(GudongEvent event) {
        // Reloads, so the stop state and the button label follow the new data.
        getPresenter().loadDetail(shareHolderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAccountInfo(CardRefreshEvent event) {
        getPresenter().loadDetail(shareHolderId);
    }

    @Override protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setTitle("股东详情").setRightText("编辑")
            .setRightClickListener(v -> {
                Intent intent = new Intent(this, ShareholderDetailEditActivity.class);
                intent.putExtra("SHARE_HOLDER_ID", shareHolderId);
                // Opens the edit screen with request 110; its result is dispatched by resultCode.
                startActivityForResult(intent, 110);
            }).setRightTextColor(R.color.primary_color)
            .setLeftClickListener(v -> finishEditing());
    }

    @Override public void onBackPressed() {
        finishEditing();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent skips the whole switch, including the close on 112.
        if (data != null) {
            switch (resultCode) {
                case 2: {
                    ArrayList<ShopShareCase> tmpShopArray = data.getParcelableArrayListExtra("SHOP_ARRAY");
                    // Code 2 merges the returned shops into the current list through the
                    // presenter, rather than replacing the list.
                    shopCases = getPresenter().mergeShopShareCases(shopCases, tmpShopArray);
                }
                break;
                case 119:
                    // Code 119 replaces the list wholesale.
                    shopCases = data.getParcelableArrayListExtra("SHARE_CASE");
                    break;
                case 5: {
                    // Code 5 sets the introducer id, defaulting to -1 if the extra is absent, and
                    // shows the returned name.
                    introducerId = data.getIntExtra("INTRODUCE_ID", -1);
                    introducerName = data.getStringExtra("HOLDER_NAME");
                    mTvJieshaoren.setText(introducerName);
                }
                break;
                case 108: {
                    // Code 108 replaces the customer; a null customer brings back the
                    // empty-customer view.
                    customer = (CustomerInfo) data.getSerializableExtra("CUSTOMER");
                    if (customer != null) {
                        mViewNoneCustomer.setVisibility(View.GONE);
                        mViewSelectedCustomer.setVisibility(View.VISIBLE);
                        mTvShareHolderName.setText(customer.getCustomerName());
                        mTvPhone.setText(customer.getMobile());
                        UiUtil.loadImage(circleImageView, customer.getIconUrl());
                    } else {
                        mViewNoneCustomer.setVisibility(View.VISIBLE);
                        mViewSelectedCustomer.setVisibility(View.GONE);
                    }
                }
                break;
                case 112:
                    // Code 112 closes this screen as well, again with result 108.
                    finishEditing();
                    break;
            }
        }
    }

    private void finishEditing() {
        // Returns result 108 with no data intent.
        setResult(108);
        finish();
    }
}
