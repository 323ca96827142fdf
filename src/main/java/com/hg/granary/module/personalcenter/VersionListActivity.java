/*
 * Lists published versions in a recycler view through the base list activity, which supplies the
 * items to createAdapter. Each row shows the creation date and version number, and tapping it
 * opens the version detail screen without the update action. The installed version name reaches
 * the presenter when listeners are set up.
 */
package com.hg.granary.module.personalcenter;

import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;

import com.hg.granary.R;
import com.hg.granary.data.bean.VersionItem;
import com.hg.granary.widge.DrawableTitleBar;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.LaunchUtil;

import java.util.List;

public class VersionListActivity extends BaseListActivity<VersionItem, VersionListPresenter> {
    @Override
    public ViewStub getListViewStub() {
        // The base list class inflates its list into this stub, so the layout from getLayoutId
        // must contain listViewStub.
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.NONE;
    }

    @Override
    protected void onViewsReady() {
        super.onViewsReady();
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<VersionItem> itemList) {

        return new CommonAdapter<VersionItem>(this, R.layout.item_versionlist, itemList) {
            @Override
            protected void convert(ViewHolder holder, VersionItem versionItem, int position) {
                holder.setText2(R.id.tvUpdateTime, versionItem.getCreateDate());
                holder.setText2(R.id.tvVersionCode, versionItem.getVersionNumber());
                // Each bound row gets a new listener capturing its current item, so a recycled
                // view opens the version it now shows. Passing false keeps the update action off
                // for these entries.
                holder.getItemView().setOnClickListener(view -> {
                    LaunchUtil.launch(VersionListActivity.this, VersionDetailActivity.class,
                            VersionDetailActivity.createArguments(versionItem.getVersion(), versionItem.getVersionNumber(), false));
                });
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_list;
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBar) {
        super.configTitleBar(titleBar);
        titleBar.setTitleBarClass(DrawableTitleBar.class).setTitle("版本列表");
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        try {
            // If the package lookup fails, the presenter's version type is never set and the
            // exception is only printed.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            getPresenter().setVersionType(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
