/*
 * Shows one account summary screen. The id and a stop flag come from the launch intent, and
 * initViews asks ShareholderAccountPresenter to load the account. The presenter hands the result
 * back through showAccount, which fills the amount labels and caches fenhongLast, gudongId and
 * customerId for the click handlers. Pull-to-refresh and the two EventBus subscribers repeat the
 * same load, and the registration in onCreate is paired with the unregister in onDestroy. When
 * isStop is 1, the right title text and the bottom button row are hidden.
 */
package com.bramevan.sharebonus.module.ui.shareholderlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.Event.CardRefreshEvent;
import com.bramevan.sharebonus.model.entity.Event.GudongEvent;
import com.bramevan.sharebonus.model.entity.ShareHolderAccount;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.listgroup.head.RefreshHeader;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.UiUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import nucleus5.factory.RequiresPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresPresenter(ShareholderAccountPresenter.class)
public class ShareholderAccountActivity extends AbstractActivity<ShareholderAccountPresenter> {

    /**
     * Eight amount labels; showAccount fills each with one formatted value behind a currency sign.
     */
    @BindView(R.id.tv_account_stock_balance) TextView tvStockBalance;
    @BindView(R.id.tv_account_withdraw_balance) TextView tvWithdrawBalance;
    @BindView(R.id.tv_account_stock_total) TextView tvStockTotal;
    @BindView(R.id.tv_account_stock_buy) TextView tvStockBuy;
    @BindView(R.id.tv_account_stock_back) TextView tvStockBack;
    @BindView(R.id.tv_account_share_total) TextView tvShareTotal;
    @BindView(R.id.tv_account_holder_income) TextView tvHolderIncome;
    @BindView(R.id.tv_account_withdraw_amount) TextView tvWithdrawAccount;

    @BindView(R.id.item_shareholder_list_icon) CircleImageView icon;
    @BindView(R.id.tv_account_name) TextView tvName;
    @BindView(R.id.tv_account_phone) TextView tvPhone;
    @BindView(R.id.ptrLayout) PtrFrameLayout ptrLayout;
    @BindView(R.id.shareholder_account_flag1) LinearLayout llBottomBtn;

    /**
     * Read from the launch intent (-1 if the extra is absent) and passed unchanged to every load
     * request and to the screens launched from here.
     */
    private int shareHolderId;
    /**
     * Cached from the last loaded account and formatted for the withdraw-detail screen; it stays
     * empty until a load with a non-null account arrives.
     */
    private String fenhongLast = "";
    /**
     * Stays 0 until an account loads; the stock-detail click passes it exactly as cached.
     */
    private int gudongId= 0;
    /**
     * Null until the first successful load, so the income and withdraw screens receive null if
     * opened before then.
     */
    private String customerId;

    /**
     * Only the value 1 hides the title right text and bottom row; the launch default of -1 and the
     * value 0 both show them. refreshAccountInfo2 forces it to 1.
     */
    private int isStop;//1停用或删除，0正常

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be balanced by the unregister in onDestroy, or the bus keeps delivering events to a
        // finished activity.
        EventBus.getDefault().register(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_shareholder_account;
    }

    @Override public void initBeforeLayout() {
        super.initBeforeLayout();
        shareHolderId = getIntent().getIntExtra("SHARE_HOLDER_ID", -1);
        // A missing extra yields -1, which initViews treats like 0.
        isStop = getIntent().getIntExtra("KEY_IsStop",-1);
    }

