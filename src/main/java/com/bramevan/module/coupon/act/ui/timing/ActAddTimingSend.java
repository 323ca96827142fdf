/*
 * Screen for creating a timed send: the user enters a name, picks a coupon activity (or a material
 * when materialMode is on), a date range, one or two hourly send slots, a recipient count, an
 * optional remark and an optional customer filter. Choices made in other screens come back through
 * onActivityResult, which stores picked ids in the tags of the selection text views and the filter
 * in customerFiltrate. A choice still counts as unset while its text view shows the hint string
 * set in initViews. On save, onSaveClicked validates the inputs in a fixed order, builds a
 * TimingSend and passes it to the presenter, which reports back through showSaveResult.
 */
package com.bramevan.module.coupon.act.ui.timing;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

@RequiresPresenter(PresenterAddTimingSend.class)
public class ActAddTimingSend extends BaseActivity<PresenterAddTimingSend> {

    /**
     * Each launched screen has its own request code, so onActivityResult can tell which screen is
     * returning a result.
     */
    private final int selectCouponRequestCode = 1000;
    private final int selectMaterialRequestCode = 1001;
    private final int customerFiltrateRequestCode = 1002;

    private EditText couponNameInput;
    private ImageView selectCouponIcon;
    private TextView couponTitleText;
    private TextView selectCouponText;
    private ImageView selectMaterialIcon;
    private TextView materialTitleText;
    private TextView selectMaterialText;
    private TextView startDateText;
    private TextView endDateText;
    private TextView sendTime1Text;
    private TextView sendTime2Text;
    private EditText sendNumberInput;
    private EditText couponExplainInput;
    private TextView inputNumberText;

    //默认
    private final String selectCouponHint = "点击选择积客活动";
    /**
     * The hint strings also mark a choice as not yet made: onSaveClicked compares the displayed
     * text against them, so changing a hint here also changes that check. The coupon hint on the
     * line above works the same way.
     */
    private final String selectMaterialHint = "点击选择积客素材";
    private final String endDateHint = "点击选择结束日期";
    private final String sendTimeHint = "点击选择发送时间";
    /**
     * Null until the filter screen returns a result; while it is null, the save uses the all-empty
     * condition string.
     */
    private CustomerFiltrate customerFiltrate = null;
    //发送时间选项
    private List<String> timeOptions = null;
    //标记是否选择的素材
    private boolean materialMode = false;


