/*
 * Lets the user pick one employee from a paged list, optionally filtered by store through a
 * right-hand drawer. It then opens the coupon-setting screen and, when that screen returns OK, the
 * scan-code detail screen. The presenter drives both data flows: its request 1 loads stores into
 * drawer buttons through addStoreButtons, and its page fetches fill the employee list using the
 * group id it holds. The drawer buttons carry store ids as tags, and their text color doubles as
 * selection state, which the confirm button reads back to set the presenter's group id before
 * reloading.
 */
package com.bramevan.module.coupon.act.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.SelectEmployee;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 选择确认券的员工
 */
@RequiresPresenter(PresenterSelectEmployee.class)
public class ActSelectEmployee extends BaseListActivity<SelectEmployee.EntityEmployee, PresenterSelectEmployee> {
    /**
     * Text colors for the store buttons. The selected color is also the marker the confirm handler
     * compares against to find the chosen store, so changing it here keeps styling and detection
     * in step.
     */
    private final String unselectedColor = "#676767";
    private final String selectedColor = "#ffffff";
    /**
     * Used both to launch the coupon-setting screen and to recognize its result in
     * onActivityResult.
     */
    private final int requestCode = 1000;
    private Button nextButton;//下一步
    private DrawerLayout drawerLayout;//侧边栏布局
    private RelativeLayout drawerPanel;
    private LinearLayout storeLayout;
    /**
     * Set by the Next handler and read again in onActivityResult, so it must still hold the
     * employee when the coupon-setting screen returns.
     */
    private SelectEmployee.EntityEmployee selectedEmployee = null;

    /**
     * The context must be an AbstractActivity, because the cast is needed to start for a result;
     * any other context throws ClassCastException. The group id travels as a String extra.
     */
    public static void start(Context context, int requestCode, String groupId) {
        Intent intent = new Intent(context, ActSelectEmployee.class);
        intent.putExtra("groupId", groupId);
        ((AbstractActivity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void initBeforeLayout() {
        // Hands the launch group id to the presenter before any page is fetched, so the first list
        // load is already filtered; to the presenter, "0" means all stores.
        getPresenter().setGroupId(getIntent().getStringExtra("groupId"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_select_employee;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        nextButton = (Button) findViewById(R.id.btnNext);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerPanel = (RelativeLayout) findViewById(R.id.rlDrawer);
        storeLayout = (LinearLayout) findViewById(R.id.layoutStores);

        //重置侧边栏的宽度
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) drawerPanel.getLayoutParams();
        // The drawer panel is sized to 60% of the screen width; for example, a 1080 px wide screen
        // gives a 648 px panel.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.6);
        drawerPanel.setLayoutParams(params);
    }

    @Override
    protected void initListeners() {
        //获取门店列表
        getPresenter().start(1);
    }

    /**
     * 添加侧边栏门店选项
     *
     * @param applicationStoreList 门店选项列表
     */
    public void addStoreButtons(List<ApplicationStore> applicationStoreList) {
        //增加全部门店选项
        ApplicationStore allStore = new ApplicationStore();
        // The synthetic entry has id 0, so its tag "0" matches the presenter's default group id
        // and selects the unfiltered list.
        allStore.mId = 0;
        allStore.mName = "全部门店";
        // Inserting at index 0 modifies the caller's list in place and puts the all-stores button
        // first.
        applicationStoreList.add(0, allStore);
        //配置两种位置参数（全部门店按钮与后面按钮有些差距）
        LinearLayout.LayoutParams storeParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 105);
        // Sizes are raw pixels: every button is 105 px tall, and these params add a 30 px top
        // margin.
        LinearLayout.LayoutParams otherStoreParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 105);
        otherStoreParams.topMargin = 30;

        for (ApplicationStore store : applicationStoreList) {
            Button button = new Button(this);
            // The tag holds the store id as a String, the same form that highlightStore and the
            // confirm handler compare with the presenter's group id.
            button.setTag(store.mId + "");
            button.setText(store.mName);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36); //设置按钮字体大小
            button.setMaxLines(1);
            button.setEllipsize(TextUtils.TruncateAt.END);

            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp); //设置默认样式
            button.setTextColor(Color.parseColor(unselectedColor));
            // Clicking only restyles the buttons; the filter is applied only when the confirm
            // button is pressed.
            button.setOnClickListener(v -> highlightStore(button.getTag().toString()));

            //位置设置
            if (applicationStoreList.indexOf(store) == 0) {
                storeLayout.addView(button, storeParams);
            } else {
                storeLayout.addView(button, otherStoreParams);//后面按钮设置top边距
            }
        }
    }

