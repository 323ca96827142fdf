/*
 * Shows a plate as one province cell followed by up to seven number cells, all TextViews created
 * on first use. Text is read back by joining the cells, and getPlateCode returns area plus number.
 * After bindClickListeners, tapping either part opens PlateKeyboard in the matching mode. Key
 * presses then edit the cells and report the full code through OnPlateChangeListener.
 */
package com.hg.granary.module.inspection;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hg.granary.R;
import com.zt.baseapp.utils.KeyboardUtils;

public class PlateCodeView extends LinearLayout {

    /**
     * Holds a single TextView once setArea has run, and is empty before that.
     */
    private LinearLayout areaLayout;
    /**
     * Gets seven equal-width cells on the first setNumber call.
     */
    private LinearLayout numberLayout;

    public PlateCodeView(Context context) {
        this(context, null);
    }

    public PlateCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        // The layout is inflated into this view and must contain views with the ids llArea and
        // llNumber.
        LayoutInflater.from(context).inflate(R.layout.merge_plate_code, this, true);
        areaLayout = findViewById(R.id.llArea);
        numberLayout = findViewById(R.id.llNumber);
    }

    public void bindClickListeners() {
        // Type 1 opens the province keys and type 2 opens the number keys, matching the checks in
        // PlateKeyboard.show.
        areaLayout.setOnClickListener(v -> showKeyboard(1));
        numberLayout.setOnClickListener(v -> showKeyboard(2));
    }

    public void setArea(String area) {
        // The TextView is created once, and later calls only change its text.
        if (areaLayout.getChildCount() == 0) {
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(2, 17);
            areaLayout.addView(textView);
        }
        ((TextView) areaLayout.getChildAt(0)).setText(area);
    }

    public String getArea() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < areaLayout.getChildCount(); i++) {
            TextView child = (TextView) areaLayout.getChildAt(i);
            sb.append(child.getText());
        }
        // Trimming makes an area set to "" read as empty, and the start screen checks for exactly
        // that.
        return sb.toString().trim();
    }

    public void setNumber(String number) {
        if (numberLayout.getChildCount() == 0) {
            // The number of cells is fixed at seven, so any characters after the seventh are
            // dropped.
            for (int i = 0; i < 7; i++) {
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(2, 17);
                numberLayout.addView(textView);
            }
        }
        for (int i = 0; i < numberLayout.getChildCount(); i++) {
            TextView child = (TextView) numberLayout.getChildAt(i);
            // Each cell gets one character or an empty string. For example, "AB12" fills cells 0
            // to 3 with A, B, 1 and 2, and cells 4 to 6 with "".
            String text = number.length() >= i + 1 ? number.substring(i, i + 1) : "";
            child.setText(text);
        }
    }

    public String getNumber() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < numberLayout.getChildCount(); i++) {
            TextView child = (TextView) numberLayout.getChildAt(i);
            sb.append(child.getText());
        }
        return sb.toString().trim();
    }

    public String getPlateCode() {
        return getArea() + getNumber();
    }

    /**
     * The first character becomes the area and the rest becomes the number; for example, "京A12345"
     * gives area "京" and number "A12345". With a single character the old number stays.
     */
    public void setPlateCode(String plateCode) {
        if (!TextUtils.isEmpty(plateCode)) {
            setArea(plateCode.substring(0, 1));
            if (plateCode.length() > 1)
                setNumber(plateCode.substring(1));
        }
    }

    private void showKeyboard(int type) {
        // The cast requires the view's context to be an Activity.
        KeyboardUtils.hideSoftInput(((Activity) getContext()));
        PlateKeyboard.show(getContext(), type, false, new PlateKeyboard.OnPlateSelectListener() {

            @Override
            public void onAreaSelected(String area) {
                setArea(area);
                if (listener != null)
                    listener.onPlateChanged(getPlateCode());
            }

            @Override
            public void onNumberInput(String number) {
                // Once seven characters are entered, further keys are ignored and no change is
                // reported.
                StringBuilder sb = new StringBuilder(getNumber());
                if (sb.length() >= 7)
                    return;
                sb.append(number);
                setNumber(sb.toString());
                if (listener != null)
                    listener.onPlateChanged(getPlateCode());
            }

            @Override
            public void onDelete() {
                // The area is cleared only when the number is already empty. For example, with "京"
                // and "A", the first delete removes "A" and the next one clears "京".
                if (getArea().length() != 0 && getNumber().length() == 0)
                    setArea("");
                if (getNumber().length() != 0) {
                    StringBuilder sb = new StringBuilder(getNumber());
                    sb.delete(sb.length() - 1, sb.length());
                    setNumber(sb.toString());
                }
                if (listener != null) {
                    listener.onPlateChanged(getPlateCode());
                }
            }

            @Override
            public void onConfirm() {
                if (listener != null)
                    listener.onPlateConfirmed();
            }
        });
    }

    /**
     * There is a single listener, and while it is null edits are not reported.
     */
    private OnPlateChangeListener listener;

    public void setOnPlateChangeListener(OnPlateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnPlateChangeListener {

        void onPlateChanged(String plateCode);

        void onPlateConfirmed();
    }
}
