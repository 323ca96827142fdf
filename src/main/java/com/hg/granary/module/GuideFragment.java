/*
 * One guide page that shows a background image and, when built with isEnter true, an enter button.
 * newInstance stores both values in the arguments, and initBeforeLayout reads them back.
 * initListeners applies them to the views, and initData makes the button open LoginActivity.
 */
package com.hg.granary.module;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.hg.granary.R;
import com.zt.baseapp.module.base.AbstractFragment;
import com.zt.baseapp.utils.LaunchUtil;

public class GuideFragment extends AbstractFragment {

    private ImageView backgroundView;
    private ImageView enterView;

    private int bgSourceId;
    private boolean isEnter;

    public static GuideFragment newInstance(int sourceId, boolean isEnter) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bgSourceId", sourceId);
        bundle.putBoolean("isEnter", isEnter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBeforeLayout() {
        // Read before layout so the fields are ready when initListeners applies them to the views.
        bgSourceId = getArguments().getInt("bgSourceId");
        isEnter = getArguments().getBoolean("isEnter");
    }

    @Override
    protected void initViews() {
        backgroundView = (ImageView) findViewById(R.id.ivBackground);
        enterView = (ImageView) findViewById(R.id.ivEnter);
    }

    @Override
    protected void initListeners() {
        if (isEnter) {
            enterView.setVisibility(View.VISIBLE);
        } else {
            enterView.setVisibility(View.GONE);
        }
        backgroundView.setImageResource(bgSourceId);
    }

    @Override
    protected void initData() {
        clicks(enterView)
                .subscribe(o -> {
                    LaunchUtil.launch(getActivity(), LoginActivity.class);
                    // Finishes the host guide activity as well, so pressing back from login does
                    // not return to the guide.
                    getActivity().finish();
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }
}
