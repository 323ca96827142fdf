/*
 * A text view that paints its glyphs with a linear gradient. Its logic matches GradientEditText
 * line for line, including its reuse of the GradientTextView styleable. Attributes set the start,
 * optional center and end colors and the direction. onLayout builds a LinearGradient across the
 * current width or height and puts it on the text paint whenever the bounds change. Without
 * attributes, the one-argument constructor leaves all colors 0 and the direction vertical.
 */
package com.hg.granary.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.hg.granary.R;

public class GradientTextView extends AppCompatTextView {
    private Paint gradientPaint;
    private int     startColor  = 0;
    private int     centerColor = 0;
    private int     endColor    = 0;
    private boolean horizontal;
    private boolean needsUpdate = false;
    private float   viewWidth   = 0;
    private float   viewHeight  = 0;
    /**
     * Black placeholders that initAttributes replaces; they matter only when a nonzero centerColor
     * selects the three-stop gradient.
     */
    private int[]   gradientColors = new int[] {Color.BLACK, Color.BLACK, Color.BLACK};

    public GradientTextView(Context context) {
        super(context);
        gradientPaint = getPaint();
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);

        // Any value other than the string "2" at index 2, including a missing one, makes the
        // gradient horizontal. Colors that are not set read as 0.
        horizontal = !"2".equals(mTypedArray.getString(2));
        startColor = mTypedArray.getColor(3, 0);
        centerColor = mTypedArray.getColor(0, 0);
        endColor = mTypedArray.getColor(1, 0);

        gradientColors[0] = startColor;
        gradientColors[1] = centerColor;
        gradientColors[2] = endColor;

        // All reads come before recycle, because the array cannot be used afterwards.
        mTypedArray.recycle();
        // The view's own text paint, so setting a shader on it changes how the text is filled.
        gradientPaint = getPaint();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilds only on a bounds change or when needsUpdate is set, which avoids a new
        // LinearGradient on every layout pass.
        if (changed || needsUpdate) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            updateShader();
        }
    }

    private void updateShader() {
        if (horizontal) {
            // When centerColor is 0 the gradient runs from start to end only; otherwise three
            // evenly spaced stops are used. The shader spans 0 to the view width (or height) and
            // repeats beyond it.
            if (centerColor == 0) {
                gradientPaint.setShader(new LinearGradient(0, 0, viewWidth, 0, startColor, endColor, Shader.TileMode.REPEAT));
            } else {
                gradientPaint.setShader(new LinearGradient(0, 0, viewWidth, 0, gradientColors, null, Shader.TileMode.REPEAT));
            }
        } else {
            if (centerColor == 0) {
                gradientPaint.setShader(new LinearGradient(0, 0, 0, viewHeight, startColor, endColor, Shader.TileMode.REPEAT));
            } else {
                gradientPaint.setShader(new LinearGradient(0, 0, 0, viewHeight, gradientColors, null, Shader.TileMode.REPEAT));
            }
        }

        needsUpdate = false;
    }

    private void setStartColor(int startColor) {
        // Resolves a color resource id. The gradient picks the change up only after the next
        // onLayout rebuilds the shader.
        this.startColor = getContext().getResources().getColor(startColor);
        this.gradientColors[0] = startColor;
    }

    private void setCenterColor(int centerColor) {
        this.centerColor = getContext().getResources().getColor(centerColor);
        this.gradientColors[1] = centerColor;
    }

    private void setEndColor(int endColor) {
        this.endColor = getContext().getResources().getColor(endColor);
        this.gradientColors[2] = endColor;
    }
}
