/*
 * Lists card projects for reception, loaded only by paging more in, with keyword search and
 * selection. Selection is kept in a SelectProjectViewModel scoped to the host activity, so other
 * parts of that activity share the same set. EventBus events redraw rows (refresh) or set a new
 * keyword and reload (search). Rows whose usable value is "0" are faded and cannot be clicked; the
 * others toggle selection on tap.
 */
package com.hg.granary.module.reception;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.hg.granary.R;
import com.hg.granary.data.bean.Project;
import com.hg.granary.data.bean.SelectProjectViewModel;
import com.hg.granary.data.event.ReceptionRefreshEvent;
import com.hg.granary.data.event.ReceptionSearchEvent;
import com.hg.granary.utils.CenterAlignImageSpan;
import com.zt.baseapp.module.base.BaseListFragment;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.NumberUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceptionCardProjectFragment extends BaseListFragment<Project, ReceptionCardProjectPresenter> {

    private SelectProjectViewModel projectViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the event handlers below are
        // live for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_view_stub;
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<Project> dataList) {
        return new CommonAdapter<Project>(getContext(), R.layout.item_reception_project, dataList) {
            // A hint appears where usable changes between neighbouring rows. For usable values
            // "1", "1", "0", the hints are hidden, hidden, shown; a first row that is not "1" also
            // shows it.
            @Override
            protected void convert(ViewHolder holder, Project project, int position) {
                //设置原价的删除线
                TextView tvOriginAmount = (TextView) holder.getView(R.id.tvOriginAmount);
                // The flag is ORed in, so the view's other paint flags are kept.
                tvOriginAmount.setPaintFlags(tvOriginAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                /**
                 * 第一个项目没有前一个项目，不需要判断前一个项目的usable与自己的usable是否相同
                 */
                if (position > 0)
                    holder.setVisible(R.id.tvHint, !TextUtils.equals(datas.get(position - 1).usable, project.usable));
                else
                    holder.setVisible(R.id.tvHint, !TextUtils.equals("1", project.usable));
                //有没有限制,只有0的时候圈有限制
                holder.getView(R.id.rlContent).setAlpha(TextUtils.equals("0", project.usable) ? 0.3f : 1);
                // Counts and prices are formatted to two places; the count is prefixed with "×"
                // and the price with "￥".
                holder.setText2(R.id.tvCount, String.format("×%s", NumberUtils.formatTwoPlaces(project.leftNum)));
                holder.setVisible(R.id.tvCount, true);
                holder.setText2(R.id.tvAmount, String.format("￥%s", NumberUtils.formatTwoPlaces(project.discountPrice)));
                holder.setText2(R.id.tvOriginAmount, NumberUtils.formatTwoPlaces(project.salePrice));
                holder.setText2(R.id.tvCostAmount, String.format("成本：%s", NumberUtils.formatTwoPlaces(project.defaultCost)));
                holder.setText2(R.id.tvIntroduce, project.getDetail());
                // The check icon and the row's selected state both come from the shared view
                // model, so they stay in step after rows are recycled.
                holder.setImageDrawable2(R.id.ivCheck, isProjectSelected(project) ? ContextCompat.getDrawable(context, R.drawable.check_circle_checked) : null);
                holder.getItemView().setSelected(isProjectSelected(project));

                TextView tvName = (TextView) holder.getView(R.id.tvName);
                // The first two characters are a placeholder that the span below replaces with the
                // project's icon; the spaces after them separate the icon from the name.
                SpannableStringBuilder builder = new SpannableStringBuilder("图片    ");
                builder.append(project.name);
                // The span covers characters 0 to 2, which is the placeholder only.
                builder.setSpan(new CenterAlignImageSpan(context, project.getDrawableResId(), 1), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvName.setText(builder);

                // Rows with usable "0" get no click listener. Other rows toggle membership in the
                // view model, then redraw only this position.
                holder.getItemView().setOnClickListener(TextUtils.equals("0", project.usable) ? null : v -> {
                    if (!isProjectSelected(project)) {
                        projectViewModel.addProject(project);
                    } else {
                        projectViewModel.removeProject(project);
                    }
                    notifyItemChanged(position);
                });
            }

            public boolean isProjectSelected(Project project) {
                // Before initListeners has run, no project counts as selected.
                if (projectViewModel == null) {
                    return false;
                }
                return projectViewModel.containsProject(project);
            }
        };
    }

    @Override
    protected void onViewsReady() {
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each row gets 8dp below it; the first row also gets 8dp above it.
                if (parent.getChildAdapterPosition(view) == 0)
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 8);
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 8);
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // Scoped to the activity rather than the fragment, so the selection is shared across the
        // activity and survives this fragment's view.
        projectViewModel = ViewModelProviders.of(getActivity()).get(SelectProjectViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(ReceptionRefreshEvent event) {
        // Only rebinds rows, for example after the shared selection changes elsewhere; no data is
        // fetched.
        getAdapter().notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void searchEvent(ReceptionSearchEvent event) {
        // Because the event is sticky, a keyword posted before this fragment registered is still
        // received and applied when it registers.
        getPresenter().setKeyword(event.keyword);
        loadData(false);
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.ONLY_LOAD_MORE;
    }
}
