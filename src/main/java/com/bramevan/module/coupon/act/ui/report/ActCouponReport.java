/*
 * Lists coupon report rows for one group id, with a right-hand drawer that filters them by coupon
 * status and by store. The group id arrives as an intent extra and goes to the presenter before
 * the layout is built. Selection inside the drawer lives only in the buttons: a selected button
 * has white text, and an unselected one has gray text. Opening the drawer redraws the selection
 * from the presenter's values. Confirm reads the white buttons back into the presenter and reloads
 * the list. Each row links its counts to detail screens filtered by the current group id and the
 * row's coupon set id.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.CouponReport;
import com.bramevan.module.coupon.act.ui.coupon.EnumCouponStatus;
import com.bramevan.module.coupon.act.ui.detail.ActSendRecord;
import com.bramevan.module.coupon.act.ui.detail.ActShareRecord;
import com.bramevan.module.coupon.act.ui.detail.ActUseRecord;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates a PresenterCouponReport for this view; the list rows are CouponReport entities.
 */
@RequiresPresenter(PresenterCouponReport.class)
public class ActCouponReport extends BaseListActivity<CouponReport, PresenterCouponReport> {

    /**
     * These colors also mark selection: the confirm handler finds the chosen buttons by comparing
     * their text color with whiteColor, so the selected style must keep white text.
     */
    private final String grayColor = "#676767";
    private final String whiteColor = "#ffffff";

    private DrawerLayout drawerLayout;
    private RelativeLayout drawerView;
    private LinearLayout statusLayout;
    private LinearLayout storesLayout;
    private Button allStateButton;
    private Button underwayStateButton;
    private Button closedStateButton;
    private Button cancellationStateButton;

    /**
     * The "groupId" key must match the one read in initBeforeLayout.
     */
    public static void start(Context context, String groupId) {
        Intent starter = new Intent(context, ActCouponReport.class);
        starter.putExtra("groupId", groupId);
        context.startActivity(starter);
    }

