/*
 * A vertical strip of labels stacked top to bottom that reports which label a finger is over.
 * setNavigators supplies the labels and triggers a new measure and redraw. measureHeight sizes the
 * bar from the label count, font height and lineSpacing, and also sets baselineOffset, which
 * onDraw subtracts from the bottom edge of each slot. During a touch, indexAt maps the y position
 * to a slot and selectedIndex highlights that slot. The listener hears the down, every change of
 * slot, and the up or cancel, after which the highlight is cleared.
 */
package com.hg.granary.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hg.granary.R;

import java.util.ArrayList;
import java.util.List;

public class IndexBar extends View {

    /**
     * Multiplier on the font's line height. Both the measured height and baselineOffset scale by
     * it; the default is 1.4.
     */
    private float lineSpacing;
    /**
     * The slot drawn with selectedPaint. -1 means no slot, because no loop index in onDraw equals
     * it.
     */
    private int selectedIndex;
    /**
     * Distance lifted off the bottom edge of each slot so the text baseline sits above the
     * descenders. It is assigned only in the non-EXACTLY branch of measureHeight.
     */
    private float baselineOffset;
    private Paint textPaint;
    private Paint selectedPaint;
    private List<String> navigators;
    /**
     * init installs a no-op listener, so the touch code calls it without null checks.
     */
    private OnTouchingLetterChangeListener listener;

    public interface OnTouchingLetterChangeListener{
        void onTouchingLetterChanged(String letter);
        void onTouchDown(String letter);
        void onTouchUp(String letter);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangeListener listener){
        this.listener = listener;
    }

    /**
     * The list is kept by reference. requestLayout is needed because both the measured width and
     * the measured height depend on the labels.
     */
    public void setNavigators(@NonNull  List<String> navigators){
        this.navigators = navigators;
        requestLayout();
        invalidate();
    }

    public IndexBar(Context context) {
        super(context);
        init(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Styled attributes are read by position in R.styleable.IndexBar, so these indices must follow
     * that array's order. The second argument of each call is the value used when the attribute is
     * absent.
     */
    private void init(Context context, AttributeSet attrs){
        listener = getDummyListener();
        navigators = new ArrayList<>(0);
        selectedIndex = -1;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexBar);
        // getDimension returns pixels, so the fallback text size is 8 px.
        float textSize = typedArray.getDimension(2, 8);
        int mTextColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), android.R.color.white));
        lineSpacing = typedArray.getFloat(3, 1.4f);
        int barTextSelectedColor = typedArray.getColor(0, ContextCompat.getColor(getContext(), android.R.color.white));
        typedArray.recycle();

        textPaint = new Paint();
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true);
        textPaint.setColor(mTextColor);
        textPaint.setTextSize(textSize);
        selectedPaint = new Paint();
        selectedPaint.setTypeface(Typeface.DEFAULT_BOLD);
        selectedPaint.setAntiAlias(true);
        // selectedPaint differs from textPaint only in fake bold and color, so a highlighted label
        // keeps the same size and position.
        selectedPaint.setFakeBoldText(true);
        selectedPaint.setTextSize(textSize);
        selectedPaint.setColor(barTextSelectedColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The value that super.onMeasure stored is overwritten here by the label-based sizes.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // With a non-exact width, the bar is as wide as the label with the most characters.
            // Under AT_MOST it is clipped to the offered size.
            result = getSuggestedMinWidth();
            //noinspection SuspiciousNameCombination
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private int getSuggestedMinWidth() {
        int maxWidth = 0;
        String index = "";
        for (String st : navigators) {
            // The comparison is strict, so among labels of equal length the first one wins. With
            // an empty list the empty string is measured, giving 0.
            if (index.length() < st.length()) {
                index = st;
            }
        }
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 9.6 becomes 10.
        maxWidth = (int) (textPaint.measureText(index) + 0.5);
        return maxWidth;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Each slot is one font height (bottom minus top) times lineSpacing. For example, 26
            // labels at 12 px with spacing 1.4 give 436.8, truncated to 436.
            float contentHeight = fm.bottom - fm.top;
            this.baselineOffset = (fm.bottom * lineSpacing);
            result = (int) (this.navigators.size() * contentHeight * lineSpacing);
            //noinspection SuspiciousNameCombination
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mViewHeight = this.getHeight();
        int mViewWidth = this.getWidth();
        // The empty-list check also keeps the division below from dividing by zero.
        if (mViewHeight == 0 || navigators.isEmpty()) return;
        // Integer division leaves any remainder unused at the bottom, e.g. a height of 100 with 3
        // labels gives slots of 33 px.
        int singleHeight = mViewHeight / navigators.size();

        for (int i = 0; i < navigators.size(); i++) {
            // Centers each label horizontally by its own measured width.
            float xPos = mViewWidth / 2 - textPaint.measureText(navigators.get(i)) / 2.0f;
            // The y value is the bottom edge of slot i. drawText treats y as the baseline, hence
            // the baselineOffset lift.
            float yPos = singleHeight * (i + 1);
            if (i == selectedIndex) {
                canvas.drawText(navigators.get(i), xPos, yPos - baselineOffset, selectedPaint);
            } else {
                canvas.drawText(navigators.get(i), xPos, yPos - baselineOffset, textPaint);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With no labels the event is consumed and the listener is not called.
        if (navigators.isEmpty()) {
            return true;
        }
        float y = event.getY();
        int oldSelectedIndex = selectedIndex;
        OnTouchingLetterChangeListener listener = this.listener;
        // indexAt clamps its result, so the get calls below stay in range even when the finger is
        // outside the view.
        int index = indexAt(y);
        switch (event.getAction()) {
            // The down event breaks to the change check below, so it reports both onTouchDown and,
            // when the slot differs from selectedIndex, onTouchingLetterChanged with a highlight.
            case MotionEvent.ACTION_DOWN:
                listener.onTouchDown(navigators.get(index));
                break;
            case MotionEvent.ACTION_UP:
                // Up and cancel clear the highlight and return early, so they never fire
                // onTouchingLetterChanged.
                selectedIndex = -1;
                invalidate();
                listener.onTouchUp(navigators.get(index));
                return true;
            case MotionEvent.ACTION_CANCEL:
                selectedIndex = -1;
                invalidate();
                listener.onTouchUp(navigators.get(index));
                return true;
            default:
                break;
        }

        // The listener fires only when the slot changes, so a move within one slot is reported
        // once.
        if (oldSelectedIndex != index && index >= 0 && index < navigators.size()) {
            listener.onTouchingLetterChanged(navigators.get(index));
            selectedIndex = index;
            invalidate();
        }
        return true;
    }

    private int indexAt(float y){
        // y is scaled proportionally to the view height, e.g. height 400, 4 labels, y 250 gives
        // 2.5, which truncates to 2. Casting to int truncates toward zero, so small negative y
        // maps to 0. Positions past the bottom are clamped to the last label.
        int index = (int) (y / getHeight() * navigators.size());
        if (index >= navigators.size()) {
            index = navigators.size() - 1;
        } else if (index < 0) {
            index = 0;
        }
        return index;
    }

    /**
     * This empty implementation lets the touch code call the listener unconditionally.
     */
    private OnTouchingLetterChangeListener getDummyListener(){
        return new OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
            }

            @Override
            public void onTouchDown(String letter) {

            }

            @Override
            public void onTouchUp(String letter) {

            }
        };
    }
}
