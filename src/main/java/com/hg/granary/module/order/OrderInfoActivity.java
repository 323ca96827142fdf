/*
 * Shows one order's settlement receipt on screen and lets the user go back, print it over
 * Bluetooth, or ask for a refund. The OrderPrintInfo arrives in the launch intent and is parked in
 * OrderInfoPresenter. showOrderInfo draws the whole receipt from it, and the presenter calls
 * showOrderInfo again while a refund is being polled, so that method rebuilds every part it
 * touches. Orders holding a payment with payTypeId 9 are refunded through L3Util, and an
 * L3RefundEvent received over EventBus then starts the presenter's polling with pay type 2. All
 * other orders start it directly with pay type 1.
 */
package com.hg.granary.module.order;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hg.granary.R;
import com.hg.granary.data.bean.OrderPrintInfo;
import com.hg.granary.data.event.L3RefundEvent;
import com.hg.granary.utils.CommonUtils;
import com.hg.granary.utils.DialogUtil;
import com.hg.granary.utils.L3.L3Util;
import com.hg.granary.utils.SpannableStringUtil;
import com.hg.granary.utils.printer.PrintHelper;
import com.hg.granary.utils.printer.SearchBTDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ImageUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderInfoActivity extends BaseActivity<OrderInfoPresenter> {


    @BindView(R.id.ivLogo)
    ImageView mIvLogo;
    @BindView(R.id.tvCompanyName)
    TextView mTvCompanyName;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvMerchantId)
    TextView mTvMerchantId;
    @BindView(R.id.tvNO)
    TextView mTvNO;
    @BindView(R.id.tvTradeNO)
    TextView mTvTradeNO;
    @BindView(R.id.tvPrintTime)
    TextView mTvPrintTime;
    @BindView(R.id.tvCarCode)
    TextView mTvCarCode;
    @BindView(R.id.tvVin)
    TextView mTvVin;
    @BindView(R.id.tvDescribeContent)
    TextView mTvDescribeContent;
    @BindView(R.id.llDescribe)
    LinearLayout mLlDescribe;
    @BindView(R.id.rvProject)
    RecyclerView mRvProject;
    @BindView(R.id.llProject)
    LinearLayout mLlProject;
    @BindView(R.id.tvReceivable)
    TextView mTvReceivable;
    @BindView(R.id.tvPayMethodLabel)
    TextView mTvPayMethodLabel;
    @BindView(R.id.rvPayMethod)
    RecyclerView mRvPayMethod;
    @BindView(R.id.tvCardNO)
    TextView mTvCardNO;
    @BindView(R.id.tvBalance)
    TextView mTvBalance;
    @BindView(R.id.llPackTitle)
    LinearLayout mLlPackTitle;
    @BindView(R.id.rvPack)
    RecyclerView mRvPack;
    @BindView(R.id.llCardInfo)
    LinearLayout mLlCardInfo;
    @BindView(R.id.tvPickUpPeople)
    TextView mTvPickUpPeople;
    @BindView(R.id.tvPickUpMobile)
    TextView mTvPickUpMobile;
    @BindView(R.id.tvShopMobile)
    TextView mTvShopMobile;
    @BindView(R.id.tvShopAddress)
    TextView mTvShopAddress;
    @BindView(R.id.llRemark)
    LinearLayout mLlRemark;
    @BindView(R.id.btnBack)
    Button mBtnBack;
    @BindView(R.id.btnPrint)
    Button mBtnPrint;

    /**
     * Shown and hidden together with btnRefund at the end of showOrderInfo.
     */
    @BindView(R.id.dividerRefund)
    View dividerRefund;
    @BindView(R.id.btnRefund)
    Button btnRefund;

    /**
     * Packs the order under the key "data", the same key initBeforeLayout reads with
     * getSerializableExtra, so this bundle has to be attached to the launching intent as its
     * extras.
     */
    public static Bundle createArguments(OrderPrintInfo printInfo) {
        Bundle args = new Bundle();
        args.putSerializable("data", printInfo);
        return args;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps onRefundEvent subscribed for the
        // whole activity lifetime; without the matching unregister, EventBus would keep the
        // destroyed activity reachable.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initBeforeLayout() {
        super.initBeforeLayout();
        // Hands the launched order to the presenter. initViews reads it back from there, so this
        // must run before initData.
        getPresenter().setPrintInfo((OrderPrintInfo) getIntent().getSerializableExtra("data"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderinfo;
    }

    @Override
    protected void initViews() {
        // Fills every @BindView field and wires the three button clicks; initData and
        // showOrderInfo use those fields, so they only work after this call.
        ButterKnife.bind(this);
        BarUtils.setStatusBarColor(this, R.color.white);
    }

    @Override
    protected void initData() {
        // The project and pack lists measure to their full content and do not scroll by
        // themselves; the pay-method list is set up the same way but as a two-column grid, so four
        // pay ways fill two rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRvProject.setLayoutManager(linearLayoutManager);
        mRvProject.setHasFixedSize(true);
        mRvProject.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setSmoothScrollbarEnabled(true);
        linearLayoutManager2.setAutoMeasureEnabled(true);
        mRvPack.setLayoutManager(linearLayoutManager2);
        mRvPack.setHasFixedSize(true);
        mRvPack.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mRvPayMethod.setLayoutManager(gridLayoutManager);
        mRvPayMethod.setHasFixedSize(true);
        mRvPayMethod.setNestedScrollingEnabled(false);

        // Draws the order that initBeforeLayout stored in the presenter.
        showOrderInfo(getPresenter().getPrintInfo());
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Renders every section of the receipt from orderInfo, which must not be null. Optional
     * sections are hidden when their data is null or empty, and the remark area is cleared first,
     * so calling this again with a fresher order, as the presenter does during refund polling,
     * does not duplicate remark views.
     */
    public void showOrderInfo(final OrderPrintInfo orderInfo) {
        // A relative logo path is made absolute before loading; with no logo the image view is
        // removed from the layout.
        if (!TextUtils.isEmpty(orderInfo.logoImg)) {
            UiUtil.loadImage(mIvLogo, CommonUtils.toAbsoluteUrl(orderInfo.logoImg));
        } else {
            mIvLogo.setVisibility(View.GONE);
        }

        mTvCompanyName.setText(orderInfo.groupName);//名称
        // Each header line is the label plus the value, with the label passed to highlightText
        // along with color_333. For example, merchantId "123" gives "商户号：123". The line is then
        // hidden when the value is empty.
        mTvMerchantId.setText(SpannableStringUtil.highlightText("商户号：" + orderInfo.merchantId, "商户号：", ContextCompat.getColor(this, R.color.color_333)));
        mTvMerchantId.setVisibility(TextUtils.isEmpty(orderInfo.merchantId) ? View.GONE : View.VISIBLE);
        mTvNO.setText(SpannableStringUtil.highlightText("工单号：" + orderInfo.orderNo, "工单号：", ContextCompat.getColor(this, R.color.color_333)));//工单号
        mTvNO.setVisibility(TextUtils.isEmpty(orderInfo.orderNo) ? View.GONE : View.VISIBLE);
        mTvTradeNO.setText(SpannableStringUtil.highlightText("交易单号：" + orderInfo.tradeNo, "交易单号：", ContextCompat.getColor(this, R.color.color_333)));//交易单号
        mTvTradeNO.setVisibility(TextUtils.isEmpty(orderInfo.tradeNo) ? View.GONE : View.VISIBLE);
        // Unlike the three ID lines above, print time, plate and VIN always stay visible; a
        // missing value leaves just the label, e.g. a null plateNo shows "车牌：" rather than
        // "车牌：null".
        String printDate = TextUtils.isEmpty(orderInfo.printDate) ? "" : orderInfo.printDate;
        mTvPrintTime.setText(SpannableStringUtil.highlightText("打印时间：" + printDate, "打印时间：", ContextCompat.getColor(this, R.color.color_333)));//打印时间
        String plateNo = TextUtils.isEmpty(orderInfo.plateNo) ? "" : orderInfo.plateNo;
        mTvCarCode.setText(SpannableStringUtil.highlightText("车牌：" + plateNo, "车牌：", ContextCompat.getColor(this, R.color.color_333)));//车牌
        String vin = TextUtils.isEmpty(orderInfo.frameNum) ? "" : orderInfo.frameNum;
        mTvVin.setText(SpannableStringUtil.highlightText("VIN：" + vin, "VIN：", ContextCompat.getColor(this, R.color.color_333)));// VIN
        if (orderInfo.describeList == null || orderInfo.describeList.size() == 0) {
            mLlDescribe.setVisibility(View.GONE);
        } else {
            // Each description entry becomes its own line, so entries "A" and "B" give "A", a
            // newline, "B" and a trailing newline.
            StringBuilder stringBuilder = new StringBuilder();
            for (OrderPrintInfo.DescribeListBean listBean : orderInfo.describeList) {
                stringBuilder.append(listBean.content);
                stringBuilder.append("\n");
            }
            mTvDescribeContent.setText(stringBuilder.toString());
        }

        if (orderInfo.projects == null || orderInfo.projects.size() == 0) {
            mLlProject.setVisibility(View.GONE);
        } else {
            CommonAdapter<OrderPrintInfo.Project> adapter = new CommonAdapter<OrderPrintInfo.Project>(this, R.layout.item_print_project, orderInfo.projects) {
                @Override
                protected void convert(ViewHolder holder, OrderPrintInfo.Project project, int position) {
                    holder.setText2(R.id.tvName, project.proName);
                    holder.setText2(R.id.tvNum, NumberUtils.formatShort(NumberUtils.toDouble(project.proNum)));
                    holder.setText2(R.id.tvValue, NumberUtils.formatShort(NumberUtils.toDouble(project.amount)));
                }
            };
            mRvProject.setAdapter(adapter);
        }
        // The paid amount is shown even when no pay ways are listed.
        mTvReceivable.setText("实际金额：" + NumberUtils.formatShort(NumberUtils.toDouble(orderInfo.amount)));
        if (orderInfo.payWays == null || orderInfo.payWays.size() == 0) {
            mTvPayMethodLabel.setVisibility(View.GONE);
        } else {
            // Each grid cell reads the pay type name, a full-width colon, then the formatted
            // amount, e.g. name "X" with amount "50" shows "X：" followed by formatShort of 50.0.
            CommonAdapter<OrderPrintInfo.PayWay> adapter = new CommonAdapter<OrderPrintInfo.PayWay>(this, R.layout.item_print_paymethod, orderInfo.payWays) {
                @Override
                protected void convert(ViewHolder holder, OrderPrintInfo.PayWay payWay, int position) {
                    holder.setText2(R.id.tvValue, payWay.payTypeName + "：" + NumberUtils.formatShort(NumberUtils.toDouble(payWay.amount)));
                }
            };
            mRvPayMethod.setAdapter(adapter);
        }

        // The card block, including its pack list, appears only when cardInfo exists and carries a
        // card number.
        if (orderInfo.cardInfo == null || TextUtils.isEmpty(orderInfo.cardInfo.no)) {
            mLlCardInfo.setVisibility(View.GONE);
        } else {
            mTvCardNO.setText("卡号：" + orderInfo.cardInfo.no);
            mTvBalance.setText("余额：" + NumberUtils.formatShort(NumberUtils.toDouble(orderInfo.cardInfo.amount)));
            if (orderInfo.cardInfo.packList == null || orderInfo.cardInfo.packList.size() == 0) {
                mLlPackTitle.setVisibility(View.GONE);
            } else {
                // Reuses the project row layout: the name column shows the pack name, the middle
                // column usageCount and the right column count.
                CommonAdapter<OrderPrintInfo.CardInfo.PackListBean> adapter = new CommonAdapter<OrderPrintInfo.CardInfo.PackListBean>(this, R.layout.item_print_project, orderInfo.cardInfo.packList) {
                    @Override
                    protected void convert(ViewHolder holder, OrderPrintInfo.CardInfo.PackListBean packListBean, int position) {
                        holder.setText2(R.id.tvName, packListBean.name);
                        holder.setText2(R.id.tvNum, NumberUtils.formatShort(NumberUtils.toDouble(packListBean.usageCount)));
                        holder.setText2(R.id.tvValue, NumberUtils.formatShort(NumberUtils.toDouble(packListBean.count)));
                    }
                };
                mRvPack.setAdapter(adapter);
            }
        }

        mTvPickUpPeople.setText("服务顾问：" + orderInfo.serviceAdvisorName);
        mTvPickUpMobile.setText("服务顾问电话：" + orderInfo.serviceAdvisorPhone);

        mTvShopMobile.setText("门店电话：" + orderInfo.groupPhone);
        mTvShopAddress.setText("门店地址：" + orderInfo.groupAddress);
        // Clears remarks left by an earlier call before adding the current ones; the print path
        // later reads these child views back, so their order follows remarkList.
        mLlRemark.removeAllViews();
        if (orderInfo.remarkList != null && orderInfo.remarkList.size() != 0) {
            // remarks naming an image file are shown as pictures, the rest as HTML text
            for (String str : orderInfo.remarkList) {
                // The match is on the substring anywhere in the remark, so "img/a.jpg" and any
                // text that merely contains "png" are both loaded as images through
                // CommonUtils.toAbsoluteUrl.
                if (str.contains("png") || str.contains("jpeg") || str.contains("jpg")) {
                    ImageView imageView = new ImageView(this);
                    // Images get the full width and a fixed height of 920 pixels, and FIT_XY
                    // stretches each one to exactly that box.
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 920));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    UiUtil.loadImage(imageView, CommonUtils.toAbsoluteUrl(str));
                    mLlRemark.addView(imageView);
                } else {
                    TextView textView = new TextView(this);
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    textView.setTextColor(ContextCompat.getColor(this, R.color.color_333));
                    textView.setText(Html.fromHtml(str));
                    mLlRemark.addView(textView);
                }
            }
        }

        // The refund button needs enableRefund equal to 1 and payStatus 1 or 4; any other
        // combination hides it and its divider, so a re-render with payStatus 2 during refund
        // polling hides it.
        if (orderInfo.enableRefund == 1 && (orderInfo.payStatus == 1 || orderInfo.payStatus == 4)) {
            btnRefund.setVisibility(View.VISIBLE);
            dividerRefund.setVisibility(View.VISIBLE);
        } else {
            btnRefund.setVisibility(View.GONE);
            dividerRefund.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * All three buttons arrive here through the view binding and are told apart by view ID.
     */
    @OnClick({R.id.btnBack, R.id.btnPrint, R.id.btnRefund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnRefund:
                new RemindDialog.DialogBuilder(this)
                        .setTitle("退款提示")
                        .setContent("是否确认退款？")
                        .setConfirmListener(v -> {
                            // Reads the presenter's current order at confirm time; with no order
                            // or no pay-way list nothing happens and no message is shown.
                            OrderPrintInfo orderPrintInfo = getPresenter().getPrintInfo();
                            if (orderPrintInfo == null || orderPrintInfo.payWays == null) {
                                return;
                            }
                            boolean isLinkLPay = false;
                            // One payment with payTypeId 9 anywhere in the list is enough to send
                            // the whole refund through L3Util.
                            for (OrderPrintInfo.PayWay payWay : orderPrintInfo.payWays) {
                                if (payWay.payTypeId == 9) {
                                    isLinkLPay = true;
                                    break;
                                }
                            }
                            if (isLinkLPay) {
                                // Without the L3 app the refund cannot run here, so the user gets
                                // a toast pointing them to the POS machine and nothing is sent.
                                if (!L3Util.isL3Installed(this)) {
                                    ToastUtil.showShort("银联支付请在POS机上退款。");
                                    return;
                                }
                                // Passes the order ID as a string together with the order's
                                // voucherNo; this path opens no progress dialog, and onRefundEvent
                                // shows the loading state when its event arrives.
                                L3Util.refund(this, String.valueOf(orderPrintInfo.orderId), orderPrintInfo.voucherNo);
                            } else {
                                // The cancellable progress dialog's message is updated by the
                                // presenter on each poll; pay type 1 marks this direct path,
                                // against 2 in onRefundEvent.
                                showProgressDialog("正在退款中...", true);
                                getPresenter().startRefund(orderPrintInfo.orderId, 1);
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnPrint:
                // RxPermissions emits a single true only when location and both Bluetooth
                // permissions are all granted; an error from the request goes to showError.
                new RxPermissions(this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
                        .subscribe(granted -> {
                            if (granted) {

                                new RemindDialog.DialogBuilder(this)
                                        .setContent("是否打印结算单？")
                                        .setConfirmListener(v -> {
                                            PrintHelper printHelper = new PrintHelper();
                                            // A fresh PrintHelper reports whether a printer is
                                            // already connected; if not, the Bluetooth search
                                            // dialog opens and the user has to press print again
                                            // once connected.
                                            if (!printHelper.isConnected()) {
                                                SearchBTDialog searchBTDialog = new SearchBTDialog(OrderInfoActivity.this);
                                                searchBTDialog.show();
                                                return;
                                            }

                                            // Snapshots the on-screen remark images as bitmaps in
                                            // layout order, skipping text remarks, so the printout
                                            // uses the images already loaded into the views.
                                            List<Bitmap> remarkImages = new ArrayList<>();
                                            for (int i = 0; i < mLlRemark.getChildCount(); i++) {
                                                View child = mLlRemark.getChildAt(i);
                                                if (child instanceof ImageView) {
                                                    remarkImages.add(ImageUtils.viewToBitmap(child));
                                                }
                                            }
                                            // The logo is also captured from its view, so whatever
                                            // the ImageView currently shows is what gets printed.
                                            Bitmap logo = ImageUtils.viewToBitmap(mIvLogo);
                                            // The presenter prints on its own background thread,
                                            // so this click handler returns at once.
                                            getPresenter().printSettlement(printHelper, logo, remarkImages);
                                        })
                                        .build()
                                        .show();
                            } else {
                                // On denial, shows the permission explanation dialog naming
                                // location and Bluetooth.
                                DialogUtil.showPermissionDialog(this, "定位、蓝牙");
                            }
                        }, t -> showError(t));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefundEvent(L3RefundEvent event) {
        // Runs on the main thread because of the subscription mode. The transId extra of the
        // carried intent is parsed as a long and passed where startRefund expects the order ID,
        // which starts the same polling as the direct path.
        String voucherNo = event.mIntent.getStringExtra("transId");
        showLoading();
        getPresenter().startRefund(Long.parseLong(voucherNo), 2);//2为银联
    }
}
