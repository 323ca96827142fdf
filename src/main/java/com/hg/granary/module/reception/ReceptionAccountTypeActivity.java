/*
 * Two-level picker for account types. Opened with no parent, it lists the top-level types; tapping
 * a row opens this same screen for that row's children, which return a result. Opened with a
 * parent, tapping a row shows a "no lower-level group" toast. Tapping a row's check icon returns
 * that type as the result and closes the screen. onActivityResult passes a child screen's result
 * up to its own caller, so a choice made one level down reaches the original caller. The
 * presenter's parent type decides which level is shown, the header text and the list spacing.
 */
package com.hg.granary.module.reception;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.AccountType;
import com.hg.granary.module.adapter.MultiSelectAdapter;
import com.hg.granary.widge.DrawableTitleBar;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.ToastUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ReceptionAccountTypeActivity extends BaseListActivity<AccountType, ReceptionAccountTypePresenter> {

    @BindView(R.id.listViewStub)
    ViewStub listViewStub;
    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.tvWarning)
    TextView tvWarning;
    /**
     * Request code for the child-level launch; onActivityResult compares against this.requestCode
     * because its own parameter has the same name.
     */
    private final int requestCode = 1;

    /**
     * The "accountType" key has to match the key read in initBeforeLayout and the extra put on the
     * result intent.
     */
    public static Bundle buildArguments(AccountType parentAccountType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("accountType", parentAccountType);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        // A top-level launch carries no extra, so the parent is null and the presenter loads root
        // types.
        Intent intent = getIntent();
        AccountType parentAccountType = (AccountType) intent.getSerializableExtra("accountType");
        getPresenter().setParentAccountType(parentAccountType);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(DrawableTitleBar.class)
                .setTitle("选择帐类");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reception_group;
    }

    @Override
    public ViewStub getListViewStub() {
        return findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<AccountType> list) {
        return new MultiSelectAdapter<AccountType>(this, R.layout.item_reception_group, list) {
            @Override
            protected void convert(ViewHolder holder, final AccountType item, int position) {
                holder.setText2(R.id.tvName, item.name);
                holder.getItemView()
                        .setOnClickListener(v -> {
                            // Only the top level can open a child level; one level down has no
                            // further nesting.
                            if (getPresenter().getParentAccountType() == null)
                                LaunchUtil.launchForResult(ReceptionAccountTypeActivity.this, ReceptionAccountTypeActivity.class, buildArguments(item), requestCode);
                            else
                                ToastUtil.showShort("没有下级分组");
                        });

                holder.setOnClickListener2(R.id.ivCheck, v -> {
                    // Marks the icon, sets the chosen item as the result and closes this level.
                    holder.setSelected2(R.id.ivCheck, true);
                    setResult(Activity.RESULT_OK, new Intent().putExtra("accountType", item));
                    ReceptionAccountTypeActivity.this.finish();
                });
            }
        };
    }

    @Override
    protected void onViewsReady() {
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // At the top level, the first row gets an extra 19dp gap above it; every row gets
                // 14dp below.
                if (parent.getChildAdapterPosition(view) == 0 && getPresenter().getParentAccountType() == null)
                    outRect.top = AutoSizeUtils.dp2px(ReceptionAccountTypeActivity.this, 19);
                outRect.bottom = AutoSizeUtils.dp2px(ReceptionAccountTypeActivity.this, 14);
            }
        });
    }

    @Override
    protected void initViews() {
        // Fills the @BindView fields through the generated view binding; they are null before this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {
        // A child level shows the parent's name as a header; the top level shows the warning text
        // instead.
        if (getPresenter().getParentAccountType() != null) {
            tvWarning.setVisibility(View.GONE);
            tvGroupName.setVisibility(View.VISIBLE);
            tvGroupName.setText(getPresenter().getParentAccountType().name);
        } else {
            tvWarning.setVisibility(View.VISIBLE);
            tvGroupName.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the child launch is passed up; a cancel leaves this level
        // open.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            ReceptionAccountTypeActivity.this.finish();
        }
    }

    @Override
    protected void initData() {

    }
}
