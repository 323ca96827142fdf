/*
 * Shows a list of employees, each row with a photo, name, store name and a count, and lets the
 * user filter that list by store from a right-hand drawer. addStoreTabs fills the drawer with one
 * button per store. Which button is selected is kept only in its text colour. The confirm button
 * copies the selected button's tag into the presenter's login group id and reloads the list.
 * Tapping a row opens ActScanCodeDetail for that employee, a long press asks to delete through the
 * presenter, and the add button opens ActSelectEmployee. Returning from either screen reloads the
 * list.
 */
package com.bramevan.module.coupon.act.ui.scan;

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
import com.bramevan.module.coupon.act.dialog.DeleteDialog;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.EmployeeSend;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.ToastUtil;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresenterEmployeeSend.class)
public class ActEmployeeSend extends BaseListActivity<EmployeeSend, PresenterEmployeeSend> {
    /**
     * Holds one Button per store, in list order, each tagged with its store id as a string;
     * selectStore and the confirm handler both walk its children by index.
     */
    private LinearLayout storeLayout;
    private RelativeLayout drawerContainer;
    private DrawerLayout drawerLayout;
    /**
     * Selection is stored only as text colour, white for selected and gray otherwise, so these two
     * values must stay different for the confirm handler to find the choice.
     */
    private final String textGrayColor = "#676767";
    private final String textWhiteColor = "#ffffff";
    /**
     * The same code is used to launch both ActSelectEmployee and ActScanCodeDetail, so
     * onActivityResult cannot tell which one returned and reloads for either.
     */
    private final int requestCode = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.act_employee_send;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerContainer = (RelativeLayout) findViewById(R.id.rlDrawer);
        storeLayout = (LinearLayout) findViewById(R.id.layoutStores);
        //门店菜单放在抽屉中，宽度为屏幕宽度的 60%
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) drawerContainer.getLayoutParams();
        // Example: on a 1080 px wide screen the drawer gets 1080 * 0.6 = 648 px, and the cast
        // drops any fraction.
        int disWidth = getResources().getDisplayMetrics().widthPixels;
        params.width = (int) (disWidth * 0.6);
        drawerContainer.setLayoutParams(params);
    }

    @Override
    protected void initListeners() {
        getPresenter().start(1);
    }

    /**
     * Changes the caller's list by inserting an "all stores" entry with id 0 at the front, so the
     * drawer gets one more button than the stores passed in, and that button carries the tag "0".
     */
    public void addStoreTabs(List<ApplicationStore> storeList) {
        //添加一个全部门店选项
        ApplicationStore store = new ApplicationStore();
        store.mId = 0;
        store.mName = "全部门店";
        storeList.add(0, store);

        // Sizes are raw pixels, not dp: buttons are 105 px tall with 36 px text. Every button
        // except the first gets a 30 px top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 105);
        LinearLayout.LayoutParams paramsMargin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 105);
        paramsMargin.topMargin = 30;
        for (ApplicationStore storeInfo : storeList) {
            Button button;
            button = new Button(this);
            // The tag is the id as decimal text, for example id 12 becomes "12". It must match the
            // presenter's login group id exactly for selectStore to highlight it.
            button.setTag(storeInfo.mId + "");
            button.setText(storeInfo.mName);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
            button.setMaxLines(1);
            button.setEllipsize(TextUtils.TruncateAt.END);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(textGrayColor));
            button.setOnClickListener(v -> {
                selectStore(button.getTag().toString());
            });
            if (storeList.indexOf(storeInfo) == 0) {
                storeLayout.addView(button, params);
            } else {
                storeLayout.addView(button, paramsMargin);
            }
        }
    }

    @Override
    protected void initData() {
        clicksById(R.id.ivLeft).subscribe(o -> {
            finish();
        });
        clicksById(R.id.ivRight).subscribe(o -> {
            drawerLayout.openDrawer(Gravity.RIGHT);
        });
        clicksById(R.id.btnAdd).subscribe(o -> {
            ActSelectEmployee.start(this, requestCode, getPresenter().getLoginGroupId());
        });
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Each time the drawer opens, the highlight is reset to the presenter's current
                // group id, so a choice tapped but not confirmed is dropped when the drawer is
                // reopened.
                selectStore(getPresenter().getLoginGroupId());
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Closing from the title applies nothing, because only the confirm handler writes the
        // group id.
        clicksById(R.id.tvFiltrateTitle).subscribe(o -> {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        });
        clicksById(R.id.butConfirm).subscribe(o -> {
            //选中的门店按钮文字为白色
            for (int i = 0; i < storeLayout.getChildCount(); i++) {
                Button btn = (Button) storeLayout.getChildAt(i);
                if (btn.getCurrentTextColor() == Color.parseColor(textWhiteColor)) {
                    getPresenter().setLoginGroupId(btn.getTag().toString());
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
    public RecyclerView.Adapter createAdapter(List<EmployeeSend> models) {
        CommonAdapter commonAdapter = new CommonAdapter<EmployeeSend>(this, R.layout.item_employee_send, models) {
            @Override
            protected void convert(ViewHolder holder, EmployeeSend employeeSend, int position) {
                // A null or empty photo shows the default head image. Any other value that is not
                // already a URL is treated as a path and prefixed with the fixed image host.
                if (TextUtils.isEmpty(employeeSend.mPhoto)) {
                    holder.setImageResource2(R.id.ivImage, R.drawable.ic_default_head_portrait);
                } else {
                    String imageUrl = RegexUtils.isUrl(employeeSend.mPhoto) ? employeeSend.mPhoto : "http://img.example/" + employeeSend.mPhoto;
                    UiUtil.loadImage((ImageView) holder.getItemView().findViewById(R.id.ivImage), imageUrl, R.drawable.ic_default_head_portrait, R.drawable.ic_default_head_portrait);
                }
                holder.setText2(R.id.tvName, employeeSend.mEmployeeName);
                holder.setText2(R.id.tvStoreName, employeeSend.mGroupName);
                holder.setText2(R.id.tvNumber, employeeSend.mCounts + "");
                holder.getItemView().setOnClickListener(view -> {
                    // mGroupId must be decimal integer text, otherwise Integer.parseInt throws
                    // NumberFormatException when the row is tapped.
                    ActScanCodeDetail.start(ActEmployeeSend.this, requestCode, employeeSend.mEmployeeName, Integer.parseInt(employeeSend.mGroupId), employeeSend.mSupperId);
                });
                holder.getItemView().setOnLongClickListener(v -> {
                    DeleteDialog.createAndShow(ActEmployeeSend.this, new DeleteDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick() {
                            // After the user confirms, the row's group id and supper id go to the
                            // presenter's filterAndRefresh.
                            getPresenter().filterAndRefresh(Integer.parseInt(employeeSend.mGroupId), employeeSend.mSupperId);
                        }
                    });
                    // Returning true consumes the long press, so the row's click listener does not
                    // also open the detail screen.
                    return true;
                });
            }
        };

        return commonAdapter;
    }

    /**
     * On success the list is reloaded through loadData(true) and a success toast is shown. On
     * failure only a toast is shown and the list stays as it was.
     */
    public void showDeleteResult(boolean isSuccess) {
        if (isSuccess) {
            loadData(true);
            ToastUtil.showShort("删除成功");
        } else {
            ToastUtil.showShort("删除失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads whatever the resultCode is, so a cancelled child screen also triggers a reload.
        if (requestCode == this.requestCode) {
            loadData(true);
        }
    }

    /**
     * Works in two passes: first every button is reset to gray, then each button whose tag equals
     * selectedTag is turned blue with white text. If no tag matches, nothing is highlighted.
     */
    private void selectStore(String selectedTag) {

        for (int i = 0; i < storeLayout.getChildCount(); i++) {
            Button btn = (Button) storeLayout.getChildAt(i);
            btn.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            btn.setTextColor(Color.parseColor(textGrayColor));
        }
        for (int i = 0; i < storeLayout.getChildCount(); i++) {
            Button btn = (Button) storeLayout.getChildAt(i);
            if (btn.getTag().toString().equals(selectedTag)) {
                btn.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                btn.setTextColor(Color.parseColor(textWhiteColor));
            }
        }
    }
}
