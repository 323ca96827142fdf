package com.bramevan.sharebonus.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

public class EditTextUtil {
    /**
     * 设置提示的字体大小
     *
     * @param context           上下文
     * @param editText          编辑框
     * @param sizeDimensionInDp 尺寸（px）
     */
    public static void setHintSize(Context context, EditText editText, float sizeDimensionInDp) {
        // A null EditText is ignored.
        if (editText == null) return;
        //拿到 EdtiText 中的 hint 的文本信息
        CharSequence sequence = editText.getHint();
        //如果 hint 不为空就转成 String，否则设置空字符串
        String string = sequence == null ? "" : sequence.toString();
        // The hint becomes plain text, so any styling it had is replaced by this single size span.
        SpannableString ss = new SpannableString(string);
        // The size is cast to int and read as pixels, not dp, so 14.7 becomes 14 px.
        AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan((int)sizeDimensionInDp, false);
        //设置字体大小（false 表示单位为像素）
        ss.setSpan(spanSize, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置 hint 字体大小
        editText.setHint(new SpannedString(ss));
    }

    /**
     * 设置提示的字体大小
     *
     * @param context           上下文
     * @param sizeDimensionInDp 尺寸（px）
     */
    public static void setHintSizes(Context context, float sizeDimensionInDp, EditText... editTexts) {
        for(EditText editText : editTexts) {
            // A null entry ends the loop, so EditTexts after it keep their old hint.
            if (editText == null) return;
            //拿到 EdtiText 中的 hint 的文本信息
            CharSequence sequence = editText.getHint();
            //如果 hint 不为空就转成 String，否则设置空字符串
            String string = sequence == null ? "" : sequence.toString();
            SpannableString ss = new SpannableString(string);
            AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan((int)sizeDimensionInDp, false);
            //设置字体大小（false 表示单位为像素）
            ss.setSpan(spanSize, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置 hint 字体大小
            editText.setHint(new SpannedString(ss));
        }
    }

}
