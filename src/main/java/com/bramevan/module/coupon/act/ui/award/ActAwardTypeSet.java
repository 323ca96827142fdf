/*
 * Lets the user switch the award config between two types, "0" and "1", and save the choice.
 * ActAwardScheme starts it with its AwardConfig in a Bundle, and initBeforeLayout reads it.
 * initListeners marks the current type, the two rows rewrite config.mValue, and submit hands
 * config to PresenterAwardTypeSet.applyConfig. On success, the chosen value is returned in the
 * "value" extra for the caller to store.
 */
package com.bramevan.module.coupon.act.ui.award;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.AwardConfig;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.ToastUtil;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PresenterAwardTypeSet.class)
public class ActAwardTypeSet extends BaseActivity<PresenterAwardTypeSet> {
    private ImageView typeOneIcon;
    private ImageView typeTwoIcon;
    private AwardConfig config;

    public static void start(Context context, int requestCode, AwardConfig config) {
        Intent intent = new Intent(context, ActAwardTypeSet.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("awardConfig", config);
        intent.putExtras(bundle);
        ((AbstractActivity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void initBeforeLayout()
    {
        config = (AwardConfig) getIntent().getSerializableExtra("awardConfig");
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder)
    {
        super.configTitleBar(builder);
        builder.setTitleBarClass(SimpleTitleBar.class).setBackgroundColor(R.color.color_2d77ec).setTitle("考核类型设置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_award_type_set;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this,R.color.color_2d77ec);
        typeOneIcon = (ImageView) findViewById(R.id.ivSelect1);
        typeTwoIcon = (ImageView) findViewById(R.id.ivSelect2);
    }

    @Override
    protected void initListeners() {
        // Only the current type's icon is set here. The other icon keeps its layout image until a
        // row is tapped.
        if(config.mValue.equals("0")) {
            typeOneIcon.setImageResource(R.drawable.ic_selected);
        } else {
            typeTwoIcon.setImageResource(R.drawable.ic_selected);
        }
    }

    @Override
    protected void initData() {
        clicksById(R.id.rlType1).subscribe(v-> {
            typeOneIcon.setImageResource(R.drawable.ic_selected);
            typeTwoIcon.setImageResource(R.drawable.ic_no_selected);
            // Changes apply only to this screen's config and reach the caller through the result
            // extra after a successful submit.
            config.mValue = "0";
        });
        clicksById(R.id.rlType2).subscribe(v-> {
            typeOneIcon.setImageResource(R.drawable.ic_no_selected);
            typeTwoIcon.setImageResource(R.drawable.ic_selected);
            config.mValue = "1";
        });
        clicksById(R.id.btnSubmit).subscribe(v-> {
            getPresenter().applyConfig(config);
        });
    }

    /**
     * RESULT_OK with "value" lets ActAwardScheme copy the type into its own config and reload.
     */
    public void onSubmitResult(boolean result) {
        if(result) {
            ToastUtil.showShort("提交成功");
            Intent intent = new Intent();
            intent.putExtra("value", config.mValue);
            this.setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.showShort("提交失败，请重新提交");
        }
    }
}
