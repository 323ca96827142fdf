/*
 * Shows the award schemes of one store group, lets the user pick the group from a right-hand
 * drawer of store buttons, and opens ActAwardSet or ActAwardTypeSet to make changes.
 * PresenterAwardScheme holds the shared state: the current group id, the loaded AwardConfig and
 * the list data. This activity reads that state when it launches an editor and writes the group id
 * when the drawer filter is confirmed. Both editors are started for a result, and a RESULT_OK
 * return reloads the list. Which store is selected is held only in each button's text color, which
 * the confirm handler reads back.
 */
package com.bramevan.module.coupon.act.ui.award;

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

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.dialog.DeleteDialog;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.AwardScheme;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.ToastUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresenterAwardScheme.class)
public class ActAwardScheme extends BaseListActivity<AwardScheme, PresenterAwardScheme> {
    private DrawerLayout drawerLayout;
    private RelativeLayout drawerPanel;
    private LinearLayout storeContainer;

    /**
     * Text colors of an unselected and a selected store button. The selected color is also how the
     * confirm handler finds the chosen store.
     */
    private final String normalTextColor = "#676767";
    private final String selectedTextColor = "#ffffff";
    /**
     * Request codes that onActivityResult uses to tell a return from the type-setting screen apart
     * from a return from the award-setting screen.
     */
    private final int typeSetRequestCode = 1000;
    private final int awardSetRequestCode= 1001;

