/*
 * Shows a paged list of coupon use records and opens a detail screen for a tapped one. start packs
 * four filter strings into the Intent, and initBeforeLayout hands them to PresenterUseRecord,
 * which fetches the pages that createAdapter binds to rows. The search box sets the presenter's
 * keyword and reloads the list, whether the search button is tapped or Enter is pressed. Filters
 * and keyword live in the presenter, while this class only reads views and forwards values.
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
import com.bramevan.module.coupon.act.model.Entity.UseRecord;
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

@RequiresPresenter(PresenterUseRecord.class)
public class ActUseRecord extends BaseListActivity<UseRecord, PresenterUseRecord> {

    /**
     * The extra keys here must match the ones read in initBeforeLayout; each value is forwarded
     * unchanged, null included.
     */
    public static void start(Context context, String startTime, String endTime, String groupId, String couponSetId) {
        Intent starter = new Intent(context, ActUseRecord.class);
        starter.putExtra("startTime", startTime);
        starter.putExtra("endTime", endTime);
        starter.putExtra("groupId", groupId);
        starter.putExtra("couponSetId", couponSetId);
        context.startActivity(starter);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        // The builder returned by setTitleBarClass is the one styled below, using the same color
        // resource that initViews applies to the status bar.
        TitleBarBuilder simpleTitleBar = builder.setTitleBarClass(SimpleTitleBar.class);
        simpleTitleBar
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("使用明细");
    }

    @Override
    public void initBeforeLayout() {
        // Copies each extra into the presenter under the key used by start; a missing extra
        // arrives as null.
        Intent intent = getIntent();
        getPresenter().setStartTime(intent.getStringExtra("startTime"));
        getPresenter().setEndTime(intent.getStringExtra("endTime"));
        getPresenter().setGroupId(intent.getStringExtra("groupId"));
        getPresenter().setCouponSetId(intent.getStringExtra("couponSetId"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_use_record;
    }

    /**
     * Assigned in initViews and read by initData and performSearch, so it stays null until
     * initViews has run.
     */
    private EditText searchInput;

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        searchInput = (EditText) findViewById(R.id.etSearch);
    }

    @Override
    protected void initData() {
        // The search button and the Enter key both route to performSearch.
        clicksById(R.id.tvSearch).subscribe(o -> performSearch());
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    performSearch();
                }
                // Returning false leaves the key event unconsumed, so the field still gets its
                // normal Enter handling.
                return false;
            }
        });
    }

    @Override
    public ViewStub getListViewStub() {
        // Hands the base list class the ViewStub from act_use_record that it uses for the list.
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public RecyclerView.Adapter createAdapter(List<UseRecord> datas) {
        // Each row is bound from one UseRecord, and tapping the row starts ActUseDetail with
        // fourteen values taken from that record.
        return new CommonAdapter<UseRecord>(this, R.layout.item_use_record, datas) {
            @Override
            protected void convert(ViewHolder holder, final UseRecord ele, int position) {
                holder.setText2(R.id.tvStoreName, ele.mUseGroupName);
                // Keeps the first ten characters of mCreateDate, so the value needs at least ten
                // characters; the detail screen receives the same cut.
                holder.setText2(R.id.tvDateTime, ele.mCreateDate.substring(0, 10));
                // An empty or null photo shows the default head portrait; otherwise the image is
                // loaded with that same drawable passed for both fallback arguments.
                if (TextUtils.isEmpty(ele.mPhoto)) {
                    holder.setImageResource2(R.id.ivHeadPortrait, R.drawable.ic_default_head_portrait);
                } else {
                    // relative photo paths are resolved against the image host
                    String path = RegexUtils.isUrl(ele.mPhoto) ? ele.mPhoto : "http://images.example/" + ele.mPhoto;
                    ImageView ivHeadPortrait = (ImageView) holder.getItemView().findViewById(R.id.ivHeadPortrait);
                    UiUtil.loadImage(ivHeadPortrait, path, R.drawable.ic_default_head_portrait, R.drawable.ic_default_head_portrait);
                }
                holder.setText2(R.id.tvWeChatNickname, ele.mCustomerNickName);
                // A missing name or phone becomes an empty string on its side of the three-space
                // gap, so a record with only a phone shows three spaces followed by the phone.
                holder.setText2(R.id.tvNameAndPhone,
                        new StringBuilder()
                                .append(TextUtils.isEmpty(ele.mCustomerName) ? "" : ele.mCustomerName)
                                .append("   ")
                                .append(TextUtils.isEmpty(ele.mPhone) ? "" : ele.mPhone)
                                .toString());
                holder.setText2(R.id.tvCouponNumber, "券号：" + (TextUtils.isEmpty(ele.mCouponNumber) ? "" : ele.mCouponNumber));
                // Both amounts go through Double.valueOf and NumberUtils.formatDouble, the same
                // conversion used for the detail screen's eighth and ninth values.
                holder.setText2(R.id.tvConsume, "带动营业额：¥" + NumberUtils.formatDouble(Double.valueOf(ele.mReceivable)));
                holder.setText2(R.id.tvDeduction, "抵扣：¥" + NumberUtils.formatDouble(Double.valueOf(ele.mDeduction)));
                holder.getItemView().setOnClickListener(view -> {
                    // Joins the sharer's nickname with the sharer's name in parentheses, dropping
                    // each part when it is empty: nickname A and name B give "A(B)", only B gives
                    // "(B)", and neither gives "".
                    String sendByName =
                            new StringBuilder()
                                    .append(TextUtils.isEmpty(ele.mShareCustomerNickName) ? "" : ele.mShareCustomerNickName)
                                    .append(TextUtils.isEmpty(ele.mShareCustomerName) ? "" : "(" + ele.mShareCustomerName + ")")
                                    .toString();
                    // Arguments are positional, in the order numbered by the trailing comments.
                    // The send type is turned into a label here: 0, 1 and 2 each map to their own
                    // text, and any other value maps to a fallback label.
                    ActUseDetail.start(
                            ActUseRecord.this,
                            ele.mCreateDate.substring(0, 10), // 第1个
                            ele.mOrderId, // 第2个
                            ele.mCustomerNickName, // 第3个
                            ele.mCustomerName, // 第4个
                            ele.mPhone, // 第5个
                            ele.mCouponNumber, // 第6个
                            ele.mUseNum + "", // 第7个
                            NumberUtils.formatDouble(Double.valueOf(ele.mDeduction)), // 第8个
                            NumberUtils.formatDouble(Double.valueOf(ele.mReceivable)), // 第9个
                            ele.mSendEpName, // 第10个
                            ele.mSendType == 0 ? "系统发送" : ele.mSendType == 1 ? "扫码发送" : ele.mSendType == 2 ? "微信分享" : "未知", // 第11个
                            sendByName, // 第12个
                            ele.mSendGroupName, // 第13个
                            ele.mUseGroupName // 第14个
                    );
                });
            }
        };
    }

    /**
     * Hides the soft keyboard, then passes the trimmed text as the keyword, using null for a blank
     * box so the presenter gets null rather than an empty string. It then calls loadData(true) to
     * load the list again.
     */
    private void performSearch() {
        KeyboardUtils.hideSoftInput(this);
        String input = searchInput.getText().toString().trim();
        getPresenter().setKeyword(input.length() == 0 ? null : input);
        loadData(true);
    }

}
