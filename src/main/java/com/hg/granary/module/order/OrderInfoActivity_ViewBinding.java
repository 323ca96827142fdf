/*
 * Connects OrderInfoActivity's view fields and button clicks to the inflated layout and releases
 * them again. The constructor looks up each view by ID, assigns it into the activity's fields, and
 * routes the back, print and refund buttons to the single onViewClicked method. A required view
 * that is missing or of the wrong type fails the binding with an exception. unbind undoes all of
 * it and may run only once per binding.
 */
package com.hg.granary.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hg.granary.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks a binding that has already been
     * cleared.
     */
    private OrderInfoActivity target;

    /**
     * Kept apart from the activity's button fields because unbind nulls those fields before it
     * detaches the listeners from these views.
     */
    private View btnBackView;
    private View btnPrintView;
    private View btnRefundView;

    @UiThread
    public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view is not of the named class; the
        // quoted text only names the field in that error message.
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'mIvLogo'", ImageView.class);
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'mTvCompanyName'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvMerchantId = Utils.findRequiredViewAsType(source, R.id.tvMerchantId, "field 'mTvMerchantId'", TextView.class);
        target.mTvNO = Utils.findRequiredViewAsType(source, R.id.tvNO, "field 'mTvNO'", TextView.class);
        target.mTvTradeNO = Utils.findRequiredViewAsType(source, R.id.tvTradeNO, "field 'mTvTradeNO'", TextView.class);
        target.mTvPrintTime = Utils.findRequiredViewAsType(source, R.id.tvPrintTime, "field 'mTvPrintTime'", TextView.class);
        target.mTvCarCode = Utils.findRequiredViewAsType(source, R.id.tvCarCode, "field 'mTvCarCode'", TextView.class);
        target.mTvVin = Utils.findRequiredViewAsType(source, R.id.tvVin, "field 'mTvVin'", TextView.class);
        target.mTvDescribeContent = Utils.findRequiredViewAsType(source, R.id.tvDescribeContent, "field 'mTvDescribeContent'", TextView.class);
        target.mLlDescribe = Utils.findRequiredViewAsType(source, R.id.llDescribe, "field 'mLlDescribe'", LinearLayout.class);
        target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rvProject, "field 'mRvProject'", RecyclerView.class);
        target.mLlProject = Utils.findRequiredViewAsType(source, R.id.llProject, "field 'mLlProject'", LinearLayout.class);
        target.mTvReceivable = Utils.findRequiredViewAsType(source, R.id.tvReceivable, "field 'mTvReceivable'", TextView.class);
        target.mTvPayMethodLabel = Utils.findRequiredViewAsType(source, R.id.tvPayMethodLabel, "field 'mTvPayMethodLabel'", TextView.class);
        target.mRvPayMethod = Utils.findRequiredViewAsType(source, R.id.rvPayMethod, "field 'mRvPayMethod'", RecyclerView.class);
        target.mTvCardNO = Utils.findRequiredViewAsType(source, R.id.tvCardNO, "field 'mTvCardNO'", TextView.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'mTvBalance'", TextView.class);
        target.mLlPackTitle = Utils.findRequiredViewAsType(source, R.id.llPackTitle, "field 'mLlPackTitle'", LinearLayout.class);
        target.mRvPack = Utils.findRequiredViewAsType(source, R.id.rvPack, "field 'mRvPack'", RecyclerView.class);
        target.mLlCardInfo = Utils.findRequiredViewAsType(source, R.id.llCardInfo, "field 'mLlCardInfo'", LinearLayout.class);
        target.mTvPickUpPeople = Utils.findRequiredViewAsType(source, R.id.tvPickUpPeople, "field 'mTvPickUpPeople'", TextView.class);
        target.mTvPickUpMobile = Utils.findRequiredViewAsType(source, R.id.tvPickUpMobile, "field 'mTvPickUpMobile'", TextView.class);
        target.mTvShopMobile = Utils.findRequiredViewAsType(source, R.id.tvShopMobile, "field 'mTvShopMobile'", TextView.class);
        target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.tvShopAddress, "field 'mTvShopAddress'", TextView.class);
        target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'mLlRemark'", LinearLayout.class);
        View view;
        // Clickable buttons are first found as plain views so that the same view can be cast into
        // its field and also given a listener.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'mBtnBack' and method 'onViewClicked'");
        target.mBtnBack = Utils.castView(view, R.id.btnBack, "field 'mBtnBack'", Button.class);
        btnBackView = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a quick double tap yields one onViewClicked call rather than two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPrint, "field 'mBtnPrint' and method 'onViewClicked'");
        target.mBtnPrint = Utils.castView(view, R.id.btnPrint, "field 'mBtnPrint'", Button.class);
        btnPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The divider needs no cast, so it is stored as a plain View.
        target.dividerRefund = Utils.findRequiredView(source, R.id.dividerRefund, "field 'dividerRefund'");
        view = Utils.findRequiredView(source, R.id.btnRefund, "field 'btnRefund' and method 'onViewClicked'");
        target.btnRefund = Utils.castView(view, R.id.btnRefund, "field 'btnRefund'", Button.class);
        btnRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderInfoActivity target = this.target;
        // A second unbind call fails here instead of running over bindings that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above trips on any later call.
        this.target = null;

        // Dropping every view reference lets the view tree be collected even while the activity
        // object lives on.
        target.mIvLogo = null;
        target.mTvCompanyName = null;
        target.mTvTitle = null;
        target.mTvMerchantId = null;
        target.mTvNO = null;
        target.mTvTradeNO = null;
        target.mTvPrintTime = null;
        target.mTvCarCode = null;
        target.mTvVin = null;
        target.mTvDescribeContent = null;
        target.mLlDescribe = null;
        target.mRvProject = null;
        target.mLlProject = null;
        target.mTvReceivable = null;
        target.mTvPayMethodLabel = null;
        target.mRvPayMethod = null;
        target.mTvCardNO = null;
        target.mTvBalance = null;
        target.mLlPackTitle = null;
        target.mRvPack = null;
        target.mLlCardInfo = null;
        target.mTvPickUpPeople = null;
        target.mTvPickUpMobile = null;
        target.mTvShopMobile = null;
        target.mTvShopAddress = null;
        target.mLlRemark = null;
        target.mBtnBack = null;
        target.mBtnPrint = null;
        target.dividerRefund = null;
        target.btnRefund = null;

        // Removing the listeners breaks the links from these views back to the activity, which the
        // anonymous listeners hold.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnPrintView.setOnClickListener(null);
        btnPrintView = null;
        btnRefundView.setOnClickListener(null);
        btnRefundView = null;
    }
}
