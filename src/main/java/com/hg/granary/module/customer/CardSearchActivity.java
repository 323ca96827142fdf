/*
 * Lets the user search member cards by keyword, pick one, and hand that card back to the calling
 * screen as an activity result, together with its customer and, where possible, one car. Two paths
 * start a search: pressing the keyboard's search action, or tapping a history entry. Each stores
 * the keyword in CardSearchPresenter, adds it to the saved history and calls loadData, so
 * fetchPage pages matching cards into the SingleSelectAdapter built in createAdapter. Focus on the
 * search field switches between the history panel and the results panel. Selecting a card loads
 * that card's customer compose and finishes with RESULT_OK, carrying the extras "cardSearchResult"
 * and "cusSearchResult".
 */
package com.hg.granary.module.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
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
import com.hg.granary.module.adapter.SingleSelectAdapter;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.dialog.RemindDialog;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.utils.KeyboardUtils;
import com.zt.baseapp.utils.NumberUtils;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class CardSearchActivity extends BaseListActivity<CardSearchResult, CardSearchPresenter> {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.listViewStub)
    ViewStub listViewStub;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.historyLabel)
    TextView historyLabel;
    @BindView(R.id.ivDeleteHistory)
    ImageView ivDeleteHistory;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.layoutHistory)
    LinearLayout layoutHistory;
    @BindView(R.id.layoutContent)
    FrameLayout layoutContent;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tvSelectedCardName)
    TextView tvSelectedCardName;

    /**
     * Kept so the ivDelete handler can clear the selection. It is null until createAdapter has
     * run, which is why that handler checks it first.
     */
    private SingleSelectAdapter adapter2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_search;
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CardSearchResult> data) {

        // -1 is passed as the starting selection. The click handler below treats a negative
        // getSelectedPosition() as "nothing selected yet".
        return adapter2 = new SingleSelectAdapter<CardSearchResult>(this, R.layout
                .item_card_search, data, -1) {
            @Override
            protected void convert(ViewHolder viewHolder, final CardSearchResult item, final int
                    position) {
                ImageView ivMark = (ImageView) viewHolder.getView(R.id.ivMark);
                // The mark is set or cleared on every bind, so a recycled row never keeps the
                // check from the position it showed before.
                ivMark.setImageDrawable(isItemSelected(position) ? ContextCompat
                        .getDrawable(context, R.drawable.check_circle_checked) : null);
                viewHolder.setText2(R.id.tvCardName, item.name);
                // The balance goes through NumberUtils.formatDouble before it enters the template.
                // The project-type count is inserted as it stands.
                viewHolder.setText2(R.id.tvCardDetail, String.format("\u4f59\u989d:%s\uff0c\u9879\u76ee%s\u79cd",
                        NumberUtils.formatDouble(item.amount), item.projectTypeNum));
                viewHolder.setText2(R.id.tvCardNO, item.no);
                viewHolder.setText2(R.id.tvCardBelong, item.owner);
                viewHolder.setText2(R.id.tvExplain, String.format("\u53ef\u7528\u8f66\u8f86\uff1a%s", item.availCars));

                // Each click first records whether anything was selected before the toggle. This
                // way the bottom bar slides in only on the change from no selection to one.
                // Tapping the selected row again deselects it and slides the bar out.
                viewHolder.getItemView().setOnClickListener(v -> {
                    boolean isFirstSelect = false;
                    // The bar text is written even when this click ends up deselecting the row. It
                    // is the name followed directly by the card number, with no separator.
                    tvSelectedCardName.setText(String.format("%s%s", item.name, item.no));
                    if (getSelectedPosition() < 0) {
                        isFirstSelect = true;
                    }
                    toggleItem(position);
                    if (isItemSelected(position)) {
                        if (isFirstSelect) {
                            showBottomBar();
                        }
                        // The intent is created before the request so that both result branches
                        // below attach the same card extra and finish the same way.
                        Intent intent = new Intent();
                        intent.putExtra("cardSearchResult", item);
                        // The request is bound to this activity through
                        // RxLifecycleUtils.autoDispose. On error, showError is called, nothing is
                        // returned and the activity stays open.
                        getPresenter().loadCusCompose(item.id).as(RxLifecycleUtils.autoDispose(CardSearchActivity.this)).subscribe(cusCompose -> {
                            CusSearchResult cusSearchResult = cusCompose.cusBaseInfo;
                            // Copies the base-info id into cusId, so the returned object carries
                            // the customer id in that field too.
                            cusSearchResult.cusId = cusSearchResult.id;
                            if (cusCompose.cusCars != null && cusCompose.cusCars.size() > 1) {
                                // Several cars: let the user pick which one to attach
                                new AssociateDialog(context, cusCompose.cusCars, car -> {
                                    cusSearchResult.carId = car.id;
                                    cusSearchResult.plateNo = car.plateNo;
                                    cusSearchResult.frameNum = car.frameNum;
                                    cusSearchResult.brand = car.brand;
                                    cusSearchResult.vehicles = car.vehicles;
                                    cusSearchResult.carForm = car.carForm;
                                    intent.putExtra("cusSearchResult", cusSearchResult);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }).show();
                            } else {
                                // Exactly one car is merged in directly. When cars are null or
                                // empty, the customer is returned without any car fields.
                                if (cusCompose.cusCars != null && cusCompose.cusCars.size() == 1) {
                                    CusSearchResult car = cusCompose.cusCars.get(0);
                                    cusSearchResult.carId = car.id;
                                    cusSearchResult.plateNo = car.plateNo;
                                    cusSearchResult.frameNum = car.frameNum;
                                    cusSearchResult.brand = car.brand;
                                    cusSearchResult.vehicles = car.vehicles;
                                    cusSearchResult.carForm = car.carForm;
                                }
                                intent.putExtra("cusSearchResult", cusSearchResult);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }

                        }, e -> CardSearchActivity.this.showError(e));
                    } else {
                        // Reached when the toggle cleared the selection. The bar slides away and
                        // no result is set.
                        hideBottomBar();
                    }
                });
            }
        };
    }

    @Override
    protected void onViewsReady() {
        // Gives the first row a 23dp top gap and every row a 15dp bottom gap, both converted
        // through AutoSizeUtils.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull
                    RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = AutoSizeUtils.dp2px(CardSearchActivity.this, 23);
                }
                outRect.bottom = AutoSizeUtils.dp2px(CardSearchActivity.this, 15);
            }
        });

        // 53dp of bottom padding with clipToPadding off lets the last card scroll up clear of the
        // bottom edge. Rows are still drawn inside the padding while they scroll.
        getRecyclerView().setPadding(0, 0, 0, AutoSizeUtils.dp2px(this, 53));
        getRecyclerView().setClipToPadding(false);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Top padding equal to the status bar height keeps the toolbar content out from under the
        // status bar.
        rlToolbar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        // History is shown as a two-column grid. With nested scrolling off, the grid does not
        // scroll on its own inside its parent.
        rvHistory.setLayoutManager(new GridLayoutManager(this, 2));
        rvHistory.setHasFixedSize(true);
        rvHistory.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initListeners() {
        tvTitle.setText("\u67e5\u627e\u4f1a\u5458\u5361");
    }

    @Override
    protected void initData() {
        clicks(ivLeft).subscribe(o -> finish());

        // Only the search IME action is handled. Returning true after the "too short" toast
        // consumes the event without searching. Every other path returns false, so default
        // handling continues.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = edtSearch.getText().toString();
                // If GBK is unavailable, the exception is swallowed and the keyword is searched
                // without the length check.
                try {
                    // Keyword must take at least 3 bytes in GBK
                    if (TextUtils.isEmpty(keyword) || keyword.getBytes("GBK").length < 3) {
                        ToastUtil.showShort("\u67e5\u8be2\u5b57\u6570\u4e0d\u591f\u591a");
                        return true;
                    }
                } catch (UnsupportedEncodingException e) {

                }
                KeyboardUtils.hideSoftInput(this, edtSearch);
                refreshHistory();
                layoutHistory.setVisibility(View.GONE);
                layoutContent.setVisibility(View.VISIBLE);
                // The keyword must be on the presenter before loadData, because fetchPage reads it
                // for every page it requests.
                getPresenter().setKeyword(keyword);
                getPresenter().saveHistory(keyword);
                loadData(false);
            }
            return false;
        });

        // Focus on the field shows the history panel. Losing focus shows the results panel
        // instead.
        edtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            layoutHistory.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            layoutContent.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        });

        // Clearing asks for confirmation first. After the presenter empties its history, the grid
        // adapter is notified so the rows disappear.
        clicks(ivDeleteHistory).subscribe(o -> new RemindDialog.DialogBuilder(this).setContent("\u662f\u5426\u5220\u9664\u641c\u7d22\u5386\u53f2\uff1f")
                .setConfirmListener(view -> {
                    getPresenter().clearHistory();
                    rvHistory.getAdapter().notifyDataSetChanged();
                })
                .build()
                .show());

        // ivDelete clears any selection and slides the bottom bar out, so the next pick counts as
        // a first selection again.
        clicks(ivDelete).subscribe(o -> {
            if (adapter2 != null) {
                adapter2.clearSelection();
            }
            hideBottomBar();
        });
    }


    /**
     * Builds the history grid's adapter once, from the presenter's history list, and afterwards
     * only notifies it. The presenter calls this when it takes the view, and the keyboard search
     * path calls it too.
     */
    public void refreshHistory() {
        if (rvHistory.getAdapter() == null) {
            rvHistory.setAdapter(new CommonAdapter<String>(this, R.layout
                    .item_customer_search_history, getPresenter().getHistory()) {
                @Override
                protected void convert(ViewHolder viewHolder, String item, int position) {
                    viewHolder.setText2(R.id.tvValue, item);
                    // The row's delete icon removes only that keyword from storage, then redraws
                    // the grid.
                    viewHolder.setOnClickListener2(R.id.ivDelete, v -> {
                        getPresenter().removeHistory(item);
                        notifyDataSetChanged();
                    });

                    // Tapping an entry runs the same steps as the keyboard search but skips the
                    // GBK length check. saveHistory moves the entry to the front.
                    viewHolder.getItemView().setOnClickListener(v -> {
                        edtSearch.setText(item);
                        layoutContent.setVisibility(View.VISIBLE);
                        layoutHistory.setVisibility(View.GONE);
                        KeyboardUtils.hideSoftInput(context, edtSearch);
                        getPresenter().saveHistory(item);
                        getPresenter().setKeyword(item);
                        loadData(false);
                    });
                }
            });
        } else {
            rvHistory.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The bar is made visible first, then slid from one full own height below its place up to its
     * resting position over 300 ms. fillAfter holds the end position.
     */
    private void showBottomBar() {
        rlBottom.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation
                .RELATIVE_TO_SELF, 0f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        rlBottom.startAnimation(animation);
    }

    /**
     * Slides the bar down by its own height and, through fillAfter, leaves it there. Its
     * visibility stays VISIBLE, so the next showBottomBar again starts from below.
     */
    private void hideBottomBar() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation
                .RELATIVE_TO_SELF, 1f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        rlBottom.startAnimation(animation);
    }
}
