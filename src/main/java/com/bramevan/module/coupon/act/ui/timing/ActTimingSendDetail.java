/*
 * Shows one timed coupon send and lets the user open, close, delete or edit it. The record arrives
 * as a serializable "timingSend" intent extra. bindData copies it into the views, and it is
 * rebound when the edit screen returns a new copy. The toggle and delete clicks change mStatus on
 * the shared object, pass it to PresenterTimingSendDetail and start request 1. The presenter
 * reports back through handleOperationResult, which updates the toggle label or closes the screen.
 */
package com.bramevan.module.coupon.act.ui.timing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.CustomerFiltrate;
import com.bramevan.module.coupon.act.model.Entity.TimingSend;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

/**
 * 定时发送详情
 */
@RequiresPresenter(PresenterTimingSendDetail.class)
public class ActTimingSendDetail extends BaseActivity<PresenterTimingSendDetail> {
    /**
     * Must stay equal to the literal 1000 passed to ActEditTimingSend.launch in configTitleBar,
     * because onActivityResult only rebinds when the returned request code matches this value.
     */
    private final int requestCode = 1000;//定时发送编辑requestCode

    private TextView couponNameView;

    private ImageView selectCouponIcon;
    private TextView titleCouponView;
    private TextView selectCouponView;
    private ImageView selectMaterialIcon;
    private TextView titleMaterialView;
    private TextView selectMaterialView;

    private TextView startDateView;
    private TextView endDateView ;
    private TextView sendTime1View ;
    private TextView sendTime2View ;
    private TextView sendNumberView ;
    private TextView couponExplainView ;

    private TextView startOrCloseView ;

    /**
     * Shared by every handler: it is read from the intent in initListeners, replaced by the edit
     * result, and changed in place (mStatus) before being handed to the presenter.
     */
    private TimingSend timingSend = null;

    //启动详情页面
    public static void launch(Context context, int requestCode, TimingSend timingSend){
        Intent intent = new Intent(context, ActTimingSendDetail.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("timingSend",timingSend);
        intent.putExtras(bundle);
        // The cast requires context to be an AbstractActivity; any other Context throws
        // ClassCastException. The result returns to the caller under the requestCode it passed.
        AbstractActivity abstractActivity = (AbstractActivity) context;
        abstractActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        super.configTitleBar(titleBarBuilder);
        // The edit button passes the current timingSend, so after an earlier edit the edit screen
        // opens with the rebound copy rather than the original extra.
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_2d77ec)
                .setTitle("定时发送详情")
                .setRightText("编辑")
                .setRightClickListener(view -> ActEditTimingSend.launch(this, 1000, timingSend));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_timing_send_detail;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        couponNameView = (TextView) findViewById(R.id.tvCouponName);

        selectCouponIcon = (ImageView) findViewById(R.id.ivSelectCoupon);
        titleCouponView = (TextView) findViewById(R.id.tvTitleCoupon);
        selectCouponView = (TextView) findViewById(R.id.tvSelectCoupon);
        selectMaterialIcon = (ImageView) findViewById(R.id.ivSelectMaterial);
        titleMaterialView = (TextView) findViewById(R.id.tvTitleMaterial);
        selectMaterialView = (TextView) findViewById(R.id.tvSelectMaterial);

        startDateView = (TextView) findViewById(R.id.tvStartDate);
        endDateView = (TextView) findViewById(R.id.tvEndDate);
        sendTime1View = (TextView) findViewById(R.id.tvSendTime1);
        sendTime2View = (TextView) findViewById(R.id.tvSendTime2);
        sendNumberView = (TextView) findViewById(R.id.tvSendNumber);
        couponExplainView = (TextView) findViewById(R.id.tvCouponExplain);

        startOrCloseView = (TextView) findViewById(R.id.tvStartOrClose);
    }

    @Override
    protected void initListeners() {
        // The extra must be present; if it is missing, timingSend stays null and bindData throws.
        timingSend = (TimingSend) getIntent().getSerializableExtra("timingSend");
        bindData();

        // The label names the action a click will perform: status "0" (closed) offers 开启, and any
        // other value offers 关闭.
        if(timingSend.mStatus.equals("0")){
            startOrCloseView.setText("开启");
        }else{
            startOrCloseView.setText("关闭");
        }
    }

