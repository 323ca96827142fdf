/*
 * An EditText that shows a clear icon in its right drawable slot only while it has focus and holds
 * text, and empties itself when that icon is tapped. It registers itself as its own focus listener
 * and text watcher, so both focus changes and edits update the icon. Callbacks from callers are
 * stored separately and invoked from those handlers.
 */
package com.hg.granary.widge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hg.granary.R;

import java.util.ArrayList;

/**
 * 带IOS清除按钮的EditText
 */
public class ClearEditText extends AppCompatEditText
        implements TextWatcher, View.OnFocusChangeListener {

    private Drawable clearIcon;
    private OnFocusChange onFocusChange;
    private OnClearListener onClearListener;
    private View.OnFocusChangeListener customFocusChangeListener;
    private boolean hasFocus;
    private ArrayList<TextWatcher> textWatchers;

    public interface OnClearListener {
        void onClear();
    }

    public interface OnFocusChange {
        void onFocusLost();
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    private void initClearIcon() {
        // Index 2 is the right drawable, so an icon set there in XML is reused; otherwise a
        // built-in one is loaded.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ic_delete);
        }
        // Bounds must be set here because setCompoundDrawables, unlike its intrinsic-bounds
        // variant, draws with the bounds already on the drawable.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextWatcher(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The right drawable is present only while the icon is shown, so taps clear the field
            // only while the icon is visible.
            if (getCompoundDrawables()[2] != null) {
                // The hit band runs from the drawable's left edge to the right padding. With a
                // width of 300, a right padding of 10 and a 40 px icon with no drawable padding, a
                // tap at any x between 250 and 290 clears the field.
                boolean clicked =
                        event.getX() > getWidth() - getTotalPaddingRight()
                                && event.getX() < (getWidth() - getPaddingRight());

                if (clicked) {
                    setText("");
                    if (onClearListener != null) {
                        onClearListener.onClear();
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Outside code must use setOnCustomFocusChangeListener, since setOnFocusChangeListener
        // would replace this view as its own listener and stop the icon updates.
        this.hasFocus = hasFocus;
        if (customFocusChangeListener != null) {
            customFocusChangeListener.onFocusChange(v, hasFocus);
        }

        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
            if (onFocusChange != null) {
                onFocusChange.onFocusLost();
            }
        }
    }

    protected void setClearIconVisible(boolean visible) {
        // Only the right slot is swapped; the other three drawables are passed back unchanged.
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Edits made without focus, such as a programmatic setText, leave the icon hidden.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Each watcher is also kept in the list before being registered with the view.
     */
    public void addTextWatcher(TextWatcher textWatcher) {
        if (textWatchers == null) {
            textWatchers = new ArrayList<>();
        }
        textWatchers.add(textWatcher);
        addTextChangedListener(textWatcher);
    }

    public void setOnFocusChange(OnFocusChange onFocusChange) {
        this.onFocusChange = onFocusChange;
    }

    public void setOnCustomFocusChangeListener(OnFocusChangeListener listener) {
        this.customFocusChangeListener = listener;
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }
}
