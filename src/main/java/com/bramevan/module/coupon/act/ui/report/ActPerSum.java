/*
 * Lists each employee's total commission and withdrawable balance, with the same right-hand store
 * filter drawer as the monthly screen. Store buttons come from addStoreButtons, and the chosen one
 * is tracked only by button colors. Confirm copies that button's tag into the presenter's group id
 * before calling loadData(true). Tapping a row opens that employee's account screen for a result,
 * and the list reloads when it returns RESULT_OK.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.PerSum;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresenterPerSum.class)
public class ActPerSum extends BaseListActivity<PerSum, PresenterPerSum> {
    private DrawerLayout drawerLayout;
    private RelativeLayout drawerPanel;
    private LinearLayout storeLayout;
    private final String normalTextColor = "#676767";
    private final String selectedTextColor = "#ffffff";
    /**
     * Request code for the account screen. The onActivityResult parameter of the same name shadows
     * it, hence this.requestCode there.
     */
    private final int requestCode = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.act_per_sum;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec); //顶部状态栏颜色
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerPanel = (RelativeLayout) findViewById(R.id.rlDrawer);
        storeLayout = (LinearLayout) findViewById(R.id.layoutStores);

        // The drawer panel width is 60% of the screen width, for example 648 px on a 1080 px
        // screen.
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawerPanel.getLayoutParams();
        layoutParams.width = (int) ((float) getResources().getDisplayMetrics().widthPixels * 0.6);
        drawerPanel.setLayoutParams(layoutParams);
    }

    @Override
    protected void initListeners() {
        // Starts the presenter's job with id 1; later refreshes go through loadData(true).
        getPresenter().start(1);
    }

    public void addStoreButtons(List<ApplicationStore> list) {
        // The passed list gains an "all stores" entry with id 0 at its front. Each button's tag is
        // its store id as a string, the value that highlightStore and Confirm compare.
        ApplicationStore applicationStore = new ApplicationStore();
        applicationStore.mId = 0;
        applicationStore.mName = "全部门店";
        list.add(0, applicationStore);
        //按钮布局
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 105);
        LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 105);
        linearLayoutParams2.topMargin = 30;

        for (ApplicationStore mApplicationStores : list) {
            Button button = new Button(this);
            button.setTag(mApplicationStores.mId + "");
            button.setText(mApplicationStores.mName);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
            // Long store names are cut to one line ending in an ellipsis instead of wrapping
            // inside the fixed 105 px height.
            button.setMaxLines(1);
            button.setEllipsize(TextUtils.TruncateAt.END);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp); //普通颜色
            button.setTextColor(Color.parseColor("#676767")); //普通颜色
            button.setOnClickListener(view -> highlightStore(button.getTag().toString()));
            if (list.indexOf(mApplicationStores) == 0) {
                storeLayout.addView(button, linearLayoutParams);
            } else {
                storeLayout.addView(button, linearLayoutParams2);
            }
        }
    }


    @Override
    protected void initData() {
        clicksById(R.id.ivLeft)
                .subscribe(o -> finish());
        clicksById(R.id.ivRight).subscribe(o -> drawerLayout.openDrawer(Gravity.RIGHT));

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //抽屉向右侧滑动动作时自动调用该方法，slideOffset，该值在0到1之间，0表抽屉是关闭的，1表抽屉是开放的。
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Repaints the buttons from the presenter's committed group id on every opening,
                // dropping any highlight left from a tap that was not confirmed.
                highlightStore(getPresenter().getGroupId());
            } //当抽屉完全开放的时候调用。

            @Override
            public void onDrawerClosed(View drawerView) {
            } //当抽屉完全关闭的时候调用。

            @Override
            public void onDrawerStateChanged(int newState) {
            } //当抽屉的滑动状态改变的时候被调用
        });

        //门店选择
        clicksById(R.id.tvFiltrateTitle)
                .subscribe(o -> drawerLayout.closeDrawer(Gravity.RIGHT));
        clicksById(R.id.butConfirm)
                .subscribe(o -> {
                    // White text marks the selected button. The loop does not stop at a match, so
                    // if several were white the last one wins. If none is white, the group id
                    // stays unchanged before the reload.
                    for (int i = 0; i < storeLayout.getChildCount(); i++) {
                        Button button = (Button) storeLayout.getChildAt(i);
                        if (button.getCurrentTextColor() == Color.parseColor(selectedTextColor)) {
                            getPresenter().setGroupId(button.getTag().toString());
                        }
                    }
                    loadData(true);
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                });

    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<PerSum> sumList) {
        CommonAdapter<PerSum> adapter = new CommonAdapter<PerSum>(this, R.layout.item_per_sum, sumList) {
            @Override
            protected void convert(ViewHolder holder, PerSum perSum, int position) {
                // A null or empty photo shows the default portrait directly. Otherwise a full URL
                // is used as-is, and any other value is prefixed with a fixed image host.
                if (TextUtils.isEmpty(perSum.mPhoto)) {
                    holder.setImageResource2(R.id.ivImage, R.drawable.ic_default_head_portrait);
                } else {
                    String headPortraitUrl = RegexUtils.isUrl(perSum.mPhoto) ? perSum.mPhoto : "http://autoimgup.example/" + perSum.mPhoto;
                    UiUtil.loadImage((ImageView) holder.getItemView().findViewById(R.id.ivImage), headPortraitUrl, R.drawable.ic_default_head_portrait, R.drawable.ic_default_head_portrait);
                }
                holder.setText2(R.id.tvEmpName, perSum.mEmployeeName);
                // The parenthesized name, or an empty string, is both displayed and passed on as
                // the store name for the account screen.
                String employeeGroupName = TextUtils.isEmpty(perSum.mEmployeeGroupName) ? "" : "(" + perSum.mEmployeeGroupName + ")";
                holder.setText2(R.id.tvStoreName, employeeGroupName);
                holder.setText2(R.id.tvPerSum, "提成总额：¥" + NumberUtils.formatDouble(perSum.mReward));
                holder.setText2(R.id.tvWithdrawBalance, "提现余额：¥" + NumberUtils.formatDouble(perSum.mBalance));

                // Hands the row's data to the account screen, which returns RESULT_OK whenever it
                // finishes.
                holder.getItemView()
                        .setOnClickListener(v -> ActPerAccount.start(ActPerSum.this, requestCode,
                                perSum.mSid, perSum.mPhoto, perSum.mEmployeeName, employeeGroupName, perSum.mReward, perSum.mBalance));
            }
        };
        return adapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from the account screen reloads the list, so balances changed by a
        // withdrawal there show up here.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            loadData(true);
        }
    }

    //门店按钮点击后改变样式
    private void highlightStore(String tag) {
        // Resets every button to the normal look, then highlights each one whose tag equals the
        // given id. An unknown id leaves none highlighted.
        for (int j = 0; j < storeLayout.getChildCount(); j++) { //设置全部按钮为普通颜色
            Button button = (Button) storeLayout.getChildAt(j);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp); //普通颜色
            button.setTextColor(Color.parseColor(normalTextColor)); //普通颜色
        }
        for (int i = 0; i < storeLayout.getChildCount(); i++) { //高亮显示点击按钮
            Button button = (Button) storeLayout.getChildAt(i);
            if (button.getTag().toString().equals(tag)) {
                button.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp); //选中后的颜色
                button.setTextColor(Color.parseColor(selectedTextColor)); //选中后的颜色
            }
        }
    }
}