    @Override
    protected int getLayoutId() {
        return R.layout.act_award_scheme;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this,R.color.color_2d77ec);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerPanel = (RelativeLayout) findViewById(R.id.rlDrawer);
        storeContainer = (LinearLayout) findViewById(R.id.layoutStores);
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawerPanel.getLayoutParams();
        // The drawer takes 60% of the screen width. For example, a 1080 px wide screen gives a 648
        // px panel, and the int cast drops any fraction.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.6);
        drawerPanel.setLayoutParams(layoutParams);
    }

    @Override
    protected void initListeners() {
        // Fetches the store buttons for the drawer and the award config. The add button and the
        // type-set button both depend on these.
        getPresenter().start(PresenterAwardScheme.REQUEST_STORE_LIST);
        getPresenter().start(PresenterAwardScheme.REQUEST_AWARD_CONFIG);
    }

    @Override
    protected void initData() {
        clicksById(R.id.ivLeft).subscribe(v -> finish());
        clicksById(R.id.ivRight1).subscribe(v -> {
            // config stays null until the config request returns. The type-set screen needs it, so
            // until then the user is asked to add a scheme first.
            if(getPresenter().config==null) {
                ToastUtil.showShort("请先新增奖励方案");
                return;
            }
            ActAwardTypeSet.start(ActAwardScheme.this, typeSetRequestCode, getPresenter().config);
        });
        clicksById(R.id.ivRight2).subscribe(v -> drawerLayout.openDrawer(Gravity.RIGHT));
        clicksById(R.id.btnAdd).subscribe(v -> {
            List<AwardScheme> data = getPresenter().dataList;
            // A new scheme continues from the last row: its minimum is that row's maximum, and it
            // keeps that row's group, reward type and kind. ActAwardSet therefore locks those
            // fields when the minimum is above 0. For example, a last row of 0-100 gives a new
            // scheme starting at 100.
            if(data.size()>0) {
                AwardScheme scheme = data.get(data.size()-1);
                ActAwardSet.startForCreate(ActAwardScheme.this, awardSetRequestCode,scheme.mValueMax,scheme.mGroupId,scheme.mRewardType,scheme.mRewardKind);
            } else {
                // With no rows, the new scheme starts at 0 in the current group. Its reward type
                // comes from config, or "0" if config is not loaded, and its kind is "1".
                ActAwardSet.startForCreate(ActAwardScheme.this, awardSetRequestCode, 0, Integer.parseInt(getPresenter().getGroupId()),getPresenter().config==null?"0":getPresenter().config.mValue,"1");
            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Re-highlights the applied group each time the drawer opens, so a selection that
                // was left unconfirmed last time is discarded.
                highlightStore(getPresenter().getGroupId());
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        clicksById(R.id.tvFiltrateTitle).subscribe(v -> drawerLayout.closeDrawer(Gravity.RIGHT));
        clicksById(R.id.butConfirm).subscribe(v -> {
            // The last button whose text has the selected color wins. If no button is highlighted,
            // the group id stays unchanged, and the list is then reloaded for that group.
            for (int i = 0; i < storeContainer.getChildCount(); i++) {
                Button button = (Button) storeContainer.getChildAt(i);
                if(button.getCurrentTextColor()== Color.parseColor(selectedTextColor)) {
                    getPresenter().setGroupId(button.getTag().toString());
                }
            }
            loadData(true);
            drawerLayout.closeDrawer(Gravity.RIGHT);
        });
    }

    @Override
    public ViewStub getListViewStub(){
        return (ViewStub)findViewById(R.id.listViewStub);
    }

    public void addStoreButtons(List<ApplicationStore> stores) {
        // These sizes are raw pixels: 105 px high buttons, a 30 px gap and 36 px text. They are
        // not scaled for screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 35*3);
        LinearLayout.LayoutParams marginlayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 35*3);
        marginlayoutParams.topMargin = 10*3;
        for (ApplicationStore store: stores) {
            Button button = new Button(this);
            // The tag holds the store id as a string, the same form as the presenter's group id,
            // so highlightStore and the confirm handler can compare the two.
            button.setTag(""+store.mId);
            button.setText(store.mName);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX,12*3);
            button.setMaxLines(1);
            button.setEllipsize(TextUtils.TruncateAt.END);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(normalTextColor));
            button.setOnClickListener(view -> highlightStore(button.getTag().toString()));
            // Only the first button has no top margin; each later button sits 30 px below the one
            // before it.
            if(stores.indexOf(store) == 0) {
                storeContainer.addView(button,layoutParams);
            } else {
                storeContainer.addView(button,marginlayoutParams);
            }
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter(final List<AwardScheme> schemes) {
        return new CommonAdapter<AwardScheme>(ActAwardScheme.this, R.layout.item_award_scheme, schemes) {
            @Override
            protected void convert(ViewHolder holder, final AwardScheme award, final int position) {
                // Rows with reward type "0" show a money range in 元. Kind "1" shows a fixed amount
                // with ¥, and any other kind shows a percentage. Other reward types show a count
                // range in 次 with a per-time award. For example, min 0, max 100, type "0" and kind
                // "0" shows "0-100元" and the formatted value followed by %.
                String quduanString = award.mValueMin+"-"+award.mValueMax+"元";
                String valueString = "¥"+ NumberUtils.formatDouble(award.mValue);
                String styleString;
                if(award.mRewardType.equals("0")) {
                    if(award.mRewardKind.equals("1")) {
                        styleString = "固定金额";
                    } else {
                        styleString = "消费百分比";
                        valueString = NumberUtils.formatDouble(award.mValue)+"%";
                    }
                } else {
                    quduanString = award.mValueMin+"-"+award.mValueMax+"次";
                    styleString = "每次奖励";
                }
                holder.setText2(R.id.tvQuduan, quduanString);
                holder.setText2(R.id.tvValue, valueString);
                holder.setText2(R.id.tvStyle, styleString);
                // Tapping a row opens the editor with all of that row's values, and the editor
                // then locks everything except the award value.
                holder.getItemView().setOnClickListener(v -> ActAwardSet.startForEdit(ActAwardScheme.this, awardSetRequestCode,
                        award.mId,award.mValueMin, award.mValueMax,award.mValue,award.mGroupId,award.mRewardType,award.mRewardKind));
                holder.getItemView().setOnLongClickListener(v -> {
                    // Only the last row can be deleted. A long press on any other row returns
                    // false, so the press is not consumed.
                    if (position + 1 == schemes.size()) {
                        DeleteDialog.createAndShow(ActAwardScheme.this, new DeleteDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick() {
                                getPresenter().deleteScheme(award.mId);
                            }
                        });
                        return true;
                    }
                    return false;
                });
            }
        };
    }

    public void onDeleteResult(boolean result) {
        // Reloads whether or not the delete succeeded, then reports the outcome.
        loadData(true);
        if(result) {
            ToastUtil.showShort("删除成功");
        } else {
            ToastUtil.showShort("删除失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The type screen returns its chosen type in the "value" extra. Writing it into config
        // makes it the reward type for the next first scheme. config is non-null here because the
        // type screen only opens once config has loaded.
        if(requestCode==typeSetRequestCode&&resultCode==RESULT_OK&&data!=null) {
            getPresenter().config.mValue = data.getStringExtra("value");
            loadData(true);
        } else if(requestCode==awardSetRequestCode&&resultCode==RESULT_OK) {
            loadData(true);
        }
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.NONE;
    }

    /**
     * First resets every button to the normal look, then highlights each button whose tag equals
     * the given id. If nothing matches, all buttons stay normal.
     */
    private void highlightStore(String tag) {
        for (int i = 0; i < storeContainer.getChildCount(); i++) {
            Button button = (Button) storeContainer.getChildAt(i);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(normalTextColor));
        }
        for (int i = 0; i < storeContainer.getChildCount(); i++) {
            Button button = (Button) storeContainer.getChildAt(i);
            if(button.getTag().toString().equals(tag)) {
                button.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                button.setTextColor(Color.parseColor(selectedTextColor));
            }
        }
    }
}
