/*
 * Edits a campaign's core settings: name, face value, prepay amount, own and shareable counts, and
 * validity mode. It then hands the updated object back when the screen closes. The campaign
 * arrives under "data", and initListeners copies its fields into the inputs. The two validity rows
 * switch mVaildType between "0" (a day count) and "1" (start/end dates) and grey out the other
 * mode's inputs. Nested share and usage screens return replacement copies of the campaign. The
 * overridden finish() reads every input back into the held campaign and sets RESULT_OK, so each
 * call to finish delivers the edits.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.melrilor.simple.time.TimePickerDialogBuild;
import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.bramevan.module.coupon.act.utils.CashierInputFilter;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.TimeUtils;

/**
 * Unlike the edit screen, this activity has no presenter; its only output is the result intent set
 * in finish().
 */
public class ActCampaignsSet extends AbstractActivity {

    private EditText campaignNameEdit;
    private EditText faceValueEdit;
    private EditText prePayEdit;
    private EditText usableNumberEdit;
    private EditText mayShareNumberEdit;
    private TextView dayNumberLabel;
    private EditText dayNumberEdit;
    private TextView startEndTimeTitle;
    private TextView startTimeView;
    private TextView amongView;
    private TextView endTimeView;
    /**
     * All three nested screens share this one code. onActivityResult does not need to tell them
     * apart, because each returns the whole campaign.
     */
    private final int requestCodeShareSet = 1001;
    /**
     * The typed values are copied into this object only in finish(). The one exception is the
     * name, which is mirrored into mShareTittle on every keystroke.
     */
    private CouponCampaigns campaigns;