    /**
     * The right-hand title bar action is the only caller of onSaveClicked in this class.
     */
    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        titleBarBuilder
                .setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("新增定时发送")
                .setRightText("保存")
                .setRightClickListener((view) -> onSaveClicked());
    }

    /**
     * 保存按钮点击事件
     */
    private void onSaveClicked() {
        // Validation runs top to bottom and stops at the first failure with a toast, so the user
        // sees one problem at a time.
        String couponName = couponNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(couponName)) {
            ToastUtil.showShort("请设置活动名称");
            return;
        }

        int couponAndMaterialId;
        if (materialMode) {
            if (selectMaterialText.getText().toString().equals(selectMaterialHint)) {
                ToastUtil.showShort("请设置积客素材");
                return;
            }
            // The tag holds the Integer id that onActivityResult stored; it is turned back into an
            // int through toString().
            couponAndMaterialId = Integer.parseInt(selectMaterialText.getTag().toString());
        } else {
            if (selectCouponText.getText().toString().equals(selectCouponHint)) {
                ToastUtil.showShort("请设置积客活动");
                return;
            }
            // Only onActivityResult replaces this text with something other than the hint, and it
            // sets the tag at the same time, so a non-hint text comes with a tag.
            couponAndMaterialId = Integer.parseInt(selectCouponText.getTag().toString());
        }

        String startDate = startDateText.getText().toString();

        String endDate = endDateText.getText().toString();
        if (endDate.equals(endDateHint)) {
            ToastUtil.showShort("请设置结束日期");
            return;
        }
        // Both dates are parsed from their displayed yyyy/MM/dd text into millis; an end date
        // equal to the start date passes, and only an earlier end date is refused.
        if (TimeUtils.parseToMillis(endDate, "yyyy/MM/dd") < TimeUtils.parseToMillis(startDate, "yyyy/MM/dd")) {
            ToastUtil.showShort("结束日期不能小于开始日期");
            return;
        }

        String sendTime1 = sendTime1Text.getText().toString();
        if (sendTime1.equals(sendTimeHint)) {
            ToastUtil.showShort("请设置发送时间1");
            return;
        }

        // The second slot is optional: if it still shows the hint it becomes null. Otherwise its
        // full label must differ from the first slot's label.
        String sendTime2 = sendTime2Text.getText().toString();
        if (sendTime2.equals(sendTimeHint)) {
            sendTime2 = null;
        } else {
            if (sendTime2.equals(sendTime1)) {
                ToastUtil.showShort("两个发送时间不可重复");
                return;
            }
        }

        String sendNumStr = sendNumberInput.getText().toString();
        if (TextUtils.isEmpty(sendNumStr)) {
            ToastUtil.showShort("请设置发送人数");
            return;
        }
        // The raw text is parsed as an int, and values below 1 are refused just after.
        int sendNumber = Integer.parseInt(sendNumStr);
        if (sendNumber < 1) {
            ToastUtil.showShort("发送人数必须大于0");
            return;
        }

        // The default condition is six commas, which is seven empty fields, in the same order as
        // the string built from the filter below.
        String sqlWhere = ",,,,,,";
        if (customerFiltrate != null) {
            if (!TextUtils.isEmpty(customerFiltrate.consumeMinValue)
                    && !TextUtils.isEmpty(customerFiltrate.consumeMaxValue)) {
                // A range is checked only when both ends are filled in, and the maximum must be
                // strictly greater: min 5 with max 5 is refused. Consumption values are parsed as
                // double; the two visit counts are parsed as int.
                if (Double.parseDouble(customerFiltrate.consumeMaxValue) <= Double.parseDouble(customerFiltrate.consumeMinValue)) {
                    ToastUtil.showShort("【消费总额】最高值必须大于最低值");
                    return;
                }
            }

            if (!TextUtils.isEmpty(customerFiltrate.goStoreMinValue)
                    && !TextUtils.isEmpty(customerFiltrate.goStoreMaxValue)) {
                if (Integer.parseInt(customerFiltrate.goStoreMaxValue) <= Integer.parseInt(customerFiltrate.goStoreMinValue)) {
                    ToastUtil.showShort("【到店次数】最高值必须大于最低值");
                    return;
                }
            }

            if (!TextUtils.isEmpty(customerFiltrate.notGoStoreMinValue)
                    && !TextUtils.isEmpty(customerFiltrate.notGoStoreMaxValue)) {
                if (Integer.parseInt(customerFiltrate.notGoStoreMaxValue) <= Integer.parseInt(customerFiltrate.notGoStoreMinValue)) {
                    ToastUtil.showShort("【几天未到店】最高值必须大于最低值");
                    return;
                }
            }
            // The customer type text maps to a code: the member entry gives "1", the non-member
            // entry gives "0", and anything else, such as the unrestricted first entry, stays
            // empty.
            String userType = "";
            if (customerFiltrate.customerType.equals("会员")) {
                userType = "1";
            } else if (customerFiltrate.customerType.equals("非会员")) {
                userType = "0";
            }
            // Example: member, consumption 100 to 500, nothing else set gives "1,100,500,,,," (the
            // filter screen returns empty strings for blank boxes).
            sqlWhere = userType + "," +
                    customerFiltrate.consumeMinValue + "," +
                    customerFiltrate.consumeMaxValue + "," +
                    customerFiltrate.goStoreMinValue + "," +
                    customerFiltrate.goStoreMaxValue + "," +
                    customerFiltrate.notGoStoreMinValue + "," +
                    customerFiltrate.notGoStoreMaxValue;

        }

        // A blank or whitespace-only remark is sent as null rather than as an empty string.
        String explain = null;
        String couponExplain = couponExplainInput.getText().toString().trim();
        if (!TextUtils.isEmpty(couponExplain)) {
            explain = couponExplain;
        }

        TimingSend timingSend = new TimingSend();
        timingSend.mTittle = couponName;
        timingSend.mCouponId = couponAndMaterialId;
        timingSend.mStartTime = startDate;
        timingSend.mEndTime = endDate;
        // Only the first two characters of the slot label are kept, which is the zero-padded start
        // hour: "08点至09点" gives "08".
        timingSend.mTime1 = sendTime1.substring(0, 2);
        if (sendTime2 != null) {
            timingSend.mTime2 = sendTime2.substring(0, 2);
        } else {
            timingSend.mTime2 = null;
        }
        timingSend.mSendNum = sendNumber;
        timingSend.mSqlWhere = sqlWhere;
        // mType records which picker supplied mCouponId: "1" for material, "0" for coupon
        // activity. mStatus is always set to "1" here.
        timingSend.mType = materialMode ? "1" : "0";
        timingSend.mStatus = "1";
        timingSend.mRemarks = explain;

        // The entity is handed to the presenter before start(1) starts the presenter work
        // registered under id 1; the outcome arrives in showSaveResult.
        getPresenter().setTimingSend(timingSend);
        getPresenter().start(1);

    }

    /**
     * On success, returns RESULT_OK to the launching screen and closes. On failure, the screen
     * stays open with the entered data so the user can save again.
     */
    public void showSaveResult(boolean success) {
        if (success) {
            ToastUtil.showShort("保存成功");
            setResult(RESULT_OK);
            this.finish();
        } else {
            ToastUtil.showShort("保存失败，请重新保存");
        }
    }

    @Override
    public void initBeforeLayout() {
        //SOFT_INPUT_ADJUST_PAN = 32
        getWindow().setSoftInputMode(32);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_timing_send;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        couponNameInput = (EditText) findViewById(R.id.etCouponName);

        selectCouponIcon = (ImageView) findViewById(R.id.ivSelectCoupon);
        couponTitleText = (TextView) findViewById(R.id.tvTitleCoupon);
        selectCouponText = (TextView) findViewById(R.id.tvSelectCoupon);

        selectMaterialIcon = (ImageView) findViewById(R.id.ivSelectMaterial);
        materialTitleText = (TextView) findViewById(R.id.tvTitleMaterial);
        selectMaterialText = (TextView) findViewById(R.id.tvSelectMaterial);

        startDateText = (TextView) findViewById(R.id.tvStartDate);
        endDateText = (TextView) findViewById(R.id.tvEndDate);

        sendTime1Text = (TextView) findViewById(R.id.tvSendTime1);
        sendTime2Text = (TextView) findViewById(R.id.tvSendTime2);
        sendNumberInput = (EditText) findViewById(R.id.etSendNumber);

        couponExplainInput = (EditText) findViewById(R.id.etCouponExplain);
        inputNumberText = (TextView) findViewById(R.id.tvInputNumber);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        scrollView.smoothScrollTo(0, 20);

        // Starts in coupon-activity mode, which also sets materialMode to false.
        setSelectMode(false);

        // Setting each selection's text to its hint constant marks it as unset for onSaveClicked.
        selectCouponText.setText(selectCouponHint);
        selectMaterialText.setText(selectMaterialHint);

        // The start date defaults to today in the same yyyy/MM/dd pattern that onSaveClicked
        // parses.
        startDateText.setText(TimeUtils.formatNow("yyyy/MM/dd"));
        endDateText.setText(endDateHint);

        sendTime1Text.setText(sendTimeHint);
        sendTime2Text.setText(sendTimeHint);

        // Fills timeOptions, which both send-time wheels in initData read when opened.
        fillTimeOptions();
    }

    @Override
    protected void initData() {
        clicks(couponTitleText).subscribe((v) -> setSelectMode(false));
        // The coupon picker answers in onActivityResult with "id" and "couponName" extras.
        clicks(selectCouponText).subscribe((v) -> LaunchUtil.launchForResult(ActAddTimingSend.this, ActSelectCoupon.class, null, selectCouponRequestCode));
        clicks(selectMaterialText).subscribe((v) -> ToastUtil.showShort("该功能暂未开放"));

        clicks(startDateText).subscribe((v) -> {
            TimePickerDialogBuild.create(this)
                    .setOnTimeSelectListener((time) -> {
                        // The chosen date is displayed as yyyy/MM/dd and its value is also kept in
                        // the tag; onSaveClicked reads only the displayed text.
                        startDateText.setText(TimeUtils.format(time, "yyyy/MM/dd"));
                        startDateText.setTag(time);
                    }).setTitle("请选择日期")
                    .buildDateDialog()
                    .show();
        });
        clicks(endDateText).subscribe((v) -> {
            TimePickerDialogBuild.create(this)
                    .setOnTimeSelectListener((time) -> {
                        endDateText.setText(TimeUtils.format(time, "yyyy/MM/dd"));
                        endDateText.setTag(time);
                    }).setTitle("请选择日期")
                    .buildDateDialog()
                    .show();
        });

        // Both slot wheels open at index 0 and write the picked label as text, which onSaveClicked
        // later cuts to its first two characters.
        clicks(sendTime1Text).subscribe((v) -> WheelDialog.createAndShow(ActAddTimingSend.this,
                "请选择", timeOptions, 0, (index) -> sendTime1Text.setText(timeOptions.get(index))));
        clicks(sendTime2Text).subscribe((v) -> WheelDialog.createAndShow(ActAddTimingSend.this,
                "请选择", timeOptions, 0, (index) -> sendTime2Text.setText(timeOptions.get(index))));

        // Passes the current filter (null on first open) so the filter screen can show earlier
        // choices; its answer comes back under customerFiltrateRequestCode.
        clicksById(R.id.rlCustomerFiltrate).subscribe((v) ->
                ActCustomerFiltrate.startEditForResult(ActAddTimingSend.this, customerFiltrateRequestCode, customerFiltrate));
        couponExplainInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The full text is recounted on each change, so 12 characters shows as "12/100".
                int inputNumber = couponExplainInput.getText().toString().length();
                inputNumberText.setText(inputNumber + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch requires RESULT_OK and non-null data, so a cancelled pick leaves the
        // previous text, tag and filter unchanged.
        if (requestCode == selectCouponRequestCode && resultCode == RESULT_OK && data != null) {
            // Stored as an Integer tag, or 0 when the extra is missing; onSaveClicked parses it
            // back through toString().
            selectCouponText.setTag(data.getIntExtra("id", 0));
            selectCouponText.setText(data.getStringExtra("couponName"));

        } else if (requestCode == selectMaterialRequestCode && resultCode == RESULT_OK && data != null) {
            selectMaterialText.setTag(data.getIntExtra("id", 0));
            selectMaterialText.setText(data.getStringExtra("title"));

        } else if (requestCode == customerFiltrateRequestCode && resultCode == RESULT_OK && data != null) {
            // Replaces the whole filter with the object that ActCustomerFiltrate.finish() returns
            // under "cf".
            customerFiltrate = (CustomerFiltrate) data.getSerializableExtra("cf");

        }
    }

    @Override
    protected void initListeners() {
    }

    /**
     * 设置是否选择的是积客素材
     *
     * @param selectMaterial true标记选择的是素材;false标记选择的是积客活动
     */
    private void setSelectMode(boolean selectMaterial) {
        // The active side gets the dark title, the normal text colour and the second arrow
        // drawable; the inactive side is greyed out with #dedede.
        if (selectMaterial) {
            selectCouponIcon.setImageResource(R.drawable.ic_coupon_mode_vertical_line_gray);
            couponTitleText.setTextColor(Color.parseColor("#dedede"));
            selectCouponText.setTextColor(Color.parseColor("#dedede"));
            selectCouponText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_narrow_right_gray), null);
            // A disabled view receives no clicks, so the coupon picker cannot open in material
            // mode.
            selectCouponText.setEnabled(false);

            selectMaterialIcon.setImageResource(R.drawable.ic_coupon_mode_vertical_line);
            materialTitleText.setTextColor(Color.parseColor("#333335"));
            selectMaterialText.setTextColor(Color.parseColor("#676767"));
            selectMaterialText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_narrow_right_gray_2), null);
            selectMaterialText.setEnabled(true);

        } else {
            selectCouponIcon.setImageResource(R.drawable.ic_coupon_mode_vertical_line);
            couponTitleText.setTextColor(Color.parseColor("#333335"));
            selectCouponText.setTextColor(Color.parseColor("#676767"));
            selectCouponText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_narrow_right_gray_2), null);
            selectCouponText.setEnabled(true);

            selectMaterialIcon.setImageResource(R.drawable.ic_coupon_mode_vertical_line_gray);
            materialTitleText.setTextColor(Color.parseColor("#dedede"));
            selectMaterialText.setTextColor(Color.parseColor("#dedede"));
            selectMaterialText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_narrow_right_gray), null);

        }
        // onSaveClicked reads this flag to decide which text view and tag supply the id.
        materialMode = selectMaterial;
    }

    /**
     * 加载发送时间选项数据
     */
    private void fillTimeOptions() {
        // Builds 24 hourly slots, replacing the list on each call. Every label starts with the
        // two-digit start hour that onSaveClicked keeps.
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
