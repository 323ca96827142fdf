/*
 * Edit screen for one award scheme, opened by ActAwardScheme through startForCreate or
 * startForEdit; it finishes with RESULT_OK after a successful save. The starters set a static edit
 * flag and put the scheme's values in intent extras. initBeforeLayout copies the extras into
 * fields, and initViews builds the form from them. The submit handler validates the input and
 * passes it to PresenterAwardSet.saveAward, whose reply comes back through onSubmitResult. Reward
 * type "0" uses a money range with a fixed-amount or percentage choice held in rewardKind, while
 * any other type uses a count range with a single per-time award.
 */
package com.bramevan.module.coupon.act.ui.award;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.utils.CashierInputFilter;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresenterAwardSet.class)
public class ActAwardSet extends BaseActivity<PresenterAwardSet> {
    private EditText minValueEdit;
    private EditText maxValueEdit;
    private TextView extentUnitText;

    private Button fixationButton;
    private Button percentageButton;
    private Button everyAwardButton;

    private EditText awardValueEdit;
    private TextView awardValueUnit;
    private int awardId;
    private int minAwardValue;
    private int maxAwardValue;
    private double awardValue;

    private int groupId;
    private String rewardType;
    private String rewardKind;

    /**
     * Static, and set by whichever starter ran last, so it must be set before the activity is
     * created. initViews and the submit handler both read it.
     */
    private static boolean isEditMode = true;

    /**
     * Passes no id, maximum or value, so those fields fall back to 0 in initBeforeLayout.
     */
    public static void startForCreate(Context context,int requestCode,int minValue,int groupId,String rewardType,String rewardKind) {
        isEditMode = false;
        Intent intent = new Intent(context, ActAwardSet.class);
        intent.putExtra("minAwardValue", minValue);
        intent.putExtra("groupId", groupId);
        intent.putExtra("rewardType", rewardType);
        intent.putExtra("rewardKind", rewardKind);
        ((AbstractActivity)context).startActivityForResult(intent, requestCode);
    }