    @Override
    protected void initData() {
        //返回键
        clicksById(R.id.ivLeft).subscribe(v -> finish());
        //侧边栏button
        clicksById(R.id.ivRight).subscribe(v -> drawerLayout.openDrawer(Gravity.RIGHT));//右侧打开
        //下一步
        clicks(nextButton).subscribe(v -> {
            //找到选中的员工
            selectedEmployee = null;
            // Walks the presenter's current data and takes the first employee flagged isSelect.
            // The item click handler clears all other flags, so at most one employee is flagged.
            for (SelectEmployee.EntityEmployee employee : getPresenter().dataList) {
                if (employee.isSelect) {
                    selectedEmployee = employee;
                    break;
                }
            }
            if (selectedEmployee != null) {
                //保存选中的员工，添加门店和员工，根据员工选择活动
                ActSetCoupon.startWithGroup(this, requestCode, selectedEmployee.mGroupId, selectedEmployee.mId);
            } else {
                // With nothing selected, a "please select" toast is shown and the screen stays
                // open.
                ToastUtil.showShort("请选择");
            }
        });

        //滑动菜单
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //侧边栏打开，高亮显示选中的门店
                highlightStore(getPresenter().getGroupId());
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        //取消筛选
        clicksById(R.id.tvFiltrateTitle).subscribe(v -> drawerLayout.closeDrawer(Gravity.RIGHT));

        //确定筛选
        clicksById(R.id.butConfirm).subscribe(v -> {
            //检查选中门店，并设置门店
            for (int i = 0; i < storeLayout.getChildCount(); i++) {
                Button button = (Button) storeLayout.getChildAt(i);
                // The selected button is found by its text color. If no button matches, the
                // presenter keeps its previous group id.
                if (button.getCurrentTextColor() == Color.parseColor(selectedColor)) {
                    //设置Groupid
                    getPresenter().setGroupId(button.getTag().toString());
                }
            }
            // Reloads the employee list from the first page with the new filter, then closes the
            // drawer.
            loadData(true);
            drawerLayout.closeDrawer(Gravity.RIGHT);
        });
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<SelectEmployee.EntityEmployee> list) {
        return new CommonAdapter<SelectEmployee.EntityEmployee>(this, R.layout.item_select_employee, list) {
            @Override
            protected void convert(ViewHolder viewHolder, SelectEmployee.EntityEmployee entityEmployee,
                                   int i) {
                // A missing photo shows the default portrait. A value that RegexUtils does not
                // accept as a URL is treated as a relative path and prefixed with a fixed image
                // host base.
                if (TextUtils.isEmpty(entityEmployee.mPhoto)) {
                    viewHolder.setImageResource2(R.id.ivImage, R.drawable.ic_default_head_portrait);
                } else {
                    String imgUrl = RegexUtils.isUrl(entityEmployee.mPhoto) ? entityEmployee.mPhoto
                            : "http://autoimgup.example/" + entityEmployee.mPhoto;
                    UiUtil.loadImage((ImageView) viewHolder.getItemView().findViewById(R.id.ivImage),
                            imgUrl, R.drawable.ic_default_head_portrait, R.drawable.ic_default_head_portrait);
                }
                viewHolder.setText2(R.id.tvName, entityEmployee.mName);
                viewHolder.setText2(R.id.tvStoreName, entityEmployee.mGroupName);
                //选择效果
                if (entityEmployee.isSelect) {
                    viewHolder.setImageResource2(R.id.ivSelectButton, R.drawable.ic_selected);
                } else {
                    viewHolder.setImageResource2(R.id.ivSelectButton, R.drawable.ic_no_selected);
                }

                //点击效果
                viewHolder.getItemView().setOnClickListener(v -> {
                    for (SelectEmployee.EntityEmployee temp : list) {
                        temp.isSelect = false;
                    }
                    entityEmployee.isSelect = true;
                    nextButton.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                    getRecyclerView().getAdapter().notifyDataSetChanged();
                });
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only after the coupon-setting screen has submitted successfully. It opens the
        // detail screen for the chosen employee, then closes this screen whether or not an
        // employee is still held.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            //选择券后，发券
            if (selectedEmployee != null)
                ActScanCodeDetail.start(this, 1000, selectedEmployee.mName, selectedEmployee.mGroupId, selectedEmployee.mId);
            finish();
        }
    }

    /**
     * 高亮选中门店
     *
     * @param tag 默认取0，表示全部
     */
    private void highlightStore(String tag) {
        //先全部重置为未选中样式
        for (int i = 0; i < storeLayout.getChildCount(); i++) {
            Button button = (Button) storeLayout.getChildAt(i);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(unselectedColor));
        }
        for (int i = 0; i < storeLayout.getChildCount(); i++) {
            Button tempButton = (Button) storeLayout.getChildAt(i);
            // Tags are compared as strings, so "0" matches the all-stores button. A tag with no
            // matching button leaves every button unhighlighted.
            if (tempButton.getTag().toString().equals(tag)) {
                tempButton.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp); //设置按钮样式
                tempButton.setTextColor(Color.parseColor(selectedColor));
            }
        }
    }
}
