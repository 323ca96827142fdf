/*
 * Shows a paged ranking of employees for one coupon set, with a right-side drawer to filter by
 * store and a button to switch the coupon. launchByCoupon passes the set id and name;
 * initBeforeLayout gives the id to the presenter's setPeriod and keeps the name for the header.
 * The drawer highlights the presenter's group id when opened, and confirm writes the highlighted
 * store back and reloads. A coupon picked in ActSelectCoupon replaces the id and the header, then
 * reloads. Rows show per-employee counts and turnover, numbered by list position.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.EmpRankings;
import com.bramevan.module.coupon.act.ui.scan.ActSelectCoupon;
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

@RequiresPresenter(PresenterEmpRankings.class)
public class ActEmpRankings extends BaseListActivity<EmpRankings, PresenterEmpRankings> {

    private DrawerLayout drawerLayout;
    private RelativeLayout drawerPanel;
    private LinearLayout storeLayout;
    private TextView couponNameView;

    /**
     * Name from the launch intent, held until initViews puts it in the header view.
     */
    private String couponName;

    /**
     * The selected text color also marks the chosen store, which confirm reads back.
     */
    private final String normalTextColor = "#676767", selectedTextColor = "#ffffff";

    /**
     * Request code for the coupon picker, matched in onActivityResult. As a final field with a
     * constant value, it can serve as a case label.
     */
    private final int couponSelectCode = 1000;

    public static void launchByCoupon(Context mContext, String couponSetId,
                                                  String couponName) {
        Intent intent = new Intent(mContext, ActEmpRankings.class);
        intent.putExtra("couponSetId", couponSetId);
        intent.putExtra("couponName", couponName);
        mContext.startActivity(intent);
    }

    @Override
    public void initBeforeLayout() {
        Intent intent = getIntent();
        getPresenter().setPeriod(intent.getStringExtra("couponSetId"));
        couponName = intent.getStringExtra("couponName");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_emp_rankings;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerPanel = (RelativeLayout) findViewById(R.id.rlDrawer);
        storeLayout = (LinearLayout) findViewById(R.id.layoutStores);
        couponNameView = (TextView) findViewById(R.id.tvCouponName);

        DrawerLayout.LayoutParams drawerParams = (DrawerLayout.LayoutParams) drawerPanel.getLayoutParams();
        // The drawer panel takes 60% of the screen width; 1080 px gives 648 px.
        drawerParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.6);
        drawerPanel.setLayoutParams(drawerParams);

        couponNameView.setText(couponName);
    }

    @Override
    protected void initListeners() {
        getPresenter().start(1);
    }

    /**
     * Prepends an all-stores entry with id 0 to the caller's list, then adds one button per entry,
     * tagged with its id as a string. Sizes are raw pixels: 105 px high, with a 30 px top margin
     * on every entry but the first.
     */
    public void addStoreButtons(List<ApplicationStore> stores) {
        ApplicationStore all = new ApplicationStore();
        all.mId = 0;
        all.mName = "全部门店";
        stores.add(0, all);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (3 * 35f));
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (3 * 35f));
        params2.topMargin = (int) (2 * 15f);
        for (ApplicationStore store : stores) {
            final Button btn = new Button(this);
            btn.setTag("" + store.mId);
            btn.setText(store.mName);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36f);
            btn.setMaxLines(1);
            btn.setEllipsize(TextUtils.TruncateAt.END);
            btn.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            btn.setTextColor(Color.parseColor(normalTextColor));
            // A tap only changes the highlight; the presenter learns of it on confirm.
            btn.setOnClickListener(v -> selectStoreButton(btn.getTag().toString()));
            if (stores.indexOf(store) == 0) {
                storeLayout.addView(btn, params);
            } else {
                storeLayout.addView(btn, params2);
            }
        }
    }

    @Override
    protected void initData() {
        clicksById(R.id.ivLeft).subscribe(v -> finish());
        clicksById(R.id.ivRight).subscribe(v -> drawerLayout.openDrawer(Gravity.RIGHT));

        // Opens the coupon picker for a result under couponSelectCode, with no extras.
        clicksById(R.id.tvSelectCoupon).subscribe(v -> LaunchUtil.launchForResult(ActEmpRankings.this, ActSelectCoupon.class, null, couponSelectCode));

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Reapplies the presenter's group id on each open, which discards store taps that
                // were not confirmed.
                selectStoreButton(getPresenter().getGroupId());
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        clicksById(R.id.tvFiltrateTitle).subscribe(v -> drawerLayout.closeDrawer(Gravity.RIGHT));

        clicksById(R.id.butConfirm).subscribe(v -> {
            //设置选择的门店
            for (int t = 0; t < storeLayout.getChildCount(); t++) {
                // The tag of a white-text button becomes the group id. If no button has white
                // text, the group id stays unchanged.
                Button btn = (Button) storeLayout.getChildAt(t);
                if (btn.getCurrentTextColor() == Color.parseColor(selectedTextColor)) {
                    getPresenter().setGroupId(btn.getTag().toString());
                }
            }

            loadData(true);
            drawerLayout.closeDrawer(Gravity.RIGHT);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only an OK result with data changes anything. The int extra "id" (0 if absent)
            // becomes the period as a string, the list reloads, and the header shows the returned
            // coupon name.
            case couponSelectCode:
                if (resultCode == RESULT_OK && data != null) {
                    getPresenter().setPeriod("" + data.getIntExtra("id", 0));
                    loadData(true);
                    couponNameView.setText(data.getStringExtra("couponName"));
                }
                break;
        }
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<EmpRankings> dataList) {
        return new CommonAdapter<EmpRankings>(this, R.layout.item_emp_rankings, dataList) {
            @Override
            protected void convert(ViewHolder holder, EmpRankings item, int position) {
                // An empty photo shows the default head image. A non-URL value gets a fixed image
                // host prepended, and the default image covers loading and errors.
                if (TextUtils.isEmpty(item.mPhoto)) {
                    holder.setImageResource2(R.id.ivImage, R.drawable.ic_default_head_portrait);
                } else {
                    String str = item.mPhoto;
                    if (!RegexUtils.isUrl(str)) {
                        str = "http://img.example/" + str;
                    }
                    ImageView imageView = (ImageView) holder.getItemView().findViewById(R.id.ivImage);
                    UiUtil.loadImage(imageView, str, R.drawable.ic_default_head_portrait,
                            R.drawable.ic_default_head_portrait);
                }
                holder.setText2(R.id.tvNickname, item.mEmployeeName);
                // The rank is the adapter position plus one, so the first row shows 1; it follows
                // the order in which the list was loaded.
                holder.setText2(R.id.tvRanking, (position + 1) + "");
                holder.setText2(R.id.tvSendNumber, "发送人数：" + item.mSendNumber);
                holder.setText2(R.id.tvShareNumber, "分享人数：" + item.mShareNumber);
                holder.setText2(R.id.tvNewCustomerGet, "新客领取：" + item.mNewCustomer);
                holder.setText2(R.id.tvOldCustomerGet, "老客领取：" + item.mOldCustomer);
                holder.setText2(R.id.tvUseNumber, "使用人数：" + item.mUseNumber);
                holder.setText2(R.id.tvMoney,
                        "带动营业：\u00A5" + NumberUtils.formatDouble(item.mReceivable));
            }
        };
    }

    /**
     * Resets all buttons, then highlights those whose tag equals storeId. A null or unmatched id
     * leaves no store selected.
     */
    private void selectStoreButton(String storeId) {
        for (int t = 0; t < storeLayout.getChildCount(); t++) {
            Button btn = (Button) storeLayout.getChildAt(t);
            btn.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            btn.setTextColor(Color.parseColor(normalTextColor));
        }
        for (int t = 0; t < storeLayout.getChildCount(); t++) {
            Button btn = (Button) storeLayout.getChildAt(t);
            if (btn.getTag().toString().equals(storeId)) {
                btn.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                btn.setTextColor(Color.parseColor(selectedTextColor));
            }
        }
    }
}
