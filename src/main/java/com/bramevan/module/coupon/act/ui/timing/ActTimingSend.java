/*
 * Shows timed-send records in a list screen, with a right-side drawer that filters them by status.
 * Each status button in statusLayout carries an EnumTimingStatus tag. Its text color is the only
 * record of which button is picked: confirm looks for the white button, stores its status in the
 * presenter and reloads. Tapping an item opens the detail screen, and the add button opens the add
 * screen. A RESULT_OK from either screen reloads the list.
 */
package com.bramevan.module.coupon.act.ui.timing;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.TimingSend;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 定时发送
 */
@RequiresPresenter(PresenterTimingSend.class)
public class ActTimingSend extends BaseListActivity<TimingSend, PresenterTimingSend> {

    private DrawerLayout drawerLayout;
    private RelativeLayout drawerPanel;
    private LinearLayout statusLayout;
    /**
     * These buttons are the children of statusLayout that highlightStatus and confirm loop over.
     */
    private Button stateAllButton;
    private Button startUsingButton;
    private Button hasCloseButton;
    private Button hasDeleteButton;

    /**
     * The selected color also marks the picked status; confirm compares text colors against it.
     */
    private final String normalTextColor = "#676767";
    private final String selectedTextColor = "#ffffff";
    /**
     * These codes tell which child screen returned in onActivityResult.
     */
    private final int detailRequestCode = 1000;
    private final int addRequestCode = 1001;

    @Override
    protected int getLayoutId() {
        return R.layout.act_timing_send;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerPanel = (RelativeLayout) findViewById(R.id.rlDrawer);
        statusLayout = (LinearLayout) findViewById(R.id.layoutStatus);
        stateAllButton = (Button) findViewById(R.id.butStateAll);
        startUsingButton = (Button) findViewById(R.id.butStartUsing);
        hasCloseButton = (Button) findViewById(R.id.butHasClose);
        hasDeleteButton = (Button) findViewById(R.id.butHasDelete);


        // Sets the drawer to 60% of the screen width; for example, 1080 px gives 648 px.
        DrawerLayout.LayoutParams dlParams = (DrawerLayout.LayoutParams) drawerPanel.getLayoutParams();
        dlParams.width = (int) ((float) getResources().getDisplayMetrics().widthPixels * 0.6);
        drawerPanel.setLayoutParams(dlParams);

        // The tags tie each button to its status, and highlightStatus and confirm read them back.
        stateAllButton.setTag(EnumTimingStatus.all);
        startUsingButton.setTag(EnumTimingStatus.open);
        hasCloseButton.setTag(EnumTimingStatus.close);
        hasDeleteButton.setTag(EnumTimingStatus.delete);
    }

    @Override
    protected void initListeners() {
        clicksById(R.id.ivLeft)
                .subscribe(v -> {
                    finish();
                });
        clicksById(R.id.ivRight)
                .subscribe(v -> {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                });
        clicksById(R.id.btnAdd)
                .subscribe(v -> {
                    LaunchUtil.launchForResult(this, ActAddTimingSend.class, null, addRequestCode);
                });

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerOpened(View drawerView) {
                // Each time the drawer opens, the highlight resets to the presenter's current
                // filter, so picks left unconfirmed on an earlier opening are dropped.
                highlightStatus(getPresenter().getStatusFilter());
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

        clicksById(R.id.tvFiltrateTitle)
                .subscribe(v -> {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                });

        clicksById(R.id.butStateAll)
                .subscribe(v -> {
                    // Status taps only move the highlight; the filter changes when confirm is
                    // pressed.
                    highlightStatus(EnumTimingStatus.all);
                });
        clicksById(R.id.butStartUsing)
                .subscribe(v -> {
                    highlightStatus(EnumTimingStatus.open);
                });
        clicksById(R.id.butHasClose)
                .subscribe(v -> {
                    highlightStatus(EnumTimingStatus.close);
                });
        clicksById(R.id.butHasDelete)
                .subscribe(v -> {
                    highlightStatus(EnumTimingStatus.delete);
                });

        clicksById(R.id.butConfirm)
                .subscribe(v -> {
                    // Every child of statusLayout is cast to Button. The one with white text sets
                    // the filter; if none has it, the filter stays as it was.
                    for (int i = 0; i < statusLayout.getChildCount(); i++) {
                        Button button = (Button) statusLayout.getChildAt(i);
                        if (button.getCurrentTextColor() == Color.parseColor(selectedTextColor)) {
                            getPresenter().setStatusFilter((EnumTimingStatus) button.getTag());
                        }
                    }
                    loadData(true);
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both screens reload the list only on RESULT_OK; other results leave the list as it is.
        if (requestCode == detailRequestCode && resultCode == RESULT_OK) {
            loadData(true);
        } else if (requestCode == addRequestCode && resultCode == RESULT_OK) {
            loadData(true);
        }
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<TimingSend> list) {
        return new CommonAdapter<TimingSend>(this, R.layout.item_timing_send, list) {
            @Override
            protected void convert(ViewHolder viewHolder, TimingSend t, int p) {
                viewHolder.setText2(R.id.tvTitle, t.mTittle);
                // mType "0" gives the activity label and any other value the material label. A
                // null or empty mNames adds nothing after it.
                String type = t.mType.equals("0") ? "【积客活动】 " : "【积客素材】 ";
                type += TextUtils.isEmpty(t.mNames) ? "" : t.mNames;
                viewHolder.setText2(R.id.tvContent, type);
                // Same trimming as in the editor: the first ten characters with dashes turned into
                // slashes.
                String startDate = t.mStartTime.substring(0, 10).replaceAll("-", "/");
                String endDate = t.mEndTime.substring(0, 10).replaceAll("-", "/");
                viewHolder.setText2(R.id.tvDate, "活动期限：" + startDate + "-" + endDate);

                viewHolder.getItemView().setOnClickListener(v -> {
                    // Items with status "2" ignore taps and never open the detail screen.
                    if (t.mStatus.equals("2")) {
                        return;
                    }
                    ActTimingSendDetail.launch(ActTimingSend.this, detailRequestCode, t);
                });
            }
        };
    }

    /**
     * The first pass resets every button to the normal style. The second pass highlights the
     * button whose tag is the same enum constant as status.
     */
    private void highlightStatus(EnumTimingStatus status) {
        for (int i = 0; i < statusLayout.getChildCount(); i++) {
            Button button = (Button) statusLayout.getChildAt(i);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(normalTextColor));
        }
        for (int i = 0; i < statusLayout.getChildCount(); i++) {
            Button button = (Button) statusLayout.getChildAt(i);
            if ((EnumTimingStatus) button.getTag() == status) {
                button.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                button.setTextColor(Color.parseColor(selectedTextColor));
            }
        }
    }

    @Override
    protected void initData() {
    }

}