    @Override
    public void initBeforeLayout() {
        // The id goes to the presenter before any layout or data load; getStringExtra returns null
        // when the activity was started without the extra.
        String groupId = getIntent().getStringExtra("groupId");
        getPresenter().setGroupId(groupId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_coupon_report;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        drawerLayout = (DrawerLayout)findViewById(R.id.drawerLayout);
        drawerView = (RelativeLayout)findViewById(R.id.rlDrawer);
        statusLayout = (LinearLayout)findViewById(R.id.layoutStatus);
        storesLayout = (LinearLayout)findViewById(R.id.layoutStores);

        allStateButton = (Button)findViewById(R.id.butStateAll);
        underwayStateButton = (Button)findViewById(R.id.butStateUnderway);
        closedStateButton = (Button)findViewById(R.id.butStateHasColse);
        cancellationStateButton = (Button)findViewById(R.id.butStateHasCancellation);

        //设置侧滑菜单宽度
        DrawerLayout.LayoutParams drawerParams = (DrawerLayout.LayoutParams)drawerView.getLayoutParams();
        // The drawer is set to 60% of the screen width, so a 1080-pixel-wide screen gives 648.
        int drawerWidth = (int)((float)getResources().getDisplayMetrics().widthPixels * 0.6);
        drawerParams.width = drawerWidth;
        drawerView.setLayoutParams(drawerParams);

        // The tags link each status button to its status. selectStatus and the confirm handler
        // cast every child of statusLayout to Button and its tag to EnumCouponStatus, so that
        // layout must hold only such buttons.
        allStateButton.setTag(EnumCouponStatus.all);
        underwayStateButton.setTag(EnumCouponStatus.start);
        closedStateButton.setTag(EnumCouponStatus.stop);
        cancellationStateButton.setTag(EnumCouponStatus.cancel);
    }

    @Override
    protected void initListeners() {
        getPresenter().start(1);
    }

    /**
     * Changes the list passed in by inserting a "全部门店" entry with id 0 at index 0. Each call
     * inserts another entry and appends another set of buttons, because storesLayout is not
     * cleared first.
     */
    public void addStoreButtons(List<ApplicationStore> stores) {
        ApplicationStore StoreAll = new ApplicationStore();
        StoreAll.mId = 0;
        StoreAll.mName = "全部门店";
        stores.add(0, StoreAll);

        // Heights are in pixels; the second params add a 30-pixel top margin, used for every
        // button after the first.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 105);
        LinearLayout.LayoutParams layoutParam1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 105);
        layoutParam1.topMargin = 30;
        for (ApplicationStore store : stores) {
            Button button = new Button(this);
            // The store id becomes the tag as a string, so mId 0 gives "0". selectStore and the
            // confirm handler compare this tag with the presenter's group id.
            button.setTag("" + store.mId);
            button.setText(store.mName);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the text is 36 pixels.
            button.setTextSize(0, 36);
            button.setMaxLines(1);
            button.setEllipsize(TextUtils.TruncateAt.END);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(grayColor));
            button.setOnClickListener(onClick -> {
                selectStore(button.getTag().toString());
            });
            // Only the entry at position 0 gets the params without a top margin.
            if (stores.indexOf(store) == 0) {
                storesLayout.addView(button, layoutParam);
            } else {
                storesLayout.addView(button, layoutParam1);
            }
        }
    }

    @Override
    protected void initData() {
        // The left icon finishes the activity, and the right icon opens the filter drawer.
        clicksById(R.id.ivLeft).subscribe(o -> finish());

        clicksById(R.id.ivRight).subscribe(o -> {
            drawerLayout.openDrawer(Gravity.RIGHT);
        });

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //选中对应筛选按钮
                selectStatus(getPresenter().getStatus());
                // Picks that were made but not confirmed before the last close are discarded here,
                // because the highlight is rebuilt from the presenter's values on each open.
                selectStore(getPresenter().getGroupId());
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // Tapping the title closes the drawer without applying anything.
        clicksById(R.id.tvFiltrateTitle).subscribe(o -> {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        });

        // The status buttons only restyle the drawer; the presenter keeps its old status until
        // confirm is pressed.
        clicksById(R.id.butStateAll).subscribe(o -> {
            selectStatus(EnumCouponStatus.all);
        });

        clicksById(R.id.butStateUnderway).subscribe(o -> {
            selectStatus(EnumCouponStatus.start);
        });

        clicksById(R.id.butStateHasColse).subscribe(o -> {
            selectStatus(EnumCouponStatus.stop);
        });

        clicksById(R.id.butStateHasCancellation).subscribe(o -> {
            selectStatus(EnumCouponStatus.cancel);
        });

        clicksById(R.id.butConfirm).subscribe(o -> {
            //赋值
            for (int i = 0; i < statusLayout.getChildCount(); i++) {
                Button button = (Button)statusLayout.getChildAt(i);
                if (button.getCurrentTextColor() == Color.parseColor(whiteColor)) {
                    getPresenter().setStatus((EnumCouponStatus)button.getTag());
                }
            }

            // When the presenter's group id matches no store tag, no store button is white and the
            // group id stays as it was.
            for (int i = 0; i < storesLayout.getChildCount(); i++) {
                Button button = (Button)storesLayout.getChildAt(i);
                if (button.getCurrentTextColor() == Color.parseColor(whiteColor)) {
                    getPresenter().setGroupId(button.getTag().toString());
                }
            }

            // The list reloads only after both filters are written, so the load uses the new
            // status and group id.
            loadData(true);
            drawerLayout.closeDrawer(Gravity.RIGHT);
        });
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub)findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CouponReport> listData) {
        return new CommonAdapter<CouponReport>(this, R.layout.item_coupon_report, listData) {
            @Override
            protected void convert(ViewHolder holder, CouponReport model, int position) {
                // A flag of "0" gets the first border drawable; null or any other value gets the
                // second.
                if (model.mCouponFlag != null && model.mCouponFlag.equals("0")) {
                    holder.setBackgroundResource2(R.id.tvState, R.drawable.bg_fc652e_border_no_corners_3dp);
                } else {
                    holder.setBackgroundResource2(R.id.tvState, R.drawable.bg_9a9a9a_border_no_corners_3dp);
                }
                holder.setText2(R.id.tvCouponName, model.mCouponName);
                holder.setText2(R.id.tvSendNumber, "发送人数：" + model.mSendNumber);
                holder.setText2(R.id.tvShareNumber, "分享人数：" + model.mShareNumber);
                holder.setText2(R.id.tvNewCustomerGet, "新客领取：" + model.mNewCustomer);
                holder.setText2(R.id.tvOldCustomerGet, "老客领取：" + model.mOldCustomer);
                holder.setText2(R.id.tvUseNumber, "使用人数：" + model.mUseNumber);
                // mReceivable is converted with Double.valueOf and then formatted by
                // NumberUtils.formatDouble after the "¥" sign.
                holder.setText2(R.id.tvMoney, "带动营业：¥" + NumberUtils.formatDouble(Double.valueOf(model.mReceivable)));

                // The group id is read from the presenter when the count is tapped, not when the
                // row is bound, so a filter confirmed later applies to rows already on screen.
                holder.setOnClickListener2(R.id.tvSendNumber, onClick -> {
                    ActSendRecord.start(ActCouponReport.this, true, null, null, getPresenter().getGroupId(), model.mCouponSetId, null);
                });

                holder.setOnClickListener2(R.id.tvShareNumber, onClick -> {
                    ActShareRecord.start(ActCouponReport.this, null, null, getPresenter().getGroupId(), model.mCouponSetId);
                });

                holder.setOnClickListener2(R.id.tvNewCustomerGet, onClick -> {
                    // The new-customer and old-customer counts open the same ActSendRecord screen
                    // and differ only in the last argument, "1" or "0".
                    ActSendRecord.start(ActCouponReport.this, false, null, null, getPresenter().getGroupId(), model.mCouponSetId, "1");
                });

                holder.setOnClickListener2(R.id.tvOldCustomerGet, onClick -> {
                    ActSendRecord.start(ActCouponReport.this, false, null, null, getPresenter().getGroupId(), model.mCouponSetId, "0");
                });

                holder.setOnClickListener2(R.id.tvUseNumber, onClick -> {
                    ActUseRecord.start(ActCouponReport.this, null, null, getPresenter().getGroupId(), model.mCouponSetId);
                });

                // The revenue figure opens the same use-record screen as the use count.
                holder.setOnClickListener2(R.id.tvMoney, onClick -> {
                    ActUseRecord.start(ActCouponReport.this, null, null, getPresenter().getGroupId(), model.mCouponSetId);
                });

                // The ranking link passes the coupon set id and name but not the group id.
                holder.setOnClickListener2(R.id.rlEmpRankings, onClick -> {
                    ActEmpRankings.launchByCoupon(ActCouponReport.this, model.mCouponSetId, model.mCouponName);
                });
            }
        };
    }

    /**
     * The first pass resets every button to gray, and the second whitens the one whose tag is the
     * same enum constant. A null status leaves nothing selected.
     */
    private void selectStatus(EnumCouponStatus status) {
        for (int i = 0; i < statusLayout.getChildCount(); i++) {
            Button button = (Button)statusLayout.getChildAt(i);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(grayColor));
        }

        for (int i = 0; i < statusLayout.getChildCount(); i++) {
            Button button = (Button)statusLayout.getChildAt(i);
            if ((EnumCouponStatus)button.getTag() == status) {
                button.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                button.setTextColor(Color.parseColor(whiteColor));
            }
        }
    }

    /**
     * Works like selectStatus but matches the string tags: group id "0" selects the "全部门店" button,
     * and a null group id matches nothing.
     */
    private void selectStore(String groupId) {
        for (int i = 0; i < storesLayout.getChildCount(); i++) {
            Button button = (Button)storesLayout.getChildAt(i);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(grayColor));
        }

        for (int i = 0; i < storesLayout.getChildCount(); i++) {
            Button button = (Button)storesLayout.getChildAt(i);
            if (button.getTag().toString().equals(groupId)) {
                button.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                button.setTextColor(Color.parseColor(whiteColor));
            }
        }
    }
}
