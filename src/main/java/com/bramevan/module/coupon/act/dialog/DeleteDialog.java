/*
 * Confirmation dialog with a single delete row. createAndShow stores the click listener and shows
 * the dialog, and the createView and initView overrides supply the dialog_delete layout and wire
 * the row.
 */
package com.bramevan.module.coupon.act.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevan.module.coupon.R;
import com.zt.baseapp.module.dialog.BaseDialog;

public class DeleteDialog extends BaseDialog {

    public static DeleteDialog createAndShow(Context context, OnItemClickListener itemClickListener) {

        DeleteDialog deleteDialog = new DeleteDialog(context);
        deleteDialog.itemClickListener = itemClickListener;
        deleteDialog.show();
        return deleteDialog;
    }

    protected DeleteDialog(Context context) {
        super(context);
    }

    /**
     * Read only when the delete row is clicked.
     */
    private OnItemClickListener itemClickListener;

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_delete, null);
    }

    @Override
    protected void initView(View view) {

        // The cast throws ClassCastException unless the view passed in is a LinearLayout.
        LinearLayout llContainer = (LinearLayout) view;

        TextView tvItemDelete = llContainer.findViewById(R.id.tvItemDelete);
        tvItemDelete.setOnClickListener(v -> {
            // The listener fires first, then the dialog closes.
            itemClickListener.onItemClick();
            dismiss();
        });
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