    /**
     * Every shown field is rewritten from timingSend, and both type branches set all six selection
     * views, so a second call after an edit leaves nothing from the earlier record.
     */
    private void bindData() {
        couponNameView.setText(timingSend.mTittle);

        // mType "0" highlights the coupon row and greys and blanks the material row. Any other
        // value does the reverse, so mNames appears in exactly one row.
        if(timingSend.mType.equals("0")){
            selectCouponIcon.setImageResource(R.drawable.ic_coupon_mode_vertical_line);
            titleCouponView.setTextColor(Color.parseColor("#333335"));
            selectCouponView.setTextColor(Color.parseColor("#676767"));
            selectCouponView.setText(timingSend.mNames);
            selectMaterialIcon.setImageResource(R.drawable.ic_coupon_mode_vertical_line_gray);
            titleMaterialView.setTextColor(Color.parseColor("#dedede"));
            selectMaterialView.setTextColor(Color.parseColor("#dedede"));
            selectMaterialView.setText("");
        }else{
            selectCouponIcon.setImageResource(R.drawable.ic_coupon_mode_vertical_line_gray);
            titleCouponView.setTextColor(Color.parseColor("#dedede"));
            selectCouponView.setTextColor(Color.parseColor("#dedede"));
            selectCouponView.setText("");
            selectMaterialIcon.setImageResource(R.drawable.ic_coupon_mode_vertical_line);
            titleMaterialView.setTextColor(Color.parseColor("#333335"));
            selectMaterialView.setTextColor(Color.parseColor("#676767"));
            selectMaterialView.setText(timingSend.mNames);
        }

        // Keeps the first ten characters and swaps dashes for slashes, so "yyyy-MM-dd HH:mm"
        // becomes "yyyy/MM/dd". A string shorter than ten characters throws.
        startDateView.setText(timingSend.mStartTime.substring(0,10).replaceAll("-","/"));
        endDateView.setText(timingSend.mEndTime.substring(0,10).replaceAll("-","/"));

        // mTime1 is an hour as a decimal string. It is padded to two digits and the following hour
        // is shown as the end, so "9" gives "09点至10点" and "23" gives "23点至24点". A non-numeric
        // value throws NumberFormatException.
        String time1 = timingSend.mTime1;
        String time1_1 = time1.length() == 1?"0"+time1:time1;
        int time1_AddOne = Integer.parseInt(time1)+1;
        String time1_2 = String.valueOf(time1_AddOne);
        time1_2 = time1_2.length() == 1?"0"+time1_2:time1_2;
        sendTime1View.setText(time1_1+"点至"+time1_2+"点");

        // The second slot is optional. Null or empty blanks the view instead of being parsed.
        if(TextUtils.isEmpty(timingSend.mTime2)){
            sendTime2View.setText("");
        }else{
            String time2 = timingSend.mTime2;
            String time2_1 = time2.length() == 1?"0"+time2:time2;
            int time2_AddOne = Integer.parseInt(time2)+1;
            String time2_2 = String.valueOf(time2_AddOne);
            time2_2 = time2_2.length() == 1?"0"+time2_2:time2_2;
            sendTime2View.setText(time2_1+"点至"+time2_2+"点");
        }

        // String concatenation turns mSendNum into its text form before it is displayed.
        sendNumberView.setText(""+timingSend.mSendNum);
        couponExplainView.setText(timingSend.mRemarks);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //编辑定时发送返回
        if(requestCode == this.requestCode && resultCode == RESULT_OK && data != null){
            timingSend = (TimingSend) data.getSerializableExtra("timingSend");
            bindData();
        }
    }

    @Override
    protected void initData() {
        clicksById(R.id.rlCustomerFiltrate)
                .subscribe(o -> {
                    // The -1 limit keeps trailing empty fields, so "0,,,,,," still yields seven
                    // elements. mSqlWhere needs at least seven comma-separated fields, or the
                    // indexing below throws.
                    String[] args = timingSend.mSqlWhere.split(",",-1);
                    //筛选条件：首项1为会员，0为非会员，其余为不限
                    CustomerFiltrate customerFiltrate = new CustomerFiltrate(args[0].equals("1")?"会员":args[0].equals("0")?"非会员":"不限",
                            args[1],args[2],args[3],args[4],args[5],args[6]);
                    ActCustomerFiltrate.startView(ActTimingSendDetail.this,customerFiltrate);
                });

        // The status written follows the label: 关闭 writes "0" and 开启 writes "1". setTimingSend
        // must come before start(1), because the presenter's request reads its field when it runs.
        clicks(startOrCloseView)
                .subscribe(o -> {
                    if(startOrCloseView.getText().toString().equals("关闭")){
                        timingSend.mStatus = "0";//关闭
                    }else{
                        timingSend.mStatus = "1";//开启
                    }
                    getPresenter().setTimingSend(timingSend);
                    getPresenter().start(1);
                });

        clicksById(R.id.tvDelete)
                .subscribe(o -> {
                    // Status "2" marks the record deleted. The same save request is reused, and
                    // handleOperationResult closes the screen on success.
                    timingSend.mStatus = "2";
                    getPresenter().setTimingSend(timingSend);
                    getPresenter().start(1);
                });
    }

    /**
     * Receives the save outcome from the presenter. On success the label is recomputed from the
     * status just sent, so a toggle to "0" shows 开启 again. On failure only a toast appears, and
     * the label stays as it was.
     */
    public void handleOperationResult(boolean isSuccess) {
        if(isSuccess){
            ToastUtil.showShort("操作成功");

            if("0".equals(timingSend.mStatus)){
                startOrCloseView.setText("开启");
            }else if("1".equals(timingSend.mStatus)){
                startOrCloseView.setText("关闭");
            }else if("2".equals(timingSend.mStatus)){
                this.finish();
            }
        }else{
            ToastUtil.showShort("操作失败");
        }
    }

    @Override
    public void finish() {
        // Reports RESULT_OK on every exit, including back navigation and after a delete, so the
        // caller's result handler always sees OK.
        setResult(RESULT_OK);
        super.finish();
    }
}
