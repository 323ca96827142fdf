/*
 * Lists per-sharer totals filtered by time range, group and coupon set, with a keyword search. The
 * totals are share count, shares claimed, uses after sharing and turnover. start and
 * initBeforeLayout carry the filters through the intent into PresenterShareRecord, and
 * performSearch sets its keyword and reloads. Tapping a row opens ActShareDetail for that sharer's
 * openid, reusing the time range and group the presenter holds so the detail covers the same
 * window.
 */
package com.bramevan.module.coupon.act.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.ShareRecord;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.KeyboardUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 功能：分享明细
 */

@RequiresPresenter(PresenterShareRecord.class)
public class ActShareRecord extends BaseListActivity<ShareRecord, PresenterShareRecord> {
    /**
     * Bound in initViews and read by performSearch, so a search depends on initViews having run.
     */
    private EditText searchInput;

    /**
     * initBeforeLayout reads these same four keys.
     */
    public static void start(Context context, String startTime, String endTime, String groupId, String couponSetId) {
        Intent intent = new Intent(context, ActShareRecord.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("groupId", groupId);
        intent.putExtra("couponSetId", couponSetId);
        context.startActivity(intent);
    }

    @Override
    public void initBeforeLayout() {
        Intent intent = getIntent();
        // Absent extras are passed on as null.
        getPresenter().setStartTime(intent.getStringExtra("startTime"));
        getPresenter().setEndTime(intent.getStringExtra("endTime"));
        getPresenter().setGroupId(intent.getStringExtra("groupId"));
        getPresenter().setCouponSetId(intent.getStringExtra("couponSetId"));
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("分享明细");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_share_record;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        searchInput = (EditText) findViewById(R.id.etSearch);

    }

    @Override
    protected void initData() {
        // The search button and the enter key share performSearch.
        clicksById(R.id.tvSearch).subscribe(aVoid -> performSearch());

        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Any enter key event triggers a search. Returning false lets the EditText process
                // the key too.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    performSearch();
                }
                return false;
            }
        });
    }

    /**
     * Hides the keyboard and trims the text, so "  abc " is sent as "abc". Blank input is mapped
     * to null, which clears the keyword, and loadData(true) then reloads the list.
     */
    private void performSearch() {
        KeyboardUtils.hideSoftInput(this);
        String s = searchInput.getText().toString().trim();
        getPresenter().setKeyword(s.length() == 0 ? null : s);
        loadData(true);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<ShareRecord> data) {
        return new CommonAdapter<ShareRecord>(this, R.layout.item_share_record, data) {
            @Override
            protected void convert(ViewHolder holder, ShareRecord item, int position) {
                if (TextUtils.isEmpty(item.mPhoto)) {
                    holder.setImageResource2(R.id.ivHeadPortrait, R.drawable.ic_default_head_portrait);
                } else {
                    // A photo that is not already a URL is treated as a path under the fixed image
                    // host. The default head portrait covers both loading and failure.
                    String path = RegexUtils.isUrl(item.mPhoto) ? item.mPhoto : "http://img-upload.example/" + item.mPhoto;
                    ImageView imageView = (ImageView) holder.getItemView().findViewById(R.id.ivHeadPortrait);
                    UiUtil.loadImage(imageView, path, R.drawable.ic_default_head_portrait, R.drawable.ic_default_head_portrait);
                }
                holder.setText2(R.id.tvWeChatNickname, item.mNickName);
                // Name and phone are separated by three spaces, and empty or null parts become
                // empty strings. A row with only a phone therefore begins with those spaces.
                holder.setText2(R.id.tvNameAndPhone, new StringBuilder(TextUtils.isEmpty(item.mCustomerName) ? "" : item.mCustomerName).append("   ")
                        .append(TextUtils.isEmpty(item.mPhone) ? "" : item.mPhone).toString());
                holder.setText2(R.id.tvShareNumber, "分享次数：" + item.mShareNumber);
                holder.setText2(R.id.tvShareGetNumber, "分享被领取：" + item.mReceiveNumber);
                holder.setText2(R.id.tvShareLaterUse, "分享后使用：" + item.mUseNumber);
                // Converted with Double.valueOf before NumberUtils formats it. If the field is a
                // string, it must hold numeric text.
                holder.setText2(R.id.tvMoney, "带动营业额：" + NumberUtils.formatDouble(Double.valueOf(item.mReceivable)));
                // Passes the openid plus the presenter's current start time, end time and group
                // id. The coupon set id and keyword are not forwarded, so the detail list is not
                // narrowed by them.
                holder.getItemView().setOnClickListener(v -> ActShareDetail.start(ActShareRecord.this, item.mOpenid,
                        ActShareRecord.this.getPresenter().getStartTime(), ActShareRecord.this.getPresenter().getEndTime(),
                        ActShareRecord.this.getPresenter().getGroupId()));
            }
        };
    }
}
