/*
 * Hosts the inspection record screen, a ViewPager with two fragment pages: the full report list
 * and the follow-up list. The tvAll and tvPotential tabs and swiping both switch pages. Tab clicks
 * only move the pager, and the pager's page-change listener calls setTabSelect, so the highlight
 * follows the page however it changed. Tapping tvCheckType fetches check types from the presenter
 * and lists them in a popup. Picking one posts it into the activity-scoped CheckTypeModel, which
 * both page fragments observe to reload their data.
 */
package com.hg.granary.module.inspection;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hg.granary.R;
import com.hg.granary.data.bean.CheckType;
import com.hg.granary.data.bean.CheckTypeModel;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.dialog.CustomPopWindow;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.ToastUtil;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 说明:巡检记录
 */
public class InspectionReportActivity extends BaseActivity<InspectionReportPresenter> {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvPotential)
    TextView tvPotential;
    @BindView(R.id.vpContent)
    ViewPager vpContent;
    @BindView(R.id.tvCheckType)
    TextView tvCheckType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection_report;
    }

    @Override
    protected void initViews() {
        // Binds the annotated view fields; every other method here reads them, so this must run
        // first.
        ButterKnife.bind(this);
        tvRight.setVisibility(View.GONE);
        // Pads the toolbar's top by the status bar height so its contents sit below the status
        // bar.
        rlToolbar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        rlToolbar.setBackground(null);
    }

    @Override
    protected void initData() {

        // Keeps the tab highlight in step with the pager: page 0 maps to tvAll and any other page
        // to tvPotential.
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setTabSelect(position == 0 ? tvAll : tvPotential);
            }
        });
    }

    @Override
    protected void initListeners() {
        // Both page fragments are created once here and returned by getItem. Index 0 is the full
        // list and index 1 the follow-up list, matching the indices used in onViewClicked and the
        // page listener.
        Fragment[] fragments = {new InspectionReportAllFragment(), new InspectionReportPotentialFragment()};
        vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        });
        // Setting the page already shown does not trigger onPageSelected, so the first tab is
        // highlighted directly on the next line.
        vpContent.setCurrentItem(0);
        setTabSelect(tvAll);
    }

    @OnClick({R.id.ivLeft, R.id.tvAll, R.id.tvPotential, R.id.tvCheckType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvAll:
                vpContent.setCurrentItem(0);
                break;
            case R.id.tvPotential:
                vpContent.setCurrentItem(1);
                break;
            case R.id.tvCheckType:
                // Fetches the check types on every tap. A null or empty result shows nothing, and
                // an error goes to showError. autoDispose ties the subscription to this activity's
                // lifecycle.
                getPresenter().getCheckTypes()
                        .as(RxLifecycleUtils.autoDispose(this))
                        .subscribe(checkTypes -> {
                            if (checkTypes != null && checkTypes.size() > 0) {
                                showCheckTypePopup(checkTypes);
                            }
                        }, this::showError);
                break;
        }
    }

    /**
     * Builds a RecyclerView of check types inside a popup 80% of the screen width, for example 864
     * pixels on a 1080-pixel-wide screen. The popup closes on an outside touch.
     */
    private void showCheckTypePopup(List<CheckType> checkTypes) {
        RecyclerView view = new RecyclerView(this);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        view.setBackgroundResource(R.drawable.c4_white);
        view.setLayoutManager(new LinearLayoutManager(this));
        CustomPopWindow.PopupWindowBuilder popupWindowBuilder = new CustomPopWindow.PopupWindowBuilder(this);
        popupWindowBuilder.setView(view);
        popupWindowBuilder.setSize((int) (ScreenUtils.getScreenSize(this)[0] * 0.8), RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindowBuilder.setOutsideTouchable(true);
        CustomPopWindow popupWindow = popupWindowBuilder.create();

        // The y offset is the toolbar's bottom edge, so the popup appears at the top centre just
        // under the toolbar.
        popupWindow.showAtLocation(tvCheckType, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, rlToolbar.getBottom());

        CommonAdapter adapter = new CommonAdapter<CheckType>(this, R.layout.item_dialog_choice, checkTypes) {
            @Override
            protected void convert(ViewHolder holder, CheckType checkType, int position) {
                holder.setText2(R.id.tvChoice, checkType.name);
                // Hides the divider only on the last row: with 3 types, rows 0 and 1 show it and
                // row 2 does not.
                holder.setVisible(R.id.divider, position != datas.size() - 1);
                holder.getItemView().setOnClickListener(v -> {
                    tvCheckType.setText(checkType.name);

                    // postValue on the activity-scoped LiveData hands the choice to its observers,
                    // which include both page fragments, so each reloads for the new type.
                    ViewModelProviders.of(InspectionReportActivity.this)
                            .get(CheckTypeModel.class)
                            .getCheckType()
                            .postValue(checkType);
                    popupWindow.dismiss();
                });
            }
        };
        view.setAdapter(adapter);
    }

    /**
     * Selects the target tab and draws the underline shape at its bottom, while clearing both from
     * the other tab. A view that is neither tab changes nothing.
     */
    public void setTabSelect(View target) {
        switch (target.getId()) {
            case R.id.tvAll:
                tvAll.setSelected(true);
                tvPotential.setSelected(false);

                tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(this, R.drawable.shape_inspection_select));
                tvPotential.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                break;
            case R.id.tvPotential:

                tvAll.setSelected(false);
                tvPotential.setSelected(true);
                tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                tvPotential.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(this, R.drawable.shape_inspection_select));

                break;
        }
    }

    /**
     * 选中的检查类型
     */
    public void showCheckType(CheckType checkType) {
        // A null type leaves the label's previous text unchanged and shows a toast instead.
        if (checkType != null) {
            tvCheckType.setText(checkType.name);
        } else {
            ToastUtil.showShort("没有检查类型");
        }

    }
}
