/*
 * Shows a paged list of monthly commission sums that can be filtered by a year/month picker, a
 * search box and a right-hand drawer of store buttons. Each filter change is written into the
 * presenter and then loadData(true) is called, so the presenter holds the current filter and the
 * views only mirror it. The drawer's buttons are built by addStoreButtons from a store list handed
 * in by its caller. The chosen store lives only in the button colors until Confirm copies the
 * selected button's tag into the presenter's group id.
 */
package com.bramevan.module.coupon.act.ui.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrilor.simple.time.TimePickerDialogBuild;
import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.MonthlyPerSum;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.KeyboardUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.SPHelp;
import com.zt.baseapp.utils.TimeUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresenterMonthlyPerSum.class)
public class ActMonthlyPerSum extends BaseListActivity<MonthlyPerSum, PresenterMonthlyPerSum> {
    private DrawerLayout drawerLayout;
    private RelativeLayout drawerPanel;
    private LinearLayout storeLayout;
    private EditText searchEdit;
    private final String normalTextColor = "#676767";
    private final String selectedTextColor = "#ffffff";

    public static void start(Context context, String employeeId) {
        Intent intent = new Intent(context, ActMonthlyPerSum.class);
        intent.putExtra("sid", employeeId);
        context.startActivity(intent);
    }

    /**
     * 必选参数
     */
    @Override
    public void initBeforeLayout() {
        // Reads the optional "sid" extra that start sets. Without it, the start date is cleared,
        // the end date gets the current four-digit year, and the employee id gets the current
        // two-digit month. The group id comes from the saved "loginGroupId" preference, defaulting
        // to "0". With it, the sid becomes the start date, the year and month fields are cleared
        // and group "0" is used. Category, which holds the search text, starts null either way.
        String employeeId = getIntent().getStringExtra("sid");
        if (employeeId == null) {
            getPresenter().setStartDate(null);
            getPresenter().setEndDate(TimeUtils.formatNow("yyyy"));
            getPresenter().setEmployeeId(TimeUtils.formatNow("MM"));
            getPresenter().setGroupId(SPHelp.getApp("loginGroupId", "0").toString());
            getPresenter().setCategory(null);
        } else {
            getPresenter().setStartDate(employeeId);
            getPresenter().setEndDate(null);
            getPresenter().setEmployeeId((String) null);
            getPresenter().setGroupId("0");
            getPresenter().setCategory(null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_monthly_per_sum;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec); //顶部状态栏颜色
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerPanel = (RelativeLayout) findViewById(R.id.rlDrawer);
        storeLayout = (LinearLayout) findViewById(R.id.layoutStores);
        searchEdit = (EditText) findViewById(R.id.etSearch);

        // The drawer panel is sized to 60% of the screen width, truncated to an int; on a 1080 px
        // wide screen that is 648 px.
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawerPanel.getLayoutParams();
        layoutParams.width = (int) ((float) getResources().getDisplayMetrics().widthPixels * 0.6);
        drawerPanel.setLayoutParams(layoutParams);
    }

    @Override
    protected void initListeners() {
        // Starts the presenter's job with id 1; every later refresh after a filter change goes
        // through loadData(true) instead.
        getPresenter().start(1);
    }

    //创建按钮
    public void addStoreButtons(List<ApplicationStore> list) {
        // Inserts an "all stores" entry with id 0 at the front of the passed list itself, so the
        // caller's list grows by one. Its tag "0" matches the default group id. Every button's tag
        // is its store id as a string, which is the value highlightStore and Confirm compare
        // against the presenter's group id.
        ApplicationStore applicationStore = new ApplicationStore();
        applicationStore.mId = 0;
        applicationStore.mName = "全部门店";
        list.add(0, applicationStore);

        //按钮布局
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 105);
        // Buttons are 105 px tall and fill the width. All but the first get a 30 px top margin, so
        // the first sits flush with the top of the drawer.
        LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 105);
        linearLayoutParams2.topMargin = 30;

