/*
 * Shows a plate keyboard in a popup at the bottom of the screen. The window is kept in a static
 * field, and each show closes the previous one first, so only one is open at a time. The layout
 * has a province panel and a number panel made of rows of TextViews. Each key acts by its text:
 * "删除" deletes, "ABC" and "省份" switch panels, and any other text goes to the listener as a
 * province or as number input.
 */
package com.hg.granary.module.inspection;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hg.granary.R;
import com.zt.baseapp.module.dialog.CustomPopWindow;

public class PlateKeyboard {

    /**
     * Being static, the popup can be closed through dismiss without a reference to it, as
     * InspectionStartActivity does when a suggestion is tapped.
     */
    private static CustomPopWindow popWindow;

    public static CustomPopWindow show(Context context, int type, boolean isFocusable, OnPlateSelectListener listener) {
        dismiss();
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_plate, null);
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(root)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.WindowAnim_AlphaBottom)
                .setFocusable(isFocusable)
                .create();
        // The context must be an Activity. The popup is anchored to the first child of its content
        // view and shown at the bottom.
        popWindow.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0);

        LinearLayout areaLayout = root.findViewById(R.id.llArea);
        LinearLayout numberLayout = root.findViewById(R.id.llNumber);
        Button btnSure = root.findViewById(R.id.btnSure);

        // Type 1 shows the province panel and type 2 the number panel. Any other value hides both.
        areaLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        numberLayout.setVisibility(type == 2 ? View.VISIBLE : View.GONE);

        // With no listener the sure button does nothing and the popup stays open. Otherwise it
        // reports confirm first and then closes.
        btnSure.setOnClickListener(v -> {
            if (listener == null)
                return;
            listener.onConfirm();
            popWindow.dismiss();
        });

        // Only TextViews directly inside LinearLayout rows get handlers. Any other children are
        // skipped.
        for (int i = 0; i < areaLayout.getChildCount(); i++) {
            View child = areaLayout.getChildAt(i);
            if (!(child instanceof LinearLayout))
                continue;
            LinearLayout subLayout = (LinearLayout) child;
            for (int j = 0; j < subLayout.getChildCount(); j++) {
                View subChild = subLayout.getChildAt(j);
                if (!(subChild instanceof TextView))
                    continue;
                TextView textView = (TextView) subChild;
                textView.setOnClickListener(v -> {
                    if (listener == null)
                        return;
                    String text = ((TextView) v).getText().toString();
                    // A key with empty text does nothing.
                    if (TextUtils.isEmpty(text))
                        return;
                    if (text.equals("删除")) {
                        listener.onDelete();
                        return;
                    }
                    // "ABC" switches to the number panel without choosing a province.
                    if (text.equals("ABC")) {
                        areaLayout.setVisibility(View.GONE);
                        numberLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Once a province is picked, the number panel is shown so typing can go on
                    // without a separate switch.
                    listener.onAreaSelected(text);
                    areaLayout.setVisibility(View.GONE);
                    numberLayout.setVisibility(View.VISIBLE);
                });
            }
        }

        for (int i = 0; i < numberLayout.getChildCount(); i++) {
            View child = numberLayout.getChildAt(i);
            if (!(child instanceof LinearLayout))
                continue;
            LinearLayout subLayout = (LinearLayout) child;
            for (int j = 0; j < subLayout.getChildCount(); j++) {
                View subChild = subLayout.getChildAt(j);
                if (!(subChild instanceof TextView))
                    continue;
                TextView textView = (TextView) subChild;
                textView.setOnClickListener(v -> {
                    if (listener == null)
                        return;
                    String text = ((TextView) v).getText().toString();
                    if (TextUtils.isEmpty(text))
                        return;
                    if (text.equals("删除")) {
                        listener.onDelete();
                        return;
                    }
                    // "省份" switches back to the province panel without entering anything.
                    if (text.equals("省份")) {
                        areaLayout.setVisibility(View.VISIBLE);
                        numberLayout.setVisibility(View.GONE);
                        return;
                    }
                    listener.onNumberInput(text);
                });
            }
        }

        return popWindow;
    }

    /**
     * This overload makes the popup focusable.
     */
    public static CustomPopWindow show(Context context, int type, OnPlateSelectListener listener) {
        return show(context, type, true, listener);
    }

    /**
     * The field is cleared only when the window is still showing. A window closed some other way
     * stays referenced until the next show replaces it.
     */
    public static void dismiss() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
            popWindow = null;
        }
    }

    public interface OnPlateSelectListener {

        void onAreaSelected(String area);

        void onNumberInput(String number);

        void onConfirm();

        void onDelete();
    }
}
