/*
 * Home screen showing the current store, a banner carousel and a three-column grid of menu
 * entries; it also checks for an app update on start. The presenter owns the menu list the grid
 * adapter is bound to, and its callbacks updateMenus, onGroupSwitched and showVersionDialog push
 * results back into the views. initViews must run before initListeners and initData, since both
 * use the views it looks up. Pull-to-refresh and store switching both end in a fresh loadMenus
 * call. The refresh spinner is closed either in updateMenus or in showError.
 */
package com.hg.granary.module.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.google.gson.Gson;
import com.hg.granary.R;
import com.hg.granary.data.bean.AppMenu;
import com.hg.granary.data.bean.UserInfo;
import com.hg.granary.data.bean.VersionDetailInfo;
import com.hg.granary.dialog.VersionDialog;
import com.hg.granary.module.SelectStoreActivity;
import com.hg.granary.module.SimpleWebActivity;
import com.hg.granary.module.personalcenter.PersonCenterActivity;
import com.hg.granary.widge.BannerLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.head.RefreshHeader;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.AppUtils;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.SPHelp;
import com.zt.baseapp.utils.TimeUtils;
import com.zt.baseapp.utils.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class MainActivityNew extends BaseActivity<MainNewPresenter>  {

    /**
     * Ties the store-picker result in onActivityResult to the launch from the group label click.
     */
    private final int requestCodeSelectStore = 1000;

    /**
     * Back press events; two presses within the debounce window exit.
     */
    private Subject<Integer> backPressSubject = PublishSubject.create();

    private TextView groupLabel;
    private BannerLayout bannerLayout;
    private PtrFrameLayout refreshLayout;
    private RecyclerView menuList;
    private ImageView personIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_new;
    }

    @Override
    protected void initViews() {

        // Every back press emits 1, and a 2000 ms quiet period emits 0; scan resets the count on 0
        // and adds one otherwise. Example: one press gives count 1 and a toast, and a second press
        // within 2 s gives 2 and exits. A wait of over 2 s resets the count, so the next press is
        // 1 again. Zero counts are filtered out, and the subscription is disposed with the
        // activity.
        backPressSubject
                .mergeWith(backPressSubject.debounce(2000, TimeUnit.MILLISECONDS).map((value) -> 0))
                .scan((count, value) -> ((int) value == 0 ? 0 : (int) count + 1))
                .filter(count -> (int) count > 0)
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(count -> {
                    if (1 == (int) count) {
                        ToastUtil.showShort("再按一次退出");
                    } else if (2 == (int) count) {
                        // Calls the base back handling directly, because this class's
                        // onBackPressed only feeds the subject.
                        super.onBackPressed();
                    }

                });

        // 状态栏和工具合并
        LinearLayout viewStatusbar = findViewById(R.id.viewStatusbar);
        // Sizes the placeholder to the status bar height so the content starts below the bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewStatusbar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight(this);
        viewStatusbar.setLayoutParams(layoutParams);

        // 选择仓库相关
        groupLabel = findViewById(R.id.tvCurGroup);
        // The tag holds the group id as a string; the switch-store click reads it back with
        // Long.parseLong.
        groupLabel.setTag(String.valueOf(getPresenter().getLoginInfo().groupId));
        groupLabel.setText(getPresenter().getLoginInfo().groupName);

        // 幻灯片相关
        bannerLayout = findViewById(R.id.bannerLayout);
        List<Integer> bannerPiuctures=new ArrayList<>();
        bannerPiuctures.add(R.drawable.ic_main_new_banner1);
        bannerPiuctures.add(R.drawable.ic_main_new_banner2);
        bannerPiuctures.add(R.drawable.ic_main_new_banner3);
        bannerLayout.setViewRes(bannerPiuctures);
        // 个人中心
        personIcon = findViewById(R.id.ivPerson);

        // 幻灯片点击
        bannerLayout.setOnBannerItemClickListener((position) -> {
            // Each of the three banner positions picks its detail page with the environment tag
            // appended. Any other position leaves url null and still opens the web screen.
            String url=null;
            if(position==0) {
                url = "http://portal.example/auto/a/mobile/bannerDetail?envtag=" + getPresenter().getEnvTag();
            }
            else if(position==1) {
                url = "http://portal.example/auto/a/mobile/bannerDetail?type=gxsq&envtag=" + getPresenter().getEnvTag();
            }
            else if(position==2)  {
                url="http://portal.example/auto/a/mobile/bannerDetail?type=hkb&envtag="+getPresenter().getEnvTag();
            }

            LaunchUtil.launch(this, SimpleWebActivity.class, SimpleWebActivity.createArguments(url, "详情"));
        });

        //下啦刷新布局
        refreshLayout = findViewById(R.id.ptrLayout);
        // The same header object is both the visible header and a UI handler, so it receives the
        // pull and refresh state changes.
        RefreshHeader frameLayout = new RefreshHeader(this);
        refreshLayout.setHeaderView(frameLayout);
        refreshLayout.addPtrUIHandler(frameLayout);
        refreshLayout.setEnabled(true);
        // Horizontal drags, such as banner swipes, don't start a refresh.
        refreshLayout.disableWhenHorizontalMove(true);


        // 菜单列表
        menuList = findViewById(R.id.rvMenu);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setAutoMeasureEnabled(true);
        menuList.setLayoutManager(gridLayoutManager);
        menuList.setHasFixedSize(true);


    }

    @Override
    public void onBackPressed() {
        backPressSubject.onNext(1);
    }


    @Override
    protected void initListeners() {

        // 菜单
        CommonAdapter adapterCommon = new CommonAdapter<MainMenuEnum>(this, R.layout.item_main_menu, getPresenter().menus) {
            @Override
            protected void convert(ViewHolder holder, MainMenuEnum menuEnum, int pos) {
                TextView tvMenu = holder.getView(R.id.tvMenu);
                tvMenu.setText(menuEnum.getTitle());
                // Each entry shows its icon above its title. setBounds gives the drawable its
                // intrinsic size, which setCompoundDrawables needs in order to draw it.
                Drawable drawableTop = getResources().getDrawable(menuEnum.getResDrawable());
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                tvMenu.setCompoundDrawables(null, drawableTop, null, null);
                tvMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Entries without a target screen ignore clicks.
                        if (menuEnum.getClz() == null) {
                            return;
                        }
                        // The coupon entry opens through the router with the stored login name and
                        // password, not with a direct activity launch.
                        if (menuEnum.getId() == MainMenuEnum.CA_PLAN.id) {//优惠券
                            UserInfo userInfo=getPresenter().getUserInfo();
                            Router.build("couponMain").with("loginName", userInfo.loginName)
                                    .with("loginPassword", userInfo.loginPassword).go(MainActivityNew.this);
                        } else {

                            LaunchUtil.launch(MainActivityNew.this, menuEnum.getClz());
                        }

                    }
                });

            }
        };
        // The adapter holds the presenter's menus list itself, so updateMenus refills that list in
        // place rather than swapping in a new one.
        menuList.setAdapter(adapterCommon);

        //请求菜单
        getPresenter().loadMenus();

        //更新检测
        try {
            PackageInfo packInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            // The installed version name becomes the filter keyword that loadVersionInfo sends, so
            // it is set first. If the package lookup fails, the keyword stays unset.
            getPresenter().setFilterKeyword(packInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        getPresenter().loadVersionInfo();


    }

    @Override
    protected void initData() {

        // 下拉刷新
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The spinner is closed in updateMenus on success or in showError on failure.
                getPresenter().loadMenus();
            }
        });

        // 个人中心
        personIcon.setOnClickListener((v) -> {
            LaunchUtil.launch(this, PersonCenterActivity.class);
        });

        // 切换仓库
        clicks(groupLabel).subscribe((v) -> {
            // Opens the store picker with the current group id read from the label's tag; the
            // result arrives in onActivityResult.
            SelectStoreActivity.start(this, requestCodeSelectStore, Long.parseLong(groupLabel.getTag().toString()));
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick with data is handled, and a missing id extra gives -1. setGroup
        // validates the group, and the outcome comes back through onGroupSwitched.
        if (requestCode == requestCodeSelectStore && resultCode == RESULT_OK && data != null) {
            long id = data.getLongExtra("id", -1);
            String name = data.getStringExtra("name");
            getPresenter().setGroup(id, name);
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);

        // Closes the spinner so a failed pull doesn't leave it running.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }

    }


    public void updateMenus(List<AppMenu> appMenus) {

        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }

        // Keeps only the enabled Android entries sent by the server, then appends the fixed
        // inspection and reception entries.
        List<MainMenuEnum> mainMenuEnums= new HomeMenusFactory().buildMenuList(MainMenuEnum.class, appMenus);
        // Clearing and refilling keeps the adapter's reference to the same list valid.
        getPresenter().menus.clear();
        getPresenter().menus.addAll(mainMenuEnums);
        menuList.getAdapter().notifyDataSetChanged();
    }


    public void onGroupSwitched(boolean success, long groupId, String groupName) {

        if (success) {
            //请求菜单
            getPresenter().loadMenus();

            // Writes the new group into the login info and stores it as JSON, so later reads of
            // the login info see the switched group.
            LoginInfo loginInfo = getPresenter().getLoginInfo();
            loginInfo.groupId = groupId;
            loginInfo.groupName = groupName;
            SPHelp.putUser("SP_LOGIN_INFO", new Gson().toJson(loginInfo));

            // The tag now holds a Long rather than a String; the click handler reads it through
            // toString, which works for both.
            groupLabel.setTag(groupId);
            groupLabel.setText(groupName);

            ToastUtil.showShort("切换成功");
        } else {
            ToastUtil.showShort("切换失败");
        }

    }

    public void showVersionDialog(VersionDetailInfo versionDetail) {

        // Nothing is shown when there is no detail or the upgrade type is 0.
        if (versionDetail == null || versionDetail.getUpgradeType() == 0) {
            return;
        }

        //更新版本提示
        if (versionDetail.isNeedUpgrade()) {

            VersionDialog versionDialog = VersionDialog.showDialog(this, new VersionDialog.DialogContent("以后再说", "立即更新")
                    .setTitle("发现新版本").setMessage(versionDetail.getAppInfo()));
            // Upgrade type 2 makes the dialog non-cancelable and hides the left button, so
            // updating is the only choice.
            versionDialog.setCancelable(versionDetail.getUpgradeType() != 2);
            versionDialog.setLeftVisible(versionDetail.getUpgradeType() != 2);

            versionDialog.setLeftClickListener(v -> versionDialog.dismiss());

            //下载apk名称
            String apkName = "HGGranary" + TimeUtils.formatNow("yyyy-MM-dd") + ".apk";

            // The right button's text carries the state. Before a download, a tap starts one.
            // After onDownloadFinished changes the text, the same button installs the file saved
            // in the cache dir under the date-stamped apkName.
            versionDialog.setRightClickListener(v -> {
                if (versionDialog.getRightButton().getText().equals("立即更新")) {

                    // With no patch path there is nothing to download, so the dialog just closes.
                    if (TextUtils.isEmpty(versionDetail.getAndroidPatch())) {
                        versionDialog.dismiss();
                        return;
                    }

                    downloadApk("https://downloads.example/" + versionDetail.getAndroidPatch(), apkName, versionDialog);
                } else {
                    AppUtils.installApp(this, getPresenter().getCacheDirPath() + "/" + apkName);
                }
            });


        }

    }

    private void downloadApk(String url, String apkName, VersionDialog versionDialog) {

        showProgressMessage("正在下载中...0%");

        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(getPresenter().getCacheDirPath(), apkName) {
                    @Override
                    public void onResponse(File response, int id) {
                        onDownloadFinished(response, id);
                    }


                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // 处理无网络的问题
                        if (e instanceof UnknownHostException || e instanceof ConnectException) {
                            // Unknown host and refused connection are reported as no network, and
                            // other socket errors and timeouts as a timeout. Anything else shows
                            // the exception text.
                            ToastUtil.showShort(R.string.load_no_network);
                        } else if (e instanceof SocketException || e instanceof SocketTimeoutException) {
                            ToastUtil.showShort(R.string.load_time_out);
                        } else {
                            ToastUtil.showShort(e.toString());
                        }

                        // The progress message is hidden on both failure and success.
                        hideLoading();
                    }

                    public void onDownloadFinished(File file, int id) {

                        // Switching the text to the install label makes the next right-button tap
                        // install instead of download.
                        versionDialog.setRightText("立即安装");
                        ToastUtil.showShort("下载完成，请点击安装！");

                        hideLoading();

                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // Progress runs from 0 to 1 and is truncated to a whole percent; for
                        // example, 0.4567 shows 45%.
                        updateProgressMessage("正在下载中..." + (int) (progress * 100) + "%");
                    }
                });
    }


}
