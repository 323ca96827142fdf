/*
 * Bottom-anchored dialog for choosing a time period, either by tapping one of a grid of preset
 * labels or by opening a calendar screen to pick a start and end date. The constructor records
 * which kind of selection is current and its text. show refuses to open unless the label count is
 * within bounds. onCreate inflates the layout, has buildItems lay out the grid and the
 * custom-range box, and sizes the window to full width. Every choice is reported through
 * ItemClickListener and then dismisses the dialog.
 */
package com.hg.granary.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hg.granary.R;
import com.hg.granary.module.CalendarSelectActivity;
import com.zt.baseapp.utils.SizeUtils;
import com.zt.baseapp.utils.ToastUtil;

import java.util.Date;

/**
 * 时间选择弹窗
 */
public class TimeSelectorDialog extends AlertDialog {

    private Context context;
    /**
     * 选择框选择类型
     */
    private SelectType selectType;
    /**
     * 选择框选择值
     */
    private String selectedText;
    /**
     * 选择框item点击回调
     */
    private ItemClickListener clickListener;
    /**
     * item 最小数量
     */
    private final int minItems = 2;
    /**
     * item 最大数量
     */
    private final int maxItems = 12;
    /**
     * 一行显示3个item
     */
    private final int columnCount = 3;
    /**
     * 弹窗背景色
     */
    private int backgroundColor = Color.parseColor("#ffffff");
    /**
     * 弹窗item文字
     */
    private String items[] = new String[]{"今天", "本月", "本年", "昨天", "上月", "历史"};
    /**
     * 选择框选中字体背景
     */
    private int selectedBackground = R.drawable.bg_466cfb_border_no_corners_2dp;
    /**
     * 选择框选中字体颜色
     */
    private int selectedTextColor = Color.parseColor("#ffffff");
    /**
     * 选择框未点击字体背景
     */
    private int normalBackground = R.drawable.bg_f3f3f3_border_no_corners_2dp;
    /**
     * 选择框未点击字体颜色
     */
    private int normalTextColor = Color.parseColor("#5f5f5f");
    /**
     * 自定义显示默认是
     */
    private boolean freedomVisible = true;
    /**
     * 自定义选中后背景
     */
    private int freedomSelectedBackground = R.drawable.bg_f3f3f3_border_no_corners_2dp;
    /**
     * 自定义选中后字体颜色
     */
    private int freedomSelectedTextColor = Color.parseColor("#466cfb");
    /**
     * 自定义未选中背景
     */
    private int rangeBackground = R.drawable.bg_f3f3f3_border_no_corners_2dp;
    /**
     * 自定义未选中字体
     */
    private int rangeTextColor = Color.parseColor("#5f5f5f");

    private int gravity = Gravity.BOTTOM;

    private int offsetY = 0;

    /**
     * selectedText is the label to highlight when type is speediness, or the text shown in the
     * custom-range box when type is freedom.
     */
    public TimeSelectorDialog(Context context, SelectType type, String selectedText, ItemClickListener listener, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.selectType = type;
        this.selectedText = selectedText;
        this.clickListener = listener;

    }

    public TimeSelectorDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public TimeSelectorDialog setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    @Override
    public void show() {
        // The label array must hold between minItems and maxItems entries. The default six labels
        // pass; outside that range only a toast appears and the dialog is not shown.
        if (items != null && items.length >= minItems && items.length <= maxItems) {
            super.show();
            return;
        }
        ToastUtil.showShort("请在items参数中设置" + minItems + "至" + maxItems + "个选择项");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_selector, null);
        buildItems(view);
        setContentView(view);
        Window window = getWindow();
        // Horizontal gravity is fixed to LEFT, so x = 0 is measured from the left edge, while the
        // vertical side comes from setGravity and offsetY shifts the window from that side.
        window.setGravity(gravity | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = 0;
        params.y = offsetY;
        onWindowAttributesChanged(params);
    }

