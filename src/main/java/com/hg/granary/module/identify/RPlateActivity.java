/*
 * Shows the plate-scanning screen by adding a PlateFragment into the rlContainer of an otherwise
 * empty layout; the fragment does all of the camera and recognition work.
 */
package com.hg.granary.module.identify;

import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.module.identify.plate.PlateFragment;
import com.zt.baseapp.module.base.AbstractActivity;

/**
 * 描述:车牌识别功能
 */
public class RPlateActivity extends AbstractActivity {

    @BindView(R.id.rlContainer)
    RelativeLayout rlContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.empty_container;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Binds rlContainer through RPlateActivity_ViewBinding, which fails if the layout lacks
        // that view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {
        getSupportFragmentManager().beginTransaction().add(R.id.rlContainer, new PlateFragment()).commit();
    }
}
