/*
 * Personal center screen. It shows the signed-in user's profile inside a pull-to-refresh layout,
 * along with the installed version name and an on-demand update check. It also links to password
 * change, version history and logout. Profile loads go from refreshData to the presenter's
 * loadPersonData and come back through showPersonData or showError, and both end a running pull.
 * initViews creates refreshLayout and loadingManager, so initListeners and initData, which use
 * them, must run after it.
 */
package com.hg.granary.module.personalcenter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hg.granary.R;
import com.hg.granary.data.bean.PersonData;
import com.hg.granary.data.bean.VersionDetailInfo;
import com.hg.granary.module.LoginActivity;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.listgroup.head.RefreshHeader;
import com.zt.baseapp.module.loading.LoadingAndRetryManager;
import com.zt.baseapp.module.loading.SimpleLoadingAndRetryListener;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.UiUtil;
import com.zt.baseapp.utils.Utils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class PersonCenterActivity extends BaseActivity<PersonCenterPresenter> {
    private TextView nameView;
    private TextView professionalView;
    private TextView phoneView;
    private TextView empNoView;
    private TextView versionNoView;
    private TextView newVersionView;
    private TextView updateDetectView;
    private Button logoutButton;
    private ImageView headView;
    private TextView statusBarView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personalcenter;
    }

    @Override
    protected void initViews() {
        contentLayout = (LinearLayout) findViewById(R.id.llContent);
        refreshLayout = (PtrFrameLayout) findViewById(R.id.ptrLayout);
        // The same RefreshHeader serves as the header view and as a UI handler, so it both draws
        // the header and reacts to pull state changes.
        final RefreshHeader header = new RefreshHeader(this);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setEnabled(true);
        updateDetectView = (TextView) findViewById(R.id.tvUpdateDetect);
        nameView = (TextView) findViewById(R.id.tvName);
        professionalView = (TextView) findViewById(R.id.tvProfessional);
        phoneView = (TextView) findViewById(R.id.tvPhone);
        empNoView = (TextView) findViewById(R.id.tvEmpNo);
        versionNoView = (TextView) findViewById(R.id.tvVersonNo);
        logoutButton = (Button) findViewById(R.id.btnLogout);
        headView = (ImageView) findViewById(R.id.ivHeadView);
        newVersionView = (TextView) findViewById(R.id.tvNewVerson);
        statusBarView = (TextView) findViewById(R.id.tvStatusbar);
        // The spacer view is resized to the real status bar height so the content starts below the
        // system bar. The cast requires the spacer's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams flmorelayoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        flmorelayoutParams.height = BarUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(flmorelayoutParams);
        // Wrapping refreshLayout lets the manager swap between loading, retry and content views.
        // Tapping retry reruns the same network check and load that a pull uses.
        loadingManager = LoadingAndRetryManager.create(refreshLayout, new SimpleLoadingAndRetryListener() {
            @Override
            public void onRetry() {
                refreshData();
            }
        });
    }

    //刷新
    private void refreshData() {
        // Without a connection no request is sent and the retry view appears instead, so the user
        // always has a way to try again from this state.
        if (!Utils.isNetworkConnected(this)) {
            loadingManager.showRetry(65793, getString(R.string.load_no_network));
            return;
        }
        // The presenter answers through showPersonData on success or showError on failure, and
        // both finish a running pull-to-refresh.
        getPresenter().loadPersonData();
    }

    /**
     * 显示版本信息
     */
    public void showVersionInfo(VersionDetailInfo versionDetailInfo) {
        // Once a check has returned, the check prompt is hidden and the result label takes its
        // place; the prompt is never shown again on this screen.
        newVersionView.setVisibility(View.VISIBLE);
        updateDetectView.setVisibility(View.GONE);
        // A null result is handled like "no upgrade needed", so the label falls into the
        // up-to-date branch.
        if (versionDetailInfo != null && versionDetailInfo.isNeedUpgrade()) {
            newVersionView.setText("有新版本" + versionDetailInfo.getVersionNumber());
            Drawable drawable = getResources().getDrawable(R.drawable.ic_visittype_right_arrow);
            // setCompoundDrawables draws nothing unless bounds are set, so they are fixed to the
            // drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            newVersionView.setCompoundDrawables(null, null, drawable, null);
            // Passing true to createArguments makes the detail screen offer its update action in
            // the title bar.
            newVersionView.setOnClickListener(view ->
                    LaunchUtil.launch(this, VersionDetailActivity.class, VersionDetailActivity.createArguments(versionDetailInfo.getVersion(), versionDetailInfo.getVersionNumber(), true)));
        } else {
            // An empty listener replaces one left by an earlier check that found an upgrade, so
            // tapping no longer opens the detail screen.
            newVersionView.setOnClickListener(view -> {
            });
            newVersionView.setText("当前已是最新版本");
            newVersionView.setCompoundDrawables(null, null, null, null);
        }
    }


    /**
     * 显示个人详情
     */
    public void showPersonData(PersonData personData) {
        // Serves both the first load and later pulls: it leaves the loading or retry view, and it
        // closes the header only if a pull is running.
        loadingManager.showContent();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
        nameView.setText(personData.name);
        professionalView.setText(personData.workTypeName);
        phoneView.setText(personData.mobile);
        empNoView.setText(personData.staffNo);
        // The avatar is loaded from headPath as a circle, with the default head drawable passed
        // for both fallback image slots.
        UiUtil.loadCircle(headView, personData.headPath, 100, R.drawable.ic_app_default_man_head,
                R.drawable.ic_app_default_man_head);
    }

    @Override
    protected void initListeners() {
        try {
            // The version name reaches the presenter here, before any check can run, because
            // loadVersionDetail sends it with the request. If the package lookup fails, the
            // presenter keeps a null version name and the label stays empty.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionNoView.setText(version);
            getPresenter().setVersionName(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The first load starts here, and it relies on initViews having created loadingManager.
        loadingManager.showLoading();
        refreshData();
    }


    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // Without this, a failed pull would leave the refresh header open.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    protected void initData() {
        // A pull goes through refreshData, so it gets the same offline check as the first load and
        // retry.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshData();
            }
        });

        //修改密码
        findViewById(R.id.rlModifyPwd).setOnClickListener(view -> {
            LaunchUtil.launch(this, ModifyPasswordActivity.class);
        });
        findViewById(R.id.rlVersions).setOnClickListener(view -> LaunchUtil.launch(this, VersionListActivity.class));
        //返回
        clicksById(R.id.ivBack).subscribe(view -> finish());
        //版本检测
        clicks(updateDetectView).subscribe(view ->
                getPresenter().loadVersionDetail());
        //退出
        clicks(logoutButton).subscribe(view -> new RemindDialog.DialogBuilder(this)
                .setContent("是否退出登录？")
                .setMessageColor(R.color.TextColor_343434)
                .setConfirmListener(aid -> {
                    // The stored login info is cleared before the login screen is launched. The
                    // new-task and clear-task flags remove this screen and the rest of the back
                    // stack, so Back cannot return to signed-in screens.
                    getPresenter().logout();
                    LaunchUtil.launch(this, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, null);
                }).build().show());
    }

    //刷新布局和loading页面
    protected LoadingAndRetryManager loadingManager;
    private PtrFrameLayout refreshLayout; //  刷新布局
    private LinearLayout contentLayout;   // 内容布局
}
