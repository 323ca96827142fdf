/*
 * Shows a paged list of service projects for one category, next to a sidebar of project
 * categories. Tapping a project row adds it to or removes it from a SelectProjectViewModel scoped
 * to the host activity, so every fragment of that activity sees the same selection. The presenter
 * supplies the categories through showCategories and the pages through fetchPage. EventBus events
 * either redraw the rows or set a search keyword and reload, so the fragment is registered from
 * onCreate until onDestroy.
 */
package com.hg.granary.module.reception;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.Project;
import com.hg.granary.data.bean.ProjectCategory;
import com.hg.granary.data.bean.SelectProjectViewModel;
import com.hg.granary.data.event.ReceptionRefreshEvent;
import com.hg.granary.data.event.ReceptionSearchEvent;
import com.hg.granary.module.adapter.SingleSelectAdapter;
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

public class ReceptionServeFragment extends BaseListFragment<Project, ReceptionServePresenter> {

    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.listViewStub)
    ViewStub listViewStub;

    private SelectProjectViewModel projectViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy. Because searchEvent is sticky,
        // a search posted before this point is delivered as soon as this call runs.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reception_goods;
    }

    @Override
    protected void initData() {

    }

    @Override
    public ViewStub getListViewStub() {
        return listViewStub;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<Project> dataList) {
        // Each row reads its selected state from projectViewModel when it is bound, not from the
        // row itself, so any rebind shows the current selection.
        return new CommonAdapter<Project>(getContext(), R.layout.item_reception_project, dataList) {
            @Override
            protected void convert(ViewHolder holder, Project item, int position) {
                // Strike through the original price
                TextView textView = (TextView) holder.getView(R.id.tvOriginAmount);
                // The strike flag is OR'ed into the existing paint flags so other flags such as
                // anti-aliasing are kept.
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                holder.setText2(R.id.tvName, item.name);
                // Prices are shown to two decimal places: the discounted price gets the currency
                // sign, and the sale price is struck through.
                holder.setText2(R.id.tvAmount, String.format("￥%s", NumberUtils.formatTwoPlaces(item.discountPrice)));
                holder.setText2(R.id.tvOriginAmount, NumberUtils.formatTwoPlaces(item.salePrice));
                holder.setText2(R.id.tvCostAmount, String.format("成本：%s", NumberUtils.formatTwoPlaces(item.defaultCost)));
                holder.setText2(R.id.tvIntroduce, item.getDetail());
                // A null drawable clears the check mark a recycled holder may still show from a
                // selected row.
                holder.setImageDrawable2(R.id.ivCheck, isProjectSelected(item) ?
                        ContextCompat.getDrawable(context, R.drawable.check_circle_checked) : null);
                holder.getItemView().setSelected(isProjectSelected(item));
                // The click toggles the project in the shared view model. notifyItemChanged then
                // rebinds only this row, so its check mark and selected state update.
                holder.getItemView().setOnClickListener(v -> {
                    if (!isProjectSelected(item))
                        projectViewModel.addProject(item);
                    else
                        projectViewModel.removeProject(item);
                    notifyItemChanged(position);
                });
            }

            public boolean isProjectSelected(Project project) {
                // Before initListeners assigns the view model, every row reads as unselected
                // instead of failing.
                if (projectViewModel == null) return false;
                return projectViewModel.containsProject(project);
            }
        };
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.ONLY_LOAD_MORE;
    }

    @Override
    protected void onViewsReady() {
        // Each item gets 8dp below it, and only the first gets 8dp above. The top edge therefore
        // has the same 8dp gap as the space between items: item 0 is 8 top and 8 bottom, and item
        // 1 is 0 top and 8 bottom.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 8);
                }
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 8);
            }
        });
    }

    @Override
    protected void initViews() {
        // Binding must run first because rvCategory is null until the generated binding assigns
        // it.
        ButterKnife.bind(this, rootView);
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initListeners() {
        // Scoping to the activity rather than this fragment lets the selection outlive this
        // fragment and be shared with its sibling fragments.
        projectViewModel = ViewModelProviders.of(getActivity()).get(SelectProjectViewModel.class);
    }

    public void showCategories(List<ProjectCategory> categories) {
        // Highlighting follows the adapter's single selected position, so picking one category
        // unhighlights the previous one.
        rvCategory.setAdapter(new SingleSelectAdapter<ProjectCategory>(getContext(), R.layout.item_reception_category, categories) {
            @Override
            protected void convert(ViewHolder holder, ProjectCategory category, int position) {
                TextView textView = (TextView) holder.getItemView();
                textView.setText(category.name);
                // The selected category is blue bold text on white; the others are grey normal
                // text on light grey.
                textView.setTextColor(Color.parseColor(isItemSelected(position) ? "#385DE8" : "#767676"));
                textView.setBackgroundColor(isItemSelected(position) ? Color.WHITE : Color.parseColor("#E7E7E7"));
                textView.setTypeface(Typeface.defaultFromStyle(isItemSelected(position) ? Typeface.BOLD : Typeface.NORMAL));
                textView.setOnClickListener(v -> {
                    // The presenter uses the new category on its next fetchPage, because
                    // getCategory returns selectedCategory whenever it is set.
                    selectItem(position);
                    getPresenter().setCategory(category);
                    reloadIfEmpty();
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(ReceptionRefreshEvent event) {
        // Rebinding every row makes each one re-read its selected state from the shared view
        // model.
        getAdapter().notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void searchEvent(ReceptionSearchEvent event) {
        // The keyword is stored in the presenter and passed with every later page request, so it
        // also applies after the category changes.
        getPresenter().setKeyword(event.keyword);
        loadData(false);
    }
}
