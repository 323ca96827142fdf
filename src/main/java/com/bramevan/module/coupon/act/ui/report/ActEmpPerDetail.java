/*
 * Shows a paged list of per-employee coupon usage records, with a right-side filter drawer for
 * start date, end date and store, plus a text search. The launch helpers put a group id or sid
 * into the intent, and initBeforeLayout copies them into the presenter, which holds all filter
 * state. When the drawer opens it reads that state back, the confirm button writes the drawer's
 * choices into it and reloads, and search writes the trimmed text into it. Store selection lives
 * only in the buttons that addStoreButtons adds to storeLayout: a selected button has white text.
 * Tapping a row opens a detail screen built from that record's fields.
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
import android.view.ViewGroup;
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
import com.bramevan.module.coupon.act.model.Entity.EmpPerDetail;
import com.bramevan.module.coupon.act.ui.detail.ActUseDetail;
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
 * @说明 员工使用单
 */
@RequiresPresenter(PresenterEmpPerDetail.class)
public class ActEmpPerDetail extends BaseListActivity<EmpPerDetail, PresenterEmpPerDetail> {

    private DrawerLayout drawerLayout;
    private RelativeLayout drawerPanel;
    private TextView startTimeView, endTimeView;
    private LinearLayout storeLayout;
    private EditText searchInput;

    /**
     * Placeholder labels for an unset date. The click handlers and confirm compare the views' text
     * against them to tell "no date" from a chosen date, so changing them changes that check too.
     */
    private final String defaultStartText = "开始时间", defaultEndText = "结束时间";
    /**
     * Text colors of unselected and selected store buttons. The selected color doubles as the
     * selection flag that confirm reads back.
     */
    private final String normalTextColor = "#676767", selectedTextColor = "#ffffff";

    /**
     * Opens the screen for a group without the new-task flag.
     */
    public static void launchByGroup(Context mContext, String mGroupId) {
        launchByGroupWithFlags(mContext, mGroupId, false);
    }

