/*
 * Lists the cards that fit one customer and car, and returns the one the user picks. Callers pass
 * carId and cusId as extras, and buildArguments builds them. initBeforeLayout copies both ids into
 * CardSelectPresenter, whose fetchPage loads the list, and only pull-down refresh is offered. Rows
 * with status "0" are usable: they are fully opaque, get a ripple, and a click returns the card
 * under "cardSearchResult" with RESULT_OK, then finishes. Every other status is dimmed, has no
 * click listener and shows a status icon in place of the check mark. A hint label marks where the
 * status changes between rows.
 */
package com.hg.granary.module.customer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.hg.granary.R;
import com.hg.granary.data.bean.CardSearchResult;
import com.hg.granary.module.adapter.SingleSelectAdapter;
import com.hg.granary.widge.DrawableTitleBar;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.NumberUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CardSelectActivity extends BaseListActivity<CardSearchResult, CardSelectPresenter> {

    /**
     * putLong unboxes both ids, so passing null for either throws a NullPointerException here.
     */
    public static Bundle buildArguments(Long carId, Long cusId) {
        Bundle bundle = new Bundle();
        bundle.putLong("carId", carId);
        bundle.putLong("cusId", cusId);
        return bundle;
    }

    @Override
    public void initBeforeLayout() {
        Intent intent = getIntent();
        // A missing extra reads as 0.
        Long carId = intent.getLongExtra("carId", 0);
        Long cusId = intent.getLongExtra("cusId", 0);
        getPresenter().setCarId(carId);
        getPresenter().setCusId(cusId);
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(DrawableTitleBar.class)
                .setTitle("\u9009\u62e9\u4f1a\u5458\u5361");
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CardSearchResult> data) {
        return new SingleSelectAdapter<CardSearchResult>(this, R.layout.item_card_search, data, -1) {
            // Resolves the theme's selectableItemBackground, which becomes the row foreground on M
            // and above.
            int[] attrs = new int[]{android.R.attr.selectableItemBackground};

            @Override
            protected void convert(ViewHolder viewHolder, CardSearchResult item, int position) {

                // Only usable cards (status "0") get the ripple foreground
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    TypedValue outValue = new TypedValue();
                    // outValue is never filled, so its resourceId is 0 and the attribute is read
                    // from the theme alone.
                    TypedArray array = context.getTheme().obtainStyledAttributes(outValue.resourceId, attrs);
                    viewHolder.getView(R.id.llContent).setForeground(TextUtils.equals("0", item.status) ? array.getDrawable(0) : null);
                }
                // Non-usable rows are drawn at 30% opacity.
                viewHolder.getView(R.id.llContent).setAlpha(TextUtils.equals("0", item.status) ? 1f : 0.3f);

                // tvHint shows on the first row of each run of equal status. At position 0 it
                // shows only if that row is not usable; later it shows wherever the status differs
                // from the previous row. For example, statuses 0,0,1,1,2 show it on rows 2 and 4.
                if (position > 0) {
                    viewHolder.setVisible(R.id.tvHint, !TextUtils.equals(datas.get(position - 1).status, item.status));
                } else {
                    viewHolder.setVisible(R.id.tvHint, !TextUtils.equals("0", item.status));
                }

                ImageView ivMark = (ImageView) viewHolder.getView(R.id.ivMark);
                ivMark.setImageDrawable(isItemSelected(position) ? ContextCompat.getDrawable(context, R.drawable.check_circle_checked) : null);
                viewHolder.setText2(R.id.tvCardName, item.name);
                viewHolder.setText2(R.id.tvCardDetail, String.format("\u4f59\u989d:%s\uff0c\u9879\u76ee%s\u79cd", NumberUtils.formatDouble(item.amount), item.projectTypeNum));
                viewHolder.setText2(R.id.tvCardNO, item.no);
                viewHolder.setText2(R.id.tvCardBelong, item.owner);
                viewHolder.setText2(R.id.tvExplain, String.format("\u53ef\u7528\u8f66\u8f86\uff1a%s", item.availCars));

                // Unusable rows get a null listener, so a tap on them does nothing.
                viewHolder.getItemView().setOnClickListener(TextUtils.equals("0", item.status) ? v -> {
                    selectItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("cardSearchResult", item);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } : null);

                // Status "1" gets one icon and any other non-"0" status gets the other. This
                // overwrites the check-mark state set above.
                if (!TextUtils.equals("0", item.status)) {
                    ivMark.setImageResource(TextUtils.equals("1", item.status) ? R.drawable.ic_selectcard_guoqi : R.drawable.ic_selectcard_dongjie);
                }
            }
        };
    }

    @Override
    protected void onViewsReady() {
        // The same spacing as the search screen: 23dp above the first row and 15dp below every
        // row.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = AutoSizeUtils.dp2px(CardSelectActivity.this, 23);
                }
                outRect.bottom = AutoSizeUtils.dp2px(CardSelectActivity.this, 15);
            }
        });

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        // fetchPage ignores the page number, so pull-down refresh is the only load offered.
        return EnumLoadMethod.ONLY_PULL_DOWN;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_view_stub;
    }
}
