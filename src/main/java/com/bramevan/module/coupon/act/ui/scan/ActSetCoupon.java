/*
 * Collects a coupon choice and a quantity for one store and employee, then submits them through
 * the presenter, either as a new record or as an edit of an existing one. The launch extras decide
 * the mode: startWithGroup passes only the group and employee ids, while startForEdit also passes
 * the record id and current values, which initViews displays. Picking the coupon goes through
 * another screen for a result, and a successful save returns RESULT_OK to the caller.
 */
package com.bramevan.module.coupon.act.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

/**
 * 设置活动（选择券及数量）
 */
@RequiresPresenter(PresenterSetCoupon.class)
public class ActSetCoupon extends BaseActivity<PresenterSetCoupon> {
    /**
     * Only compared against results of the coupon picker launched from this screen.
     */
    private final int requestCode = 1000;//选择券的requestCode
    private TextView couponNameView;
    private EditText couponNumberView;
    private int supperId;
    private int groupId;
    private String recordId;//记录id
    private int couponId;//券id
    private String couponName;//券名
    private int couponNumber;//数量

    /**
     * The caller must be an AbstractActivity, as the cast requires. No "id" extra is set, so
     * recordId stays null and only the group and employee are preset.
     */
    public static void startWithGroup(Context context, int requestCode, int groupId, int supperId) {
        Intent intent = new Intent(context, ActSetCoupon.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("supperId", supperId);
        ((AbstractActivity) context).startActivityForResult(intent, requestCode);
    }

    public static void startForEdit(Context context, int requestCode, String id, int couponId,
                                    String couponName, int couponNumber, int groupId, int supperId) {
        Intent intent = new Intent(context, ActSetCoupon.class);
        intent.putExtra("id", id);
        intent.putExtra("couponId", couponId);
        intent.putExtra("couponName", couponName);
        intent.putExtra("couponNumber", couponNumber);
        intent.putExtra("groupId", groupId);
        intent.putExtra("supperId", supperId);
        ((AbstractActivity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("设置活动");
    }

    @Override
    public void initBeforeLayout() {
        Intent intent = getIntent();
        recordId = intent.getStringExtra("id");
        // These defaults mark absent values: -1 for the coupon id and count, 0 for the group and
        // employee ids.
        couponId = intent.getIntExtra("couponId", -1);
        couponName = intent.getStringExtra("couponName");
        couponNumber = intent.getIntExtra("couponNumber", -1);
        groupId = intent.getIntExtra("groupId", 0);
        supperId = intent.getIntExtra("supperId", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_set_coupon;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        couponNameView = (TextView) findViewById(R.id.tvCouponName);
        couponNumberView = (EditText) findViewById(R.id.etCouponNumber);
        //填充编辑信息
        if (!TextUtils.isEmpty(recordId)) {
            couponNameView.setText(couponName);
            couponNumberView.setText(couponNumber+"");
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        // Opens the coupon picker for a result and passes the employee id along to it.
        clicks(couponNameView).subscribe(v -> ActSelectCoupon.start(this, requestCode, supperId));
        clicksById(R.id.btnSubmit).subscribe(v -> {
            String name = couponNameView.getText().toString();
            String number = couponNumberView.getText().toString();
            // The check relies on the name view still showing the "please select" text, meaning no
            // coupon has been picked.
            if (name.equals("请选择")) {
                ToastUtil.showShort("请选择活动");
                return;
            }
            if (TextUtils.isEmpty(number)) {
                ToastUtil.showShort("请输入数量");
                return;
            }
            // Counts below 1, such as "0", are rejected before submitting.
            if (Integer.parseInt(number) < 1) {
                ToastUtil.showShort("数量不能小于1");
                return;
            }
            // Submits the count parsed from the input, not the couponNumber from the launch
            // extras, so edits to the count are what get saved.
            getPresenter().submitCoupon(recordId, couponId, Integer.parseInt(number), groupId, supperId);
        });
    }

    /**
     * 数据提交结果
     */
    public void onSubmitResult(boolean result) {
        // On success, RESULT_OK reaches the launcher's onActivityResult as this screen closes. On
        // failure the screen stays open so the user can resubmit.
        if (result) {
            ToastUtil.showShort("提交成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShort("提交失败，请重新提交");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns the coupon id under "id" together with the coupon's display name; a
        // missing id falls back to 0.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            couponId = data.getIntExtra("id", 0);
            couponNameView.setText(data.getStringExtra("couponName"));
        }
    }
}
