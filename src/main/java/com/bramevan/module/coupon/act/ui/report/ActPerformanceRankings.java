/*
 * Ranks employees by monthly performance, filtered by month, coupon activity and store. Each
 * filter control writes a value into the presenter (`setMonth`, `setStoreId`, `setGroupId`) and
 * then calls `loadData(true)` to reload the list, whose rows `createAdapter` binds. The store
 * drawer is filled by `addStoreButtons` from a list of stores. The chosen store is marked only by
 * white text: `highlightStore` sets that color and the confirm button reads it back. The coupon
 * activity chosen on ActSelectCoupon comes back through `onActivityResult`.
 */
package com.bramevan.module.coupon.act.ui.report;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilor.simple.time.TimePickerDialogBuild;
import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.PerRankings;
import com.bramevan.module.coupon.act.ui.scan.ActSelectCoupon;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.TimeUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 业绩排名
 */
@RequiresPresenter(PresenterPerformanceRankings.class)
public class ActPerformanceRankings extends BaseListActivity<PerRankings, PresenterPerformanceRankings> {

    private DrawerLayout drawerLayout;
    private RelativeLayout drawerContainer;
    private LinearLayout storeLayout;
    private TextView dateText;
    private TextView couponText;
    private Button couponAllButton;
    private final String colorNormal = "#676767";
    /**
     * This text color is also the selection marker. The confirm handler finds the chosen store by
     * comparing against it, so changing it changes both styling and detection.
     */
    private final String colorSelected = "#ffffff";
    /**
     * Matched in `onActivityResult` to recognise the result of the coupon picker.
     */
    private final int couponRequestCode = 1000;
    private final String allCouponsLabel = "全部积客活动";

    @Override
    protected int getLayoutId() {
        return R.layout.act_performance_rankings;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        drawerLayout = (DrawerLayout) this.findViewById(R.id.drawerLayout);
        drawerContainer = (RelativeLayout) this.findViewById(R.id.rlDrawer);
        storeLayout = (LinearLayout) this.findViewById(R.id.layoutStores);
        dateText = (TextView) this.findViewById(R.id.tvSelectDate);
        couponText = (TextView) this.findViewById(R.id.tvSelectCoupon);
        couponAllButton = (Button) this.findViewById(R.id.btnCouponAll);

        // 设置抽屉的宽度
        DrawerLayout.LayoutParams drawerParam = (DrawerLayout.LayoutParams) drawerContainer.getLayoutParams();
        // The drawer takes 60% of the screen width; on a 1080-pixel-wide screen that is 648
        // pixels.
        drawerParam.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.6);
        drawerContainer.setLayoutParams(drawerParam);

