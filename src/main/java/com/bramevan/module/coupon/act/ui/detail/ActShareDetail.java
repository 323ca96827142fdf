/*
 * Lists the individual share events of one sharer, identified by openid, within a time range and
 * group. start places the openid, times and group id in the intent, and initBeforeLayout hands
 * them to PresenterShareDetail through its setters. createAdapter turns each ShareDetail into a
 * row showing the sharer, the share target, the use count and the turnover it drove. There is no
 * search or row click, and the common list layout supplies the list stub.
 */
package com.bramevan.module.coupon.act.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.ImageView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.ShareDetail;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 功能：分享详情
 */

@RequiresPresenter(PresenterShareDetail.class)
public class ActShareDetail extends BaseListActivity<ShareDetail, PresenterShareDetail> {

    /**
     * initBeforeLayout must read the same keys.
     */
    public static void start(Context context, String openid, String startTime, String endTime, String groupId) {
        Intent intent = new Intent(context, ActShareDetail.class);
        intent.putExtra("openid", openid);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        // The group id is stored under "qGroupId" rather than "groupId", and initBeforeLayout
        // reads that same key.
        intent.putExtra("qGroupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public void initBeforeLayout() {
        Intent intent = getIntent();
        // Missing extras arrive at the presenter as null.
        getPresenter().setOpenid(intent.getStringExtra("openid"));
        getPresenter().setStartTime(intent.getStringExtra("startTime"));
        getPresenter().setEndTime(intent.getStringExtra("endTime"));
        getPresenter().setGroupId(intent.getStringExtra("qGroupId"));
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("分享详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_common_list;
    }

    @Override
    protected void initViews() {
        // Only the status bar color is set, because this screen binds no views of its own.
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<ShareDetail> data) {
        return new CommonAdapter<ShareDetail>(this, R.layout.item_share_detail, data) {
            @Override
            protected void convert(ViewHolder holder, ShareDetail item, int position) {
                if (TextUtils.isEmpty(item.mPhoto)) {
                    holder.setImageResource2(R.id.ivHeadPortrait, R.drawable.ic_default_head_portrait);
                } else {
                    // Follows the same photo rule as the record lists: URLs pass through
                    // unchanged, and any other value is prefixed with the fixed image host.
                    String path = RegexUtils.isUrl(item.mPhoto) ? item.mPhoto : "http://img-upload.example/" + item.mPhoto;
                    ImageView imageView = (ImageView) holder.getItemView().findViewById(R.id.ivHeadPortrait);
                    UiUtil.loadImage(imageView, path, R.drawable.ic_default_head_portrait, R.drawable.ic_default_head_portrait);
                }
                holder.setText2(R.id.tvWeChatNickname, item.mShareCustomerNickName);
                // Needs a creation time of at least ten characters, of which only the first ten
                // are shown.
                holder.setText2(R.id.tvSendTime, item.mCreateDate.substring(0, 10));
                // An empty or null coupon name leaves just the label.
                holder.setText2(R.id.tvCouponName, "积客活动：" + (TextUtils.isEmpty(item.mCouponName) ? "" : item.mCouponName));
                // Without a nickname the target is empty, even if a name exists. With nickname
                // "A", name "B" and phone "C" it reads "A(B/C)", and a null phone appears as
                // "null" inside the brackets.
                String shareObject = TextUtils.isEmpty(item.mCustomerNickName) ? "" : item.mCustomerNickName + (TextUtils.isEmpty(item.mCustomerName) ? "" : "(" + item.mCustomerName + "/" + item.mCustomerPhone + ")");
                holder.setText2(R.id.tvShareObject, "分享对象：" + shareObject);
                holder.setText2(R.id.tvUseNumber, "使用次数：" + item.mUseNumber);
                // Converted with Double.valueOf before formatting. If the field is text,
                // non-numeric text throws NumberFormatException.
                holder.setText2(R.id.tvMoney, "带动营业额：" + NumberUtils.formatDouble(Double.valueOf(item.mReceivable)));
            }
        };
    }
}