    /**
     * 添加view items
     */
    private void buildItems(View view) {
        int rowCount;
        int index = 0;

        // This local LinearLayout shadows the items field, which is why the label array is reached
        // as this.items throughout this method.
        LinearLayout items = view.findViewById(R.id.llSpeedinessSelectItems);
        LinearLayout freedomLayout = view.findViewById(R.id.llFreedomSelect);
        TextView freedomSelect = view.findViewById(R.id.tvFreedomSelect);

        //设置背景色
        view.setBackgroundColor(backgroundColor);

        //计算行数
        if (this.items.length % columnCount == 0) {
            // Row count is the label count divided by columnCount, rounded up. For example, 6
            // labels give 2 rows, and 7 labels give 7 / 3 + 1 = 3 rows.
            rowCount = this.items.length / columnCount;
        } else {
            rowCount = this.items.length / columnCount + 1;
        }
        //添加item view
        for (int i = 0; i < rowCount; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams lpLinear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(context, 28));
            if (i > 0) {
                lpLinear.topMargin = SizeUtils.dp2px(context, 25);
            }
            linearLayout.setLayoutParams(lpLinear);
            for (int j = 0; j < columnCount; j++) {
                TextView textView = new TextView(context);
                // Cells past the last label in the final row are made INVISIBLE rather than GONE,
                // so they still take their weighted share and the visible cells stay as wide as in
                // full rows. With 7 labels the remainder is 1, so in the last row the cells at j =
                // 1 and j = 2 are hidden (1 < 2, 1 < 3).
                if (i == rowCount - 1 && this.items.length % columnCount != 0 && this.items.length % columnCount < j + 1) {
                    textView.setVisibility(View.INVISIBLE);
                } else {
                    textView.setBackgroundResource(normalBackground);
                    textView.setTextColor(normalTextColor);
                    textView.setText(this.items[index]);
                    textView.setGravity(Gravity.CENTER);
                    // A label is highlighted only in speediness mode, and only when its text
                    // equals selectedText exactly.
                    if (selectType == SelectType.speediness && textView.getText().toString().equals(selectedText)) {
                        textView.setBackgroundResource(selectedBackground);
                        textView.setTextColor(selectedTextColor);
                    }
                    textView.setOnClickListener(v -> {
                        clickListener.onTextSelect(textView.getText().toString());
                        dismiss();
                    });
                }
                // Width 0 with weight 1 splits each row evenly among the three cells, and every
                // cell after the first gets a 46dp left gap.
                LinearLayout.LayoutParams lpText = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                if (j > 0) {
                    lpText.leftMargin = SizeUtils.dp2px(context, 46);
                }
                textView.setLayoutParams(lpText);
                linearLayout.addView(textView);
                // index also advances for hidden cells, but those cells come only after the last
                // label, so no label is skipped.
                index++;
            }

            items.addView(linearLayout);
        }
        //设置是否显示自定义布局
        if (!freedomVisible) {
            freedomLayout.setVisibility(View.GONE);
        } else {
            //自定义布局处理
            if (selectType == SelectType.freedom) {
                freedomSelect.setBackgroundResource(freedomSelectedBackground);
                freedomSelect.setTextColor(freedomSelectedTextColor);
                // In freedom mode the box shows selectedText in the highlighted style; otherwise
                // it shows a prompt to pick a period.
                freedomSelect.setText(selectedText);
            } else {
                freedomSelect.setBackgroundResource(rangeBackground);
                freedomSelect.setTextColor(rangeTextColor);
                freedomSelect.setText("点击选择时间段");
            }
            // Tapping the box starts CalendarSelectActivity. The chosen start and end dates go to
            // onRangeSelect, and then this dialog is dismissed.
            freedomSelect.setOnClickListener(v -> CalendarSelectActivity.start(context, new CalendarSelectActivity.OnConfirmListener() {
                @Override
                public void onDatesSelected(Date start, Date end) {
                    clickListener.onRangeSelect(start, end);
                    dismiss();
                }
            }));
        }
    }


    public interface ItemClickListener {
        /**
         * 选择框文字点击事件
         */
        void onTextSelect(String text);

        /**
         * 自定义布局点击事件
         */
        void onRangeSelect(Date start, Date end);

    }


    public enum SelectType {
        speediness,//快捷选择框
        freedom//自定义布局
    }
}
