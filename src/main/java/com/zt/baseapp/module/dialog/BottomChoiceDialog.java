/*
 * Shows a bottom sheet with one row per choice string and a cancel row. The choices and listener
 * are fixed at construction and read in initView, which runs on the first show. show builds and
 * displays the dialog in one call.
 */
package com.zt.baseapp.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zt.baseapp.R;

import java.util.List;

/**
 * Bottom list of choices plus cancel; a tap reports the choice's index and closes.
 */
public class BottomChoiceDialog extends BottomDialog {

    private final List<String> choices;
    private final OnChoiceListener listener;

    private BottomChoiceDialog(Context context, List<String> choices, OnChoiceListener listener) {
        super(context);
        this.choices = choices;
        this.listener = listener;
    }

    public static BottomChoiceDialog show(Context context, List<String> choices, OnChoiceListener listener) {
        BottomChoiceDialog dialog = new BottomChoiceDialog(context, choices, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_bottom_choice, null);
    }

    @Override
    protected void initView(View view) {
        LinearLayout container = view.findViewById(R.id.llChoices);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // An empty list leaves only the cancel row.
        for (int i = 0; i < choices.size(); i++) {
            // A final copy of i for the lambda, so each row reports its own index.
            final int index = i;
            TextView item = (TextView) inflater.inflate(R.layout.item_dialog_bottom_choice, container, false);
            item.setText(choices.get(i));
            item.setOnClickListener(v -> {
                // The dialog closes before the listener runs, so the listener may open another
                // dialog. With a null listener the tap only closes.
                dismiss();
                if (listener != null) listener.onChoice(index);
            });
            container.addView(item);
        }
        // Cancel closes without calling the listener, so no index is reported.
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
    }

    public interface OnChoiceListener {
        void onChoice(int choice);
    }
}