        // 初始化数据
        dateText.setText(TimeUtils.formatNow("yyyy年MM月"));
        // Both views start on the "all activities" label, matching a store id of "0".
        couponText.setText(allCouponsLabel);
        couponAllButton.setText(allCouponsLabel);
    }

    @Override
    protected void initData() {
        getPresenter().start(1);
    }

    @Override
    protected void initListeners() {
        this.clicksById(R.id.ivLeft).subscribe(o -> this.finish());
        // Opens the employee detail screen for whatever group id the presenter currently holds.
        this.clicksById(R.id.ivRight1).subscribe(o -> ActEmpPerDetail.launchByGroup(this, getPresenter().getGroupId()));
        this.clicksById(R.id.ivRight2).subscribe(o -> drawerLayout.openDrawer(Gravity.RIGHT));
        this.clicksById(R.id.tvSelectDate).subscribe(o -> {
            // Parses the shown month back to millis so the picker opens on it. This works only
            // while the text keeps the same pattern used when setting it.
            long time = TimeUtils.parseToMillis(dateText.getText().toString(), "yyyy年MM月");
            TimePickerDialogBuild.create(this)
                    .setTime(time)
                    .setOnTimeSelectListener(new TimePickerDialogBuild.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelected(long timeInMillis) {
                            dateText.setText(TimeUtils.format(timeInMillis, "yyyy年MM月"));
                            // The label and the presenter use different patterns. The label gets
                            // the Chinese year/month form and the presenter gets the
                            // dash-separated "yyyy-MM" form.
                            getPresenter().setMonth(TimeUtils.format(timeInMillis, "yyyy-MM"));
                            loadData(true);
                        }
                    })
                    .setTitle("请选择月份")
                    .buildYearMonthDialog()
                    .show();
        });
        // 全部积客活动，如果要查看某一个活动，点击进来
        this.clicksById(R.id.rlSelectCoupon).subscribe(o ->
                LaunchUtil.launchForResult(this, ActSelectCoupon.class, null, couponRequestCode));
        // 全部积客，查看全部活动
        this.clicksById(R.id.btnCouponAll).subscribe(o -> {
            // "0" stands for all activities, the same value `onActivityResult` produces when no id
            // is returned.
            getPresenter().setStoreId("0");
            loadData(true);
            couponText.setText(allCouponsLabel);
            // The reset button is hidden, since there is no specific activity left to clear.
            couponAllButton.setVisibility(View.GONE);
        });

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Re-highlights the store the presenter holds. Picks made but not confirmed during
                // the last opening are therefore discarded.
                highlightStore(getPresenter().getGroupId());
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        //关闭侧滑栏
        this.clicksById(R.id.tvFiltrateTitle).subscribe(o -> drawerLayout.closeDrawer(Gravity.RIGHT));

        this.clicksById(R.id.butConfirm).subscribe(o -> {
            // Every child of storeLayout is cast to Button. The first button with the selected
            // color wins. If none is selected, the group id stays as it was, but the list still
            // reloads.
            for (int i = 0; i < storeLayout.getChildCount(); i++) {
                Button button = (Button) storeLayout.getChildAt(i);
                if (button.getCurrentTextColor() == Color.parseColor(colorSelected)) {
                    getPresenter().setGroupId(button.getTag().toString());
                    break;
                }
            }
            loadData(true);
            drawerLayout.closeDrawer(Gravity.RIGHT);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == couponRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                // A missing "id" extra becomes "0", which the check below treats as all
                // activities.
                getPresenter().setStoreId("" + data.getIntExtra("id", 0));
                loadData(true);

                if (getPresenter().getStoreId().equals("0")) {
                    couponText.setText(allCouponsLabel);
                    couponAllButton.setVisibility(View.GONE);
                } else {
                    couponText.setText(data.getStringExtra("couponName"));
                    couponAllButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) this.findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<PerRankings> list) {
        return new CommonAdapter<PerRankings>(this, R.layout.item_performance_rankings, list) {
            @Override
            protected void convert(ViewHolder holder, PerRankings data, int position) {
                // The top three rows get the yellow badge with white digits.
                if (position < 3) {
                    holder.setBackgroundResource2(R.id.tvRankingCode, R.drawable.ic_per_rankings_yellow);
                    holder.setTextColor2(R.id.tvRankingCode, Color.parseColor("#ffffff"));
                } else {
                    // The else branch clears the badge and resets the color. Without it, recycled
                    // views would keep a badge on lower ranks.
                    holder.setBackgroundResource2(R.id.tvRankingCode, 0);
                    // 亮黄色数字
                    holder.setTextColor2(R.id.tvRankingCode, Color.parseColor("#C9A668"));
                }
                // Rank is derived from list position, so it relies on the presenter delivering
                // rows already sorted.
                holder.setText2(R.id.tvRankingCode, (position + 1) + "");
                holder.setText2(R.id.tvName, data.mEmployeeName);
                holder.setText2(R.id.tvUseNumber, "" + data.mUseNumber);
                holder.setText2(R.id.tvMoney, NumberUtils.formatDouble(data.mReceivable));
                holder.setText2(R.id.tvPerMoney, NumberUtils.formatDouble(data.mReward));
            }
        };
    }

    /**
     * Inserts an "all stores" entry with id 0 at the head of the given list, changing the caller's
     * list, then adds one button per entry to the drawer.
     */
    public void addStoreButtons(List<ApplicationStore> stores) {
        ApplicationStore store =  new ApplicationStore();
        store.mId = 0;
        store.mName = "全部门店";
        stores.add(0, store);

        // Sizes are raw pixels. The first button has no top margin and the rest get 30 pixels of
        // spacing.
        LinearLayout.LayoutParams fLayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 105);
        LinearLayout.LayoutParams lLayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 105);
        lLayoutParams.topMargin = 30;

        for (ApplicationStore stavc : stores) {
            Button but = new Button(this);
            // The tag holds the store id as text, which `highlightStore` and the confirm handler
            // compare and read.
            but.setTag(stavc.mId + "");
            but.setText(stavc.mName);
            but.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
            but.setMaxLines(1);
            but.setEllipsize(TextUtils.TruncateAt.END);
            but.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            but.setTextColor(Color.parseColor(colorNormal));

            // A click only moves the highlight. The presenter's group id changes only when the
            // confirm button is pressed.
            but.setOnClickListener(view -> {
                // 重置原先已经选中的按钮状态
                String storeId = but.getTag().toString();
                highlightStore(storeId);
            });

            // indexOf finds the entry's position in the list, so only the inserted all-stores
            // entry at index 0 uses the margin-free params.
            int currentIndex = stores.indexOf(stavc);
            if (currentIndex == 0) {
                storeLayout.addView(but, fLayoutParams);
            } else {
                storeLayout.addView(but, lLayoutParams);
            }
        }
    }

    private void highlightStore(String storeId) {
        // Two passes: first reset every button to normal, then highlight each button whose tag
        // equals storeId. If no tag matches, no button stays selected.
        for (int i = 0; i < storeLayout.getChildCount(); i++) {
            Button button = (Button) storeLayout.getChildAt(i);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(colorNormal));
        }
        // 将选中的设置为选中状态
        for (int j = 0; j < storeLayout.getChildCount(); j++) {
            Button button = (Button) storeLayout.getChildAt(j);
            if (button.getTag().toString().equals(storeId)) {
                button.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                button.setTextColor(Color.parseColor(colorSelected));
            }
        }
    }

}
