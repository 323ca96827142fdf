/*
 * Keeps an EditText matching a price pattern. It snapshots the text before each change and
 * restores that snapshot when the new text fails the pattern, then reports the field's text to the
 * registered listeners. The constructor registers the watcher on the field, so creating it is
 * enough to start watching.
 */
package com.bramevan.sharebonus.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 价格EditText监听
 */

public class PriceTextWatcher implements TextWatcher {
    private static final String TAG = "PriceTextWatcher";
    private EditText editText;
    private List<ITextWatcher> listeners = new ArrayList<>();
    private String lastText;
    private String currentText;
    private Pattern pricePattern;
    private int decimalDigits = 2;
    public PriceTextWatcher(EditText editText,int decimalDigit) {
        this.editText = editText;
        decimalDigits = decimalDigit;
        //表达式：整数部分位数由 decimalDigits 限定，最多两位小数，或 100
        pricePattern = Pattern.compile("(([0]|(0[.]\\d{0,2}))|([1-9]\\d{0," + decimalDigits + "}(([.]\\d{0,2})?))|100|100.0|100.00)");
        this.editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // This snapshot is what a rejected edit is rolled back to.
        lastText = text.toString();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        //为空不设置
        if (TextUtils.isEmpty(text)) return;
        // Empty text returned early, so clearing the field is allowed and listeners are not
        // called.
        currentText = text.toString();
        //验证正则
        Matcher matcher = pricePattern.matcher(currentText);
        if (!matcher.matches()) {//不通过则复原
            // setText runs this watcher again; the equality check avoids resetting a field whose
            // text did not change.
            if (!lastText.equals(currentText)) {
                editText.setText(lastText);
            }
            // The cursor is moved to the end even when no text was restored.
            editText.setSelection(editText.length());//设置光标在最后
        }
        //回调
        for (ITextWatcher listener : listeners) {
            listener.onPriceChanged(editText.getText().toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface ITextWatcher {
        void onPriceChanged(String text);
    }
}
