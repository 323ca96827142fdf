/*
 * Shows one bonus record in one of two layouts, chosen by the integer TYPE extra. initBeforeLayout
 * reads the type and record id from the intent. initViews binds the fields and shows the holder
 * panel for type 1 or the introducer panel for type 2. initListeners asks RecordDetailPresenter to
 * load the record. The presenter then calls back showHolderBonus or showIntroducerBonus, which
 * fill the shared order and customer views plus the fields of the matching panel.
 */
package com.bramevan.sharebonus.module.ui.report;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.model.entity.HolderShareBonus;
import com.bramevan.sharebonus.model.entity.IntroducerShareBonus;
import com.bramevan.sharebonus.utils.DecimalUtils;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.TimeUtils;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RecordDetailPresenter.class)
public class RecordDetailActivity extends AbstractActivity<RecordDetailPresenter> {

    /**
     * Defaults to 1, so a missing TYPE extra shows the holder layout; a value other than 1 or 2
     * leaves both panels as the layout defines them.
     */
    private int type = 1;
    /**
     * Passed unchanged to the presenter; a missing RECORD_ID extra gives 0.
     */
    private int recordId;

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("分红详情")
                .setLeftClickListener(view -> finish())
                .setBackgroundColor(R.color.primary_color);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // Read here so that initViews and loadRecordDetail both see the requested type.
        type = getIntent().getIntExtra("TYPE", 1);
        recordId = getIntent().getIntExtra("RECORD_ID", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sharebonus_recorddetail;
    }

    /**
     * Panel written by showIntroducerBonus and made visible only for type 2.
     */
    @BindView(R.id.recorddetail_introducebonus)
    View viewIntroduceFenhong;
    /**
     * Panel written by showHolderBonus and made visible only for type 1.
     */
    @BindView(R.id.recorddetail_holderbonus)
    View viewFenhong;

    @BindView(R.id.recorddetail_date)
    TextView tvDateTime; //成交时间
    @BindView(R.id.recorddetail_shop)
    TextView tvShopName;
    @BindView(R.id.recorddetail_order)
    TextView tvOrderNumb;
    @BindView(R.id.recorddetail_wx)
    TextView tvWeiXinNick;
    @BindView(R.id.recorddetail_name)
    TextView tvCustomerName;
    @BindView(R.id.recorddetail_phone)
    TextView tvPhoneNumb;
    @BindView(R.id.recorddetail_product)
    TextView tvCustomProduct; //客户产品
    @BindView(R.id.recorddetail_income)
    TextView tvDriveBusiness; //带动生意
    @BindView(R.id.recorddetail_amount)
    TextView tvBonusAmount; //产品毛利
    @BindView(R.id.recorddetail_sharebonus_ratio)
    TextView tvShareRatio; //分红比例
    @BindView(R.id.recorddetail_sharebonus_amount)
    TextView tvShareAmount;
    @BindView(R.id.recorddetail_return_amount)
    TextView tvReturnAmount;
    @BindView(R.id.recorddetail_total)
    TextView tvTotalAmount;
    @BindView(R.id.recorddetail_holder_name)
    TextView tvHolderName;
    @BindView(R.id.recorddetail_remark)
    TextView tvRemark;

    /**
     * The fields from here down sit in the introducer panel and are written only by
     * showIntroducerBonus.
     */
    @BindView(R.id.recorddetail_sharebonus_ratio2)
    TextView tvIntroduceShareRatio;
    @BindView(R.id.recorddetail_holder_name2)
    TextView tvHolderName2;
    @BindView(R.id.recorddetail_introduce_holder_name)
    TextView tvIntroduceHolderName;
    @BindView(R.id.recorddetail_sharebonus_amount2)
    TextView tvIntroduceSharebonus;
    @BindView(R.id.recorddetail_remark2)
    TextView tvRemark2;

    /**
     * Nothing to prepare here; the record is requested in initListeners.
     */
    @Override
    protected void initData() {

    }


    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        // Fields are bound before the switch below, which needs both panel views.
        ButterKnife.bind(this);
        switch (type) {
            case 1:// 分红
                viewIntroduceFenhong.setVisibility(View.GONE);
                viewFenhong.setVisibility(View.VISIBLE);
                break;
            case 2://提成
                viewIntroduceFenhong.setVisibility(View.VISIBLE);
                viewFenhong.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    protected void initListeners() {
        // Uses the type and record id read in initBeforeLayout.
        getPresenter().loadRecordDetail(type,recordId);
    }


    /**
     * Fills the shared views and the holder panel; a null bonus leaves the screen unchanged.
     */
    public void showHolderBonus(HolderShareBonus bonus) {
        if (bonus != null) {
            // createTime is a string of seconds, and multiplying by 1000 gives milliseconds, so
            // "1500000000" becomes 1500000000000 before it is formatted as year/month/day.
            tvDateTime.setText(TimeUtils.format(Long.parseLong(bonus.getCreateTime()) * 1000L, "yyyy/MM/dd"));
            tvShopName.setText(bonus.getGroupName());
            tvOrderNumb.setText(bonus.getOrderId());
            tvWeiXinNick.setText(bonus.getCustomerNickname());
            tvCustomerName.setText(bonus.getCustomerName());
            tvPhoneNumb.setText(bonus.getCustomerMobile());
            tvCustomProduct.setText(bonus.getProductName());
            tvDriveBusiness.setText(DecimalUtils.formatNumericString(bonus.getLastPrice()));
            tvBonusAmount.setText(DecimalUtils.formatNumericString(bonus.getMaoli()));
            // The ratio string is formatted and then shown as a percentage by appending "%".
            tvShareRatio.setText(DecimalUtils.formatNumericString(bonus.getFenhongBili()) + "%");
            tvShareAmount.setText(DecimalUtils.formatNumericString(bonus.getFenhongAmount()));
            tvReturnAmount.setText(DecimalUtils.formatNumericString(bonus.getFanguben()));
            tvTotalAmount.setText(DecimalUtils.formatNumericString(bonus.getFenhongAll()));
            tvHolderName.setText(bonus.getGudongName());
            tvRemark.setText(bonus.getRemarks());
        }
    }

    /**
     * Fills the same shared views as showHolderBonus, then the introducer panel's ratio, both
     * holder names, amount and remark; a null bonus is ignored.
     */
    public void showIntroducerBonus(IntroducerShareBonus bonus) {
        if (bonus != null) {
            tvDateTime.setText(TimeUtils.format(Long.parseLong(bonus.getCreateTime()) * 1000L, "yyyy/MM/dd"));
            tvShopName.setText(bonus.getGroupName());
            tvOrderNumb.setText(bonus.getOrderId());
            tvWeiXinNick.setText(bonus.getCustomerNickname());
            tvCustomerName.setText(bonus.getCustomerName());
            tvPhoneNumb.setText(bonus.getCustomerMobile());
            tvCustomProduct.setText(bonus.getProductName());
            tvDriveBusiness.setText(DecimalUtils.formatNumericString((bonus.getLastPrice())));
            tvBonusAmount.setText(DecimalUtils.formatNumericString(bonus.getMaoli()));
            tvIntroduceShareRatio.setText(DecimalUtils.formatNumericString(bonus.getJieshaoFenhongBili()) + "%");
            tvHolderName2.setText(bonus.getGudongName());
            tvIntroduceHolderName.setText(bonus.getJieshaoGudongName());
            tvIntroduceSharebonus.setText(DecimalUtils.formatNumericString(bonus.getJieshaoFenhongAmount()));
            tvRemark2.setText(bonus.getRemarks());
        }
    }
}
