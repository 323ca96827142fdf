/*
 * Lists reward records and offers a right-hand filter drawer for a start date, an end date and a
 * store, plus a text search box. The filter state lives in the presenter: the confirm button and
 * search write it through setters, loadData(true) reloads the list, and the drawer's open callback
 * reads the values back. Because of that read-back, the drawer shows the filter that was applied
 * rather than unconfirmed edits. showStores builds the store buttons from a list, and the chosen
 * store is tracked only by a button's text color, which selectStore sets and the confirm handler
 * reads. Tapping a row formats its fields and passes them to the award detail screen.
 */
package com.bramevan.module.coupon.act.ui.report;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilor.simple.time.TimePickerDialogBuild;
import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.ApplicationStore;
import com.bramevan.module.coupon.act.model.Entity.AwardRecord;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RegexUtils;
import com.zt.baseapp.utils.TimeUtils;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 奖励记录
 */
@RequiresPresenter(PresenterAwardRecord.class)
public class ActAwardRecord extends BaseListActivity<AwardRecord, PresenterAwardRecord> {

    /**
     * These labels double as placeholders: while a date view shows one of these exact strings, the
     * date counts as unset. The picker and confirm handlers compare text against them, so any
     * change to a label must hold for all of those checks.
     */
    private final String startTimeLabel = "开始时间";
    private final String endTimeLabel = "结束时间";
    /**
     * The text color marks a store button's state. The confirm handler finds the chosen store by
     * comparing each button against selectedTextColor, so an unselected button must never use that
     * color.
     */
    private final String normalTextColor = "#676767";
    private final String selectedTextColor = "#ffffff";
    private DrawerLayout drawerLayout;
    private RelativeLayout drawerView;
    private TextView startTimeView;
    private TextView endTimeView;
    private LinearLayout storesLayout;
    private EditText searchEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.act_award_record;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerView = (RelativeLayout) findViewById(R.id.rlDrawer);
        startTimeView = (TextView) findViewById(R.id.tvStartTime);
        endTimeView = (TextView) findViewById(R.id.tvEndTime);
        storesLayout = (LinearLayout) findViewById(R.id.layoutStores);
        searchEdit = (EditText) findViewById(R.id.etSearch);

        startTimeView.setText(startTimeLabel);
        endTimeView.setText(endTimeLabel);