    public static void startForEdit(Context context,int requestCode,int id,int minValue,int maxValue, double value,int groupId,String rewardType,String rewardKind) {
        isEditMode = true;
        Intent intent = new Intent(context, ActAwardSet.class);
        intent.putExtra("id", id);
        intent.putExtra("minAwardValue", minValue);
        intent.putExtra("maxAwardValue", maxValue);
        intent.putExtra("value", value);
        intent.putExtra("groupId", groupId);
        intent.putExtra("rewardType", rewardType);
        intent.putExtra("rewardKind", rewardKind);
        ((AbstractActivity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void initBeforeLayout()
    {
        Intent intent = getIntent();
        // Missing int and double extras default to 0. The two strings are read as given and
        // compared with equals later.
        awardId = intent.getIntExtra("id", 0);
        minAwardValue = intent.getIntExtra("minAwardValue", 0);
        maxAwardValue = intent.getIntExtra("maxAwardValue", 0);
        awardValue = intent.getDoubleExtra("value", 0);
        groupId = intent.getIntExtra("groupId", 0);
        rewardType = intent.getStringExtra("rewardType");
        rewardKind = intent.getStringExtra("rewardKind");
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder)
    {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("奖励设置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_award_set;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this,R.color.color_2d77ec);
        minValueEdit = (EditText) findViewById(R.id.etMinAwardValue);
        maxValueEdit = (EditText) findViewById(R.id.etMaxAwardValue);
        extentUnitText = (TextView) findViewById(R.id.tvAwardExtentUnit);
        fixationButton = (Button) findViewById(R.id.btnFixationAward);
        percentageButton = (Button) findViewById(R.id.btnConsumePercentage);
        everyAwardButton = (Button) findViewById(R.id.btnEveryAward);
        awardValueEdit = (EditText) findViewById(R.id.etAwardValue);
        awardValueUnit = (TextView) findViewById(R.id.tvAwardValueUnit);

        // In edit mode the range and kind are fixed, and only the award value can change. A new
        // scheme whose minimum is above 0 continues an earlier one, so its minimum and kind are
        // locked too. A first scheme at 0 leaves every field open.
        if(isEditMode) {
            minValueEdit.setText(""+ minAwardValue);
            maxValueEdit.setText(""+ maxAwardValue);
            awardValueEdit.setText(NumberUtils.formatDouble(awardValue));
            minValueEdit.setEnabled(false);
            maxValueEdit.setEnabled(false);
            fixationButton.setEnabled(false);
            percentageButton.setEnabled(false);
        } else {
            minValueEdit.setText(""+ minAwardValue);
            if(minAwardValue>0) {
                minValueEdit.setEnabled(false);
                fixationButton.setEnabled(false);
                percentageButton.setEnabled(false);
            }
        }

        // Type "0" keeps the fixed and percentage buttons and styles them from rewardKind. Any
        // other type switches the range unit to 次 and hides both kind buttons. It also moves the
        // per-time button to the left edge, places the value field below it, and limits the value
        // to 11 characters.
        if(rewardType.equals("0")) {
            everyAwardButton.setVisibility(View.GONE);
            updateAwardTypeStyle();
        } else {
            extentUnitText.setText("次");
            fixationButton.setVisibility(View.GONE);
            percentageButton.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)everyAwardButton.getLayoutParams();
            layoutParams.leftMargin = 0;
            everyAwardButton.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)awardValueEdit.getLayoutParams();
            layoutParams1.addRule(RelativeLayout.BELOW, R.id.btnEveryAward);
            awardValueEdit.setLayoutParams(layoutParams1);
            InputFilter[] filters = {new CashierInputFilter(11),new InputFilter.LengthFilter(11)};
            awardValueEdit.setFilters(filters);
        }
    }

    private void updateAwardTypeStyle() {
        // Kind "1" highlights the fixed button, shows 元 and allows up to 11 characters. Any other
        // kind highlights the percentage button, shows % and allows 6.
        if(rewardKind.equals("1")) {
            fixationButton.setTextColor(Color.parseColor("#ffffff"));
            fixationButton.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_20dp);
            percentageButton.setTextColor(Color.parseColor("#3e87ff"));
            percentageButton.setBackgroundResource(R.drawable.bg_ebf3ff_border_no_corners_20dp);
            awardValueUnit.setText("元");
            InputFilter[] filters = {new CashierInputFilter(11),new InputFilter.LengthFilter(11)};
            awardValueEdit.setFilters(filters);
        } else {
            fixationButton.setTextColor(Color.parseColor("#3e87ff"));
            fixationButton.setBackgroundResource(R.drawable.bg_ebf3ff_border_no_corners_20dp);
            percentageButton.setTextColor(Color.parseColor("#ffffff"));
            percentageButton.setBackgroundResource(R.drawable.bg_2d77ec_border_not_corners_20dp);
            awardValueUnit.setText("%");
            InputFilter[] filters = {new CashierInputFilter(6),new InputFilter.LengthFilter(6)};
            awardValueEdit.setFilters(filters);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // The kind buttons only change rewardKind and restyle the form. They are disabled whenever
        // initViews has locked the kind.
        clicks(fixationButton).subscribe(v-> {
            rewardKind = "1";
            updateAwardTypeStyle();
        });
        clicks(percentageButton).subscribe(v-> {
            rewardKind = "0";
            updateAwardTypeStyle();
        });
        clicksById(R.id.btnSubmit).subscribe(v-> {
            String minValue = minValueEdit.getText().toString();
            String maxValue = maxValueEdit.getText().toString();
            String awardValue = awardValueEdit.getText().toString();
            // The checks run in order. First, all three fields must be filled. Next, the maximum
            // must be strictly above the minimum, so 100 to 100 is refused. Last, a percentage
            // must be no higher than 100, which applies only to type "0" with a kind other than
            // "1".
            if(TextUtils.isEmpty(minValue)||TextUtils.isEmpty(maxValue)||TextUtils.isEmpty(awardValue)) {
                ToastUtil.showShort("请输入完整");
                return;
            }
            if(Integer.parseInt(maxValue)<=Integer.parseInt(minValue)) {
                ToastUtil.showShort("最高值必须大于最低值");
                return;
            }
            if(rewardType.equals("0")&&!rewardKind.equals("1")&&Double.parseDouble(awardValue)>100) {
                ToastUtil.showShort("消费百分比不能超过100%");
                return;
            }
            // Edit mode sends the id as a string; a new scheme sends null as the id.
            if(isEditMode){
                getPresenter().saveAward(""+awardId,groupId,rewardType,Integer.parseInt(minValue), Integer.parseInt(maxValue), Double.parseDouble(awardValue),rewardKind);
            } else {
                getPresenter().saveAward(null,groupId,rewardType,Integer.parseInt(minValue), Integer.parseInt(maxValue), Double.parseDouble(awardValue),rewardKind);
            }
        });
    }

    /**
     * Called by PresenterAwardSet with the save result. RESULT_OK makes ActAwardScheme reload its
     * list, while a failure keeps the form open for another try.
     */
    public void onSubmitResult(boolean result) {
        if(result) {
            ToastUtil.showShort("提交成功");
            this.setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShort("提交失败，请重新提交");
        }
    }
}
