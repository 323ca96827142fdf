/*
 * Lets the user view and change the store's gross profit rate. The presenter loads the current
 * rate when it is created and passes it to showGrossProfitRate once initListeners starts that
 * load. The save action in the title bar checks the typed text, compares it with the presenter's
 * cached rate (-1 until the load returns), and hands a changed value to the presenter. A second
 * control opens DetailTypeActivity with a FROM extra, and a text watcher shows the percent sign
 * only while the field has text.
 */
package com.bramevan.sharebonus.module.ui.basesettings;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.bramevan.sharebonus.R;
import com.bramevan.sharebonus.module.ui.sharebonussettings.DetailTypeActivity;
import com.bramevan.sharebonus.utils.EditTextUtil;
import com.bramevan.sharebonus.utils.PriceInputFilter;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(BaseSettingPresenter.class)
public class BaseSettingActivity extends AbstractActivity<BaseSettingPresenter> {
    @BindView(R.id.baseset_et)
    EditText mEtGPR;//饭店毛利率
    @BindView(R.id.base_settings_char_persent)
    TextView mTvCharPersent;//%字符

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basesettings;
    }

    @Override
    protected void initViews() {
        //修改状态栏颜色
        BarUtils.setStatusBarColor(this, R.color.share_primary_color);
        // Binding must happen before the next two lines and the text watcher in initData touch
        // mEtGPR or mTvCharPersent, because both fields stay null until bound.
        ButterKnife.bind(this);
        EditTextUtil.setHintSize(this, mEtGPR, 35.0F);
        mEtGPR.setFilters(new InputFilter[]{new PriceInputFilter()});
    }

    @Override
    protected void initListeners() {
        // Starts the restartable request that the presenter registered under loadId in its
        // onCreate, and the loaded value comes back through showGrossProfitRate.
        getPresenter().start(BaseSettingPresenter.loadId);
    }

    public void showGrossProfitRate(double rate) {
        mEtGPR.setText(NumberUtils.formatDouble(rate));
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SimpleTitleBar.class)
                .setTitle("基础设置")
                .setBackgroundColor(R.color.primary_color)
                .setRightText("保存")
                .setRightClickListener(v -> {
                    // Empty text or a lone dot is rejected here so the parseDouble calls below never
                    // receive it.
                    if (TextUtils.isEmpty(mEtGPR.getText().toString()) || ".".equals(mEtGPR.getText().toString())) {
                        ToastUtil.showShort("店铺毛利率不能为空");
                        return;
                    }
                    // The -1 check lets a save through while the load has not returned yet. For
                    // example, a loaded 30.0 and a typed "30" parse to equal doubles and are
                    // rejected, but a typed "30.5" is sent.
                    if (getPresenter().getGrossProfitRate() != -1 &&
                            (getPresenter().getGrossProfitRate() ==
                                    Double.parseDouble(mEtGPR.getText().toString()))) {
                        ToastUtil.showShort("请修改数值后再点击保存");
                        return;
                    }
                    getPresenter().saveGrossProfitRate(Double.parseDouble(mEtGPR.getText().toString()));
                });

    }

    @Override
    protected void initData() {
        clicksById(R.id.baseset_auto)
                .subscribe(o -> {
                    startActivity(addFromExtra(new Intent(BaseSettingActivity.this, DetailTypeActivity.class)));
                });
        RxTextView.textChanges(mEtGPR).subscribe(to -> {
            // Only fully empty text hides the sign, so a lone "." still shows it.
            if (to.toString().equals("")) {
                //隐藏%字符
                mTvCharPersent.setVisibility(View.GONE);
            } else {
                //显示%字符
                mTvCharPersent.setVisibility(View.VISIBLE);
            }
        });
    }

    //传输给分润设置的类型  1:自动分润
    public Intent addFromExtra(Intent intent) {
        intent.putExtra("FROM",1);
        return intent;
    }
}
