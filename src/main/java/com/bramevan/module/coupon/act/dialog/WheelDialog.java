/*
 * Bottom sheet with a title and a scrolling wheel of strings that reports the chosen index.
 * createAndShow stores the title, items, starting index and listener before showing. initView
 * loads these into the WheelPicker, tracks scrolling in selectedIndex and calls the listener on
 * confirm.
 */
package com.bramevan.module.coupon.act.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melrilor.simple.wheel.WheelPicker;
import com.bramevan.module.coupon.R;
import com.zt.baseapp.module.dialog.BottomDialog;

import java.util.List;

public class WheelDialog extends BottomDialog {

    public static WheelDialog createAndShow(Context context,
                                            String title,
                                            List<String> items,
                                            int selectedIndex,
                                            OnWheelSelectListener wheelSelectListener) {

        WheelDialog wheelDialog = new WheelDialog(context);
        wheelDialog.items = items;
        wheelDialog.title = title;
        wheelDialog.selectedIndex = selectedIndex;
        wheelDialog.wheelSelectListener = wheelSelectListener;
        wheelDialog.show();
        return wheelDialog;
    }

    protected WheelDialog(Context context) {
        super(context);
    }

    private List<String> items;

    private String title;
    /**
     * Holds the starting position until the wheel moves, then the latest selected position.
     */
    private int selectedIndex;
    private OnWheelSelectListener wheelSelectListener;

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_wheel, null);
    }

    @Override
    protected void initView(View view) {

        TextView tvSure = (TextView) view.findViewById(R.id.tvSure);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);

        WheelPicker wheelPicker = (WheelPicker) view.findViewById(R.id.wpName);
        // An empty or null title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }

        wheelPicker.setData(items);
        wheelPicker.setSelectedItemPosition(selectedIndex, false);
        // If the wheel never moves, confirm reports the starting index. For example, items A, B
        // and C opened at 1 and then scrolled to C report 2.
        wheelPicker.setOnItemSelectedListener((picker, object, position) -> selectedIndex = position);

        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            // The sheet closes before the listener runs.
            dismiss();
            wheelSelectListener.onWheelSelect(selectedIndex);
        });
    }

    public interface OnWheelSelectListener {

        void onWheelSelect(int index);
    }
}