    public static Bundle buildArguments(CouponCampaigns campaigns) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", campaigns);
        return arguments;
    }

    @Override
    public void initBeforeLayout() {
        // Set before the layout is inflated, so the soft keyboard pans the window instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        campaigns = (CouponCampaigns) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("活动设置")
                .setBackgroundColor(R.color.color_2d77ec);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_campaigns_set;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        campaignNameEdit = (EditText) findViewById(R.id.etCampaignsName);
        prePayEdit = (EditText) findViewById(R.id.etPrePay);
        // Both filters apply to each edit: CashierInputFilter(11) and an 11-character length cap.
        InputFilter[] filters = {new CashierInputFilter(11), new InputFilter.LengthFilter(11)};
        prePayEdit.setFilters(filters);
        faceValueEdit = (EditText) findViewById(R.id.etCampaignsFaceValue);
        usableNumberEdit = (EditText) findViewById(R.id.etUsableNumber);
        mayShareNumberEdit = (EditText) findViewById(R.id.etMayShareNumber);
        dayNumberLabel = (TextView) findViewById(R.id.tvDayNumber);
        dayNumberEdit = (EditText) findViewById(R.id.etDayNumber);
        startEndTimeTitle = (TextView) findViewById(R.id.tvStartEndTimeTitle);
        startTimeView = (TextView) findViewById(R.id.tvStartTime);
        amongView = (TextView) findViewById(R.id.tvAmong);
        endTimeView = (TextView) findViewById(R.id.tvEndTime);

        // The face value gets the same pair of filters as the prepay field.
        InputFilter[] filters1 = {new CashierInputFilter(11), new InputFilter.LengthFilter(11)};
        faceValueEdit.setFilters(filters1);
    }

    @Override
    protected void initListeners() {
        campaignNameEdit.setText(campaigns.mCouponName);
        // The name field takes focus when the screen opens, so typing starts there.
        campaignNameEdit.setFocusable(true);
        campaignNameEdit.setFocusableInTouchMode(true);
        campaignNameEdit.requestFocus();

        // finish() parses these texts back with Double.parseDouble and Integer.parseInt, so what
        // is shown here must stay parseable.
        faceValueEdit.setText(NumberUtils.formatDouble(campaigns.mCouponPrice));
        prePayEdit.setText(NumberUtils.formatDouble(campaigns.payAmount));
        usableNumberEdit.setText(String.valueOf(campaigns.mCouponNum));
        mayShareNumberEdit.setText(String.valueOf(campaigns.mShareNum));
        // Only the active validity mode gets dark text and enabled inputs; the other mode keeps
        // its appearance from the layout.
        if (campaigns.mVaildType.equals("0")) {
            dayNumberLabel.setTextColor(Color.parseColor("#333335"));
            dayNumberLabel.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_coupon_mode_vertical_line), null, null, null);
            dayNumberEdit.setText(campaigns.mValidDays + "");
            dayNumberEdit.setHintTextColor(Color.parseColor("#9a9a9a"));
            dayNumberEdit.setEnabled(true);
        } else if (campaigns.mVaildType.equals("1")) {
            startEndTimeTitle.setTextColor(Color.parseColor("#333335"));
            startEndTimeTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_coupon_mode_vertical_line), null, null, null);
            // Dashes are replaced first and then the first 10 characters are kept, so the stored
            // time must be at least 10 characters long.
            String startTime = campaigns.mStartTime.replaceAll("-", "/").substring(0, 10);
            startTimeView.setText(startTime);
            startTimeView.setTextColor(Color.parseColor("#333335"));
            startTimeView.setEnabled(true);
            amongView.setTextColor(Color.parseColor("#333335"));
            String endTime = campaigns.mEndTime.replaceAll("-", "/").substring(0, 10);
            endTimeView.setText(endTime);
            endTimeView.setTextColor(Color.parseColor("#333335"));
            endTimeView.setEnabled(true);
        }
    }

    @Override
    protected void initData() {
        campaignNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Overwrites mShareTittle on every change, so editing the name replaces any share
                // title set earlier.
                campaigns.mShareTittle = campaignNameEdit.getText().toString().trim();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        faceValueEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field gains focus, a zero value is cleared so the user types a fresh
                // number, for example "0.00" parses to 0.0 and is cleared. When it loses focus, an
                // empty field is set back to "0.00".
                if (hasFocus) {
                    double price = Double.parseDouble(faceValueEdit.getText().toString());
                    // 此处为得到焦点时的处理内容
                    if (price == 0) {
                        faceValueEdit.setText("");
                    }
                } else {
                    // 此处为失去焦点时的处理内容
                    if (TextUtils.isEmpty(faceValueEdit.getText().toString().trim())) {
                        faceValueEdit.setText("0.00");
                    }
                }
            }
        });
        usableNumberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The same clear-on-focus, restore-on-blur pattern for an integer count: the
                    // value is parsed as an int, and an empty field is restored to "0".
                    double price = Integer.parseInt(usableNumberEdit.getText().toString());
                    // 此处为得到焦点时的处理内容
                    if (price == 0) {
                        usableNumberEdit.setText("");
                    }
                } else {
                    // 此处为失去焦点时的处理内容
                    if (TextUtils.isEmpty(usableNumberEdit.getText().toString().trim())) {
                        usableNumberEdit.setText("0");
                    }
                }
            }
        });
        mayShareNumberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    double price = Integer.parseInt(mayShareNumberEdit.getText().toString());
                    // 此处为得到焦点时的处理内容
                    if (price == 0) {
                        mayShareNumberEdit.setText("");
                    }
                } else {
                    // 此处为失去焦点时的处理内容
                    if (TextUtils.isEmpty(mayShareNumberEdit.getText().toString().trim())) {
                        mayShareNumberEdit.setText("0");
                    }
                }
            }
        });
        dayNumberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    double price = Integer.parseInt(dayNumberEdit.getText().toString());
                    // 此处为得到焦点时的处理内容
                    if (price == 0) {
                        dayNumberEdit.setText("");
                    }
                } else {
                    // 此处为失去焦点时的处理内容
                    if (TextUtils.isEmpty(dayNumberEdit.getText().toString().trim())) {
                        dayNumberEdit.setText("0");
                    }
                }
            }
        });
        // Day-count mode enables the day input, refilled from mValidDays. It disables the date
        // labels and resets them to their placeholder texts, which finish() later turns into empty
        // dates.
        clicksById(R.id.rlDayNumber).subscribe(view -> {
            dayNumberLabel.setTextColor(Color.parseColor("#333335"));
            dayNumberLabel.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_coupon_mode_vertical_line), null, null, null);
            dayNumberEdit.setText(campaigns.mValidDays + "");
            dayNumberEdit.setHintTextColor(Color.parseColor("#9a9a9a"));
            dayNumberEdit.setEnabled(true);

            startEndTimeTitle.setTextColor(Color.parseColor("#dedede"));
            startEndTimeTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_coupon_mode_vertical_line_gray), null, null, null);
            startTimeView.setText("开始时间");
            startTimeView.setTextColor(Color.parseColor("#dedede"));
            startTimeView.setEnabled(false);

            amongView.setTextColor(Color.parseColor("#dedede"));

            endTimeView.setText("结束时间");
            endTimeView.setTextColor(Color.parseColor("#dedede"));
            endTimeView.setEnabled(false);

            // The mode is recorded at once, and finish() branches on it to decide which values to
            // keep.
            campaigns.mVaildType = "0";
        });
        // Date mode clears and disables the day input. It enables both date labels, showing the
        // stored dates with slashes.
        clicksById(R.id.rlStartEndTime).subscribe(view -> {
            dayNumberLabel.setTextColor(Color.parseColor("#dedede"));
            dayNumberLabel.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_coupon_mode_vertical_line_gray), null, null, null);
            dayNumberEdit.setText("");
            dayNumberEdit.setHintTextColor(Color.parseColor("#dedede"));
            dayNumberEdit.setEnabled(false);

            startEndTimeTitle.setTextColor(Color.parseColor("#333335"));
            startEndTimeTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_coupon_mode_vertical_line), null, null, null);
            // An empty stored start time falls back to today's date in yyyy/MM/dd.
            startTimeView.setText(TextUtils.isEmpty(campaigns.mStartTime) ? TimeUtils.formatNow("yyyy/MM/dd") : campaigns.mStartTime.replaceAll("-", "/"));
            startTimeView.setTextColor(Color.parseColor("#333335"));
            startTimeView.setEnabled(true);

            amongView.setTextColor(Color.parseColor("#333335"));

            endTimeView.setText(TextUtils.isEmpty(campaigns.mEndTime) ? TimeUtils.formatNow("yyyy/MM/dd") : campaigns.mEndTime.replaceAll("-", "/"));
            endTimeView.setTextColor(Color.parseColor("#333335"));
            endTimeView.setEnabled(true);

            campaigns.mVaildType = "1";
        });
        // The picker opens on the date currently shown, parsed as yyyy/MM/dd. The chosen date is
        // written back in the same pattern, so the text stays parseable for the next open and for
        // validation on the edit screen.
        clicksById(R.id.tvStartTime).subscribe(view -> {
            long date = TimeUtils.parseToMillis(startTimeView.getText().toString(), "yyyy/MM/dd");
            TimePickerDialogBuild.create(this).setTime(date).setOnTimeSelectListener((TimePickerDialogBuild.OnTimeSelectListener) times -> {
                startTimeView.setText(TimeUtils.format(times, "yyyy/MM/dd"));
            }).setTitle("请选择日期").buildDateDialog().show();
        });
        clicksById(R.id.tvEndTime).subscribe(view -> {
            long date = TimeUtils.parseToMillis(endTimeView.getText().toString(), "yyyy/MM/dd");
            TimePickerDialogBuild.create(this).setTime(date).setOnTimeSelectListener((TimePickerDialogBuild.OnTimeSelectListener) times -> {
                endTimeView.setText(TimeUtils.format(times, "yyyy/MM/dd"));
            }).setTitle("请选择日期").buildDateDialog().show();
        });
        // Each nested screen receives the current campaign object; its returned copy arrives
        // through onActivityResult.
        clicksById(R.id.rlShareAward).subscribe(view -> {
            LaunchUtil.launchForResult(ActCampaignsSet.this, ActShareAward.class, ActShareAward.createArguments(campaigns), requestCodeShareSet);
        });
        clicksById(R.id.rlShareSet).subscribe(view -> {
            LaunchUtil.launchForResult(ActCampaignsSet.this, ActShareSet.class, ActShareSet.createArguments(campaigns), requestCodeShareSet);
        });
        clicksById(R.id.rlGetOrUseAstrict).subscribe(view -> {
            LaunchUtil.launchForResult(ActCampaignsSet.this, ActGetUseSet.class, ActGetUseSet.buildArguments(campaigns), requestCodeShareSet);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeShareSet && resultCode == RESULT_OK && data != null) {
            // The returned copy replaces the campaign. Values typed on this screen still survive,
            // because finish() reads them from the views and not from the old object.
            campaigns = (CouponCampaigns) data.getSerializableExtra("data");
        }
    }

    @Override
    public void finish() {
        // Empty numeric fields are saved as 0, and non-empty ones are parsed directly.
        campaigns.mCouponName = campaignNameEdit.getText().toString().trim();
        String faceValue = faceValueEdit.getText().toString();
        String prePay = prePayEdit.getText().toString();
        String usableNum = usableNumberEdit.getText().toString();
        String mayShareNum = mayShareNumberEdit.getText().toString();
        campaigns.mCouponPrice = TextUtils.isEmpty(faceValue) ? 0 : Double.parseDouble(faceValue);
        campaigns.payAmount = !TextUtils.isEmpty(prePay) ? Double.parseDouble(prePay) : 0;
        campaigns.mCouponNum = TextUtils.isEmpty(usableNum) ? 0 : Integer.parseInt(usableNum);
        campaigns.mShareNum = TextUtils.isEmpty(mayShareNum) ? 0 : Integer.parseInt(mayShareNum);

        // Only the active mode's values are kept. Type "0" stores the day count and clears both
        // dates; type "1" stores the date texts and sets the day count to 0.
        if (campaigns.mVaildType.equals("0")) {
            String validDays = dayNumberEdit.getText().toString();
            campaigns.mValidDays = !TextUtils.isEmpty(validDays) ? Integer.parseInt(validDays) : 0;
            campaigns.mStartTime = "";
            campaigns.mEndTime = "";
        } else if (campaigns.mVaildType.equals("1")) {
            String startTime = startTimeView.getText().toString();
            String endTime = endTimeView.getText().toString();
            // The label texts are compared with the same placeholder strings the day-count row
            // sets, so an unpicked date is stored as an empty string.
            campaigns.mStartTime = startTime.equals("开始时间") ? "" : startTime;
            campaigns.mEndTime = endTime.equals("结束时间") ? "" : endTime;
            campaigns.mValidDays = 0;
        }
        // The result goes under "data", which ActCampaignsEdit reads for its settings request.
        // setResult is called before super.finish() so the result is in place before the activity
        // closes.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", campaigns);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

}
