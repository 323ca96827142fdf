/*
 * A two-pane project picker: a category list on one side and, on the other, a paged list of
 * projects from the chosen category filtered by the search keyword. The presenter loads the
 * categories and hands them to showCategories. Tapping a category highlights it, stores it on the
 * presenter, and then calls reloadIfEmpty. Project rows add or remove themselves from the
 * activity-scoped SelectProjectViewModel, sharing that selection with other fragments of the
 * activity. A sticky search event sets the keyword and reloads, while a refresh event only rebinds
 * the rows.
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

public class ReceptionGoodsFragment extends BaseListFragment<Project, ReceptionGoodsPresenter> {

    /**
     * Both views are filled by ButterKnife in initViews and are null before that.
     */
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.listViewStub)
    ViewStub listViewStub;
    /**
     * Assigned in initListeners; the project adapter checks it for null before any use.
     */
    private SelectProjectViewModel selectViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    protected void initViews() {
        // Binding has to come before setLayoutManager, because rvCategory is null until
        // ButterKnife assigns it.
        ButterKnife.bind(this, rootView);
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public ViewStub getListViewStub() {
        // Returns the bound stub into which the base list class places its list. It is null if
        // this is called before initViews.
        return listViewStub;
    }

    @Override
    protected void initData() {
    }

    /**
     * The presenter calls this once the category request finishes. Each call installs a fresh
     * adapter, so any earlier highlighted category is dropped.
     */
    public void showCategories(List<ProjectCategory> categories) {
        SingleSelectAdapter adapter = new SingleSelectAdapter<ProjectCategory>(getContext(), R.layout.item_reception_category, categories) {
            @Override
            protected void convert(ViewHolder holder, final ProjectCategory category, int position) {
                TextView tvCategoryName = (TextView) holder.getItemView();
                tvCategoryName.setText(category.classifyName);
                // Colour, background and weight are all derived from isItemSelected(position), so
                // a selected category stands out on all three at once.
                tvCategoryName.setTextColor(Color.parseColor(isItemSelected(position) ? "#385DE8" : "#767676"));
                tvCategoryName.setBackgroundColor(isItemSelected(position) ? Color.WHITE : Color.parseColor("#E7E7E7"));
                tvCategoryName.setTypeface(Typeface.defaultFromStyle(isItemSelected(position) ? Typeface.BOLD : Typeface.NORMAL));
                // The order matters. selectItem updates the highlight, and setCategory runs before
                // reloadIfEmpty so that any fetch it starts uses the newly chosen category.
                tvCategoryName.setOnClickListener(v -> {
                    selectItem(position);
                    getPresenter().setCategory(category);
                    reloadIfEmpty();
                });
            }
        };
        rvCategory.setAdapter(adapter);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<Project> data) {
        return new CommonAdapter<Project>(getContext(), R.layout.item_reception_project, data) {
            @Override
            protected void convert(ViewHolder holder, final Project project, int position) {
                TextView tvOriginAmount = (TextView) holder.getView(R.id.tvOriginAmount);
                // Adds the strikethrough flag on top of the existing paint flags, so the original
                // sale price is shown crossed out.
                tvOriginAmount.setPaintFlags(tvOriginAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                holder.setText2(R.id.tvName, project.name);
                holder.setText2(R.id.tvAmount, String.format("￥%s", NumberUtils.formatTwoPlaces(project.discountPrice)));
                holder.setText2(R.id.tvOriginAmount, NumberUtils.formatTwoPlaces(project.salePrice));
                holder.setText2(R.id.tvCostAmount, String.format("成本：%s", NumberUtils.formatTwoPlaces(project.defaultCost)));
                holder.setText2(R.id.tvIntroduce, project.getDetail());

                // The checked icon and the selected state are recomputed from the view model on
                // each bind, which keeps recycled rows correct.
                holder.setImageDrawable2(R.id.ivCheck, isSelected(project) ? ContextCompat.getDrawable(context, R.drawable.check_circle_checked) : null);
                holder.getItemView().setSelected(isSelected(project));

                holder.getItemView().setOnClickListener(v -> {
                    // Taps are ignored until initListeners has assigned the view model, which
                    // avoids a null dereference on the add and remove calls.
                    if (selectViewModel == null) {
                        return;
                    }

                    if (!isSelected(project)) {
                        selectViewModel.addProject(project);
                    } else {
                        selectViewModel.removeProject(project);
                    }

                    // Only the tapped row is rebound, which is enough to redraw its check icon.
                    notifyItemChanged(position);
                });
            }

            public boolean isSelected(Project project) {
                if (selectViewModel == null) {
                    return false;
                }

                return selectViewModel.containsProject(project);
            }
        };
    }

    @Override
    protected void onViewsReady() {
        // Gives 8dp above the first project and 8dp below each project, so the gap between rows
        // and at both ends is 8dp.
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
    protected void initListeners() {
        // Scoping to the activity shares one selection with the other fragments of the same
        // screen.
        selectViewModel = ViewModelProviders.of(getActivity()).get(SelectProjectViewModel.class);
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.ONLY_LOAD_MORE;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(ReceptionRefreshEvent event) {
        // Redraws the rows without fetching, so selection changes made on other screens appear
        // here.
        getAdapter().notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void searchEvent(ReceptionSearchEvent event) {
        // The keyword is set before loadData, so the next page request filters by it together with
        // the current category.
        getPresenter().setKeyword(event.keyword);
        loadData(false);
    }
}
