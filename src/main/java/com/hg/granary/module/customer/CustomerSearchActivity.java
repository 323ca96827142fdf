/*
 * Lets the user search customers or vehicles by keyword, keep a search history, and return a
 * chosen record to the calling screen. The presenter holds the search type, wechatFlag, keyword
 * and history list. The listeners here set those values and start loads, while focus and search
 * actions switch between the history panel and the results panel. Tapping a result fetches its
 * linked records and merges one of them into the tapped item, asking the user to pick when there
 * are several. It then looks up a card with status "0" for the customer and vehicle pair and
 * finishes with RESULT_OK.
 */
package com.hg.granary.module.customer;

import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.CardSearchResult;
import com.hg.granary.data.bean.CusSearchResult;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.KeyboardUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 客户查询
 */
public class CustomerSearchActivity extends BaseListActivity<CusSearchResult, CustomerSearchPresenter> {
    /**
     * Every bound field below stays null until ButterKnife.bind runs in initViews, so code that
     * touches them must run after that call.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.rvCustomer)
    RecyclerView rvCustomer;
    @BindView(R.id.tvTypeCar)
    TextView tvTypeCar;
    @BindView(R.id.tvTypeCustomer)
    TextView tvTypeCustomer;
    @BindView(R.id.historyLabel)
    TextView historyLabel;
    @BindView(R.id.ivDeleteHistory)
    ImageView ivDeleteHistory;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.layoutHistory)
    NestedScrollView layoutHistory;
    @BindView(R.id.listViewStub)
    ViewStub listViewStub;
    @BindView(R.id.layoutContent)
    FrameLayout layoutContent;
    /**
     * Its checked state is passed to the presenter as wechatFlag, 1 when checked and 0 otherwise.
     */
    @BindView(R.id.cbNetWork)
    CheckBox cbNetWork;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_search;
    }

    @Override
    public ViewStub getListViewStub() {
        // Looks the stub up by id instead of using the bound field, so the result does not depend
        // on the bind having run.
        return findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CusSearchResult> mList) {
        // Also used by showCustomers for rvCustomer, so both lists render rows and handle taps the
        // same way.
        return new CommonAdapter<CusSearchResult>(this, R.layout.item_customer_search, mList) {
            @Override
            protected void convert(ViewHolder holder, CusSearchResult item, int position) {
                // A type of "1" selects the person-style row; any other type renders the vehicle
                // layout with plate, frame number and model.
                boolean isRen = TextUtils.equals(item.type, "1");
                TextView tvName = holder.getView(R.id.tvName);
                TextView tvValue3 = holder.getView(R.id.tvValue3);
                tvName.setCompoundDrawablesWithIntrinsicBounds(isRen ? R.drawable.ic_customer_search_ren : R.drawable.ic_customer_search_qiche, 0, 0, 0);
                // Visibility and the left drawable are set on every bind so a recycled row does
                // not keep state from another item type.
                tvValue3.setVisibility(isRen ? View.VISIBLE : View.GONE);
                // Passing null when wechatName is empty clears an icon that a reused row may still
                // carry.
                tvValue3.setCompoundDrawablesWithIntrinsicBounds(TextUtils.isEmpty(item.wechatName) ? null :
                        ContextCompat.getDrawable(context, R.drawable.ic_customer_search_wx), null, null, null);

                if (isRen) {
                    holder.setText2(R.id.tvName, item.phone);
                    holder.setText2(R.id.tvValue1, item.cusType);
                    holder.setText2(R.id.tvValue2, item.name);
                    holder.setText2(R.id.tvValue3, item.wechatName);
                } else {
                    holder.setText2(R.id.tvName, item.plateNo);
                    holder.setText2(R.id.tvValue1, item.frameNum);
                    holder.setText2(R.id.tvValue2, item.getCarModel());
                }

                holder.getItemView().setOnClickListener(view -> {
                    // Null or empty results return the item alone, exactly one result is merged
                    // directly, and more than one opens AssociateDialog so the user picks the
                    // record to merge.
                    Consumer<List<CusSearchResult>> consumer = list -> {
                        if (list == null || list.size() == 0) {
                            returnResult(item, null);
                        } else if (list.size() == 1) {
                            returnResult(item, list.get(0));
                        } else {
                            new AssociateDialog(context, list,
                                    associated -> returnResult(item, associated)).show();
                        }
                    };

                    if (isRen) {
                        // Copying id into cusId first means findCards later receives this customer
                        // id, while the linked record supplies carId.
                        item.cusId = item.id;
                        // Fetches the records linked to this customer id; autoDispose ties the
                        // subscription to this activity's lifecycle.
                        getPresenter().findCustomersById(item.id)
                                .as(RxLifecycleUtils.autoDispose(CustomerSearchActivity.this))
                                .subscribe(consumer, throwable -> {
                                    // On failure the error is shown and no result is returned, so
                                    // the screen stays open.
                                    showError(throwable);
                                });
                    } else {
                        // Mirror of the customer branch: the tapped row supplies carId and the
                        // linked customer will supply cusId.
                        item.carId = item.id;
                        getPresenter().findCarsById(item.id)
                                .as(RxLifecycleUtils.autoDispose(CustomerSearchActivity.this))
                                .subscribe(consumer, throwable -> {
                                    showError(throwable);
                                });
                    }
                });
            }

            // Fills the other half of the pair into item, so the intent carries one object holding
            // both customer and vehicle data.
            private void returnResult(CusSearchResult item, CusSearchResult associated) {
                if (associated != null) {
                    // Example: a tapped car row with id 7 gets carId 7; a linked record of type
                    // "1" with id 3 sets cusId 3, and findCards(7, 3) follows.
                    if (TextUtils.equals(associated.type, "1")) {
                        item.cusId = associated.id;
                        item.phone = associated.phone;
                        item.name = associated.name;
                        item.wechatName = associated.wechatName;
                    } else {
                        item.carId = associated.id;
                        item.plateNo = associated.plateNo;
                        item.frameNum = associated.frameNum;
                        item.brand = associated.brand;
                        item.vehicles = associated.vehicles;
                        item.carForm = associated.carForm;
                    }
                    // 通过客户与车辆查询储蓄卡，有就带去，没有就只带客户与车辆
                    getPresenter().findCards(item.carId, item.cusId)
                            .as(RxLifecycleUtils.autoDispose(CustomerSearchActivity.this))
                            .subscribe(cardSearchResults -> {
                                Intent intent = new Intent();
                                intent.putExtra("cusSearchResult", item);
                                if (cardSearchResults != null && cardSearchResults.size() > 0) {
                                    for (CardSearchResult result : cardSearchResults) {
                                        // Only the first card whose status is "0" is attached; if
                                        // none matches, only the customer and vehicle extra is
                                        // sent.
                                        if (TextUtils.equals("0", result.status)) {
                                            intent.putExtra("cardSearchResult", result);
                                            break;
                                        }
                                    }
                                }
                                setResult(RESULT_OK, intent);
                                finish();
                            }, throwable -> {
                                // A failed card lookup only shows a toast; setResult and finish
                                // are skipped, so the user can tap again.
                                ToastUtil.showShort(throwable.getMessage());
                            });
                } else {
                    // With no linked record the card lookup is skipped and only the tapped item is
                    // returned.
                    Intent intent = new Intent();
                    intent.putExtra("cusSearchResult", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

        };
    }

    @Override
    protected void onViewsReady() {
        // Adds 14dp above the first row and 14dp below every row, so rows are 14dp apart instead
        // of 28dp.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = AutoSizeUtils.dp2px(CustomerSearchActivity.this, 14);
                }
                outRect.bottom = AutoSizeUtils.dp2px(CustomerSearchActivity.this, 14);
            }
        });
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        // Top padding equal to the status bar height keeps toolbar content below the status bar.
        rlToolbar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);

        // History entries are laid out two per row.
        rvHistory.setLayoutManager(new GridLayoutManager(this, 2));
        rvHistory.setHasFixedSize(true);
        // Nested scrolling is off for both lists, so they do not send nested scroll events to a
        // parent.
        rvHistory.setNestedScrollingEnabled(false);

        rvCustomer.setLayoutManager(new LinearLayoutManager(this));
        rvCustomer.setHasFixedSize(true);
        rvCustomer.setNestedScrollingEnabled(false);
        rvCustomer.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = AutoSizeUtils.dp2px(CustomerSearchActivity.this, 14);
            }
        });
    }

    @Override
    protected void initListeners() {
        tvTitle.setText("客户查询");
        // Selecting the car tab at start matches the presenter's default searchType of 2.
        tvTypeCar.setSelected(true);
    }

    /**
     * Only the first call hands its list to a new adapter; later calls only notify the existing
     * adapter and do not use the list argument.
     */
    public void showCustomers(List<CusSearchResult> list) {
        if (rvCustomer.getAdapter() == null) {
            rvCustomer.setAdapter(createAdapter(list));
        } else {
            rvCustomer.getAdapter().notifyDataSetChanged();
        }
    }

    public void showHistory() {
        if (rvHistory.getAdapter() == null) {
            // The adapter is backed by the presenter's history list. The presenter refills that
            // list in place on save, remove and clear, so notifyDataSetChanged is enough to show
            // changes.
            rvHistory.setAdapter(new CommonAdapter<String>(this, R.layout.item_customer_search_history, getPresenter().getHistoryList()) {
                @Override
                protected void convert(ViewHolder holder, String item, int position) {
                    holder.setText2(R.id.tvValue, item);
                    holder.setOnClickListener2(R.id.ivDelete, view -> {
                        // Removes the entry from storage and from the shared list, then redraws
                        // the rows.
                        getPresenter().removeHistory(item);
                        notifyDataSetChanged();
                    });

                    // Runs the same search as the keyboard search action with this entry as the
                    // keyword, but calls loadData with false instead of true.
                    holder.getItemView().setOnClickListener(view -> {
                        layoutContent.setVisibility(View.VISIBLE);
                        layoutHistory.setVisibility(View.GONE);
                        KeyboardUtils.hideSoftInput(context, edtSearch);
                        edtSearch.setText(item);
                        getPresenter().setKeyword(item);
                        // Moves or adds this entry to the front of the stored history.
                        getPresenter().saveHistory(item);
                        loadData(false);
                    });
                }
            });
        } else {
            rvHistory.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        clicks(ivLeft).subscribe(o -> finish());
        clicks(tvTypeCar).subscribe(o -> {
            tvTypeCar.setSelected(true);
            tvTypeCustomer.setSelected(false);
            // The car tab maps to search type 2 and the customer tab maps to 1.
            getPresenter().setSearchType(2);
            reloadIfEmpty();
        });
        clicks(tvTypeCustomer).subscribe(o -> {
            tvTypeCar.setSelected(false);
            tvTypeCustomer.setSelected(true);
            getPresenter().setSearchType(1);
            reloadIfEmpty();
        });
        edtSearch.setOnEditorActionListener((view, position, event) -> {
            // The parameter named position receives the editor action id, so only the search key
            // triggers a query.
            if (position == EditorInfo.IME_ACTION_SEARCH) {
                String key = edtSearch.getText().toString();
                try {
                    // The keyword's length is measured in GBK bytes. For example, "ab" is 2 bytes
                    // and is rejected, "abc" is 3 bytes and passes, one CJK character is 2 bytes
                    // and is rejected, and two CJK characters are 4 bytes and pass.
                    if (TextUtils.isEmpty(key) || key.getBytes("GBK").length < 3) {
                        ToastUtil.showShort("查询字数不够多");
                        // Returning true consumes the action, so the keyboard and the history
                        // panel stay as they are.
                        return true;
                    }
                } catch (UnsupportedEncodingException e) {
                }
                // If GBK is unsupported, the empty catch skips the length check and the search
                // goes ahead.
                KeyboardUtils.hideSoftInput(this, edtSearch);
                // Makes sure the history adapter exists before the panels are switched.
                showHistory();
                layoutHistory.setVisibility(View.GONE);
                layoutContent.setVisibility(View.VISIBLE);
                getPresenter().setKeyword(key);
                getPresenter().saveHistory(key);
                loadData(true);
            }
            // After a search, returning false leaves the action unconsumed so default editor
            // handling can still run.
            return false;
        });
        edtSearch.setOnFocusChangeListener((view, hasFocus) -> {
            // A focused search field shows history and hides results; losing focus does the
            // reverse.
            layoutHistory.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            layoutContent.setVisibility(!hasFocus ? View.VISIBLE : View.GONE);
        });
        clicks(ivDeleteHistory).subscribe(o -> {
            new RemindDialog.DialogBuilder(this)
                    .setContent("是否删除搜索历史？")
                    .setConfirmListener(view1 -> {
                        getPresenter().clearHistory();
                        // The history adapter already exists here because the presenter's
                        // onTakeView calls showHistory.
                        rvHistory.getAdapter().notifyDataSetChanged();
                    }).build().show();
        });
        clicks(ivAdd).subscribe(o -> {
            LaunchUtil.launch(this, CustomerCreateActivity.class);
        });
        cbNetWork.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // reloadIfEmpty runs after the flag changes, as it does after a search type change.
            getPresenter().setWechatFlag(isChecked ? 1 : 0);
            reloadIfEmpty();
        });
    }
}
