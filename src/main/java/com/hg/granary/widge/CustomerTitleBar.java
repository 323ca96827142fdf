/*
 * A title bar layout that inflates its own children and pads the top with a spacer as tall as the
 * status bar. It shows a title whose text, size and color come from XML attributes. The back icon
 * calls the registered listener or, if none is set, finishes the host activity.
 */
package com.hg.granary.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hg.granary.R;
import com.zt.baseapp.module.base.AbstractActivity;
import com.zt.baseapp.utils.BarUtils;

/**
 * 自定义标题栏，可通过OnBackClickListener接口处理返回点击，未设置时关闭当前Activity。
 * 背景色在xml中使用background属性可以进行设置。
 */
public class CustomerTitleBar extends RelativeLayout {

    private TextView statusBarView;
    private ImageView backButton;
    private TextView titleView;

    private OnBackClickListener onBackClickListener;

    public interface OnBackClickListener {
        void onBackClick();
    }

    public CustomerTitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_titlebar, this, true);
        statusBarView = (TextView) findViewById(R.id.tvStatusBar);
        backButton = (ImageView) findViewById(R.id.ivBack);
        titleView = (TextView) findViewById(R.id.tvTitle);

        // The cast expects RelativeLayout params on the spacer. Its height is replaced with the
        // status bar height so the bar's content starts below the status bar.
        LayoutParams layoutParams = (LayoutParams) statusBarView.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight(context);
        statusBarView.setLayoutParams(layoutParams);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a listener, the context passed to the constructor must be an
                // AbstractActivity, because it is cast and finished.
                if (onBackClickListener != null) {
                    onBackClickListener.onBackClick();
                } else {
                    ((AbstractActivity) context).finish();
                }
            }
        });

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomerTitleBar);
        // The indices are positions within the CustomerTitleBar styleable: 0 is the title, 1 the
        // color and 2 the size.
        String title = attributes.getString(0);
        // The default of 16.3sp is converted to pixels here, so setTextSize below uses pixel units
        // to avoid scaling the size twice.
        float size = attributes.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.3f, context.getResources().getDisplayMetrics()));
        int color = attributes.getColor(1, Color.parseColor("#ffffff"));
        attributes.recycle();

        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        titleView.setTextColor(color);
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }
}
