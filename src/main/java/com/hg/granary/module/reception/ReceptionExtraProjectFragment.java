/*
 * Shows a paged list of extra projects that match the current search keyword. Each row can be
 * tapped to add it to, or remove it from, the selection held by a SelectProjectViewModel scoped to
 * the host activity, so other fragments of that activity see the same selection. Search keywords
 * arrive as sticky EventBus events; they are handed to the presenter and trigger a reload. Refresh
 * events only rebind the existing rows, so check marks follow selection changes made elsewhere.
 * The view model is assigned in initListeners, and until then every row reads as unselected.
 */
package com.hg.granary.module.reception;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.hg.granary.R;
import com.hg.granary.data.bean.Project;
import com.hg.granary.data.bean.SelectProjectViewModel;
import com.hg.granary.data.event.ReceptionRefreshEvent;
import com.hg.granary.data.event.ReceptionSearchEvent;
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

public class ReceptionExtraProjectFragment extends BaseListFragment<Project, ReceptionExtraProjectPresenter> {

    /**
     * The selection store shared through the activity. It stays null until initListeners runs,
     * which is why isSelected guards against null.
     */
    private SelectProjectViewModel selectViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy. Because searchEvent is sticky, EventBus delivers the
        // last posted keyword as soon as this registration happens.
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
    protected void initViews() {
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    protected void initData() {
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<Project> data) {
        return new CommonAdapter<Project>(getContext(), R.layout.item_reception_project, data) {
            @Override
            protected void convert(ViewHolder holder, final Project project, int position) {
                TextView tvOriginAmount = (TextView) holder.getView(R.id.tvOriginAmount);
                // OR-ing the flag keeps the paint flags already set and adds strikethrough, so the
                // original sale price is drawn crossed out.
                tvOriginAmount.setPaintFlags(tvOriginAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                holder.setText2(R.id.tvName, project.name);
                // Every price passes through formatTwoPlaces. The discount price gets a
                // currency-sign prefix and the cost gets a text label.
                holder.setText2(R.id.tvAmount, String.format("￥%s", NumberUtils.formatTwoPlaces(project.discountPrice)));
                holder.setText2(R.id.tvOriginAmount, NumberUtils.formatTwoPlaces(project.salePrice));
                holder.setText2(R.id.tvCostAmount, String.format("成本：%s", NumberUtils.formatTwoPlaces(project.defaultCost)));
                holder.setText2(R.id.tvIntroduce, project.getDetail());

                // Selection is read from the view model on each bind rather than stored in the
                // row, so a recycled holder never keeps a stale check mark.
                holder.setImageDrawable2(R.id.ivCheck, isSelected(project) ? ContextCompat.getDrawable(context, R.drawable.check_circle_checked) : null);
                holder.getItemView().setSelected(isSelected(project));

                // The click toggles membership in the shared selection, then rebinds only this row
                // so its icon and selected state are redrawn.
                holder.getItemView().setOnClickListener(v -> {
                    if (!isSelected(project)) {
                        selectViewModel.addProject(project);
                    } else {
                        selectViewModel.removeProject(project);
                    }

                    notifyItemChanged(position);
                });
            }

            // Returns false while the view model is still unassigned, so rows bound before
            // initListeners render unchecked.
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
        // Adds 8dp above the first row only and 8dp below every row. For three rows the gaps are 8
        // at the top, 8 between each pair, and 8 at the bottom.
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
        // Scoping to getActivity() rather than to this fragment makes the instance shared with any
        // other fragment that asks the same activity.
        selectViewModel = ViewModelProviders.of(getActivity()).get(SelectProjectViewModel.class);
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.ONLY_LOAD_MORE;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(ReceptionRefreshEvent event) {
        // Rebinds every row without fetching, so selections changed on another screen show up
        // here.
        getAdapter().notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void searchEvent(ReceptionSearchEvent event) {
        // The keyword is stored before loadData, so the fetchPage that loadData leads to queries
        // with the new keyword.
        getPresenter().setKeyword(event.keyword);
        loadData(false);
    }
}
