/*
 * Shows a list of coupon campaigns and lets the user filter it from a right-hand drawer by status
 * and by store. initViews binds the drawer views and tags each status button with its
 * EnumCouponStatus, and addStoreButtons fills the store section with one button per store. Which
 * filter button is selected is recorded only in its text colour: selectStatus and selectStore set
 * it, and the confirm handler reads it back into the presenter before reloading. Opening the
 * drawer redraws both sections from the presenter's saved filter, and a RESULT_OK from the detail
 * or add screen reloads the list.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The nucleus annotation ties this activity to PresnterCouponCampaigns, which is what
 * getPresenter() returns throughout.
 */
@RequiresPresenter(PresnterCouponCampaigns.class)
public class ActCouponCampaigns extends BaseListActivity<CouponCampaigns, PresnterCouponCampaigns> {


    /* ================================================ 变量 START =================================================== */
    private DrawerLayout drawerLayout;//左右抽屉
    private RelativeLayout drawerContainer;//抽屉容器
    private LinearLayout statusLayout;//状态层
    private LinearLayout storesLayout;//门店层
    private Button stateAllButton;//全部（状态）
    private Button startUsingButton;//启用中（状态）
    private Button hasStopButton;//已停用（状态）
    private Button hasCancellationButton;//已作废（状态）
    /**
     * Together with selectedTextColor, these colours are also the selection flag: the confirm
     * handler treats a button as selected only if its current text colour equals
     * selectedTextColor.
     */
    private final String normalTextColor = "#676767";
    private final String selectedTextColor = "#ffffff";
    /**
     * Distinct request codes let onActivityResult tell a return from the detail screen apart from
     * a return from the add screen.
     */
    private final int detailRequestCode = 1000;
    private final int addRequestCode = 1001;
    /* ================================================ 变量 END =================================================== */


    /* ==================================================== 重写 START =================================================== */
    @Override
    protected int getLayoutId() {
        return R.layout.act_coupon_campaigns;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        drawerLayout = findViewById(R.id.drawerLayout);
        drawerContainer = findViewById(R.id.rlDrawer);
        statusLayout = findViewById(R.id.layoutStatus);
        storesLayout = findViewById(R.id.layoutStores);
        stateAllButton = findViewById(R.id.butStateAll);
        startUsingButton = findViewById(R.id.butStartUsing);
        hasStopButton = findViewById(R.id.butHasStop);
        hasCancellationButton = findViewById(R.id.butHasCancellation);

        // The tags map each button back to its enum, for the identity comparison in selectStatus
        // and the cast in the confirm handler.
        stateAllButton.setTag(EnumCouponStatus.all);
        startUsingButton.setTag(EnumCouponStatus.start);
        hasStopButton.setTag(EnumCouponStatus.stop);
        hasCancellationButton.setTag(EnumCouponStatus.cancel);

        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawerContainer.getLayoutParams();
        // The drawer takes 60% of the screen width, e.g. 1080 px wide gives (int)(1080 * 0.6) =
        // 648 px.
        layoutParams.width = (int) ((float) (getResources().getDisplayMetrics().widthPixels) * 0.6);//将布局宽度设置为60%屏幕
        drawerContainer.setLayoutParams(layoutParams);
    }

    @Override
    protected void initListeners() {
        // Request 1 loads the store list for the filter buttons, once the views exist.
        getPresenter().start(1);
    }