        for (ApplicationStore mApplicationStores : list) {
            Button button = new Button(this);
            button.setTag(mApplicationStores.mId + "");
            button.setText(mApplicationStores.mName);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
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

    private void performSearch() {
        KeyboardUtils.hideSoftInput(this);
        // The text is trimmed, and empty or whitespace-only input becomes a null category, which
        // drops the keyword filter rather than searching for an empty string.
        String key = searchEdit.getText().toString().trim();
        getPresenter().setCategory(key.length() == 0 ? null : key);
        loadData(true);
    }

    @Override
    protected void initData() {
        clicksById(R.id.ivLeft)
                .subscribe(o -> finish());
        //年份选择
        clicksById(R.id.ivRight1)
                .subscribe(o -> TimePickerDialogBuild.create(this).setOnTimeSelectListener2((s, s2) -> {
                    //year,month
                    if (s.equals("所有年份")) {
                        // The dialog returns a year string and a month string. The "all years" and
                        // "all months" choices map to null, clearing that field. Any other year
                        // goes to the end date and any other month to the employee id, matching
                        // how initBeforeLayout stores them. The list reloads only after both are
                        // set.
                        getPresenter().setEndDate(null);
                    } else {
                        getPresenter().setEndDate(s);
                    }
                    if (s2.equals("所有月份")) {
                        getPresenter().setEmployeeId((String) null);
                    } else {
                        getPresenter().setEmployeeId(s2);
                    }
                    loadData(true);
                }).setTitle("请选择").buildYearMonthAllDialog().show());
        //门店选择
        clicksById(R.id.ivRight2)
                .subscribe(o -> drawerLayout.openDrawer(Gravity.RIGHT));
        clicksById(R.id.tvSearch)
                .subscribe(o -> performSearch());
        searchEdit.setOnKeyListener(new View.OnKeyListener() { //回车查询
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    performSearch();
                }
                // Returning false lets the edit text still handle the key itself after the search
                // has run.
                return false;
            }
        });
        //门店选择页面监听
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //抽屉向右侧滑动动作时自动调用该方法，slideOffset，该值在0到1之间，0表抽屉是关闭的，1表抽屉是开放的。
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Each time the drawer opens, the buttons are repainted from the presenter's
                // committed group id. This way a tap that was never confirmed does not stay
                // highlighted.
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
                    // The selected store is found by its white text color, the marker that
                    // highlightStore sets, and the first match wins. If no button is white, the
                    // group id is left unchanged and the list still reloads.
                    for (int i = 0; i < storeLayout.getChildCount(); i++) {
                        Button button = (Button) storeLayout.getChildAt(i);
                        if (button.getCurrentTextColor() == Color.parseColor(selectedTextColor)) {
                            getPresenter().setGroupId(button.getTag().toString());
                            break;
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
    public RecyclerView.Adapter createAdapter(List<MonthlyPerSum> sumList) {
        CommonAdapter<MonthlyPerSum> adapter = new CommonAdapter<MonthlyPerSum>(this, R.layout.item_monthly_per_sum, sumList) {
            @Override
            protected void convert(ViewHolder holder, MonthlyPerSum monthlyPerSum, int position) {
                holder.setText2(R.id.tvEmpName, monthlyPerSum.mEmployeeName);
                // The group name is shown in parentheses, or as empty text when it is null or
                // empty.
                String employeeGroupName = TextUtils.isEmpty(monthlyPerSum.mEmployeeGroupName) ? "" : "(" + monthlyPerSum.mEmployeeGroupName + ")";
                holder.setText2(R.id.tvEmpGroupName, employeeGroupName);
                // Months below 10 get a leading zero after the year and a slash, so month 7 shows
                // as "07" and month 12 stays "12".
                holder.setText2(R.id.tvDate, monthlyPerSum.mYear + "/" + (monthlyPerSum.mMonth < 10 ? "0" + monthlyPerSum.mMonth : monthlyPerSum.mMonth));
                holder.setText2(R.id.tvMoney, "带动营业：¥" + NumberUtils.formatDouble(monthlyPerSum.mReceivable));
                holder.setText2(R.id.tvUseNumber, "使用次数：" + monthlyPerSum.mUseNum);
                holder.setText2(R.id.tvPerMoney, "提成金额：¥" + NumberUtils.formatDouble(monthlyPerSum.mReward));
                //提成方式0:带动营业额 1: 带动消费次数
                String perStyle = "";
                // Only the kinds "0" and "1" get a label; null, empty or any other value leaves
                // the text after the prefix blank.
                if (!TextUtils.isEmpty(monthlyPerSum.mKind)) {
                    if (monthlyPerSum.mKind.equals("0")) {
                        perStyle = "带动营业额";
                    } else if (monthlyPerSum.mKind.equals("1")) {
                        perStyle = "带动消费次数";
                    }
                }
                holder.setText2(R.id.tvPerStyle, "提成方式：" + perStyle);
                holder.setText2(R.id.tvPerGroupName, "提成门店：" + monthlyPerSum.mRewardGroupName);

                // Tapping a row opens the employee detail screen, keyed by the row's sid passed as
                // a string.
                holder.getItemView()
                        .setOnClickListener(v -> ActEmpPerDetail.launchBySid(ActMonthlyPerSum.this, monthlyPerSum.mSid + ""));
            }
        };
        return adapter;
    }

    //门店按钮点击后改变样式
    private void highlightStore(String tag) {
        // Works in two passes. First every button is reset to the normal background and gray text.
        // Then each button whose tag equals the given one is painted blue with white text. A tag
        // that matches nothing leaves all buttons normal, which Confirm treats as no selection.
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
