/*
 * Searches car brands by keyword and shows the matches as an expandable list, with brands as
 * groups and their series as children, alongside a list of recent search keywords. The activity
 * only displays results. Searching, history storage and the result list all live in
 * CarModelSearchPresenter, which calls back into showLoading2, showCarModels, showLoadFailure and
 * showHistory. The text field's focus decides which panel is visible: history while the field has
 * focus, results otherwise. Choosing a brand, series or model puts the chosen CarModel objects
 * into the result intent and finishes, so the page that opened this one receives the selection.
 */
package com.hg.granary.module.customer;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.CarModel;
import com.hg.granary.module.ResultFragment;
import com.hg.granary.widge.SearchTitleBar;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.loading.LoadingAndRetryManager;
import com.zt.baseapp.module.loading.SimpleLoadingAndRetryListener;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.KeyboardUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 车型搜索
 */

public class CarModelSearchActivity extends BaseActivity<CarModelSearchPresenter> {
    @BindView(R.id.rvCarModel)
    RecyclerView rvCarModel;
    @BindView(R.id.layoutContent)
    FrameLayout layoutContent;
    @BindView(R.id.historyLabel)
    TextView historyLabel;
    @BindView(R.id.ivDeleteHistory)
    ImageView ivDeleteHistory;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.layoutHistory)
    LinearLayout layoutHistory;

    /**
     * Taken from the search title bar rather than bound by id. The retry listener and the history
     * taps both read from it.
     */
    private EditText searchEditText;
    private LoadingAndRetryManager loadingManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_model_search;
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SearchTitleBar.class);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        rvHistory.setLayoutManager(new GridLayoutManager(this, 2));
        rvHistory.setHasFixedSize(true);
        rvHistory.setNestedScrollingEnabled(false);

        searchEditText = (EditText) getTitleBar().findView(R.id.edtSearch);
        // The loading manager wraps only the result list, so retry runs the query again with
        // whatever text is in the box now.
        loadingManager = LoadingAndRetryManager.create(rvCarModel, new SimpleLoadingAndRetryListener() {
            @Override
            public void onRetry() {
                getPresenter().searchCarModels(searchEditText.getText().toString());
            }
        });
        loadingManager.showContent();

        // On the keyboard's search action it hides the keyboard, refreshes the history adapter,
        // switches to the results panel and starts the query. It returns false, so the action is
        // not reported as consumed.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = searchEditText.getText().toString();
                KeyboardUtils.hideSoftInput(this, searchEditText);
                showHistory();
                layoutHistory.setVisibility(View.GONE);
                layoutContent.setVisibility(View.VISIBLE);
                getPresenter().searchCarModels(text);
            }
            return false;
        });

        // The history panel and the results panel are never shown together. Focus picks which one
        // is visible.
        searchEditText.setOnFocusChangeListener((focusView, hasFocus) -> {
            layoutHistory.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            layoutContent.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        });
        // Opens the keyboard at once so the user can type without tapping the field first.
        KeyboardUtils.showSoftInput(this, searchEditText);
    }

    @Override
    protected void initListeners() {
        rvCarModel.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Builds a new adapter over the presenter's list on every result. Toggling each group once on
     * that fresh adapter shows every brand already expanded.
     */
    public void showCarModels() {
        loadingManager.showContent();
        CarModelAdapter adapter = new CarModelAdapter(getPresenter().getCarModels());
        rvCarModel.setAdapter(adapter);
        for (CarModel searchResultList : getPresenter().getCarModels()) {
            adapter.toggleGroup(searchResultList);
        }
    }

    @Override
    protected void initData() {
        // Asks for confirmation before clearing. The notify is needed because the presenter
        // empties the same list object the adapter holds.
        clicks(ivDeleteHistory).subscribe(obj -> {
            new RemindDialog.DialogBuilder(this).setContent("是否删除搜索历史？")
                    .setConfirmListener(v -> {
                        getPresenter().clearHistory();
                        rvHistory.getAdapter().notifyDataSetChanged();
                    }).build().show();
        });
    }

    /**
     * The adapter is created once, over the presenter's history list. Later calls only notify it,
     * because the presenter refills that same list in place.
     */
    public void showHistory() {
        if (rvHistory.getAdapter() == null) {
            rvHistory.setAdapter(new CommonAdapter<String>(this, R.layout.item_customer_search_history, getPresenter().getHistory()) {
                @Override
                protected void convert(ViewHolder holder, String keyword, int position) {
                    //搜索记录
                    holder.setText2(R.id.tvValue, keyword);
                    //删除单条搜索记录
                    holder.setOnClickListener2(R.id.ivDelete, v -> {
                        // removeHistory rewrites storage and refills the shared list. Notifying
                        // this adapter then redraws the rows without the removed keyword.
                        getPresenter().removeHistory(keyword);
                        notifyDataSetChanged();
                    });

                    // Tapping a past keyword runs the same steps as the search action. The search
                    // also moves that keyword to the front of the stored history.
                    holder.getItemView().setOnClickListener(v -> {
                        searchEditText.setText(keyword);
                        layoutContent.setVisibility(View.VISIBLE);
                        layoutHistory.setVisibility(View.GONE);
                        KeyboardUtils.hideSoftInput(CarModelSearchActivity.this, (EditText) getTitleBar().findView(R.id.edtSearch));
                        getPresenter().searchCarModels(keyword);
                    });
                }
            });
        } else {
            rvHistory.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zeros turns off the exit animation when the page closes.
        overridePendingTransition(0, 0);
    }

    public void showLoading2() {
        loadingManager.showLoading();
    }

    /**
     * The presenter sends 1000 when a search returns no brands, which shows the empty view. Any
     * other code, such as -1 for an error, shows the retry view with its message.
     */
    public void showLoadFailure(int type, String message) {
        if (type == 1000) {
            loadingManager.showEmpty();
        } else {
            loadingManager.showRetry(type, message);
        }
    }

    /**
     * Each group is a brand CarModel whose items are its series. A series is also a CarModel.
     */
    public class CarModelAdapter extends MultiTypeExpandableRecyclerViewAdapter {

        public CarModelAdapter(List<CarModel> groups) {
            super(groups);
        }

        // expandablerecyclerview 1.0 toggles by flat position only
        public boolean toggleGroup(ExpandableGroup group) {
            // Builds a GROUP position from the group's index in the list and converts it to the
            // adapter's flat position.
            return toggleGroup(expandableList.getFlattenedGroupIndex(ExpandableListPosition.obtain(ExpandableListPosition.GROUP, getGroups().indexOf(group), -1, -1)));
        }

        @Override
        public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            return createGroupViewHolder(parent, viewType);
        }

        @Override
        public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            return createChildViewHolder(parent, viewType);
        }

        @Override
        public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
            bindChildItem((CarChildViewHolder) holder, flatPosition, group, childIndex);
        }

        @Override
        public void onBindGroupViewHolder(GroupViewHolder holder, int flatPosition, ExpandableGroup group) {
            bindGroupItem((CarGroupViewHolder) holder, flatPosition, group);
        }

        /**
         * Groups and children inflate the same row layout. Children differ only by the padding set
         * in their holder.
         */
        public CarGroupViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
            //  这里初始化自己定义的ViewHolder item
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_car_model, parent, false);
            return new CarGroupViewHolder(view);
        }

        public CarChildViewHolder createChildViewHolder(ViewGroup parent, int viewType) {
            //  这里初始化子ViewHolder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_model, parent, false);
            return new CarChildViewHolder(view);
        }

        /**
         * The group is the brand, and the item at childIndex is the series. Both are passed on so
         * the result can carry the pair.
         */
        public void bindChildItem(CarChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
            //  这里给子ViewHolder指定上对应的数据
            CarModel children = (CarModel) group;
            CarModel carSeries = (CarModel) children.getItems().get(childIndex);
            holder.bind(carSeries, children);
        }

        public void bindGroupItem(CarGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
            //  这里给父ViewHolder指定上对应的数据
            CarModel children = (CarModel) group;
            holder.bind(children);
        }

        public class CarChildViewHolder extends ChildViewHolder {

            TextView nameView;
            ImageView checkView;

            public CarChildViewHolder(View itemView) {
                super(itemView);
                // The 20dp left padding indents series rows under their brand.
                itemView.setPadding(AutoSizeUtils.dp2px(itemView.getContext(), 20), 0, 0, 0);
                nameView = itemView.findViewById(R.id.tvName);
                checkView = itemView.findViewById(R.id.ivCheck);
            }

            public void bind(CarModel carSeries, CarModel carBrand) {
                nameView.setText(carSeries.name);
                // The select button returns the brand and the series at once, without going
                // deeper.
                checkView.setOnClickListener(v -> {
                    checkView.setSelected(true);
                    Intent intent = new Intent();
                    intent.putExtra("carBrand", carBrand);
                    intent.putExtra("carSeries", carSeries);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });

                // A tap on the row opens the model picker for this series. Its result intent gets
                // the brand and the series added, then it becomes this page's result, so both
                // pages close. autoDispose ties the subscription to this activity's lifecycle.
                itemView.setOnClickListener(v -> {
                    ResultFragment.launchForResult(getSupportFragmentManager(),
                            CarModelActivity.class, CarModelActivity.createArguments(carSeries.id, carSeries.name))
                            .as(RxLifecycleUtils.autoDispose(CarModelSearchActivity.this))
                            .subscribe(intent -> {
                                intent.putExtra("carBrand", carBrand);
                                intent.putExtra("carSeries", carSeries);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            });
                });
            }
        }

        public class CarGroupViewHolder extends GroupViewHolder {

            TextView nameView;
            ImageView checkView;

            public CarGroupViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tvName);
                checkView = itemView.findViewById(R.id.ivCheck);
            }

            public void bind(CarModel carBrand) {
                nameView.setText(carBrand.name);
                // The select button on a brand row returns only the brand.
                checkView.setOnClickListener(v -> {
                    checkView.setSelected(true);
                    Intent intent = new Intent();
                    intent.putExtra("carBrand", carBrand);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });

                // A brand with no children list opens the series page and forwards that page's
                // result. Otherwise the row click goes to the holder itself, which expands or
                // collapses the group.
                if (carBrand.getItems() == null) {
                    itemView.setOnClickListener(v -> {
                        ResultFragment.launchForResult(getSupportFragmentManager(),
                                CarSeriesActivity.class, CarSeriesActivity.createArguments(carBrand.id, carBrand.name))
                                .as(RxLifecycleUtils.autoDispose(CarModelSearchActivity.this))
                                .subscribe(intent -> {
                                    intent.putExtra("carBrand", carBrand);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                });

                    });
                } else {
                    itemView.setOnClickListener(this);
                }

            }
        }
    }
}
