// Stand-in for XPopup (com.lxj.xpopup): a popup shown just below popupInfo.atView, over the activity's window.
// A tap outside the content closes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private View content;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        setOnClickListener(v -> dismiss());
    }

    protected abstract int getImplLayoutId();

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void initPopupContent() {
    }

    public AttachPopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (content == null) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            content.setClickable(true);
            addView(content);
            initPopupContent();
        }
        int width = getPopupWidth(), height = getPopupHeight();
        LayoutParams lp = new LayoutParams(width > 0 ? width : LayoutParams.WRAP_CONTENT,
                height > 0 ? height : LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (popupInfo != null && popupInfo.atView != null) {
            int[] at = new int[2];
            popupInfo.atView.getLocationInWindow(at);
            lp.leftMargin = at[0] + popupInfo.offsetX;
            // This stub always places the content below atView, whereas XPopup's AttachPopupView
            // shows it above atView when there is too little room below.
            lp.topMargin = at[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        }
        content.setLayoutParams(lp);
        ViewGroup decor = (ViewGroup) activity(getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
