/*
 * Rejects any edit that would put a text field's number outside a range, and shows a toast
 * instead. filter rebuilds the text as it would read after the edit, parses it as a double, and
 * returns null to accept the input or "" to drop it.
 */
package com.hg.granary.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.zt.baseapp.utils.ToastUtil;

/**
 * 自定义过滤器（限制输入数值的范围）
 */
public class DoubleInputFilter implements InputFilter {

    private double min,max;

    private String errorMessage;

    public DoubleInputFilter(double min, double max, String errorMessage) {
        this.min = min;
        this.max = max;
        this.errorMessage = errorMessage;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        try {
            if(TextUtils.isEmpty(source)) { //del键时，source空
                return null;
            }

            double price;
            if(dstart == dend) { //点击输入时，dstart = dend
                // Example: field "12", range 0–100, typing "3" at the end gives "123", which is
                // out of range, so the toast shows and the keystroke is dropped.
                price = Double.parseDouble(new StringBuilder(spanned.toString()).insert(dstart, source.toString()).toString());
            }else { //粘贴
                price = Double.parseDouble(new StringBuilder(spanned.toString()).replace(dstart, dend, source.toString()).toString());
            }

            if (isInRange(min, max, price)) {
                return null;
            } else {
                ToastUtil.showShort(errorMessage);
                return "";
            }
        }catch (NumberFormatException e) {
        }
        // Reached only when parsing fails, such as a lone "." or "-"; the input is dropped with a
        // fixed prompt.
        ToastUtil.showShort("请输入正整数");
        return "";
    }

    //判断值是否在范围之内, 不考虑顺序
    private boolean isInRange(double a, double b, double c) {
        // The bounds may come in either order, and both ends are inclusive.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
