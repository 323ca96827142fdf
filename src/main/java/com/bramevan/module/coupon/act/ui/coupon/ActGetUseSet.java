/*
 * Lets the user edit a coupon campaign's rules for who may claim it and when it may be used, then
 * hands the edited campaign back to the caller. The campaign arrives as a serialized intent extra
 * under "data", which initListeners spreads across switches and text views; initData wires the
 * pickers, and finish reads every widget back into the same object. The text shown on screen is
 * the working state, so finish must parse it back: the weekday text is read by parseWeekDays and
 * describeWeekDays, and the hour texts lose their "点" suffix. The weekday choice itself is made in
 * ActMayUsePeriod, whose result replaces the campaign in onActivityResult.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.dialog.WheelDialog;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.bramevan.module.coupon.act.utils.CashierInputFilter;
import com.bramevan.module.coupon.act.utils.StringUtils;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class ActGetUseSet extends AbstractActivity {
    private Switch switchOnlyNewUserGet;
    private Switch switchForbidRepetition;
    private Switch switchDiscount;
    private Switch switchGetCurDayUse;
    private TextView textMayUsePeriod;
    private TextView textStartHour;
    private TextView textEndHour;
    private EditText editConsumeMoneyFull;
    private Switch switchExpireRemind;
    private TextView textAheadDayNumber;
    private EditText editAheadDayNumber;
    private TextView textAheadDayNumberUnit;
    private TextView textRemindTimeTitle;
    private TextView textRemindTime;

    /**
     * Campaign being edited; finish rewrites every field this screen owns before returning it, so
     * a replacement object from onActivityResult is fine.
     */
    private CouponCampaigns campaigns;
    /**
     * Only tags the ActMayUsePeriod launch; onActivityResult reads it as this.requestCode because
     * its parameter shadows the field.
     */
    private final int requestCode = 1001;
    /**
     * Null until initListeners builds it; the click handlers in initData index into it, so they
     * must not fire before then.
     */
    private List<String> hourOptions = null;
    private List<String> remindTimeOptions = null;

    /**
     * Uses the "data" key, the same key initBeforeLayout reads from the intent and finish writes
     * into the result.
     */
    public static Bundle buildArguments(CouponCampaigns couponCampaigns) {
        Bundle args = new Bundle();
        args.putSerializable("data", couponCampaigns);
        return args;
    }

    @Override
    public void initBeforeLayout() {
        // Pans the window so the focused input stays visible above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        campaigns = (CouponCampaigns) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("领取使用设置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_get_use_set;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);

        switchOnlyNewUserGet = (Switch) findViewById(R.id.sOnlyNewUserGet);
        switchForbidRepetition = (Switch) findViewById(R.id.sForbidRepetitionGet);
        switchDiscount = (Switch) findViewById(R.id.sDiscount);
        switchGetCurDayUse = (Switch) findViewById(R.id.sGetCurDayUse);
        textMayUsePeriod = (TextView) findViewById(R.id.tvMayUsePeriod);
        textStartHour = (TextView) findViewById(R.id.tvStartHour);
        textEndHour = (TextView) findViewById(R.id.tvEndHour);
        editConsumeMoneyFull = (EditText) findViewById(R.id.etConsumeMoneyFull);
        switchExpireRemind = (Switch) findViewById(R.id.sExpireRemind);
        textAheadDayNumber = (TextView) findViewById(R.id.tvAheadDayNumber);
        editAheadDayNumber = (EditText) findViewById(R.id.etAheadDayNumber);
        textAheadDayNumberUnit = (TextView) findViewById(R.id.tvAheadDayNumberUnit);
        textRemindTimeTitle = (TextView) findViewById(R.id.tvRemindTimeTitle);
        textRemindTime = (TextView) findViewById(R.id.tvRemindTime);

        // Both filters run on each edit; the LengthFilter caps the amount at 11 characters.
        InputFilter[] filters = new InputFilter[]{
                new CashierInputFilter(11),
                new InputFilter.LengthFilter(11)};
        editConsumeMoneyFull.setFilters(filters);
    }

    @Override
    protected void initListeners() {
        // Each flag is a string where "0" means off and any other value means on; equals is called
        // on the field, so a null flag throws NullPointerException.
        switchOnlyNewUserGet.setChecked(!campaigns.mToNewUser.equals("0"));
        switchForbidRepetition.setChecked(!campaigns.mToNoRepeat.equals("0"));
        switchDiscount.setChecked(!campaigns.mUseAfterDiscount.equals("0"));
        switchGetCurDayUse.setChecked(!campaigns.mUseGetDay.equals("0"));
        textMayUsePeriod.setText(formatWeekDays(campaigns.mUseDay));
        // An empty begin or end hour shows as 0 or 23; the "点" suffix added here is stripped again
        // in finish, so "9" shows as "9点" and saves back as "9".
        textStartHour.setText((TextUtils.isEmpty(campaigns.mUseTimeBegin) ? "0" : campaigns.mUseTimeBegin) + "点");
        textEndHour.setText((TextUtils.isEmpty(campaigns.mUseTimeEnd) ? "23" : campaigns.mUseTimeEnd) + "点");
        editConsumeMoneyFull.setText(NumberUtils.formatDouble(campaigns.mUseLimit));
        switchExpireRemind.setChecked(!campaigns.mToRemind.equals("0"));
        // Applies the enabled or disabled look once at load; later toggles go through the listener
        // set in initData.
        setRemindInputsEnabled(switchExpireRemind.isChecked());
        editAheadDayNumber.setText(TextUtils.isEmpty(campaigns.mRemindBeforeDays) ? "2" : campaigns.mRemindBeforeDays);
        // Only the start hour is stored, and the end is computed as start + 1, so "14" shows
        // "14-15点"; an empty value shows "10-11点". finish keeps only the text before "-".
        textRemindTime.setText((TextUtils.isEmpty(campaigns.mRemindTime) ? "10-11" : campaigns.mRemindTime + "-" +
                (Integer.parseInt(campaigns.mRemindTime) + 1)) + "点");

        // Built after the texts are set; the wheel dialogs look up the current text in these lists
        // to pick their starting row.
        initHourOptions();
        initRemindTimeOptions();
    }

    @Override
    protected void initData() {
        // The weekday choice is delegated to ActMayUsePeriod with the current campaign; its result
        // comes back through onActivityResult.
        clicks(textMayUsePeriod).subscribe(__ -> LaunchUtil.launchForResult(this, ActMayUsePeriod.class, ActMayUsePeriod.createArguments(campaigns), requestCode));
        clicks(textStartHour).subscribe(__ -> {
            // A text missing from the list gives indexOf -1, which is clamped to row 0, so the
            // wheel opens on "0点"; "23点" opens on row 23.
            int selectIndex = hourOptions.indexOf(textStartHour.getText().toString());
            selectIndex = selectIndex < 0 ? 0 : selectIndex;
            WheelDialog.createAndShow(this, "请选择", hourOptions, selectIndex, index -> {
                textStartHour.setText(hourOptions.get(index));
            });
        });
        clicks(textEndHour).subscribe(__ -> {
            int selectIndex = hourOptions.indexOf(textEndHour.getText().toString());
            selectIndex = selectIndex < 0 ? 0 : selectIndex;
            WheelDialog.createAndShow(this, "请选择", hourOptions, selectIndex, index -> {
                textEndHour.setText(hourOptions.get(index));
            });
        });
        // Toggling only restyles the remind inputs and turns them on or off; their values are
        // still saved in finish while the switch is off.
        switchExpireRemind.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setRemindInputsEnabled(isChecked);
        });
        clicks(textRemindTime).subscribe(__ -> {
            // Matches the full "start-end点" text, so a stored "10" shown as "10-11点" opens on row
            // 2, while a label not in the list opens on row 0.
            int selectIndex = remindTimeOptions.indexOf(textRemindTime.getText().toString());
            selectIndex = selectIndex < 0 ? 0 : selectIndex;
            WheelDialog.createAndShow(this, "请选择", remindTimeOptions, selectIndex, index -> {
                textRemindTime.setText(remindTimeOptions.get(index));
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled results and a missing intent, so the current
        // campaign and weekday text stay unchanged.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && null != data) {
            // Replaces the whole object; the switches and hour texts on screen are untouched and
            // overwrite the matching fields in finish.
            campaigns = (CouponCampaigns) data.getSerializableExtra("data");
            textMayUsePeriod.setText(formatWeekDays(campaigns.mUseDay));
        }
    }

    @Override
    public void finish() {
        // Remarks are rebuilt from empty on each finish rather than appended to the previous
        // summary.
        campaigns.mRemarks = "";
        campaigns.mToNewUser = switchOnlyNewUserGet.isChecked() ? "1" : "0";
        campaigns.mToNoRepeat = switchForbidRepetition.isChecked() ? "1" : "0";
        campaigns.mUseAfterDiscount = switchDiscount.isChecked() ? "1" : "0";
        campaigns.mUseGetDay = switchGetCurDayUse.isChecked() ? "1" : "0";
        // Parses the displayed weekday text, so that text must be in the form formatWeekDays
        // produces.
        campaigns.mUseDay = parseWeekDays(textMayUsePeriod.getText().toString());
        //去掉末尾的"点"
        campaigns.mUseTimeBegin = textStartHour.getText().toString().substring(0, textStartHour.getText().toString().length() - 1);
        campaigns.mUseTimeEnd = textEndHour.getText().toString().substring(0, textEndHour.getText().toString().length() - 1);
        String consumeMoneyFull = editConsumeMoneyFull.getText().toString().trim();
        // An empty amount is stored as 0.0; otherwise the trimmed text is parsed, so "100.5"
        // becomes 100.5.
        campaigns.mUseLimit = Double.parseDouble(consumeMoneyFull.length() == 0 ? "0.00" : consumeMoneyFull);
        campaigns.mToRemind = switchExpireRemind.isChecked() ? "1" : "0";
        // Saved as raw text, even when empty or when reminders are off.
        campaigns.mRemindBeforeDays = editAheadDayNumber.getText().toString();
        //取提醒时段的开始小时
        campaigns.mRemindTime = textRemindTime.getText().toString().substring(0, textRemindTime.getText().toString().indexOf("-"));

        // The summary is built from display texts, e.g. same-day use, every day, 0点 to 23点 and an
        // empty amount give "领取当日使用;星期一、…、星期日、0点-23点;满0元使用".
        campaigns.mRemarks += (switchGetCurDayUse.isChecked() ? "领取当日使用;" : "领取次日使用;");
        campaigns.mRemarks += describeWeekDays(textMayUsePeriod.getText().toString());
        campaigns.mRemarks += textStartHour.getText().toString() + "-" + textEndHour.getText().toString() + ";";
        // Uses the trimmed input text rather than mUseLimit, so the amount appears exactly as
        // typed.
        campaigns.mRemarks += "满" + (consumeMoneyFull.length() == 0 ? "0" : consumeMoneyFull) + "元使用";
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", campaigns);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * One switch sets both the day-count input and the remind-time picker on or off; the labels
     * only change color.
     */
    private void setRemindInputsEnabled(boolean isChecked) {
        if (isChecked) {
            textAheadDayNumber.setTextColor(Color.parseColor("#333335"));
            editAheadDayNumber.setTextColor(Color.parseColor("#333335"));
            editAheadDayNumber.setEnabled(true);
            textAheadDayNumberUnit.setTextColor(Color.parseColor("#333335"));
            textRemindTimeTitle.setTextColor(Color.parseColor("#333335"));
            textRemindTime.setTextColor(Color.parseColor("#333335"));
            textRemindTime.setEnabled(true);
        } else {
            textAheadDayNumber.setTextColor(Color.parseColor("#9a9a9a"));
            editAheadDayNumber.setTextColor(Color.parseColor("#9a9a9a"));
            editAheadDayNumber.setEnabled(false);
            textAheadDayNumberUnit.setTextColor(Color.parseColor("#9a9a9a"));
            textRemindTimeTitle.setTextColor(Color.parseColor("#9a9a9a"));
            textRemindTime.setTextColor(Color.parseColor("#9a9a9a"));
            textRemindTime.setEnabled(false);
        }
    }

    /**
     * 25 entries, from "0点" to "24点", so each row index equals its hour; the texts must match what
     * initListeners shows for indexOf to find them.
     */
    private void initHourOptions() {
        hourOptions = new ArrayList<>();
        hourOptions.add("0点");
        hourOptions.add("1点");
        hourOptions.add("2点");
        hourOptions.add("3点");
        hourOptions.add("4点");
        hourOptions.add("5点");
        hourOptions.add("6点");
        hourOptions.add("7点");
        hourOptions.add("8点");
        hourOptions.add("9点");
        hourOptions.add("10点");
        hourOptions.add("11点");
        hourOptions.add("12点");
        hourOptions.add("13点");
        hourOptions.add("14点");
        hourOptions.add("15点");
        hourOptions.add("16点");
        hourOptions.add("17点");
        hourOptions.add("18点");
        hourOptions.add("19点");
        hourOptions.add("20点");
        hourOptions.add("21点");
        hourOptions.add("22点");
        hourOptions.add("23点");
        hourOptions.add("24点");
    }

    /**
     * Fourteen one-hour slots from 08-09 to 21-22, each with a zero-padded start hour; finish
     * stores the part before "-" as the remind time.
     */
    private void initRemindTimeOptions() {
        remindTimeOptions = new ArrayList<>();
        remindTimeOptions.add("08-09点");
        remindTimeOptions.add("09-10点");
        remindTimeOptions.add("10-11点");
        remindTimeOptions.add("11-12点");
        remindTimeOptions.add("12-13点");
        remindTimeOptions.add("13-14点");
        remindTimeOptions.add("14-15点");
        remindTimeOptions.add("15-16点");
        remindTimeOptions.add("16-17点");
        remindTimeOptions.add("17-18点");
        remindTimeOptions.add("18-19点");
        remindTimeOptions.add("19-20点");
        remindTimeOptions.add("20-21点");
        remindTimeOptions.add("21-22点");
    }

    /**
     * Turns a comma list of 1 to 7 into labels from 周一 to 周日, in a fixed weekday order: "7,1,3"
     * gives "周一 周三 周日". Empty input, the full list, or no known digit gives "每天".
     */
    private String formatWeekDays(String UseDay) {
        if (TextUtils.isEmpty(UseDay) || UseDay.equals("1,2,3,4,5,6,7")) {
            return "每天";
        }
        String[] days = UseDay.split(",");
        String result = "";
        if (StringUtils.contains("1", days)) {
            result += "周一 ";
        }
        if (StringUtils.contains("2", days)) {
            result += "周二 ";
        }
        if (StringUtils.contains("3", days)) {
            result += "周三 ";
        }
        if (StringUtils.contains("4", days)) {
            result += "周四 ";
        }
        if (StringUtils.contains("5", days)) {
            result += "周五 ";
        }
        if (StringUtils.contains("6", days)) {
            result += "周六 ";
        }
        if (StringUtils.contains("7", days)) {
            result += "周日 ";
        }
        if (result.equals("")) {
            return "每天";
        } else {
            // Drops the trailing space left by the last label.
            return result.substring(0, result.length() - 1);
        }
    }

    /**
     * Inverse of formatWeekDays: "周一 周三 周日" gives "1,3,7", and text with no known label gives the
     * full week.
     */
    private String parseWeekDays(String text) {
        if (text.equals("每天")) {
            return "1,2,3,4,5,6,7";
        }
        String[] weeks = text.split(" ");
        String result = "";
        if (StringUtils.contains("周一", weeks)) {
            result += "1,";
        }
        if (StringUtils.contains("周二", weeks)) {
            result += "2,";
        }
        if (StringUtils.contains("周三", weeks)) {
            result += "3,";
        }
        if (StringUtils.contains("周四", weeks)) {
            result += "4,";
        }
        if (StringUtils.contains("周五", weeks)) {
            result += "5,";
        }
        if (StringUtils.contains("周六", weeks)) {
            result += "6,";
        }
        if (StringUtils.contains("周日", weeks)) {
            result += "7,";
        }
        if (result.equals("")) {
            return "1,2,3,4,5,6,7";
        } else {
            return result.substring(0, result.length() - 1);
        }
    }

    /**
     * Builds the weekday part of the remarks; each listed day ends with "、", and the hour range is
     * appended straight after it in finish.
     */
    private String describeWeekDays(String text) {
        if (text.equals("每天")) {
            return "星期一、星期二、星期三、星期四、星期五、星期六、星期日、";
        }
        String[] weeks = text.split(" ");
        String result = "";
        if (StringUtils.contains("周一", weeks)) {
            result += "星期一、";
        }
        if (StringUtils.contains("周二", weeks)) {
            result += "星期二、";
        }
        if (StringUtils.contains("周三", weeks)) {
            result += "星期三、";
        }
        if (StringUtils.contains("周四", weeks)) {
            result += "星期四、";
        }
        if (StringUtils.contains("周五", weeks)) {
            result += "星期五、";
        }
        if (StringUtils.contains("周六", weeks)) {
            result += "星期六、";
        }
        if (StringUtils.contains("周日", weeks)) {
            result += "星期日、";
        }
        // With no known label, all seven days are returned without a trailing separator.
        if (result.equals("")) {
            return "星期一、星期二、星期三、星期四、星期五、星期六、星期日";
        } else {
            return result;
        }
    }
}