    @Override protected void initViews() {
        // Binding has to come first because ptrLayout and llBottomBtn are used just below.
        ButterKnife.bind(this);

        // Initial load. Pull-to-refresh and both event handlers make the same call, so every
        // refresh path ends in showAccount.
        getPresenter().loadAccount(shareHolderId);

        // The header serves as both the visible header view and a UI handler, so it can react to
        // pull progress.
        RefreshHeader header = new RefreshHeader(this);
        ptrLayout.setHeaderView(header);
        ptrLayout.addPtrUIHandler(header);
        ptrLayout.setEnabled(true);
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            // Only starts the reload; the spinner is stopped in showAccount through
            // refreshComplete.
            @Override public void onRefreshBegin(PtrFrameLayout frame) {
                getPresenter().loadAccount(shareHolderId);
            }
        });
        // For example, a caller that passes KEY_IsStop 1 gets a screen without the right title
        // action and the bottom row, while 0 or a missing extra shows both.
        if(isStop==1){
            ((TextView)(getTitleBar().findView(R.id.tvRight))).setVisibility(View.GONE);
            llBottomBtn.setVisibility(View.GONE);
        }else {
            ((TextView)(getTitleBar().findView(R.id.tvRight))).setVisibility(View.VISIBLE);
            llBottomBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override protected void initListeners() {
        clicksById(R.id.holder_account_draws_detail).subscribe(v -> {
            Intent intent = new Intent(this, WithdrawsCashDetailActivity.class);
            // Uses the cached fenhongLast but reads the gid from the presenter, falling back to 0
            // when no account is loaded yet.
            intent.putExtra("WITHDRAW_AMOUNT",DecimalUtils.formatNumericString(fenhongLast));
            intent.putExtra("key_gid",getPresenter().getAccount()==null? 0 : getPresenter().getAccount().getGudongId());
            startActivity(intent);
        });
        clicksById(R.id.holder_account_stock_detail).subscribe(v -> {
            // The id comes from the cached field, while the amount comes from the presenter's
            // account, with "0" as the fallback.
            int gud = gudongId;
            String gudongamount = getPresenter().getAccount()==null ? "0" : getPresenter().getAccount().getGubenAmountLast();
            LaunchUtil.launch(this, StockDetailActivity.class, StockDetailActivity.newArguments(gud, gudongamount));
        });
        clicksById(R.id.holder_account_rech_stock).subscribe(v -> {
            Intent intent = new Intent(this, RechargeStockActivity.class);
            intent.putExtra("HOLDER_NAME", tvName.getText());
            // key_gudongid is filled with getGubenAmountLast(), or "0" before a load; key_gid
            // carries the id, or 0.
            intent.putExtra("key_gudongid",getPresenter().getAccount()==null? "0" : getPresenter().getAccount().getGubenAmountLast());
            intent.putExtra("key_gid",getPresenter().getAccount()==null? 0 : getPresenter().getAccount().getGudongId());
            startActivity(intent);
        });
        clicksById(R.id.holder_account_income_cash).subscribe(v -> {
            Intent intent = new Intent(this, IncomeCashActivity.class);
            intent.putExtra("SHARE_HOLDER_CUSTOMER_ID", customerId);
            intent.putExtra("SHARE_HOLDER_ID", shareHolderId);
            intent.putExtra("HOLDER_NAME", tvName.getText());
            // Started with request code 303; onActivityResult here only calls super.
            startActivityForResult(intent, 303);
        });
    }

    @Override protected void initData() {
    }

    @Override protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        // The right text opens ShareholderWithdrawActivity with the id, the displayed name and
        // customerId; the left button finishes.
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setTitle("股东账户").setRightText("退股")
            .setRightClickListener(v -> {
                Intent intent = new Intent(this, ShareholderWithdrawActivity.class);
                intent.putExtra("SHARE_HOLDER_ID", shareHolderId);
                intent.putExtra("HOLDER_NAME", tvName.getText());
                intent.putExtra("SHARE_HOLDER_CUSTOMER_ID", customerId);
                startActivity(intent);
            }).setRightTextColor(R.color.primary_color)
            .setLeftClickListener(v -> finish());
    }

    /**
     * Finishes directly, the same as the left title button.
     */
    @Override public void onBackPressed() {
        finish();
    }

    /**
     * The presenter calls this on each successful load. The refresh spinner is stopped first, so a
     * pull ends even when the account is null. A null account leaves every label and cached field
     * at its previous value.
     */
    public void showAccount(ShareHolderAccount account) {
        if (ptrLayout.isRefreshing()) ptrLayout.refreshComplete();

        if (account != null) {
            // These three are cached for the click handlers, which run later and outside this
            // method.
            fenhongLast = account.getFenhongLast();
            gudongId = account.getGudongId();
            customerId = account.getCustomerId();

            // Every amount goes through formatNumericString and gets the same prefix.
            tvStockBalance.setText("￥" + DecimalUtils.formatNumericString(account.getGubenAmountLast()));
            tvWithdrawBalance.setText("￥" + DecimalUtils.formatNumericString(account.getFenhongLast()));
            tvStockTotal.setText("￥" + DecimalUtils.formatNumericString(account.getGubenAmountAll()));
            tvStockBuy.setText("￥" + DecimalUtils.formatNumericString(account.getGubenConsume()));
            tvStockBack.setText("￥" + DecimalUtils.formatNumericString(account.getFanGuben()));
            tvShareTotal.setText("￥" + DecimalUtils.formatNumericString(account.getFenhongAmount()));
            tvHolderIncome.setText("￥" + DecimalUtils.formatNumericString(account.getGudongShouyi()));
            tvWithdrawAccount.setText("￥" + DecimalUtils.formatNumericString(account.getYiTixian()));

            UiUtil.loadImage(icon, account.getImgUrl());
            tvName.setText(account.getCustomerName());
            tvPhone.setText(account.getMobile());
        }
    }

    /**
     * Reloads on the main thread, so the later view updates stay on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAccountInfo(CardRefreshEvent event) {
        getPresenter().loadAccount(shareHolderId);
    }

    /**
     * Marks the account as stopped for the rest of this screen's life. The controls are hidden at
     * once and then the data is reloaded; nothing here sets the flag back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAccountInfo2(GudongEvent event) {
        isStop = 1;
        ((TextView)(getTitleBar().findView(R.id.tvRight))).setVisibility(View.GONE);
        llBottomBtn.setVisibility(View.GONE);
        getPresenter().loadAccount(shareHolderId);
    }

    /**
     * Only delegates to super; request 303 gets no handling of its own.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
