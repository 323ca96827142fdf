/*
 * Decodes an image off the main thread, fits it into the view, and lets the user move or resize a
 * frame over it with corner handles. imageRect and frame are both in view pixels; resetFrame
 * rebuilds them whenever the bitmap, size or mode changes. A crop request snapshots the frame as
 * fractions of imageRect at creation time, then applies those fractions to a new full decode, so
 * the cut does not depend on the shown bitmap's resolution.
 */
package com.melrilor.simple.rxpicture.widget.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image fitted into the view with a movable, resizable crop frame over it. crop() cuts the
 * frame's part out of the full-size source.
 */
public class CropImageView extends View {

    public enum CropMode {FIT_IMAGE, SQUARE, FREE, CIRCLE}

    public enum ShowMode {SHOW_ALWAYS, SHOW_ON_TOUCH, NOT_SHOW}

    /**
     * Longest side allowed when decoding a preview with useThumbnail.
     */
    private static final int THUMBNAIL_SIZE = 1024;
    /**
     * Longest side allowed for a full decode, used for display by default and always for cropping.
     */
    private static final int MAX_SIZE = 4096;

    private CropMode cropMode = CropMode.FREE;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS;
    private Bitmap bitmap;
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Handle radius is half this; touches within twice this of a corner grab it.
     */
    private final float handleSize;
    /**
     * Smallest frame side in pixels, 48dp; a resize never makes the frame smaller.
     */
    private final float minFrame;
    /**
     * Corner index 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left; -1 means drag the whole
     * frame, -2 means the touch began outside and is ignored.
     */
    private int touchCorner = -1;
    private boolean touching;
    /**
     * Previous touch point, used to turn move events into deltas.
     */
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleSize = 14 * density;
        minFrame = 48 * density;
    }

    public void setCropMode(CropMode cropMode) {
        this.cropMode = cropMode;
        // Resetting drops any frame the user set, because the old frame may not fit the new ratio.
        resetFrame();
    }

    public void setGuideShowMode(ShowMode mode) {
        this.guideShowMode = mode;
        invalidate();
    }

    public void setHandleShowMode(ShowMode mode) {
        this.handleShowMode = mode;
        invalidate();
    }

    public LoadRequest load(Uri uri) {
        return new LoadRequest(uri);
    }

    public CropRequest crop(Uri uri) {
        return new CropRequest(uri);
    }

    public class LoadRequest {
        private final Uri uri;
        private boolean useThumbnail;

        LoadRequest(Uri uri) {
            this.uri = uri;
        }

        public LoadRequest useThumbnail(boolean useThumbnail) {
            this.useThumbnail = useThumbnail;
            return this;
        }

        /** Decodes off the main thread and shows the image; completes once it is shown. */
        public Completable execute() {
            // The decoded size caps the longest side at 1024 or 4096; decode errors reach the
            // subscriber as an error.
            return Single.fromCallable(() -> decode(uri, useThumbnail ? THUMBNAIL_SIZE : MAX_SIZE))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(CropImageView.this::setBitmap)
                    .ignoreElement();
        }
    }

    public class CropRequest {
        private final Uri uri;
        private final RectF relative = new RectF();
        /**
         * The mode is captured now, so later mode changes do not affect this request.
         */
        private final boolean circle = cropMode == CropMode.CIRCLE;

        CropRequest(Uri uri) {
            this.uri = uri;
            // The frame is read now, on the caller's thread, as fractions of the shown image.
            if (imageRect.width() > 0 && imageRect.height() > 0) {
                // Example: imageRect (100,200)-(500,500) and frame (200,250)-(400,450) give
                // relative (0.25, 0.167, 0.75, 0.833).
                relative.set((frame.left - imageRect.left) / imageRect.width(), (frame.top - imageRect.top) / imageRect.height(),
                        (frame.right - imageRect.left) / imageRect.width(), (frame.bottom - imageRect.top) / imageRect.height());
            } else {
                // Before layout or without a bitmap, the whole image is used.
                relative.set(0, 0, 1, 1);
            }
        }

        public Single<Bitmap> execute() {
            // No scheduler is set, so the decode and cut run on the subscribing thread.
            return Single.fromCallable(() -> cut(decode(uri, MAX_SIZE), relative, circle));
        }
    }

    /**
     * Example: a 2000x1500 source and relative (0.25, 0.167, 0.75, 0.833) give the rectangle
     * (500,250)-(1500,1250).
     */
    static Bitmap cut(Bitmap source, RectF relative, boolean circle) {
        int w = source.getWidth(), h = source.getHeight();
        Rect r = new Rect(Math.round(relative.left * w), Math.round(relative.top * h),
                Math.round(relative.right * w), Math.round(relative.bottom * h));
        // Clamps rounding overshoot to the bitmap bounds.
        r.intersect(0, 0, w, h);
        // Width and height are kept at least 1, which createBitmap requires.
        Bitmap out = Bitmap.createBitmap(source, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
        if (!circle) return out;
        // The oval is drawn first, then SRC_IN keeps source pixels only where the oval is, so the
        // corners stay transparent.
        Bitmap round = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(round);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, out.getWidth(), out.getHeight()), p);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(out, 0, 0, p);
        return round;
    }

    /**
     * Two passes: the first reads only the bounds, the second decodes with a sample size chosen
     * from them. Each pass opens its own stream.
     */
    private Bitmap decode(Uri uri, int maxSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // Doubles until both sides fit. Example: 6000x4000 with maxSize 4096 gives 2 and
        // 3000x2000; with 1024 it gives 8 and 750x500.
        while (options.outWidth / options.inSampleSize > maxSize || options.outHeight / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // A failed decode becomes an IOException so the Rx chain errors instead of emitting
            // null.
            if (bitmap == null) throw new IOException("cannot decode " + uri);
            return bitmap;
        }
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change refits the image and resets the frame, dropping any user adjustment.
        resetFrame();
    }

    private void resetFrame() {
        // Without a bitmap or a laid-out size there is nothing to fit yet, so only a redraw is
        // requested.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            invalidate();
            return;
        }
        // Fit-center scale. Example: a 1080x1200 view and a 3000x2000 bitmap give scale min(0.36,
        // 0.6) = 0.36, so a 1080x720 image and imageRect (0,240)-(1080,960).
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        frame.set(imageRect);
        if (fixedRatio()) {
            float side = Math.min(w, h);
            // For square and circle modes the frame is the largest centered square; in the example
            // that is (180,240)-(900,960).
            frame.set(imageRect.centerX() - side / 2, imageRect.centerY() - side / 2, imageRect.centerX() + side / 2, imageRect.centerY() + side / 2);
        }
        invalidate();
    }

    private boolean fixedRatio() {
        return cropMode == CropMode.SQUARE || cropMode == CropMode.CIRCLE;
    }

    private boolean visible(ShowMode mode) {
        return mode == ShowMode.SHOW_ALWAYS || (mode == ShowMode.SHOW_ON_TOUCH && touching);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, null, imageRect, null);
        // Even-odd fill of image rect plus frame darkens only the image area outside the frame;
        // circle mode cuts out an oval instead.
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(imageRect, Path.Direction.CW);
        if (cropMode == CropMode.CIRCLE) outside.addOval(frame, Path.Direction.CCW);
        else outside.addRect(frame, Path.Direction.CCW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        // The white border is drawn as a rectangle in every mode.
        canvas.drawRect(frame, paint);
        if (visible(guideShowMode)) {
            paint.setStrokeWidth(1);
            // Two lines each way split the frame into thirds.
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3, y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, paint);
                canvas.drawLine(frame.left, y, frame.right, y, paint);
            }
        }
        if (visible(handleShowMode)) {
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < 4; i++) {
                canvas.drawCircle(cornerX(i), cornerY(i), handleSize / 2, paint);
            }
        }
    }

    /**
     * Indices 0 and 3 are the left edge, and 0 and 1 the top edge, so (i + 2) % 4 is always the
     * opposite corner.
     */
    private float cornerX(int i) {
        return i == 0 || i == 3 ? frame.left : frame.right;
    }

    private float cornerY(int i) {
        return i < 2 ? frame.top : frame.bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap, touches are not consumed and pass to other views.
        if (bitmap == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                touchCorner = -1;
                for (int i = 0; i < 4; i++) {
                    // When handles overlap on a small frame, the higher index wins because the
                    // loop keeps the last match.
                    if (Math.abs(x - cornerX(i)) < handleSize * 2 && Math.abs(y - cornerY(i)) < handleSize * 2) touchCorner = i;
                }
                // Touches outside the frame and away from every handle are marked -2 so later
                // moves do nothing.
                if (touchCorner < 0 && !frame.contains(x, y)) touchCorner = -2;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchCorner == -1) moveFrame(x - lastX, y - lastY);
                else if (touchCorner >= 0) resizeFrame(touchCorner, x, y);
                break;
            // Up, cancel and every other action end the touch, which hides SHOW_ON_TOUCH guides
            // and handles.
            default:
                touching = false;
                break;
        }
        // Updated on every event, so the first move is measured from the down point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void moveFrame(float dx, float dy) {
        // Each delta is clamped to the image edges. Example: frame.left 10 past imageRect.left and
        // dx -30 yields dx -10.
        dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, dx));
        dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, dy));
        frame.offset(dx, dy);
    }

    private void resizeFrame(int corner, float x, float y) {
        // The dragged point is clamped into the image before sizing.
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        // The opposite corner stays put.
        float ax = cornerX((corner + 2) % 4), ay = cornerY((corner + 2) % 4);
        // Size is measured from the fixed opposite corner and never drops below minFrame.
        float w = Math.max(minFrame, Math.abs(x - ax)), h = Math.max(minFrame, Math.abs(y - ay));
        // Square and circle use the smaller side; FIT_IMAGE derives the height from the width so
        // the frame keeps the image's aspect ratio.
        if (fixedRatio()) w = h = Math.min(w, h);
        else if (cropMode == CropMode.FIT_IMAGE) h = w * imageRect.height() / imageRect.width();
        // The frame grows toward the side of the anchor the finger is on.
        float left = x < ax ? ax - w : ax, top = y < ay ? ay - h : ay;
        RectF next = new RectF(left, top, left + w, top + h);
        // A result that leaves the image is dropped whole and the frame stays as it was, which can
        // happen after the minFrame or ratio adjustment.
        if (imageRect.contains(next)) frame.set(next);
    }
}
