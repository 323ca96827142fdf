/*
 * Lets the user pick a grouping from a two-level tree. Opened with no grouping, it lists the
 * top-level groups. Tapping a row there opens a second instance for that group's children, while
 * tapping a row's check icon returns that grouping. A second-level instance shows a toast instead
 * of opening deeper. Whatever the child instance returns with RESULT_OK is passed straight back in
 * onActivityResult, so the first caller receives the chosen grouping. The parent group travels as
 * the serializable "grouping" extra and is handed to the presenter in initBeforeLayout, before
 * layout and loading.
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
import com.hg.granary.data.bean.Grouping;
import com.hg.granary.widge.DrawableTitleBar;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.ToastUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ReceptionGroupingActivity extends BaseListActivity<Grouping, ReceptionGroupingPresenter> {

    /**
     * Marks the child-instance launch so onActivityResult can recognise its reply.
     */
    private final int requestCode = 1;
    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.listViewStub)
    ViewStub listViewStub;
    @BindView(R.id.tvWarning)
    TextView tvWarning;

    /**
     * The "grouping" key must match the one read in initBeforeLayout and the extra used for the
     * returned result.
     */
    public static Bundle createArguments(Grouping group) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("grouping", group);
        return arguments;
    }

    @Override
    public void initBeforeLayout() {
        // Null when the activity is launched without arguments, which the presenter treats as the
        // top level.
        Grouping grouping = (Grouping) getIntent().getSerializableExtra("grouping");
        getPresenter().setGroup(grouping);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(DrawableTitleBar.class).setTitle("选择分组");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reception_group;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    protected void initData() {

    }

    @Override
    public RecyclerView.Adapter createAdapter(List<Grouping> data) {
        return new CommonAdapter<Grouping>(this, R.layout.item_reception_group, data) {
            @Override
            protected void convert(ViewHolder holder, final Grouping grouping, int position) {
                holder.setText2(R.id.tvName, grouping.name);
                holder.getItemView().setOnClickListener(v -> {
                    // A null group means this is the top level, so the tap opens the children of
                    // the tapped grouping. At the second level there is nothing deeper to open.
                    if (getPresenter().getGroup() == null) {
                        LaunchUtil.launchForResult(context, ReceptionGroupingActivity.class, ReceptionGroupingActivity.createArguments(grouping), requestCode);
                    } else {
                        ToastUtil.showShort("没有下级分组");
                    }
                });
                // Tapping the check marks the icon, returns the grouping under "grouping", and
                // closes this screen.
                holder.setOnClickListener2(R.id.ivCheck, v -> {
                    holder.setSelected2(R.id.ivCheck, true);
                    setResult(Activity.RESULT_OK, new Intent().putExtra("grouping", grouping));
                    finish();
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
                // The extra 19dp top space is added only at the top level, above the first row.
                // Every row gets 14dp below it.
                if (parent.getChildAdapterPosition(view) == 0 && getPresenter().getGroup() == null) {
                    outRect.top = AutoSizeUtils.dp2px(ReceptionGroupingActivity.this, 19);
                }

                outRect.bottom = AutoSizeUtils.dp2px(ReceptionGroupingActivity.this, 14);
            }
        });
    }

    @Override
    protected void initListeners() {
        // A second-level instance shows its parent group's name in the header, and the top level
        // shows the warning text instead.
        if (getPresenter().getGroup() != null) {
            tvWarning.setVisibility(View.GONE);
            tvGroupName.setVisibility(View.VISIBLE);
            tvGroupName.setText(getPresenter().getGroup().name);
        } else {
            tvWarning.setVisibility(View.VISIBLE);
            tvGroupName.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to this screen's own request is forwarded, unchanged. If the child is
        // cancelled, this level stays open so the user can choose again.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
