/*
 * Splash screen that waits 1.5 seconds, then opens MainActivityNew if the presenter finds stored
 * login info, or LoginActivity if not, and finishes itself.
 */
package com.hg.granary.module;

import android.os.Handler;

import com.hg.granary.R;
import com.hg.granary.module.main.MainActivityNew;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.utils.LaunchUtil;

public class LaunchActivity extends BaseActivity<LaunchPresenter> {

    /**
     * Created on the main thread while the activity is constructed, so the delayed routing task
     * runs on the main thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        handler.postDelayed(() -> {
            if(getPresenter().getLoginInfo() !=null){
                LaunchUtil.launch(this, MainActivityNew.class);
            }else {
                LaunchUtil.launch(this, LoginActivity.class);
            }
            finish();
        }, 1500L);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }
}
