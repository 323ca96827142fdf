/*
 * A full-screen bottom sheet that lists customer search results. Each row is drawn either as a
 * customer or as a vehicle, depending on its type field. Tapping a row passes that result to the
 * optional listener and then closes the dialog; the close icon only closes it. The constructor
 * stores the list and the listener, and onCreate builds the views from them.
 */
package com.hg.granary.module.customer;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hg.granary.R;
import com.hg.granary.data.bean.CusSearchResult;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AssociateDialog extends BottomSheetDialog {
    private List<CusSearchResult> customers;
    private OnItemClickListener listener;

    protected AssociateDialog(@NonNull Context context, List<CusSearchResult> datas, OnItemClickListener listener) {
        super(context);

        // The caller's list is kept by reference and handed to the adapter in onCreate.
        this.customers = datas;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_customer_associate);
        // -1 is match-parent in both directions, so the sheet fills the window. requireNonNull
        // throws if the dialog has no window.
        Objects.requireNonNull(getWindow()).setLayout(-1, -1);

        RecyclerView rvData = findViewById(R.id.rvData);
        ImageView ivClose = findViewById(R.id.ivClose);

        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every row, the last one included, gets 14 dp of space below it, converted to
                // pixels for the device.
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 14);
            }
        });
        rvData.setAdapter(new CommonAdapter<CusSearchResult>(getContext(), R.layout.item_customer_search, customers) {
            @Override
            protected void convert(ViewHolder holder, CusSearchResult data, int position) {
                // Type "1" marks a customer. Any other value, null included, is drawn as a
                // vehicle.
                boolean isKeH = TextUtils.equals(data.type, "1");

                TextView tvName = holder.getView(R.id.tvName);
                TextView tvValue3 = holder.getView(R.id.tvValue3);
                tvName.setCompoundDrawablesWithIntrinsicBounds(isKeH ? R.drawable.ic_customer_search_ren : R.drawable.ic_customer_search_qiche, 0, 0, 0);
                // Rows are recycled, so visibility and drawables are set on every bind. This keeps
                // a row from carrying over the other kind's settings.
                tvValue3.setVisibility(isKeH ? View.VISIBLE : View.GONE);
                // The WeChat icon appears only when wechatName is non-empty; otherwise the left
                // drawable is cleared.
                tvValue3.setCompoundDrawablesWithIntrinsicBounds(TextUtils.isEmpty(data.wechatName) ? null : ContextCompat.getDrawable(context, R.drawable.ic_customer_search_wx),null, null, null);

                if (isKeH) {
                    // 显示客户
                    holder.setText2(R.id.tvName, data.phone);
                    holder.setText2(R.id.tvValue1, data.cusType);
                    holder.setText2(R.id.tvValue2, data.name);
                    holder.setText2(R.id.tvValue3, data.wechatName);
                }else {
                    // 显示车辆
                    holder.setText2(R.id.tvName, data.plateNo);
                    holder.setText2(R.id.tvValue1, data.frameNum);
                    holder.setText2(R.id.tvValue2, data.getCarModel());
                }

                // The listener is optional, but the dialog is dismissed after every row tap either
                // way.
                holder.getItemView().setOnClickListener(v -> {
                    if (AssociateDialog.this.listener != null) {
                        AssociateDialog.this.listener.onItemClick(data);
                    }
                    dismiss();
                });
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(CusSearchResult data);
    }
}
