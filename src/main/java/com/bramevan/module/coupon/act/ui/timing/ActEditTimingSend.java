/*
 * Edits one timed-send record passed in by the caller: its name, a coupon or material target, a
 * date range, one or two hourly send windows, the recipient count, a customer filter and remarks.
 * initBeforeLayout reads the record, and initViews copies its fields into the views. Pickers and
 * child screens write choices back into the views, except the customer filter, which goes straight
 * into the record's mSqlWhere. The save button validates the views, writes them back into the same
 * record, and starts the presenter. onSaveFinished then returns that record to the caller.
 */
package com.bramevan.module.coupon.act.ui.timing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melrilor.simple.time.TimePickerDialogBuild;
import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.dialog.WheelDialog;
import com.bramevan.module.coupon.act.model.Entity.CustomerFiltrate;
import com.bramevan.module.coupon.act.model.Entity.TimingSend;
import com.bramevan.module.coupon.act.ui.scan.ActSelectCoupon;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.TimeUtils;
import com.zt.baseapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 编辑定时发送
 */
@RequiresPresenter(PresenterEditTimingSend.class)
public class ActEditTimingSend extends BaseActivity<PresenterEditTimingSend> {

    /**
     * Opens the editor for a result. The context is cast to AbstractActivity, so it must be one.
     * The record travels under the key "timingSend", the same key initBeforeLayout reads and
     * onSaveFinished writes back.
     */
    public static void launch(Context context, int requestCode, TimingSend timingSend) {
        Intent intent = new Intent(context, ActEditTimingSend.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("timingSend", timingSend);
        intent.putExtras(bundle);
        ((AbstractActivity) context).startActivityForResult(intent, requestCode);
    }

    private EditText nameInput;
    private ImageView couponIcon;
    private TextView couponTitle;
    /**
     * Holds the chosen coupon id in its tag and the coupon name, or couponHint, in its text. Save
     * treats the hint text as "nothing chosen".
     */
    private TextView couponSelector;
    private ImageView materialIcon;
    private TextView materialTitle;
    /**
     * Same text and tag scheme as couponSelector, read by save only in material mode.
     */
    private TextView materialSelector;
    /**
     * Save reads the yyyy/MM/dd text of both date views, not their tags.
     */
    private TextView startDate;
    private TextView endDate;
    /**
     * Shows a label such as "08点至09点". Save keeps only the first two characters, the start hour.
     */
    private TextView sendTime1View;
    private TextView sendTime2View;
    private EditText sendNumberInput;
    private EditText explainInput;
    private TextView inputCounter;

    /**
     * These codes tell apart the results that arrive in onActivityResult.
     */
    private final int couponRequestCode = 1000;
    private final int materialRequestCode = 1001;
    private final int filtrateRequestCode = 1002;
    /**
     * The hint strings are also the "unset" values that save compares the selector and time texts
     * against.
     */
    private final String couponHint = "点击选择积客活动";
    private final String materialHint = "点击选择积客素材";
    private final String timeHint = "点击选择发送时间";

    /**
     * The record being edited. initViews, the filter handlers and save all use this one object,
     * and it is the object returned on success.
     */
    private TimingSend currentSend = null;
    /**
     * Holds 24 hourly labels, built at the end of initViews. Both wheel dialogs map the chosen
     * index into it.
     */
    private List<String> timeOptions = null;
    /**
     * Decides which selector save reads and which mType it writes: "1" for material, "0" for
     * coupon.
     */
    private boolean materialMode = false;

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("编辑定时发送")
                .setRightText("保存")
                .setRightClickListener(v -> {
                    // Checks run in order and stop at the first failure with a toast. Fields
                    // written before that point stay changed in currentSend even though nothing is
                    // sent.
                    currentSend.mTittle = nameInput.getText().toString().trim();
                    if (TextUtils.isEmpty(currentSend.mTittle)) {
                        ToastUtil.showShort("请设置活动名称");
                        return;
                    }
                    if (materialMode) {
                        if (materialSelector.getText().toString().equals(materialHint)) {
                            ToastUtil.showShort("请设置积客素材");
                            return;
                        }
                        // The tag was set from an int, so toString followed by parseInt gives the
                        // id back; for example, tag 37 becomes "37" and then 37.
                        currentSend.mCouponId = Integer.parseInt(materialSelector.getTag().toString());
                        currentSend.mNames = materialSelector.getText().toString();
                        currentSend.mType = "1";
                    } else {
                        if (couponSelector.getText().toString().equals(couponHint)) {
                            ToastUtil.showShort("请设置积客活动");
                            return;
                        }
                        currentSend.mCouponId = Integer.parseInt(couponSelector.getTag().toString());
                        currentSend.mNames = couponSelector.getText().toString();
                        currentSend.mType = "0";
                    }

                    currentSend.mStartTime = startDate.getText().toString();
                    currentSend.mEndTime = endDate.getText().toString();
                    // Both dates are parsed from the yyyy/MM/dd text. Equal dates pass, so a
                    // one-day range is accepted.
                    if (TimeUtils.parseToMillis(currentSend.mEndTime, "yyyy/MM/dd") < TimeUtils.parseToMillis(currentSend.mStartTime, "yyyy/MM/dd")) {
                        ToastUtil.showShort("结束日期不能小于开始日期");
                        return;
                    }

                    // For example, "08点至09点" becomes "08". Stored hours keep their leading zero.
                    currentSend.mTime1 = sendTime1View.getText().toString().substring(0, 2);
                    currentSend.mTime2 = sendTime2View.getText().toString();
                    // An unset second window is stored as null. A set one must start at a
                    // different hour from the first, so "08" and "08" is rejected.
                    if (currentSend.mTime2.equals(timeHint))
                        currentSend.mTime2 = null;
                    else {
                        currentSend.mTime2 = currentSend.mTime2.substring(0, 2);
                        if (currentSend.mTime2.equals(currentSend.mTime1)) {
                            ToastUtil.showShort("两个发送时间不可重复");
                            return;
                        }
                    }

                    String sendNumberStr = sendNumberInput.getText().toString();
                    if (TextUtils.isEmpty(sendNumberStr)) {
                        ToastUtil.showShort("请设置发送人数");
                        return;
                    }
                    // "0" passes the empty check but fails the next one, because at least one
                    // recipient is required.
                    currentSend.mSendNum = Integer.parseInt(sendNumberStr);
                    if (currentSend.mSendNum < 1) {
                        ToastUtil.showShort("发送人数必须大于0");
                        return;
                    }

                    // mSqlWhere has seven comma-separated fields: the member flag, consumption min
                    // and max, visit-count min and max, and days-absent min and max. The limit -1
                    // keeps trailing empty fields, so "1,,,,,," still splits into seven entries
                    // and indexes 1 to 6 exist.
                    String[] queryStr = currentSend.mSqlWhere.split(",", -1);
                    if (!TextUtils.isEmpty(queryStr[1]) && !TextUtils.isEmpty(queryStr[2])) {
                        // A pair is checked only when both ends are filled, and the maximum must
                        // be strictly greater. For example, 100 and 100 is rejected. Consumption
                        // is parsed as a double, while visit and day counts are parsed as ints.
                        if (Double.parseDouble(queryStr[2]) <= Double.parseDouble(queryStr[1])) {
                            ToastUtil.showShort("【消费总额】最高值必须大于最低值");
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(queryStr[3]) && !TextUtils.isEmpty(queryStr[4])) {
                        if (Integer.parseInt(queryStr[4]) <= Integer.parseInt(queryStr[3])) {
                            ToastUtil.showShort("【到店次数】最高值必须大于最低值");
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(queryStr[5]) && !TextUtils.isEmpty(queryStr[6])) {
                        if (Integer.parseInt(queryStr[6]) <= Integer.parseInt(queryStr[5])) {
                            ToastUtil.showShort("【几天未到店】最高值必须大于最低值");
                            return;
                        }
                    }
                    // An empty remark is stored as null rather than "".
                    currentSend.mRemarks = explainInput.getText().toString().trim();
                    if (TextUtils.isEmpty(currentSend.mRemarks))
                        currentSend.mRemarks = null;
                    // The presenter must hold the record before the request with id 1 starts.
                    getPresenter().setTimingSend(currentSend);
                    getPresenter().start(1);
                });
    }

    /**
     * On success, the edited currentSend goes back under "timingSend" with RESULT_OK and the
     * screen closes. On failure the screen stays open, so the user can save again.
     */
    public void onSaveFinished(boolean isSuccessful) {
        if (isSuccessful) {
            ToastUtil.showShort("保存成功");
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("timingSend", currentSend);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else
            ToastUtil.showShort("保存失败，请重新保存");
    }

    @Override
    public void initBeforeLayout() {
        // Must run before initViews, which reads currentSend. ADJUST_PAN shifts the window instead
        // of resizing it when the keyboard opens.
        currentSend = (TimingSend) getIntent().getSerializableExtra("timingSend");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_timing_send;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        nameInput = (EditText) findViewById(R.id.etCouponName);
        couponIcon = (ImageView) findViewById(R.id.ivSelectCoupon);
        couponTitle = (TextView) findViewById(R.id.tvTitleCoupon);
        couponSelector = (TextView) findViewById(R.id.tvSelectCoupon);
        materialIcon = (ImageView) findViewById(R.id.ivSelectMaterial);
        materialTitle = (TextView) findViewById(R.id.tvTitleMaterial);
        materialSelector = (TextView) findViewById(R.id.tvSelectMaterial);
        startDate = (TextView) findViewById(R.id.tvStartDate);
        endDate = (TextView) findViewById(R.id.tvEndDate);
        sendTime1View = (TextView) findViewById(R.id.tvSendTime1);
        sendTime2View = (TextView) findViewById(R.id.tvSendTime2);
        sendNumberInput = (EditText) findViewById(R.id.etSendNumber);
        explainInput = (EditText) findViewById(R.id.etCouponExplain);
        inputCounter = (TextView) findViewById(R.id.tvInputNumber);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        scrollView.smoothScrollTo(0, 20);

        nameInput.setText(currentSend.mTittle);

        // mType "0" means coupon mode; any other value means material mode. The unused selector
        // shows its hint so that save's unset check works if the mode is switched.
        if (currentSend.mType.equals("0")) {
            setMaterialMode(false);
            couponSelector.setText(currentSend.mNames);
            couponSelector.setTag(currentSend.mCouponId);
            materialSelector.setText(materialHint);
        } else {
            setMaterialMode(true);
            materialSelector.setText(currentSend.mNames);
            materialSelector.setTag(currentSend.mCouponId);
            couponSelector.setText(couponHint);
        }

        // Takes the first ten characters and turns dashes into slashes, so a yyyy-MM-dd prefix
        // matches the yyyy/MM/dd pattern that save parses. The stored string needs at least ten
        // characters.
        startDate.setText(currentSend.mStartTime.substring(0, 10).replaceAll("-", "/"));
        endDate.setText(currentSend.mEndTime.substring(0, 10).replaceAll("-", "/"));
        // A one-digit hour gets a leading zero, and the end hour is start + 1. For example, "8"
        // becomes "08点至09点" and "23" becomes "23点至24点", which match the timeOptions labels.
        String my1 = currentSend.mTime1.length() == 1 ? "0" + currentSend.mTime1 : currentSend.mTime1;
        String my2 = String.valueOf(Integer.parseInt(currentSend.mTime1) + 1);
        my2 = my2.length() == 1 ? "0" + my2 : my2;
        sendTime1View.setText(my1 + "点至" + my2 + "点");
        // An empty or null mTime2 means there is no second window, so the hint is shown.
        if (TextUtils.isEmpty(currentSend.mTime2))
            sendTime2View.setText(timeHint);
        else {
            String mmy1 = currentSend.mTime2.length() == 1 ? "0" + currentSend.mTime2 : currentSend.mTime2;
            String mmy2 = String.valueOf(Integer.parseInt(currentSend.mTime2) + 1);
            mmy2 = mmy2.length() == 1 ? "0" + mmy2 : mmy2;
            sendTime2View.setText(mmy1 + "点至" + mmy2 + "点");
        }
        // Prefixing "" makes this a string; setText(int) would treat the count as a resource id.
        sendNumberInput.setText("" + currentSend.mSendNum);
        explainInput.setText(currentSend.mRemarks);

        // Built here because the wheel dialogs read timeOptions only after a click.
        initTimeOptions();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {

        // Tapping the coupon title switches to coupon mode, which re-enables couponSelector.
        clicks(couponTitle)
                .subscribe(v -> {
                    setMaterialMode(false);
                });

        clicks(couponSelector)
                .subscribe(v -> {
                    // The picked coupon comes back through onActivityResult as the extras "id" and
                    // "couponName".
                    LaunchUtil.launchForResult(this, ActSelectCoupon.class, null, couponRequestCode);
                });

        clicks(materialSelector)
                .subscribe(v -> {
                    ToastUtil.showShort("该功能暂未开放");
                });

        clicks(startDate)
                .subscribe(v -> {
                    // The chosen date is written as yyyy/MM/dd text, which save reads, and also as
                    // the raw time in the tag.
                    TimePickerDialogBuild.create(this)
                            .setOnTimeSelectListener(time -> {
                                startDate.setText(TimeUtils.format(time, "yyyy/MM/dd"));
                                startDate.setTag(time);
                            })
                            .setTitle("请选择日期")
                            .buildDateDialog()
                            .show();
                });

        clicks(endDate)
                .subscribe(v -> {
                    TimePickerDialogBuild.create(this)
                            .setOnTimeSelectListener(time -> {
                                endDate.setText(TimeUtils.format(time, "yyyy/MM/dd"));
                                endDate.setTag(time);
                            })
                            .setTitle("请选择日期")
                            .buildDateDialog()
                            .show();
                });

        clicks(sendTime1View)
                .subscribe(v -> {
                    // The wheel always opens at index 0. The chosen index picks the label shown.
                    WheelDialog.createAndShow(this, "请选择", timeOptions, 0, index -> {
                        sendTime1View.setText(timeOptions.get(index));
                    });
                });

        clicks(sendTime2View)
                .subscribe(v -> {
                    WheelDialog.createAndShow(this, "请选择", timeOptions, 0, index -> {
                        sendTime2View.setText(timeOptions.get(index));
                    });
                });

        clicksById(R.id.rlCustomerFiltrate)
                .subscribe(v -> {
                    // The current filter is unpacked for the filter screen. Member flag "1" maps
                    // to 会员, "0" to 非会员, and anything else, including an empty field, to 不限.
                    // onActivityResult does the reverse mapping.
                    String[] queryStr = currentSend.mSqlWhere.split(",", -1);
                    CustomerFiltrate cf = new CustomerFiltrate(
                            queryStr[0].equals("1") ? "会员" : queryStr[0].equals("0") ? "非会员" : "不限",
                            queryStr[1],
                            queryStr[2],
                            queryStr[3],
                            queryStr[4],
                            queryStr[5],
                            queryStr[6]
                    );
                    ActCustomerFiltrate.startViewForResult(this, filtrateRequestCode, cf);
                });

        explainInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current remark length out of 100, for example "12/100".
                inputCounter.setText(explainInput.getText().toString().length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK and non-null data, so a cancelled pick leaves the views and
        // record unchanged. A missing "id" gives tag 0.
        if (requestCode == couponRequestCode && resultCode == RESULT_OK && data != null) {
            couponSelector.setTag(data.getIntExtra("id", 0));
            couponSelector.setText(data.getStringExtra("couponName"));
        } else if (requestCode == materialRequestCode && resultCode == RESULT_OK && data != null) {
            materialSelector.setTag(data.getIntExtra("id", 0));
            materialSelector.setText(data.getStringExtra("title"));
        } else if (requestCode == filtrateRequestCode && resultCode == RESULT_OK && data != null) {
            CustomerFiltrate cf = (CustomerFiltrate) data.getSerializableExtra("cf");
            String sqlWhere = "";
            String customer = "";
            // 不限 leaves the member flag empty.
            if (cf.customerType.equals("会员"))
                customer = "1";
            else if (cf.customerType.equals("非会员"))
                customer = "0";
            // Rebuilds the seven-field string that save and the filter click split. For example,
            // 会员 with consumption 100 to 500 and the rest empty gives "1,100,500,,,,".
            sqlWhere = customer
                    + "," + cf.consumeMinValue
                    + "," + cf.consumeMaxValue
                    + "," + cf.goStoreMinValue
                    + "," + cf.goStoreMaxValue
                    + "," + cf.notGoStoreMinValue
                    + "," + cf.notGoStoreMaxValue;
            // Written into the record directly rather than into a view, so it is saved with the
            // next save.
            currentSend.mSqlWhere = sqlWhere;
        }
    }

    /**
     * Gives the active side dark text and the normal arrow, and gives the other side gray text.
     * The flag set at the end decides which selector save reads.
     */
    private void setMaterialMode(boolean enable) {
        if (enable) {
            couponIcon.setImageResource(R.drawable.ic_coupon_mode_vertical_line_gray);
            couponTitle.setTextColor(Color.parseColor("#dedede"));
            couponSelector.setTextColor(Color.parseColor("#dedede"));
            couponSelector.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_narrow_right_gray), null);
            couponSelector.setEnabled(false);
            materialIcon.setImageResource(R.drawable.ic_coupon_mode_vertical_line);
            materialTitle.setTextColor(Color.parseColor("#333335"));
            materialSelector.setTextColor(Color.parseColor("#676767"));
            materialSelector.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_narrow_right_gray_2), null);
            materialSelector.setEnabled(true);
        } else {
            couponIcon.setImageResource(R.drawable.ic_coupon_mode_vertical_line);
            couponTitle.setTextColor(Color.parseColor("#333335"));
            couponSelector.setTextColor(Color.parseColor("#676767"));
            couponSelector.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_narrow_right_gray_2), null);
            couponSelector.setEnabled(true);
            materialIcon.setImageResource(R.drawable.ic_coupon_mode_vertical_line_gray);
            materialTitle.setTextColor(Color.parseColor("#dedede"));
            materialSelector.setTextColor(Color.parseColor("#dedede"));
            materialSelector.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_narrow_right_gray), null);
        }
        materialMode = enable;
    }

    /**
     * The label at index i covers hour i to i + 1, so save's first-two-character cut turns index 8
     * into "08".
     */
    private void initTimeOptions() {
        timeOptions = new ArrayList<>();
        timeOptions.add("00点至01点");
        timeOptions.add("01点至02点");
        timeOptions.add("02点至03点");
        timeOptions.add("03点至04点");
        timeOptions.add("04点至05点");
        timeOptions.add("05点至06点");
        timeOptions.add("06点至07点");
        timeOptions.add("07点至08点");
        timeOptions.add("08点至09点");
        timeOptions.add("09点至10点");
        timeOptions.add("10点至11点");
        timeOptions.add("11点至12点");
        timeOptions.add("12点至13点");
        timeOptions.add("13点至14点");
        timeOptions.add("14点至15点");
        timeOptions.add("15点至16点");
        timeOptions.add("16点至17点");
        timeOptions.add("17点至18点");
        timeOptions.add("18点至19点");
        timeOptions.add("19点至20点");
        timeOptions.add("20点至21点");
        timeOptions.add("21点至22点");
        timeOptions.add("22点至23点");
        timeOptions.add("23点至24点");
    }

}
