/*
 * Lists orders in a dialog so the user can pick one. The constructor holds the caller's list and
 * listener. initView binds rvList through ButterKnife and fills it with rows that show each bill
 * number and settlement time. Tapping a row passes its index in that list back to the listener and
 * closes the dialog.
 */
package com.hg.granary.dialog;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.OrderPrintInfo;
import com.zt.baseapp.module.dialog.BaseDialog;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;

import java.util.List;

public class SelectOrderDialog extends BaseDialog {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private List<OrderPrintInfo> orders;
    private OnItemSelectListener listener;

    public SelectOrderDialog(Context context, List<OrderPrintInfo> orders, OnItemSelectListener listener) {
        super(context, true);
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_order_select, null);
    }

    @Override
    protected void initView(View view) {
        // Binding fills rvList through SelectOrderDialog_ViewBinding, so it has to come before any
        // use of rvList below.
        ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(new CommonAdapter<OrderPrintInfo>(getContext(), R.layout.item_order_select, orders) {
            @Override
            protected void convert(ViewHolder holder, OrderPrintInfo orderPrintInfo, int position) {
                holder.setText2(R.id.tvOrderNO, "账单号：" + orderPrintInfo.billNo);
                holder.setText2(R.id.tvTradeTime, "结算时间：" + orderPrintInfo.settleTime);
                holder.getItemView().setOnClickListener(v -> {
                    // With no listener, a tap does nothing and the dialog stays open. The index
                    // reported is the adapter position captured when this row was bound.
                    if (listener != null) {
                        listener.onItemSelect(position);
                        dismiss();
                    }
                });
            }
        });
    }

    public interface OnItemSelectListener {
        void onItemSelect(int index);
    }
}
