/*
 * Lets the user pick one coupon campaign from a list for a given supper id and hands the choice
 * back to the caller. start passes the id as the "sid" extra and waits for a result.
 * initBeforeLayout gives that id to the presenter before the layout is built. Each row shows an
 * image, a name and a validity line, and tapping a row returns its id, name and two counts with
 * RESULT_OK and closes the screen.
 */
package com.bramevan.module.coupon.act.ui.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.widget.ImageView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresenterSelectCoupon.class)
public class ActSelectCoupon extends BaseListActivity<CouponCampaigns, PresenterSelectCoupon> {


    /**
     * context must be an AbstractActivity or the cast throws ClassCastException. The caller
     * receives the result under requestCode.
     */
    public static void start(Context context, int requestCode, int supperId) {
        Intent intent = new Intent(context, ActSelectCoupon.class);
        intent.putExtra("sid", supperId);
        ((AbstractActivity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("选择积客活动");
    }

    @Override
    public void initBeforeLayout() {
        Intent intent = getIntent();
        // If "sid" is absent, the presenter gets -1.
        int supperId = intent.getIntExtra("sid", -1);
        getPresenter().setSupperId(supperId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_common_list;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CouponCampaigns> models) {
        return new CommonAdapter<CouponCampaigns>(this, R.layout.item_select_coupon, models) {
            @Override
            protected void convert(ViewHolder holder, CouponCampaigns couponCampaigns, int position) {
                // A value that is not already a URL is treated as a path and prefixed with the
                // fixed image host.
                String imageUrl = RegexUtils.isUrl(couponCampaigns.mImageUrl) ? couponCampaigns.mImageUrl : "http://img.example/" + couponCampaigns.mImageUrl;
                UiUtil.loadImage((ImageView) holder.getView(R.id.ivImage),imageUrl,R.drawable.ic_default_image_1,R.drawable.ic_default_image_1);
                holder.setText2(R.id.tvCouponName, couponCampaigns.mCouponName);
                // Type "0" shows a plain day count. Every other value, including null-safe ones
                // like "1", shows a date range cut from the first 10 characters of the start and
                // end times, so those strings must be at least that long. mVaildType must not be
                // null here, or the equals call throws.
                if (couponCampaigns.mVaildType.equals("0")) {
                    holder.setText2(R.id.tvValidity, "有效期：" + couponCampaigns.mValidDays + "天");
                } else {
                    holder.setText2(R.id.tvValidity, "有效期：" + couponCampaigns.mStartTime.substring(0, 10).replaceAll("-", "/") + "-" + couponCampaigns.mEndTime.substring(0, 10).replaceAll("-", "/"));
                }
                holder.getItemView().setOnClickListener(view -> {
                    // The caller reads the choice back by these four keys: "id", "couponName",
                    // "couponNum" and "shareNum".
                    Intent intent = new Intent();
                    intent.putExtra("id", couponCampaigns.mId);
                    intent.putExtra("couponName", couponCampaigns.mCouponName);
                    intent.putExtra("couponNum", couponCampaigns.mCouponNum);
                    intent.putExtra("shareNum", couponCampaigns.mShareNum);
                    // The result is set before finish so that it is delivered to the caller's
                    // onActivityResult.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
            }
        };
    }
}
