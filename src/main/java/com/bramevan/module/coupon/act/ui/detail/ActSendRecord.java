/*
 * Lists coupon send or receive records with a keyword search, and opens ActSendDetail for a tapped
 * row. start writes the filter values into the intent, and initBeforeLayout copies them into
 * PresenterSendRecord through its setters. Both the search button and the enter key end in
 * performSearch, which sets the presenter's query key and reloads the list. createAdapter binds
 * each SendRecord to a row and hands the current isSend flag on to the detail screen.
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
import com.bramevan.module.coupon.act.model.Entity.SendRecord;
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
 * 功能：发送明细/领取明细
 */

@RequiresPresenter(PresenterSendRecord.class)
public class ActSendRecord extends BaseListActivity<SendRecord, PresenterSendRecord> {
    /**
     * Set from the intent in initBeforeLayout. The title and the flag passed to ActSendDetail both
     * read it, so the default true only applies if that method has not run.
     */
    private boolean isSend = true;      //true 为发送明细，false 为领取明细

    private EditText searchInput;

    /**
     * Behaves as the full overload with clearTop false.
     */
    public static void start(Context context, boolean isOwnOnly, String startTime, String endTime, String groupId, String couponSetId, String userKind) {
        start(context, isOwnOnly, startTime, endTime, groupId, couponSetId, userKind, false);
    }

    public static void start(Context context, boolean isOwnOnly, String startTime, String endTime, String groupId, String couponSetId, String userKind, boolean clearTop) {
        Intent intent = new Intent(context, ActSendRecord.class);
        // The isOwnOnly argument is stored under "isSend". initBeforeLayout reads that one key for
        // both the isSend field and the presenter's own-only setting.
        intent.putExtra("isSend", isOwnOnly);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("groupId", groupId);
        intent.putExtra("couponSetId", couponSetId);
        intent.putExtra("userKind", userKind);
        // With clearTop true only FLAG_ACTIVITY_NEW_TASK is set, which lets the call come from a
        // context that is not an activity.
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        // Reads the isSend field, so the title matches the intent only when initBeforeLayout has
        // run before the title bar is configured.
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle(isSend ? "发送明细" : "领取明细");
    }

    @Override
    public void initBeforeLayout() {
        Intent intent = getIntent();
        // A missing flag gives true. Absent string extras reach the presenter as null.
        isSend = intent.getBooleanExtra("isSend", true);
        getPresenter().setOwnOnly(isSend);
        getPresenter().setStartTime(intent.getStringExtra("startTime"));
        getPresenter().setEndTime(intent.getStringExtra("endTime"));
        getPresenter().setGroupId(intent.getStringExtra("groupId"));
        getPresenter().setCouponSetId(intent.getStringExtra("couponSetId"));
        getPresenter().setUserKind(intent.getStringExtra("userKind"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_send_record;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        searchInput = (EditText) findViewById(R.id.etSearch);
    }

    /**
     * Hides the keyboard and trims the input, so "  abc " becomes "abc". Blank input is stored as
     * null rather than an empty string, which clears the query key. loadData(true) then reloads
     * the list with the new key.
     */
    private void performSearch() {
        KeyboardUtils.hideSoftInput(this);
        String s = searchInput.getText().toString().trim();
        getPresenter().setQueryKey(s.length() == 0 ? null : s);
        loadData(true);
    }

    @Override
    protected void initData() {
        // The search button and the enter key both run performSearch.
        clicksById(R.id.tvSearch).subscribe(aVoid -> performSearch());

        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Any key event with the enter code triggers a search. Returning false leaves the
                // event for the EditText to handle as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    performSearch();
                }
                return false;
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<SendRecord> data) {
        return new CommonAdapter<SendRecord>(ActSendRecord.this, R.layout.item_send_record, data) {
            @Override
            protected void convert(ViewHolder holder, final SendRecord item, int position) {
                holder.setText2(R.id.tvStoreName, item.mSendGroupName);
                // Uses the same ten-character cut as the detail screen, so a shorter creation time
                // throws.
                holder.setText2(R.id.tvDateTime, item.mCreateDate.substring(0, 10));
                if (TextUtils.isEmpty(item.mPhoto)) {
                    holder.setImageResource2(R.id.ivHeadPortrait, R.drawable.ic_default_head_portrait);
                } else {
                    // A photo value that passes RegexUtils.isUrl is used as-is; any other value is
                    // treated as a path under a fixed image host. The default head portrait serves
                    // as both the placeholder and the error image.
                    String path = RegexUtils.isUrl(item.mPhoto) ? item.mPhoto : "http://img-upload.example/" + item.mPhoto;
                    ImageView imageView = (ImageView) holder.getItemView().findViewById(R.id.ivHeadPortrait);
                    UiUtil.loadImage(imageView, path, R.drawable.ic_default_head_portrait, R.drawable.ic_default_head_portrait);
                }
                holder.setText2(R.id.tvWeChatNickname, item.mCustomerNickName);
                // Name and phone are joined by three spaces, with each empty or null part replaced
                // by an empty string. A row with only a phone therefore starts with those spaces.
                holder.setText2(R.id.tvNameAndPhone, new StringBuilder(TextUtils.isEmpty(item.mCustomerName) ? "" : item.mCustomerName).append("   ")
                        .append(TextUtils.isEmpty(item.mPhone) ? "" : item.mPhone).toString());
                holder.setText2(R.id.tvCouponName, "活动：" + item.mCouponName);
                holder.setText2(R.id.tvCouponCode, item.mCouponNumber);
                // Converts the price with Double.valueOf before formatting. If the field is text,
                // it must be numeric.
                holder.setText2(R.id.tvCouponValue, "面值：" + NumberUtils.formatDouble(Double.valueOf(item.mCouponPrice)) + "元");
                String sendEpName = TextUtils.isEmpty(item.mSendEpName) ? "系统" : item.mSendEpName;
                holder.setText2(R.id.tvSend, "发送员工：" + sendEpName);
                // Uses the same state mapping as the detail screen: "0" is 未领取, "1" is 已领取 and
                // anything else is 未知.
                holder.setText2(R.id.tvGetState, new StringBuilder("领取：").append(item.mState.equals("0") ? "未领取" : item.mState.equals("1") ? "已领取" : "未知").toString());
                // The tap passes the whole record plus isSend, and isSend decides the detail
                // screen's title.
                holder.getItemView().setOnClickListener(v -> ActSendDetail.start(ActSendRecord.this, item, isSend));
            }
        };
    }
}