        // Sizes the drawer to 60% of the screen width. For example, a display 1080 px wide gives
        // 1080 × 0.6 = 648 px.
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) drawerView.getLayoutParams();
        float displayWidth = getResources().getDisplayMetrics().widthPixels;
        params.width = (int) (displayWidth * 0.6);
        drawerView.setLayoutParams(params);
    }

    @Override
    protected void initListeners() {
        getPresenter().start(1);
    }

    /**
     * Prepends an "all stores" entry with id 0 to the caller's list, which is changed in place,
     * and then adds one button per entry to storesLayout. Each tag holds the id as a string, so id
     * 12 gives the tag "12", which is what selectStore and the confirm handler compare. Existing
     * buttons are not removed, so a second call adds a second full set.
     */
    public void showStores(List<ApplicationStore> storeList) {
        ApplicationStore store = new ApplicationStore();
        store.mId = 0;
        store.mName = "全部门店";
        storeList.add(0, store);

        // Sizes are in raw pixels: buttons fill the width and are 105 px tall, and every button
        // after the first gets a 30 px top margin.
        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(-1, 105);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-1, 105);
        params1.topMargin = 30;
        for (ApplicationStore item : storeList) {
            Button button = new Button(this);
            button.setTag(item.mId + "");
            button.setText(item.mName);
            // Text is 36 px on a single line, and long store names end in an ellipsis instead of
            // growing the button.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
            button.setMaxLines(1);
            button.setEllipsize(TextUtils.TruncateAt.END);
            button.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            button.setTextColor(Color.parseColor(normalTextColor));
            // A click only highlights the button. The store filter is not applied until the
            // confirm button is pressed.
            button.setOnClickListener((View v) -> {
                selectStore(button.getTag().toString());
            });
            // indexOf returns the first equal element, so only the prepended "all stores" entry is
            // added without the top margin.
            if (storeList.indexOf(item) == 0) {
                storesLayout.addView(button, params0);
            } else {
                storesLayout.addView(button, params1);
            }
        }
    }

    /**
     * Trims the typed text and passes it to the presenter through setStartDate. A blank query
     * passes null, which clears that filter value, and the list is then reloaded.
     */
    private void search() {
        String search = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            getPresenter().setStartDate(null);
        } else {
            getPresenter().setStartDate(search);
        }
        loadData(true);
    }

    @Override
    protected void initData() {
        clicksById(R.id.ivLeft).subscribe(o -> finish());
        clicksById(R.id.ivRight).subscribe(o -> drawerLayout.openDrawer(Gravity.RIGHT));
        clicksById(R.id.tvSearch).subscribe(o -> search());
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter starts a search. Returning false leaves the key unconsumed, so the
                // EditText still handles it too.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    search();
                }
                return false;
            }
        });

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Restores the start and end views from the same presenter getters whose setters
                // the confirm handler calls. Any date picked but not confirmed is therefore
                // discarded on the next opening, and these getter/setter pairings must stay
                // matched.
                if (getPresenter().getEndDate() == null) {
                    startTimeView.setText(startTimeLabel);
                } else {
                    startTimeView.setText(getPresenter().getEndDate());
                }
                if (getPresenter().getEmployeeId() == null) {
                    endTimeView.setText(endTimeLabel);
                } else {
                    endTimeView.setText(getPresenter().getEmployeeId());
                }
                // Highlights the stored group id again. When it is null, no tag matches, so every
                // button is shown as unselected.
                selectStore(getPresenter().getGroupId());
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        clicksById(R.id.tvFiltrateTitle).subscribe(o -> drawerLayout.closeDrawer(Gravity.RIGHT));
        // Opens a date picker that starts at the currently shown date when one is set. The cancel
        // button reads "清除" (clear) when a date is shown and "取消" otherwise, and only the clear
        // case puts the placeholder label back.
        clicks(startTimeView).subscribe(o -> {
            String time = startTimeView.getText().toString();
            TimePickerDialogBuild builder = TimePickerDialogBuild.create(this)
                    .setOnTimeSelectOrCancelListener(new TimePickerDialogBuild.OnTimeSelectOrCancelListener() {
                        @Override
                        public void onTimeSelected(long timestamp) {
                            // Writes the picked date as yyyy-MM-dd, the same pattern parseToMillis
                            // reads back when the picker is next opened.
                            startTimeView.setText(TimeUtils.format(timestamp, "yyyy-MM-dd"));
                        }

                        @Override
                        public void onCancelled(String cancelText) {
                            if (cancelText.equals("清除")) {
                                startTimeView.setText(startTimeLabel);
                            }
                        }
                    })
                    .setCancelText(time.equals(startTimeLabel) ? "取消" : "清除")
                    .setTitle("请选择开始日期");
            if (!time.equals(startTimeLabel)) {
                builder.setTime(TimeUtils.parseToMillis(time, "yyyy-MM-dd"));
            }
            builder.buildDateDialog().show();
        });
        // Works the same way as the start-date picker, but uses the end view and its label.
        clicks(endTimeView).subscribe(o -> {
            String time = endTimeView.getText().toString();
            TimePickerDialogBuild builder = TimePickerDialogBuild.create(this)
                    .setOnTimeSelectOrCancelListener(new TimePickerDialogBuild.OnTimeSelectOrCancelListener() {
                        @Override
                        public void onTimeSelected(long timestamp) {
                            endTimeView.setText(TimeUtils.format(timestamp, "yyyy-MM-dd"));
                        }

                        @Override
                        public void onCancelled(String cancelText) {
                            if (cancelText.equals("清除")) {
                                endTimeView.setText(endTimeLabel);
                            }
                        }
                    })
                    .setCancelText(time.equals(endTimeLabel) ? "取消" : "清除")
                    .setTitle("请选择结束日期");
            if (!time.equals(endTimeLabel)) {
                builder.setTime(TimeUtils.parseToMillis(time, "yyyy-MM-dd"));
            }
            builder.buildDateDialog().show();
        });
        // Applies the drawer: a date view still showing its label sends null, and any other view
        // sends its text.
        clicksById(R.id.butConfirm).subscribe(o -> {
            String beginTime = startTimeView.getText().toString();
            String endTime = endTimeView.getText().toString();
            if (!beginTime.equals(startTimeLabel)) {
                getPresenter().setEndDate(beginTime);
            } else {
                getPresenter().setEndDate((String) null);
            }
            if (!endTime.equals(endTimeLabel)) {
                getPresenter().setEmployeeId(endTime);
            } else {
                getPresenter().setEmployeeId((String) null);
            }

            // Takes the first button whose text is white as the chosen store. If no button is
            // white, the group id keeps its previous value.
            for (int i = 0; i < storesLayout.getChildCount(); i++) {
                Button btn = (Button) storesLayout.getChildAt(i);
                if (btn.getCurrentTextColor() == Color.parseColor(selectedTextColor)) {
                    getPresenter().setGroupId(btn.getTag().toString());
                    break;
                }
            }

            // Reloads the list with the new filter values before closing the drawer.
            loadData(true);
            drawerLayout.closeDrawer(Gravity.RIGHT);
        });
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<AwardRecord> list) {
        return new CommonAdapter<AwardRecord>(this, R.layout.item_award_record, list) {

            @Override
            protected void convert(ViewHolder holder, AwardRecord data, int position) {
                holder.setText2(R.id.tvStoreName, data.mUseGroupName);
                // Keeps the first ten characters of the creation date and replaces dashes with
                // slashes, so "yyyy-MM-dd HH:mm" becomes "yyyy/MM/dd". A value shorter than ten
                // characters makes substring throw.
                holder.setText2(R.id.tvDateTime, data.mCreateDate.substring(0, 10).replaceAll("-", "/"));
                // An empty photo shows the default head image. A value that is not a full URL is
                // treated as a relative path and prefixed with the image host, and the default
                // image is also used while loading and on error.
                if (TextUtils.isEmpty(data.mPhoto)) {
                    holder.setImageResource2(R.id.ivHeadPortrait, R.drawable.ic_default_head_portrait);
                } else {
                    String url;
                    if (RegexUtils.isUrl(data.mPhoto)) {
                        url = data.mPhoto;
                    } else {
                        url = "http://images.example/" + data.mPhoto;
                    }
                    UiUtil.loadImage((ImageView) holder.getItemView().findViewById(R.id.ivHeadPortrait), url, R.drawable.ic_default_head_portrait, R.drawable.ic_default_head_portrait);
                }
                holder.setText2(R.id.tvWeChatNickname, data.mShareCustomerNickName);
                String nameAndMobile = "";
                // The name and phone are shown in parentheses only when both are present;
                // otherwise that line is blank.
                if (!TextUtils.isEmpty(data.mShareCustomerName) && !TextUtils.isEmpty(data.mShareCustomerPhone)) {
                    nameAndMobile = "(" + data.mShareCustomerName + " " + data.mShareCustomerPhone + ")";
                }
                holder.setText2(R.id.tvNameAndPhone, nameAndMobile);
                String rebateDetail;
                // The reward is the shop name when there is one. Otherwise it is the cash amount:
                // mRebateMoney is parsed as a double, formatted and given a 元 suffix. A
                // non-numeric value makes Double.valueOf throw NumberFormatException.
                if (TextUtils.isEmpty(data.mShopName)) {
                    rebateDetail = NumberUtils.formatDouble(Double.valueOf(data.mRebateMoney)) + "元";
                } else {
                    rebateDetail = data.mShopName;
                }
                holder.setText2(R.id.tvRebate, "返利：" + rebateDetail);
                holder.setText2(R.id.tvCouponName, "活动：" + data.mCouponName);
                // Builds the display strings for the detail screen. Missing names and phones
                // become "暂无", amounts get a ¥ prefix and the date is trimmed the same way as in
                // the row.
                holder.getItemView().setOnClickListener(v -> {
                    String rebateTime = data.mCreateDate.substring(0, 10).replaceAll("-", "/");
                    String awardWeChat = data.mShareCustomerNickName;
                    String memberName = TextUtils.isEmpty(data.mShareCustomerName) ? "暂无" : data.mShareCustomerName;
                    String phone = TextUtils.isEmpty(data.mShareCustomerPhone) ? "暂无" : data.mShareCustomerPhone;
                    String rebate = TextUtils.isEmpty(data.mShopName) ? "¥" + NumberUtils.formatDouble(Double.valueOf(data.mRebateMoney)) : data.mShopName;
                    String rebateGroupName = data.mUseGroupName;
                    String customerWeChat = data.mCustomerNickName;
                    String customerMemberName = TextUtils.isEmpty(data.mCustomerName) ? "暂无" : data.mCustomerName;
                    String customerPhone = TextUtils.isEmpty(data.mCustomerPhone) ? "暂无" : data.mCustomerPhone;
                    String coupon = data.mCouponName;
                    String couponNumber = data.mCouponNumber;
                    String money = "¥" + NumberUtils.formatDouble(Double.valueOf(data.mReceivable));
                    String orderCode = data.mOrderId;
                    ActAwardDetail.start(ActAwardRecord.this, rebateTime, awardWeChat, memberName, phone, rebate
                            , rebateGroupName, customerWeChat, customerMemberName, customerPhone
                            , coupon, couponNumber, money, orderCode);
                });
            }
        };
    }

    /**
     * Works in two passes: the first resets every button to the normal look, and the second
     * highlights each button whose tag equals the id. A null id matches no button.
     */
    private void selectStore(String id) {
        for (int i = 0; i < storesLayout.getChildCount(); i++) {
            Button btn = (Button) storesLayout.getChildAt(i);
            btn.setBackgroundResource(R.drawable.bg_e8e8e8_border_not_corners_3dp);
            btn.setTextColor(Color.parseColor(normalTextColor));
        }
        for (int i = 0; i < storesLayout.getChildCount(); i++) {
            Button btn = (Button) storesLayout.getChildAt(i);
            if (btn.getTag().toString().equals(id)) {
                btn.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_3dp);
                btn.setTextColor(Color.parseColor(selectedTextColor));
            }
        }
    }
}
