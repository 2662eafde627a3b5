// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), written for this project: an
// ImageView that fits its image like the given scale type and lets the user pinch-zoom
// (1x to 3x), drag the zoomed image and double-tap through 1x, 1.75x and 3x. A single tap
// performs the view's click.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3f;

    // Not initialised in declarations: ImageView's constructor calls the overridden setters
    // below before this class's field initialisers would run.
    private boolean ready;
    private ScaleType displayType;
    private Matrix baseMatrix;
    private Matrix userMatrix;
    private Matrix drawMatrix;
    private GestureDetector gestures;
    private ScaleGestureDetector scaler;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        baseMatrix = new Matrix();
        userMatrix = new Matrix();
        drawMatrix = new Matrix();
        if (displayType == null) displayType = ScaleType.FIT_CENTER;
        super.setScaleType(ScaleType.MATRIX);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(currentScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        // Only drags, taps and double taps are handled. A fling stops where the finger lifts,
        // whereas the library's PhotoView keeps the image moving.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaler.isInProgress()) return false;
                userMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = currentScale();
                float next = scale < MID_SCALE - 0.01f ? MID_SCALE : scale < MAX_SCALE - 0.01f ? MAX_SCALE : MIN_SCALE;
                // The scale changes at once here, whereas the library animates a double-tap zoom.
                zoom(next, e.getX(), e.getY());
                return true;
            }
        });
        ready = true;
        resetMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX is silently ignored here, whereas the library's PhotoView throws
        // IllegalStateException for it.
        if (scaleType == ScaleType.MATRIX) return;
        displayType = scaleType;
        if (ready) resetMatrix();
    }

    @Override
    public ScaleType getScaleType() {
        return displayType;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (ready) resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (ready) resetMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (ready) resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (ready) resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) return super.onTouchEvent(event);
        scaler.onTouchEvent(event);
        gestures.onTouchEvent(event);
        ViewParent parent = getParent();
        if (parent != null) {
            // a zoomed image keeps the drag; at 1x a pager or scroller around it may take over
            boolean keep = event.getPointerCount() > 1 || scaler.isInProgress() || currentScale() > MIN_SCALE + 0.01f;
            // The parent never gets the drag back while the image is zoomed above 1x, whereas the
            // library hands it back once the image is dragged against an edge.
            parent.requestDisallowInterceptTouchEvent(keep);
        }
        return true;
    }

    private float currentScale() {
        float[] v = new float[9];
        userMatrix.getValues(v);
        return (float) Math.sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]);
    }

    private void zoom(float targetScale, float focusX, float focusY) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, targetScale));
        float factor = target / currentScale();
        userMatrix.postScale(factor, factor, focusX - getPaddingLeft(), focusY - getPaddingTop());
        applyMatrix();
    }

    /** Places the image by the scale type and drops any zoom or drag. */
    private void resetMatrix() {
        baseMatrix.reset();
        userMatrix.reset();
        Drawable d = getDrawable();
        float viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        int imgW = d == null ? 0 : d.getIntrinsicWidth();
        int imgH = d == null ? 0 : d.getIntrinsicHeight();
        if (imgW > 0 && imgH > 0 && viewW > 0 && viewH > 0) {
            RectF src = new RectF(0, 0, imgW, imgH);
            RectF dst = new RectF(0, 0, viewW, viewH);
            if (displayType == ScaleType.CENTER) {
                baseMatrix.postTranslate((viewW - imgW) / 2f, (viewH - imgH) / 2f);
            } else if (displayType == ScaleType.CENTER_CROP || displayType == ScaleType.CENTER_INSIDE) {
                float scale = displayType == ScaleType.CENTER_CROP
                        ? Math.max(viewW / imgW, viewH / imgH)
                        : Math.min(1f, Math.min(viewW / imgW, viewH / imgH));
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((viewW - imgW * scale) / 2f, (viewH - imgH * scale) / 2f);
            } else if (displayType == ScaleType.FIT_START) {
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);
            } else if (displayType == ScaleType.FIT_END) {
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END);
            } else if (displayType == ScaleType.FIT_XY) {
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
            } else {
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            }
        }
        applyMatrix();
    }

    /** Keeps the image covering the view where it is larger, centred where it is smaller, then draws it. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(userMatrix);
            RectF shown = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(shown);
            float viewW = getWidth() - getPaddingLeft() - getPaddingRight();
            float viewH = getHeight() - getPaddingTop() - getPaddingBottom();
            userMatrix.postTranslate(correction(shown.left, shown.right, viewW), correction(shown.top, shown.bottom, viewH));
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }

    private static float correction(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize) return (viewSize - size) / 2f - start;
        if (start > 0) return -start;
        if (end < viewSize) return viewSize - end;
        return 0;
    }
}