    @Override
    public ViewStub getListViewStub() {
        return findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CouponCampaigns> data) {
        return new CommonAdapter<CouponCampaigns>(ActCouponCampaigns.this, R.layout.item_coupon_campaigns, data) {
            @Override
            protected void convert(ViewHolder viewHolder, CouponCampaigns model, int position) {

                // Flag "0", "1" and "2" each get their own label; "0" is the only one shown in
                // blue, and any other value, or an empty or null flag, is shown as unknown in
                // grey.
                if (!TextUtils.isEmpty(model.mCouponFlag)) {//设置状态
                    if (model.mCouponFlag.equals("0")) {
                        viewHolder.setText2(R.id.tvState, "启用中");
                        viewHolder.setBackgroundColor2(R.id.tvState, Color.parseColor("#2d77ec"));
                    } else if (model.mCouponFlag.equals("1")) {
                        viewHolder.setText2(R.id.tvState, "已停用");
                        viewHolder.setBackgroundColor2(R.id.tvState, Color.parseColor("#adadad"));
                    } else if (model.mCouponFlag.equals("2")) {
                        viewHolder.setText2(R.id.tvState, "已作废");
                        viewHolder.setBackgroundColor2(R.id.tvState, Color.parseColor("#adadad"));
                    } else {
                        viewHolder.setText2(R.id.tvState, "未知");
                        viewHolder.setBackgroundColor2(R.id.tvState, Color.parseColor("#adadad"));
                    }
                } else {
                    viewHolder.setText2(R.id.tvState, "未知");
                    viewHolder.setBackgroundColor2(R.id.tvState, Color.parseColor("#adadad"));
                }

                //设置图片的宽高
                int screenWidth = getResources().getDisplayMetrics().widthPixels;//获取屏幕宽度
                // For a 1080 px screen this gives (1080 - 100) / 2 = 490 px; only the height is
                // assigned below, so the image is drawn square at the width computed here.
                int imageWidth = (int) (((screenWidth - 100) / 2.0f) * 1.0f);//计算图片的宽
                int imageHeight = imageWidth;//图片的高与图片的宽相同
                // The cast requires ivImg's parent in item_coupon_campaigns to be a
                // RelativeLayout.
                RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) viewHolder.getView(R.id.ivImg).getLayoutParams();
                imageLayoutParams.height = imageHeight;//调整海报的高
                viewHolder.getView(R.id.ivImg).setLayoutParams(imageLayoutParams);
                //加载图片
                String imgUrl = RegexUtils.isUrl(model.mImageUrl) ? model.mImageUrl :
                        "http://images.example/" + model.mImageUrl;
                // imgUrl is mImageUrl as-is when RegexUtils accepts it as a URL, otherwise
                // mImageUrl appended to a fixed base address; the same default drawable is passed
                // for both image arguments.
                UiUtil.loadImage(((ImageView) viewHolder.getView(R.id.ivImg)), imgUrl,
                        R.drawable.ic_default_image_1, R.drawable.ic_default_image_1);//设置图片

                viewHolder.setText2(R.id.tvCampaignsName, model.mCouponName);
                // Type "0" shows a count of days after claiming; type "1" shows the first ten
                // characters of the start and end times (a yyyy-MM-dd prefix) with dashes replaced
                // by slashes.
                if (model.mVaildType.equals("0")) {//相对
                    viewHolder.setText2(R.id.tvValidityPeriod, "有效期：领取后" + model.mValidDays + "天有效");
                } else if (model.mVaildType.equals("1")) {//绝对
                    viewHolder.setText2(R.id.tvValidityPeriod, "有效期：" +
                            model.mStartTime.substring(0, 10).replaceAll("-", "/") + " - " +
                            model.mEndTime.substring(0, 10).replaceAll("-", "/"));
                }
                // mCouponPrice is a string, parsed with Double.valueOf before NumberUtils formats
                // it after the yen sign.
                viewHolder.setText2(R.id.tvMoney, "¥" + NumberUtils.formatDouble(Double.valueOf(model.mCouponPrice)));

                viewHolder.getItemView().setOnClickListener(view -> {
                    // Clicks on entries whose flag is "2", unknown or empty do nothing, so only
                    // those entries never reach the detail screen.
                    if ("0".equals(model.mCouponFlag) || "1".equals(model.mCouponFlag)) {//启用中或已停用才可以查看详情
                        LaunchUtil.launchForResult(ActCouponCampaigns.this, ActCampaignsDetail.class,
                                ActCampaignsDetail.createArguments(model), detailRequestCode);
                    }
                });
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results trigger the same reload used by the confirm button; other request codes, or
        // any result other than RESULT_OK, leave the list unchanged.
        if (requestCode == detailRequestCode && resultCode == Activity.RESULT_OK) {
            loadData(true);
        } else if (requestCode == addRequestCode && resultCode == Activity.RESULT_OK) {
            loadData(true);
        }
    }

    @Override
    protected void initData() {

        clicksById(R.id.ivLeft).subscribe(o -> {
            finish();
        });

        clicksById(R.id.ivRight).subscribe(o -> {
            drawerLayout.openDrawer(Gravity.RIGHT);//打开右抽屉
        });

        clicksById(R.id.btnAdd).subscribe(o -> {
            LaunchUtil.launchForResult(ActCouponCampaigns.this, ActCampaignsAdd.class, null, addRequestCode);
        });

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Each opening redraws the buttons from the presenter's saved filter, so choices
                // tapped earlier but never confirmed are dropped.
                selectStatus(getPresenter().getStatus());//选择状态
                selectStore(getPresenter().getGroupId());//选择门店
            }

            @Override
            public void onDrawerClosed(View drawerView) {//关闭回调

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        clicksById(R.id.tvFiltrateTitle).subscribe(o -> {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        });

        // The status buttons only change their look; the presenter filter changes only when the
        // confirm button is pressed.
        clicksById(R.id.butStateAll).subscribe(o -> {//全部（状态）
            selectStatus(EnumCouponStatus.all);
        });

        clicksById(R.id.butStartUsing).subscribe(o -> {//启用中（状态）
            selectStatus(EnumCouponStatus.start);
        });

        clicksById(R.id.butHasStop).subscribe(o -> {//已停用（状态）
            selectStatus(EnumCouponStatus.stop);
        });


        clicksById(R.id.butHasCancellation).subscribe(o -> {//已作废（状态）
            selectStatus(EnumCouponStatus.cancel);
        });

        // Every child of statusLayout and storesLayout is cast to Button here, so both layouts
        // must hold only buttons.
        clicksById(R.id.butConfirm).subscribe(o -> {
            //查询选择的状态
            for (int i = 0; i < statusLayout.getChildCount(); i++) {
                Button tempButton = (Button) statusLayout.getChildAt(i);
                // If no button has the selected colour, setStatus is not called and the presenter
                // keeps its previous status.
                if (tempButton.getCurrentTextColor() == Color.parseColor(selectedTextColor)) {
                    getPresenter().setStatus((EnumCouponStatus) tempButton.getTag());
                }
            }

            //查询选择的门店
            for (int i = 0; i < storesLayout.getChildCount(); i++) {
                Button tempButton = (Button) storesLayout.getChildAt(i);
                if (tempButton.getCurrentTextColor() == Color.parseColor(selectedTextColor)) {
                    // The store filter is the button's tag, the store id as a string, so the
                    // all-stores entry sends "0".
                    getPresenter().setGroupId(tempButton.getTag().toString());
                }
            }
            // The filter is stored in the presenter before loadData runs, and the list is scrolled
            // back to the top before the drawer closes.
            loadData(true);
            getRecyclerView().scrollToPosition(0);
            drawerLayout.closeDrawer(Gravity.RIGHT);
        });
    }
    /* ==================================================== 重写 END =================================================== */


    /* ================================================== 自定义方法 START ================================================ */

    /**
     * 选择状态
     *
     * @param status 状态
     */
    private void selectStatus(EnumCouponStatus status) {
        // Every button is reset first, so only buttons whose tag equals status keep the selected
        // style; with four distinct tags that is at most one.
        for (int i = 0; i < statusLayout.getChildCount(); i++) {//重置
            Button tempButton = (Button) statusLayout.getChildAt(i);
            tempButton.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            tempButton.setTextColor(Color.parseColor(normalTextColor));
        }

        // A status that matches no tag leaves all buttons unselected, which the confirm handler
        // then reads as no choice.
        for (int i = 0; i < statusLayout.getChildCount(); i++) {//选择
            Button tempButton = (Button) statusLayout.getChildAt(i);
            if ((EnumCouponStatus) tempButton.getTag() == status) {
                tempButton.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                tempButton.setTextColor(Color.parseColor(selectedTextColor));
            }
        }
    }

    /**
     * 选择门店
     *
     * @param groupId 门店编号
     */
    private void selectStore(String groupId) {
        for (int i = 0; i < storesLayout.getChildCount(); i++) {//重置
            Button tempButton = (Button) storesLayout.getChildAt(i);
            tempButton.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            tempButton.setTextColor(Color.parseColor(normalTextColor));
        }

        for (int i = 0; i < storesLayout.getChildCount(); i++) {//选择
            Button tempButton = (Button) storesLayout.getChildAt(i);
            // Tags are compared as strings, so a groupId of "0" selects the all-stores button; a
            // null groupId matches nothing and leaves every store unselected.
            if (tempButton.getTag().toString().equals(groupId)) {
                tempButton.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                tempButton.setTextColor(Color.parseColor(selectedTextColor));
            }
        }
    }

    /**
     * 填充门店列表
     *
     * @param storeList 门店列表
     */
    public void addStoreButtons(List<ApplicationStore> storeList) {

        //加入全部
        ApplicationStore all = new ApplicationStore();
        // The all-stores entry with id 0 is inserted at index 0 of the caller's own list, so the
        // passed list must be modifiable and ends up one element longer.
        all.mId = 0;
        all.mName = "全部门店";
        storeList.add(0, all);


        // Sizes are raw pixels: each button is 105 px tall with 36 px text, and every button after
        // the first gets a 30 px top margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 105);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 105);
        layoutParams2.topMargin = 30;

        for (ApplicationStore store : storeList) {
            Button button = new Button(ActCouponCampaigns.this);
            // The tag is the store id as a string, the same form the confirm handler passes to
            // setGroupId and selectStore compares against.
            button.setTag(store.mId + "");
            button.setText(store.mName);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
            button.setMaxLines(1);
            button.setEllipsize(TextUtils.TruncateAt.END);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(normalTextColor));

            // Tapping a store only restyles the buttons; the choice is applied only when the
            // confirm button is pressed.
            button.setOnClickListener(view -> {//设置门店
                selectStore(button.getTag().toString());
            });

            // indexOf returns the position of the first element equal to store, so the inserted
            // all-stores entry at index 0 gets the params without a top margin.
            if (storeList.indexOf(store) == 0) {
                storesLayout.addView(button, layoutParams);
            } else {
                storesLayout.addView(button, layoutParams2);
            }
        }
    }
    /* ================================================== 自定义方法 END ================================================ */
}
