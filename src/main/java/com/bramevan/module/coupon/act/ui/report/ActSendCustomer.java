/*
 * Shows customers for sending, with a right-hand drawer that filters by read status. The three
 * status buttons carry EnumReadStatus tags. Tapping one only moves the highlight; the confirm
 * button reads the highlighted tag into the presenter through `setReadStatus` and reloads. Tapping
 * a row toggles an isSelect flag kept on the SendCustomer item itself and redraws the list.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.SendCustomer;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 发送顾客服务号列表
 *
 */
@RequiresPresenter(PresenterSendCustomer.class)
public class ActSendCustomer extends BaseListActivity<SendCustomer, PresenterSendCustomer> {

    private DrawerLayout drawerLayout;
    private RelativeLayout drawerContainer;
    private LinearLayout statusLayout;
    private Button allStatusButton;
    private Button hasReadButton;
    private Button notReadButton;
    private final String colorNormal = "#676767";
    /**
     * This text color also marks the chosen status button, and the confirm handler detects the
     * choice by comparing against it.
     */
    private final String colorSelected = "#ffffff";

    @Override
    protected int getLayoutId() {
        return R.layout.act_send_customer;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        drawerLayout = (DrawerLayout) this.findViewById(R.id.drawerLayout);
        drawerContainer = (RelativeLayout) this.findViewById(R.id.rlDrawer);
        statusLayout = (LinearLayout) this.findViewById(R.id.layoutStatus);
        allStatusButton = (Button) this.findViewById(R.id.butStateAll);
        hasReadButton = (Button) this.findViewById(R.id.butHasRead);
        notReadButton = (Button) this.findViewById(R.id.butNotRead);
        // The tags tie each button to a status. Both `highlightStatus` and the confirm handler
        // cast every child of statusLayout to Button and its tag to EnumReadStatus, so that layout
        // may hold only these tagged buttons.
        allStatusButton.setTag(EnumReadStatus.all);
        hasReadButton.setTag(EnumReadStatus.hasRead);
        notReadButton.setTag(EnumReadStatus.notRead);

        // 设置抽屉的宽度
        DrawerLayout.LayoutParams drawerParam = (DrawerLayout.LayoutParams) drawerContainer.getLayoutParams();
        // The drawer takes 60% of the screen width; on a 720-pixel-wide screen that is 432 pixels.
        drawerParam.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.6);
        drawerContainer.setLayoutParams(drawerParam);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        this.clicksById(R.id.ivLeft).subscribe(o -> this.finish());
        this.clicksById(R.id.ivRight).subscribe(o -> drawerLayout.openDrawer(Gravity.RIGHT));
        this.clicksById(R.id.tvSendCoupon).subscribe(o -> {
        });
        this.clicksById(R.id.tvSendWeChat).subscribe(o -> {
            // Opens the WeChat sending screen.
            ActSendWeChat.start(this);
        });

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Re-syncs the highlight with the presenter's status, dropping unconfirmed taps
                // from the previous opening.
                highlightStatus(getPresenter().getReadStatus());
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        this.clicksById(R.id.tvFiltrateTitle).subscribe(o -> drawerLayout.closeDrawer(Gravity.RIGHT));
        this.clicksById(R.id.butStateAll).subscribe(o -> highlightStatus(EnumReadStatus.all));
        this.clicksById(R.id.butHasRead).subscribe(o -> highlightStatus(EnumReadStatus.hasRead));
        this.clicksById(R.id.butNotRead).subscribe(o -> highlightStatus(EnumReadStatus.notRead));
        // There is no break, so the last highlighted button wins. If none is highlighted, the
        // status is left unchanged but the list still reloads.
        this.clicksById(R.id.butConfirm).subscribe(o -> {
            for (int i = 0; i < statusLayout.getChildCount(); i++) {
                Button button = (Button) statusLayout.getChildAt(i);
                if (button.getCurrentTextColor() == Color.parseColor(colorSelected)) {
                    getPresenter().setReadStatus((EnumReadStatus) button.getTag());
                }
            }
            loadData(true);
            drawerLayout.closeDrawer(Gravity.RIGHT);
        });
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) this.findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<SendCustomer> scustomerList) {
        return new CommonAdapter<SendCustomer>(this, R.layout.item_send_customer, scustomerList) {
            @Override
            protected void convert(ViewHolder holder, SendCustomer data, int position) {
                // Both branches set the icon, so a recycled row never keeps the previous item's
                // icon.
                if (data.isSelect) {
                    holder.setImageResource2(R.id.ivSelect, R.drawable.ic_selected);
                } else {
                    holder.setImageResource2(R.id.ivSelect, R.drawable.ic_no_selected);
                }
                holder.setText2(R.id.tvNickName, data.nickname);
                holder.setText2(R.id.tvCouponName, "活动：" + data.couponName);
                holder.setText2(R.id.tvReadState, data.state);
                holder.setText2(R.id.tvDate, data.date);

                holder.getItemView().setOnClickListener(view -> {
                    // The flag lives on the data object, so the selection survives scrolling and
                    // rebinding. `notifyDataSetChanged` then redraws every row to show the new
                    // icon.
                    if (data.isSelect) data.isSelect = false;
                    else data.isSelect = true;
                    ActSendCustomer.this.getRecyclerView().getAdapter().notifyDataSetChanged();
                });
            }
        };
    }

    // 根据不同的阅读状态设置查看状态按钮样式
    private void highlightStatus(EnumReadStatus readStatus) {
        // Two passes: reset every button, then highlight the one whose tag equals readStatus. Enum
        // constants are singletons, so comparing with == is exact.
        for (int i = 0; i < statusLayout.getChildCount(); i++) {
            Button button = (Button) statusLayout.getChildAt(i);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(colorNormal));
        }
        // 将选中的设置为选中状态
        for (int j = 0; j < statusLayout.getChildCount(); j++) {
            Button button = (Button) statusLayout.getChildAt(j);
            if (((EnumReadStatus) button.getTag()) == readStatus) {
                button.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                button.setTextColor(Color.parseColor(colorSelected));
            }
        }
    }
}
