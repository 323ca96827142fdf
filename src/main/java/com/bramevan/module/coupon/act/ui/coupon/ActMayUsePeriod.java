/*
 * Lets the user choose the weekdays on which a coupon campaign can be used, editing the campaign
 * passed in under the "data" extra and handing it back as the result. Each weekday icon stores its
 * state in its tag, "1" for selected and "0" for not. Loading from mUseDay, the per-icon clicks
 * and the title bar's select-all button all change that state only through selectDay and
 * deselectDay. finish() then reads the tags back into a comma-separated day list.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.CouponCampaigns;
import com.bramevan.module.coupon.act.utils.StringUtils;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;

/**
 * 可使用周期
 */

public class ActMayUsePeriod extends AbstractActivity {
    /**
     * Icon n stands for day value n in mUseDay, and its tag ("1" or "0") is the state that
     * finish() reads back.
     */
    private ImageView weekIcon1, weekIcon2, weekIcon3, weekIcon4, weekIcon5, weekIcon6, weekIcon7;
    private CouponCampaigns campaign;

    /**
     * The "data" key must match the key read in initBeforeLayout and written in finish(), because
     * the same campaign object goes in and comes back out.
     */
    public static Bundle createArguments(CouponCampaigns campaign) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", campaign);
        return arguments;
    }

    @Override
    public void initBeforeLayout() {
        campaign = (CouponCampaigns) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        TitleBarBuilder titleBar = builder.setTitleBarClass(SimpleTitleBar.class);
        // The "全选" button only selects and never clears, so icons that are already selected stay
        // selected and pressing it again changes nothing.
        titleBar.setBackgroundColor(R.color.color_2d77ec).setTitle("可使用周期").setRightText("全选")
                .setRightClickListener(v -> {
                    selectDay(weekIcon1);
                    selectDay(weekIcon2);
                    selectDay(weekIcon3);
                    selectDay(weekIcon4);
                    selectDay(weekIcon5);
                    selectDay(weekIcon6);
                    selectDay(weekIcon7);
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_may_use_period;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        weekIcon1 = (ImageView) findViewById(R.id.ivWeek1);
        weekIcon2 = (ImageView) findViewById(R.id.ivWeek2);
        weekIcon3 = (ImageView) findViewById(R.id.ivWeek3);
        weekIcon4 = (ImageView) findViewById(R.id.ivWeek4);
        weekIcon5 = (ImageView) findViewById(R.id.ivWeek5);
        weekIcon6 = (ImageView) findViewById(R.id.ivWeek6);
        weekIcon7 = (ImageView) findViewById(R.id.ivWeek7);
    }

    @Override
    protected void initListeners() {
        // A null or empty mUseDay leaves every icon untouched; otherwise the string is split on
        // commas and each day value 1 to 7 is looked up among the tokens, so "1,3,7" selects icons
        // 1, 3 and 7.
        if (!TextUtils.isEmpty(campaign.mUseDay)) {
            String[] days = campaign.mUseDay.split(",");
            if(StringUtils.contains("1", days)) selectDay(weekIcon1);
            if(StringUtils.contains("2", days)) selectDay(weekIcon2);
            if(StringUtils.contains("3", days)) selectDay(weekIcon3);
            if(StringUtils.contains("4", days)) selectDay(weekIcon4);
            if(StringUtils.contains("5", days)) selectDay(weekIcon5);
            if(StringUtils.contains("6", days)) selectDay(weekIcon6);
            if(StringUtils.contains("7", days)) selectDay(weekIcon7);
        }
    }

    @Override
    protected void initData() {

        // Each subscription flips only its own icon, using the tag to decide the direction.
        clicks(weekIcon1).subscribe(click -> {
            toggleDay(weekIcon1);
        });
        clicks(weekIcon2).subscribe(click -> {
            toggleDay(weekIcon2);
        });
        clicks(weekIcon3).subscribe(click -> {
            toggleDay(weekIcon3);
        });
        clicks(weekIcon4).subscribe(click -> {
            toggleDay(weekIcon4);
        });
        clicks(weekIcon5).subscribe(click -> {
            toggleDay(weekIcon5);
        });
        clicks(weekIcon6).subscribe(click -> {
            toggleDay(weekIcon6);
        });
        clicks(weekIcon7).subscribe(click -> {
            toggleDay(weekIcon7);
        });
    }

    /**
     * Closing through finish(), including the default back press, always saves the chosen days
     * into campaign and returns RESULT_OK; no path closes the screen without a result.
     */
    @Override
    public void finish() {
       // 选中的星期拼成逗号分隔的字符串，一个都未选时默认全部
       String weekDay1 = weekIcon1.getTag().toString();
       String weekDay2 = weekIcon2.getTag().toString();
       String weekDay3 = weekIcon3.getTag().toString();
       String weekDay4 = weekIcon4.getTag().toString();
       String weekDay5 = weekIcon5.getTag().toString();
       String weekDay6 = weekIcon6.getTag().toString();
       String weekDay7 = weekIcon7.getTag().toString();
       String result = "";
       if(weekDay1.equals("1")) {
            result += "1,";
       }
       if(weekDay2.equals("1")) {
            result += "2,";
       }
       if(weekDay3.equals("1")) {
            result += "3,";
       }
       if(weekDay4.equals("1")) {
            result += "4,";
       }
       if(weekDay5.equals("1")) {
            result += "5,";
       }
       if(weekDay6.equals("1")) {
            result += "6,";
       }
       if(weekDay7.equals("1")) {
            result += "7,";
       }
       // For example, with icons 2 and 5 selected the loop builds "2,5,", and the trailing comma
       // is cut to give "2,5". With nothing selected the result is "1,2,3,4,5,6,7" rather than an
       // empty string.
       campaign.mUseDay = result.equals("") ? "1,2,3,4,5,6,7" :  result.substring(0, result.length() - 1);
       Intent data = new Intent();
       Bundle bundle = new Bundle();
       bundle.putSerializable("data", campaign);
       data.putExtras(bundle);
       setResult(RESULT_OK, data);
       super.finish();
    }

    /**
     * Only the exact tag "0" counts as unselected; any other tag value, including "1", makes the
     * click deselect.
     */
    private void toggleDay(ImageView weekIcon) {
        if (weekIcon.getTag().equals("0")) {
            selectDay(weekIcon);
        } else {
            deselectDay(weekIcon);
        }
    }

    /**
     * Image and tag are set together so the picture always matches the state that finish() reads.
     */
    private void selectDay(ImageView weekIcon) {
        weekIcon.setImageResource(R.drawable.ic_selected);
        weekIcon.setTag("1");
    }

    private void deselectDay(ImageView weekIcon) {
        weekIcon.setImageResource(R.drawable.ic_no_selected);
        weekIcon.setTag("0");
    }
}