    /**
     * isNewTask adds FLAG_ACTIVITY_NEW_TASK, which Android requires when mContext is not an
     * activity.
     */
    public static void launchByGroupWithFlags(Context mContext, String mGroupId, boolean isNewTask) {
        Intent intent = new Intent(mContext, ActEmpPerDetail.class);
        intent.putExtra("groupId", mGroupId);
        if (isNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Puts only "sid", so groupId is absent and initBeforeLayout falls back to "0".
     */
    public static void launchBySid(Context mContext, String mSid) {
        Intent intent = new Intent(mContext, ActEmpPerDetail.class);
        intent.putExtra("sid", mSid);
        mContext.startActivity(intent);
    }

    @Override
    public void initBeforeLayout() {
        // A missing groupId becomes "0", the tag of the all-stores button from addStoreButtons, so
        // the drawer highlights that button on first open. The sid extra, null when launched by
        // group, goes to setStartDate.
        Intent intent = getIntent();
        getPresenter().setGroupId(intent.getStringExtra("groupId") == null ? "0" : intent.getStringExtra("groupId"));
        getPresenter().setStartDate(intent.getStringExtra("sid"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_emp_per_detail;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawerPanel = (RelativeLayout) findViewById(R.id.rlDrawer);
        startTimeView = (TextView) findViewById(R.id.tvStartTime);
        endTimeView = (TextView) findViewById(R.id.tvEndTime);
        storeLayout = (LinearLayout) findViewById(R.id.layoutStores);
        searchInput = (EditText) findViewById(R.id.etSearch);

        // Starting with the placeholders makes both date views read as unset to the handlers
        // below.
        startTimeView.setText(defaultStartText);
        endTimeView.setText(defaultEndText);

        // The drawer panel takes 65% of the screen width; a 1080 px wide screen gives (int) 702.0
        // = 702 px.
        DrawerLayout.LayoutParams drawerParams = (DrawerLayout.LayoutParams) drawerPanel.getLayoutParams();
        drawerParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.65);
        drawerPanel.setLayoutParams(drawerParams);
    }

    @Override
    protected void initListeners() {
        getPresenter().start(1);
    }

    /**
     * Prepends an all-stores entry with id 0 to the given list, which changes the caller's list,
     * and adds one button per entry to storeLayout. Each button's tag is its store id as a string;
     * selectStoreButton matches on it and confirm passes it to setGroupId. Sizes are raw pixels:
     * 105 px tall, with a 30 px top margin on every button after the first.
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
            // A tap only changes the highlight; nothing reaches the presenter until confirm.
            btn.setOnClickListener(v -> selectStoreButton(btn.getTag().toString()));
            // indexOf returns the first equal element, and index 0 holds the inserted all-stores
            // entry, so that entry gets the margin-free params.
            if (stores.indexOf(store) == 0) {
                storeLayout.addView(btn, params);
            } else {
                storeLayout.addView(btn, params2);
            }
        }
    }


    /**
     * Empty or whitespace-only input clears the filter with null rather than an empty string. The
     * trimmed text goes to setEndDate, then the list reloads via loadData(true).
     */
    private void search() {
        String search = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            getPresenter().setEndDate(null);
        } else {
            getPresenter().setEndDate(search);
        }
        loadData(true);
    }

    @Override
    protected void initData() {
        clicksById(R.id.ivLeft).subscribe(v -> finish());
        clicksById(R.id.ivRight).subscribe(v -> drawerLayout.openDrawer(Gravity.RIGHT));
        clicksById(R.id.tvSearch).subscribe(v -> search());
        // Returning false leaves the key event to the EditText, so Enter keeps its normal handling
        // after the search starts.
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    search();
                }
                return false;
            }
        });

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Rebuilds the drawer from presenter state on every open, so date or store changes
                // made without confirm are dropped at the next open. Null dates show the
                // placeholders.
                if (getPresenter().getEmployeeId() == null) {
                    startTimeView.setText(defaultStartText);
                } else {
                    startTimeView.setText(getPresenter().getEmployeeId());
                }

                if (getPresenter().getCategory() == null) {
                    endTimeView.setText(defaultEndText);
                } else {
                    endTimeView.setText(getPresenter().getCategory());
                }
                // Highlights the button whose tag equals the current group id; for example, "0"
                // highlights all stores.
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

        // Opens a date picker preset to the shown date. When a date is set, the cancel button
        // becomes a clear option that resets the view to the placeholder. The choice stays in the
        // view until confirm.
        clicks(startTimeView).subscribe(v -> {
            String currentTimeText = startTimeView.getText().toString();

            TimePickerDialogBuild buildDialog = TimePickerDialogBuild.create(ActEmpPerDetail.this)
                    .setOnTimeSelectOrCancelListener(new TimePickerDialogBuild.OnTimeSelectOrCancelListener() {
                        @Override
                        public void onTimeSelected(long time) {
                            startTimeView.setText(TimeUtils.format(time, "yyyy-MM-dd"));
                        }

                        @Override
                        public void onCancelled(String cancelText) {
                            // Only the clear label resets the view; a plain cancel leaves the text
                            // as it was.
                            if (cancelText.equals("清除")) {
                                startTimeView.setText(defaultStartText);
                            }
                        }
                    })
                    .setCancelText(currentTimeText.equals(defaultStartText) ? "取消" : "清除")
                    .setTitle("请选择开始日期");

            // The placeholder cannot be parsed as yyyy-MM-dd, so the picker is preset only when a
            // real date is shown.
            if (!currentTimeText.equals(defaultStartText)) {
                buildDialog.setTime(TimeUtils.parseToMillis(currentTimeText, "yyyy-MM-dd"));
            }

            buildDialog.buildDateDialog().show();
        });

        // Same flow as the start-date picker, applied to the end date.
        clicks(endTimeView).subscribe(v -> {
            String currentTimeText = endTimeView.getText().toString();

            TimePickerDialogBuild buildDialog = TimePickerDialogBuild.create(ActEmpPerDetail.this)
                    .setOnTimeSelectOrCancelListener(new TimePickerDialogBuild.OnTimeSelectOrCancelListener() {
                        @Override
                        public void onTimeSelected(long time) {
                            endTimeView.setText(TimeUtils.format(time, "yyyy-MM-dd"));
                        }

                        @Override
                        public void onCancelled(String cancelText) {
                            if (cancelText.equals("清除")) {
                                endTimeView.setText(defaultEndText);
                            }
                        }
                    })
                    .setCancelText(currentTimeText.equals(defaultEndText) ? "取消" : "清除")
                    .setTitle("请选择结束日期");

            if (!currentTimeText.equals(defaultEndText)) {
                buildDialog.setTime(TimeUtils.parseToMillis(currentTimeText, "yyyy-MM-dd"));
            }

            buildDialog.buildDateDialog().show();
        });

        clicksById(R.id.butConfirm).subscribe(v -> {
            //设置开始与结束时间
            String startTimeText = startTimeView.getText().toString();
            String endTimeText = endTimeView.getText().toString();

            // Placeholder text means no bound and is sent as null. Otherwise the yyyy-MM-dd text
            // goes to setEmployeeId for the start date and to setCategory for the end date.
            if (!startTimeText.equals(defaultStartText)) {
                getPresenter().setEmployeeId(startTimeText);
            } else {
                getPresenter().setEmployeeId(null);
            }

            if (!endTimeText.equals(defaultEndText)) {
                getPresenter().setCategory(endTimeText);
            } else {
                getPresenter().setCategory(null);
            }

            //设置选择的门店
            for (int t = 0; t < storeLayout.getChildCount(); t++) {
                // The chosen store is the first button with white text, as set by
                // selectStoreButton. If none has it, the group id keeps its previous value.
                Button btn = (Button) storeLayout.getChildAt(t);
                if (btn.getCurrentTextColor() == Color.parseColor(selectedTextColor)) {
                    getPresenter().setGroupId(btn.getTag().toString());
                    break;
                }
            }

            // Reloads with the new filters, then closes the drawer.
            loadData(true);
            drawerLayout.closeDrawer(Gravity.RIGHT);
        });
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<EmpPerDetail> dataList) {
        return new CommonAdapter<EmpPerDetail>(this, R.layout.item_emp_per_detail, dataList) {
            @Override
            protected void convert(ViewHolder holder, EmpPerDetail item, int position) {
                holder.setText2(R.id.tvStoreName, item.mUseGroupName);
                // Takes the first 10 characters of mCreateDate, expected to start with yyyy-MM-dd,
                // and swaps dashes for slashes to give yyyy/MM/dd. A shorter string makes
                // substring throw.
                holder.setText2(R.id.tvDateTime, item.mCreateDate.substring(0, 10).replaceAll("-", "/"));
                // An empty photo shows the default head image. A value that is not a URL is
                // treated as a path and prefixed with a fixed image host. Loading uses the default
                // image for both placeholder and error.
                if (TextUtils.isEmpty(item.mPhoto)) {
                    holder.setImageResource2(R.id.ivHeadPortrait, R.drawable.ic_default_head_portrait);
                } else {
                    String str = item.mPhoto;
                    if (!RegexUtils.isUrl(str)) {
                        str = "http://img.example/" + str;
                    }
                    ImageView imageView = (ImageView) holder.getItemView().findViewById(R.id.ivHeadPortrait);
                    UiUtil.loadImage(imageView, str, R.drawable.ic_default_head_portrait,
                            R.drawable.ic_default_head_portrait);
                }
                holder.setText2(R.id.tvWeChatNickname, item.mCustomerNickName);

                String nameAndPhoneText = "";
                // Name and phone are shown only when both are present, joined by a space;
                // otherwise the line is blank.
                if (!TextUtils.isEmpty(item.mCustomerName) && !TextUtils.isEmpty(item.mPhone)) {
                    nameAndPhoneText += item.mCustomerName + " " + item.mPhone;
                }

                holder.setText2(R.id.tvNameAndPhone, nameAndPhoneText);

                holder.setText2(R.id.tvMoney,
                        "带动营业额：\u00A5" + NumberUtils.formatDouble(item.mReceivable));

                // An empty sender name is shown as the system.
                holder.setText2(R.id.tvSendEmpName,
                        "发送员工：" + (TextUtils.isEmpty(item.mSendEpName) ? "系统" : item.mSendEpName));

                // A row tap opens the usage detail with the record's fields as strings. The share
                // user is the nickname followed by the real name in parentheses, and either part
                // is left out when empty. mSendType 0, 1 and 2 map to fixed send-method labels,
                // and any other value maps to an unknown label.
                holder.getItemView().setOnClickListener(view -> {
                    String shareUserName = (TextUtils.isEmpty(item.mShareCustomerNickName) ? "" : item.mShareCustomerNickName) +
                            (TextUtils.isEmpty(item.mShareCustomerName) ? "" : "(" + item.mShareCustomerName + ")");

                    ActUseDetail.start(ActEmpPerDetail.this,
                            item.mCreateDate.substring(0, 10), item.mOrderId,
                            item.mCustomerNickName, item.mCustomerName, item.mPhone, item.mCouponNumber,
                            "" + item.mUseNum, NumberUtils.formatDouble(item.mDeduction),
                            NumberUtils.formatDouble(item.mReceivable), item.mSendEpName,
                            item.mSendType == 0 ? "系统发送" : (item.mSendType == 1 ? "扫码发送" : (item.mSendType == 2 ? "微信分享" : "未知")),
                            shareUserName, item.mSendGroupName, item.mUseGroupName);
                });
            }
        };
    }

    /**
     * Resets every button to the normal look, then highlights each button whose tag equals
     * storeId. A null or unmatched storeId leaves no button selected, since equals returns false
     * for both.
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
