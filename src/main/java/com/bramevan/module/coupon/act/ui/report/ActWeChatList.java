/*
 * Shows a list of subscribers with keyword search and a right-hand filter drawer on follow status,
 * on top of BaseListActivity with PresenterWeChatList holding the keyword and status. Search and
 * the drawer's confirm button both write into the presenter first and then call loadData(true).
 * The three status buttons carry EnumAttentionStatus tags. updateStatusButtons highlights one of
 * them, and confirm reads back which button has the selected text colour, so the highlight is the
 * pending choice until it is confirmed. Each row shows a select icon, avatar, nickname, follow
 * label and date, and tapping a followed row toggles its isSelect flag.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.WeChatList;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 微信列表
 */

@RequiresPresenter(PresenterWeChatList.class)
public class ActWeChatList extends BaseListActivity<WeChatList, PresenterWeChatList> {

    private EditText searchEdit;
    private DrawerLayout drawerLayout;
    private RelativeLayout drawerContainer;
    private LinearLayout statusLayout;
    private Button stateAllButton, hasAttentionButton, cancelAttentionButton;

    /**
     * Unselected text colour that updateStatusButtons applies to every status button first.
     */
    private final String normalTextColor = "#676767";
    /**
     * The selected text colour doubles as state: butConfirm finds the chosen button by comparing
     * getCurrentTextColor with it, so no unselected button may share this colour.
     */
    private final String selectedTextColor = "#ffffff";

