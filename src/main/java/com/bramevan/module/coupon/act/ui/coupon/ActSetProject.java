/*
 * Shows a searchable list of projects and returns the picked project to the caller in the
 * "rebateShopId" and "shopName" extras. The presenter holds the search keyword, the selected id
 * and the loaded dataList. Row taps flip isSelect on the list items and then close the screen at
 * once, so picking takes a single tap. finish() reports the first item in the presenter's dataList
 * whose isSelect is set.
 */
package com.bramevan.module.coupon.act.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import com.bramevan.module.coupon.R;
import com.bramevan.module.coupon.act.model.Entity.SetProject;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 设置奖励项目
 */

@RequiresPresenter(PresnterSetProject.class)
public class ActSetProject extends BaseListActivity<SetProject, PresnterSetProject> {

    private EditText searchInput;

    /**
     * The context is cast to AbstractActivity, so it must be one; the result arrives in that
     * activity's onActivityResult under requestCode.
     */
    public static void launch(Context context, int requestCode, String projectId) {
        Intent intent = new Intent(context, ActSetProject.class);
        intent.putExtra("projectId", projectId);
        ((AbstractActivity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void initBeforeLayout() {
        // Passes the caller's current project id, possibly null, to the presenter before the list
        // is built, so the presenter can mark that project.
        String projectId = getIntent().getStringExtra("projectId");
        getPresenter().setSelectedId(projectId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_set_project;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarColor(this, R.color.color_2d77ec);
        searchInput = (EditText) findViewById(R.id.etSearch);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // The back icon goes through the overridden finish(), so leaving this way still returns a
        // result.
        clicksById(R.id.ivLeft).subscribe(click -> finish() );
        clicksById(R.id.tvSearch).subscribe(click -> searchProjects() );
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves the key unconsumed, so the EditText still handles Enter
                // normally.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    searchProjects();
                }
                return false;
            }
        });
    }

    private void searchProjects() {
        // A blank or whitespace-only keyword is sent as null, which clears the search; the list is
        // then reloaded.
        String keyword = searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            getPresenter().setKeyword(keyword);
        } else {
            getPresenter().setKeyword(null);
        }
        loadData(true);
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(final List<SetProject> items) {
        return new CommonAdapter<SetProject>(this, R.layout.item_set_project, items) {
            @Override
            protected void convert(ViewHolder holder, SetProject t, int position) {
                holder.setText2(R.id.tvProjectName, t.mName );
                if (t.isSelect) {
                    holder.setImageResource2(R.id.ivSelect, R.drawable.ic_selected);
                } else {
                    holder.setImageResource2(R.id.ivSelect, R.drawable.ic_no_selected);
                }

                holder.getItemView().setOnClickListener(v -> {
                    // Picking a new row clears only the first selected item it finds, which keeps
                    // at most one item selected. Tapping the selected row unselects it and sends
                    // "0" as the selected id.
                    if (!t.isSelect) {
                        for(SetProject setProject : items) {
                            if (setProject.isSelect) {
                                setProject.isSelect = false;
                                break;
                            }
                        }
                        t.isSelect = true;
                        getPresenter().setSelectedId(t.mId);
                    } else {
                        t.isSelect = false;
                        getPresenter().setSelectedId("0");
                    }

                    // The list is redrawn and the screen then closes immediately with the new
                    // choice.
                    getRecyclerView().getAdapter().notifyDataSetChanged();
                    finish();
                });
            }
        };
    }

    @Override
    public void finish() {
        String selectId = null, selectName = null;
        // Reads the presenter's dataList rather than the adapter's items. If nothing is selected,
        // both extras are null, and ActShareAward turns them into "0" and its placeholder text.
        List<SetProject> listData = getPresenter().dataList;
        for(SetProject setProject : listData) {
            if (setProject.isSelect) {
                selectId = setProject.mId;
                selectName = setProject.mName;
                break;
            }
        }

        Intent backIntent = new Intent();
        backIntent.putExtra("rebateShopId", selectId);
        backIntent.putExtra("shopName", selectName);
        setResult(RESULT_OK, backIntent);
        super.finish();
    }
}
