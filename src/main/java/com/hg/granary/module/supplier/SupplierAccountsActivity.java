/*
 * Lists supplier accounts with per-supplier debt figures, plus a search box that keeps a history
 * of keywords. A search runs either on Enter in the box or on a tap on a history tag; both hand
 * the keyword to the presenter and reload from the first page with loadData(true). History is read
 * from the presenter once, held in searchHistory and shown by the tag adapter. It is saved through
 * the presenter after each new keyword and cleared after the user confirms. The first list row
 * also shows the totals the presenter attached to it.
 */
package com.hg.granary.module.supplier;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.onlynight.taglayout.library.TagLayout;
import com.hg.granary.R;
import com.hg.granary.data.bean.SupplierAccounts;
import com.hg.granary.module.adapter.TagAdapter;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.KeyboardUtils;
import com.zt.baseapp.utils.NumberUtils;

import java.util.List;

public class SupplierAccountsActivity extends BaseListActivity<SupplierAccounts.Accounts, SupplierAccountsPresenter> {

    /**
     * Sized to the status bar height in initViews, so the custom header sits below the system
     * status bar.
     */
    private TextView statusBar;
    private EditText searchEdit;
    private LinearLayout historyLayout;
    private TagLayout tagLayout;
    /**
     * Visible only while history has entries; hidden again when history is cleared.
     */
    private TextView tagLayoutSpace;

    private TagAdapter tagAdapter;
    /**
     * Shared by the tag adapter and the handlers below, and changed in place so
     * notifyDataSetChanged shows each edit.
     */
    private List<String> searchHistory;

    /**
     * Caps the number of kept history entries; it is not the list's page size.
     */
    private final int pageSize = 20;

    @Override
    protected void initViews() {
        statusBar = (TextView) findViewById(R.id.tvStatusbar);
        searchEdit = (EditText) findViewById(R.id.etSearch);
        historyLayout = (LinearLayout) findViewById(R.id.historyLayout);
        tagLayout = (TagLayout) findViewById(R.id.tagLayout);
        tagLayoutSpace = (TextView) findViewById(R.id.tvTagLayoutSpace);

        // The cast requires the status bar view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusBar.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
    }


    @Override
    protected void initListeners() {
        // History is read once here; every later change is made on this same list object.
        searchHistory = getPresenter().loadSearchHistory();
        tagAdapter = new TagAdapter(searchHistory);
        tagLayout.setAdapter(tagAdapter);
        if (searchHistory.size() > 0) {
            tagLayoutSpace.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        clicksById(R.id.ivBack).subscribe(v -> {
            finish();
        });

        // A touch down opens the history panel; returning false lets the edit text still take
        // focus and handle the touch.
        searchEdit.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                historyLayout.setVisibility(View.VISIBLE);
            }
            return false;
        });

        searchEdit.setOnKeyListener((v, keyCode, event) -> {
            // Acts only on key up, so one Enter press triggers a single search.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                String keyword = searchEdit.getText().toString().trim();

                // A blank entry sets the keyword to null, so the list reloads without a filter.
                getPresenter().setKeyword(TextUtils.isEmpty(keyword) ? null : keyword);
                loadData(true);
                historyLayout.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(this, searchEdit);

                // Only non-empty keywords enter history, newest first, and a repeated keyword is
                // added again as a new entry. With 20 entries already kept, adding a 21st removes
                // the entry at index 20, the oldest.
                if (!TextUtils.isEmpty(keyword)) {
                    searchHistory.add(0, keyword);
                    if (searchHistory.size() > pageSize) {
                        searchHistory.remove(pageSize);
                    }
                    tagAdapter.notifyDataSetChanged();
                    tagLayoutSpace.setVisibility(View.VISIBLE);
                    getPresenter().saveSearchHistory(searchHistory);
                }
            }

            // Returning false leaves the key event to the edit text's normal handling.
            return false;
        });

        clicksById(R.id.ivDeleteSearchHistory).subscribe(v -> {
            // History is cleared from memory, from the tag view and from storage only after the
            // user confirms.
            new RemindDialog.DialogBuilder(this).setContent("确定清空搜索历史？").setConfirmText("确定").setCancelText("取消").setConfirmListener(view -> {
                searchHistory.clear();
                tagAdapter.notifyDataSetChanged();
                tagLayoutSpace.setVisibility(View.GONE);
                getPresenter().clearSearchHistory();
            }).build().show();
        });

        tagLayout.setOnTagItemSelectedListener(new TagLayout.OnTagItemSelectedListener() {
            @Override
            public void onSelected(boolean removed, int position, List<Integer> selectedList) {
                // position indexes searchHistory directly, because the tag adapter was built on
                // that list.
                String keyword = searchHistory.get(position);
                searchEdit.setText(keyword);
                getPresenter().setKeyword(keyword);
                loadData(true);
                historyLayout.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(SupplierAccountsActivity.this, searchEdit);
            }

            @Override
            public void onCanNotSelectMore(boolean isChecked, int position, List<Integer> selectedList) {

            }
        });

        // Tapping the panel background closes both the panel and the keyboard.
        clicksById(R.id.historyLayout).subscribe(v -> {
            historyLayout.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(this, searchEdit);
        });
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<SupplierAccounts.Accounts> data) {
        return new CommonAdapter<SupplierAccounts.Accounts>(this, R.layout.item_supplier_accounts, data) {
            @Override
            protected void convert(ViewHolder holder, SupplierAccounts.Accounts item, int position) {
                // Only the adapter's first row shows the totals, which the presenter stores on the
                // first row of each page it fetches.
                if (position == 0) {
                    holder.setTextSequence(R.id.tvStatistics,
                            (Html.fromHtml("总数量：" + item.itemCount + "&nbsp;&nbsp;&nbsp;&nbsp;" +
                                    "总欠款：<font color= '#e72722'>" + NumberUtils.formatWan(item.totalArrears) + "</font>")));
                    holder.setVisible(R.id.tvStatistics, true);
                } else {
                    holder.setVisible(R.id.tvStatistics, false);
                }

                // Row numbers are position plus one, so position 0 shows 1.
                holder.setText2(R.id.tvSort, String.valueOf(position + 1));
                holder.setText2(R.id.tvSupplierName, item.supplierName);
                holder.setText2(R.id.tvMoney, NumberUtils.formatWan(item.remainingArrears));
                holder.setText2(R.id.tvPurchaseDebt, NumberUtils.formatWan(item.purchaseHistoryArrears));
                holder.setText2(R.id.tvSalesReturnDebt, NumberUtils.formatWan(item.returnsHistoryArrears));
                holder.setText2(R.id.tvSettleAccounts, NumberUtils.formatWan(item.settlementAmt));
                holder.setText2(R.id.tvInitDebt, NumberUtils.formatWan(item.initialArrears));

            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_accounts;
    }
}