    @Override
    protected int getLayoutId() {
        return R.layout.act_wechat_list;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        searchEdit = (EditText) findViewById(R.id.etSearch);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerContainer = (RelativeLayout) findViewById(R.id.rlDrawer);

        statusLayout = (LinearLayout) findViewById(R.id.layoutStatus);
        stateAllButton = (Button) findViewById(R.id.butStateAll);
        hasAttentionButton = (Button) findViewById(R.id.butHasAttention);
        cancelAttentionButton = (Button) findViewById(R.id.butCancelAttention);

        // The tags hold the enum value each button stands for; updateStatusButtons and butConfirm
        // both read them back from the children of statusLayout.
        stateAllButton.setTag(EnumAttentionStatus.all);
        hasAttentionButton.setTag(EnumAttentionStatus.has);
        cancelAttentionButton.setTag(EnumAttentionStatus.cancel);

        // 动态设置DrawerLayout的宽度
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawerContainer.getLayoutParams();
        // The drawer takes 60% of the screen width, truncated to whole pixels; for example, 1080
        // px gives 648 px.
        int width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = (int) (width * 0.6);
        drawerContainer.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        clicksById(R.id.ivLeft).subscribe(
                r -> finish()
        );

        clicksById(R.id.ivRight).subscribe(
                r -> drawerLayout.openDrawer(Gravity.RIGHT)
        );

        // 搜索
        clicksById(R.id.tvSearch).subscribe(
                r -> {
                    String search = searchEdit.getText().toString().trim();
                    // Empty or whitespace-only input clears the keyword to null instead of storing
                    // an empty string; in both cases the list reloads with loadData(true).
                    if (TextUtils.isEmpty(search)) {
                        getPresenter().setKeyword((String) null);
                    } else {
                        getPresenter().setKeyword(search);
                    }
                    loadData(true);
                }
        );

        // 发送优惠券
        clicksById(R.id.tvSendCoupon).subscribe(
                r -> {}
        );

        // 发送公众号消息
        clicksById(R.id.tvSendWeChat).subscribe(
                r -> ActSendWeChat.start(this)
        );

        // 抽屉事件
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {}

            @Override
            public void onDrawerOpened(View drawerView) {
                // Each time the drawer opens, the buttons are reset to the presenter's committed
                // status, so a highlight left from an earlier unconfirmed visit is discarded.
                updateStatusButtons(getPresenter().getAttentionStatus());
            }

            @Override
            public void onDrawerClosed(View drawerView) {}

            @Override
            public void onDrawerStateChanged(int newState) {}
        });

        // 关闭抽屉
        clicksById(R.id.tvFiltrateTitle).subscribe(
                r -> drawerLayout.closeDrawer(Gravity.RIGHT)
        );

        // The three status buttons only move the highlight; the presenter is not told until
        // butConfirm.
        clicksById(R.id.butStateAll).subscribe(
                r -> updateStatusButtons(EnumAttentionStatus.all)
        );
        clicksById(R.id.butHasAttention).subscribe(
                r -> updateStatusButtons(EnumAttentionStatus.has)
        );
        clicksById(R.id.butCancelAttention).subscribe(
                r -> updateStatusButtons(EnumAttentionStatus.cancel)
        );

        clicksById(R.id.butConfirm).subscribe(
                r -> {
                    // Every child of statusLayout is cast to Button, so that layout must hold only
                    // buttons. If no button has the selected colour, the presenter keeps its
                    // status; if several did, the last one would win.
                    for (int i = 0; i < statusLayout.getChildCount(); i++) {
                        Button button = (Button) statusLayout.getChildAt(i);
                        if (button.getCurrentTextColor() == Color.parseColor(selectedTextColor)) {
                            getPresenter().setAttentionStatus((EnumAttentionStatus) button.getTag());
                        }
                    }
                    // The reload follows the status update so the new filter applies, and the
                    // drawer closes afterwards.
                    loadData(true);
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
        );
    }

    @Override
    protected void initListeners() {}

    @Override
    public ViewStub getListViewStub() {
        // Supplies the stub the base list class inflates the list into.
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<WeChatList> data) {

        final RecyclerView.Adapter adapter = new CommonAdapter<WeChatList>(this, R.layout.item_wechat_list, data) {

            @Override
            protected void convert(ViewHolder holder, final WeChatList weChat, int position) {

                // The select icon reflects isSelect, which lives on the data item so it survives
                // rebinding and recycling.
                if (weChat.isSelect) {
                    holder.setImageResource2(R.id.ivSelect, R.drawable.ic_selected);
                } else {
                    holder.setImageResource2(R.id.ivSelect, R.drawable.ic_no_selected);
                }

                // A missing avatar URL shows the default head directly; otherwise the same
                // drawable serves as both placeholder and error image.
                if (TextUtils.isEmpty(weChat.mHeadimgurl)) {
                    holder.setImageResource2(R.id.ivImage, R.drawable.ic_default_head_portrait);
                } else {
                    ImageView imageView = (ImageView) holder.getItemView().findViewById(R.id.ivImage);
                    UiUtil.loadImage(imageView, weChat.mHeadimgurl, R.drawable.ic_default_head_portrait, R.drawable.ic_default_head_portrait);
                }

                holder.setText2(R.id.tvNickName, weChat.mNickName);
                // Only mSubscribe equal to "1" counts as followed; null or any other value shows
                // the cancelled label in grey.
                if (weChat.mSubscribe != null && weChat.mSubscribe.equals("1")) {
                    holder.setText2(R.id.tvStatus, "已关注");
                    holder.setTextColor2(R.id.tvStatus, Color.parseColor("#2d77ec"));
                } else {
                    holder.setText2(R.id.tvStatus, "已取消");
                    holder.setTextColor2(R.id.tvStatus, Color.parseColor("#9a9a9a"));
                }

                // Keeps the first ten characters and turns dashes into slashes, e.g. "YYYY-MM-DD
                // hh:mm:ss" becomes "YYYY/MM/DD"; mSubscribeTime must be non-null and at least ten
                // characters long.
                holder.setText2(R.id.tvDate, weChat.mSubscribeTime.substring(0, 10).replaceAll("-", "/"));

                // Setting the listener on every bind replaces the one left by the previous item in
                // a recycled holder, so it always acts on this row's weChat.
                holder.getItemView().setOnClickListener(
                        r -> {
                            // Only followed rows toggle; after the flag flips,
                            // notifyDataSetChanged rebinds all rows so the icon updates.
                            if (weChat.mSubscribe != null && weChat.mSubscribe.equals("1")) {
                                if (weChat.isSelect) {
                                    weChat.isSelect = false;
                                } else {
                                    weChat.isSelect = true;
                                }
                                ActWeChatList.this.getRecyclerView().getAdapter().notifyDataSetChanged();
                            }
                        }
                );
            }
        };
        return adapter;
    }

    // 更新关注状态按钮
    private void updateStatusButtons(EnumAttentionStatus status) {

        // Works in two passes: first every button is reset to the unselected background and grey
        // text, then the one whose tag equals status is highlighted. Because the tags are
        // distinct, at most one button ends up selected, and none if status is null.
        for (int i = 0; i < statusLayout.getChildCount(); i++) {
            Button button = (Button) statusLayout.getChildAt(i);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(normalTextColor));
        }

        for (int i = 0; i < statusLayout.getChildCount(); i++) {
            Button button = (Button) statusLayout.getChildAt(i);
            // Identity comparison is enough because enum constants are singletons.
            if ((EnumAttentionStatus) button.getTag() == status) {
                button.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                button.setTextColor(Color.parseColor(selectedTextColor));
            }
        }
    }
}
