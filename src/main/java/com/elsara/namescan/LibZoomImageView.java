/*
 * Shows a drawable through its own matrix and lets the user pan, pinch-zoom and double-tap between
 * a base scale and a 2x zoom, reporting zoom state, long presses and drags at base scale to a
 * ZoomListener. fitToView works out baseScale from the view and drawable sizes after a layout
 * change or a new bitmap. The touch listener builds imageMatrix from savedMatrix, startPoint and
 * midPoint, and each change passes through clampMatrix, which also updates prevMatrix and
 * atFitScale. setTimer's CountDownTask detects long presses, and scheduleNotify posts a delayed
 * short-hold check after the finger lifts.
 */
package com.elsara.namescan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class LibZoomImageView extends ExImageView {

    /**
     * Scale at which the image either fits inside the view or fills it (autoFit). clampMatrix
     * snaps back to it, and atFitScale compares against it.
     */
    private float baseScale;
    private float scaleWidth;
    private float scaleHeight;
    /**
     * Last size seen by onLayout, reset to 0 by setImageBitmap so the next layout refits the new
     * image.
     */
    private int lastWidth;
    private int lastHeight;
    private boolean fixedImage;
    /**
     * True when clampMatrix left both scales equal to baseScale; it decides what a double tap does
     * and whether a drag pans or is reported.
     */
    private boolean atFitScale;
    /**
     * While true, every touch is consumed with no effect.
     */
    private boolean touchLocked;
    private CountDownTask timer;
    /**
     * Wall-clock time of the previous ACTION_DOWN, used for the 340 ms double-tap window.
     */
    private long lastTapTime;
    private boolean multiTouch;
    private boolean doubleTapped;
    private boolean longPressed;
    /**
     * True from a single-finger down until movement or a second pointer; notifyTouchHold fires
     * only while it is still set.
     */
    private boolean longPressPending;
    private View zoomView;

    private float maxScale = 4;
    /**
     * imageMatrix is what is displayed, savedMatrix is its snapshot at gesture start, and
     * prevMatrix is the last matrix clampMatrix accepted, used to undo over-zoom.
     */
    private Matrix imageMatrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    private Matrix prevMatrix = new Matrix();

    /**
     * 0 is idle, 1 is a single-finger drag, 2 is a pinch.
     */
    private int touchMode = 0;
    private PointF startPoint = new PointF();
    /**
     * Point between two fingers at pinch start; it is also the pivot for double-tap zoom and
     * setZoom.
     */
    private PointF midPoint = new PointF();
    /**
     * Finger distance at pinch start; it starts at 1 so a scale ratio never divides by zero.
     */
    private float startDistance = 1f;

    ZoomListener listener = null;
    private boolean autoFit = false;
    private static final String TAG = "LibZoomImageView";

    public LibZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public LibZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void fitImage() {
        logDebug("fitImage::m_is_fix_image=" + fixedImage + " m_scz=" + baseScale);
        imageMatrix = new Matrix();
        imageMatrix.postScale(baseScale, baseScale);
        clampMatrix(imageMatrix);
        setImageMatrix(imageMatrix);
    }

    private void init(Context context) {
        fixedImage = false;
        timer = null;
        setOnTouchListener(touchListener);
        // MATRIX scale type is needed for setImageMatrix to control drawing.
        setScaleType(ScaleType.MATRIX);
        touchLocked = false;
        zoomView = this;
    }

    /**
     * Reports a short hold (onLongPress(false)) only for a single unmoved press that was neither a
     * double tap nor already a long press.
     */
    private void notifyTouchHold() {
        if (longPressed || multiTouch || (!longPressPending) || doubleTapped)
            return;

        listener.onLongPress(false);
    }

    private OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (touchLocked) {
                return true;
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                performClick();
            }
            ImageView imageView = (ImageView) view;
            // Masking strips the pointer index so secondary-pointer events match POINTER_DOWN and
            // POINTER_UP.
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    logDebug("ACTION_DOWN::");
                    multiTouch = false;
                    savedMatrix.set(imageMatrix);
                    startPoint.set(motionEvent.getX(), motionEvent.getY());

                    long l = System.currentTimeMillis() - lastTapTime;
                    lastTapTime = System.currentTimeMillis();
                    // Two downs 250 ms apart count as a double tap: it zooms 2x about midPoint
                    // when at base scale, otherwise it returns to base scale. midPoint is left
                    // over from the last pinch.
                    if (l < 340) {
                        // double tap event
                        doubleTapped = true;
                        if (!atFitScale) {
                            fitImage();

                        } else {
                            logDebug("Zooming...");
                            savedMatrix.set(imageMatrix);
                            imageMatrix.postScale(2.0f, 2.0f, midPoint.x, midPoint.y);
                            clampMatrix(imageMatrix);
                            imageView.setImageMatrix(imageMatrix);
                        }
                        touchMode = 0;
                        setTimer(0);
                        break;
                    }
                    // Starts an 800 ms countdown; if nothing cancels it, onFinished flags a long
                    // press.
                    touchMode = 1;
                    doubleTapped = false;
                    longPressed = false;
                    longPressPending = true;
                    setTimer(800);
                    break;
                case MotionEvent.ACTION_UP:
                    setTimer(0);

                    scheduleNotify();
                    // At base scale a single-finger drag doesn't move the image; the offset since
                    // down is reported instead, e.g. (100,200) to (40,210) reports (-60,10).
                    if (atFitScale && touchMode == 1) {
                        float disX = motionEvent.getX() - startPoint.x;
                        float disY = motionEvent.getY() - startPoint.y;
                        if (listener != null)
                            listener.onDragged(zoomView, (int) disX, (int) disY);
                    }

                    touchMode = 0;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    logDebug("ACTION_POINTER_DOWN: ");
                    multiTouch = true;
                    longPressPending = false;
                    setTimer(0);

                    startDistance = pointerDistance(motionEvent);
                    // A pinch starts only when the fingers are more than 10 px apart; otherwise
                    // touchMode stays as it was.
                    if (startDistance > 10f) {
                        longPressPending = false;
                        savedMatrix.set(imageMatrix);
                        computeMidPoint(midPoint, motionEvent);
                        touchMode = 2;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    setTimer(0);

                    longPressPending = false;
                    touchMode = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Offsets are measured from startPoint and applied to savedMatrix, so moves
                    // replace rather than add up. Moves under 20 px on both axes are ignored and
                    // keep the long-press countdown alive.
                    float dX = motionEvent.getX() - startPoint.x;
                    float dY = motionEvent.getY() - startPoint.y;
                    if (Math.max(Math.abs(dX), Math.abs(dY)) < 20)
                        break;

                    longPressPending = false;
                    if (touchMode == 1) {
                        setTimer(0);
                        if (!atFitScale) {
                            imageMatrix.set(savedMatrix);
                            imageMatrix.postTranslate(dX, dY);
                            clampMatrix(imageMatrix);
                            imageView.setImageMatrix(imageMatrix);
                        }
                    } else if (touchMode == 2) {
                        setTimer(0);
                        float curDistance = pointerDistance(motionEvent);
                        if (curDistance > 10f) {
                            imageMatrix.set(savedMatrix);
                            // The ratio of finger distances scales the saved matrix, e.g. 150 px
                            // now against 100 px at start gives 1.5x about midPoint.
                            float scale = curDistance / startDistance;
                            imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                            clampMatrix(imageMatrix);
                            imageView.setImageMatrix(imageMatrix);
                        }
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Enforces bounds in order: below base size snaps to baseScale, edges are kept inside the
     * view, any scale above maxScale (or baseScale, if larger) reverts to the last accepted matrix,
     * and a dimension smaller
     * than the view is centred.
     */
    private void clampMatrix(Matrix matrix) {
        float[] cMValue = new float[9];
        matrix.getValues(cMValue);
        float[] prevValue = new float[9];
        prevMatrix.getValues(prevValue);
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // Rendered size in pixels is the intrinsic size times the current scale.
        int currentWidth = (int) (drawable.getIntrinsicWidth() * cMValue[Matrix.MSCALE_X]);
        int currentHeight = (int) (drawable.getIntrinsicHeight() * cMValue[Matrix.MSCALE_Y]);
        // Example: a 1000x800 view with a 2000x1000 drawable has baseScale 0.5, which renders
        // 1000x500. Pinching to 0.4 gives 800x400, smaller on both sides, so the scale snaps back
        // to 0.5.
        if (currentWidth < w && currentHeight < h) {
            cMValue[Matrix.MSCALE_X] = cMValue[Matrix.MSCALE_Y] = baseScale;
            currentWidth = (int) (drawable.getIntrinsicWidth() * cMValue[Matrix.MSCALE_X]);
            currentHeight = (int) (drawable.getIntrinsicHeight() * cMValue[Matrix.MSCALE_Y]);
        }

        // Translation is kept between (view minus image) and 0, so no empty band shows at either
        // edge when the image is larger than the view.
        if (cMValue[Matrix.MTRANS_X] < (w - currentWidth))
            cMValue[Matrix.MTRANS_X] = (w - currentWidth);
        if (cMValue[Matrix.MTRANS_Y] < (h - currentHeight))
            cMValue[Matrix.MTRANS_Y] = (h - currentHeight);

        if (cMValue[Matrix.MTRANS_X] > 0)
            cMValue[Matrix.MTRANS_X] = 0;
        if (cMValue[Matrix.MTRANS_Y] > 0)
            cMValue[Matrix.MTRANS_Y] = 0;

        float scaleCap = Math.max(maxScale, baseScale);
        // Over the cap, the previous accepted scale and translation are restored, e.g. a pinch
        // reaching 4.5 with maxScale 4 keeps the last matrix.
        if (cMValue[Matrix.MSCALE_X] > scaleCap || cMValue[Matrix.MSCALE_Y] > scaleCap) {
            cMValue[Matrix.MSCALE_X] = prevValue[Matrix.MSCALE_X];
            cMValue[Matrix.MSCALE_Y] = prevValue[Matrix.MSCALE_Y];
            cMValue[Matrix.MTRANS_X] = prevValue[Matrix.MTRANS_X];
            cMValue[Matrix.MTRANS_Y] = prevValue[Matrix.MTRANS_Y];
        }

        if (currentWidth < w)
            cMValue[Matrix.MTRANS_X] = (w / 2f) - (currentWidth / 2f);
        if (currentHeight < h)
            cMValue[Matrix.MTRANS_Y] = (h / 2f) - (currentHeight / 2f);

        atFitScale = ((baseScale == cMValue[Matrix.MSCALE_X]) && (baseScale == cMValue[Matrix.MSCALE_Y]));

        matrix.setValues(cMValue);
        // Saved as the restore point for the next over-zoom.
        prevMatrix.set(matrix);

        // The listener hears the zoom state after every clamp, even when it has not changed.
        if (listener != null)
            listener.onZoomStateChanged(atFitScale);
    }

    private void computeMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private void scheduleNotify() {
        if (listener == null)
            return;
        // Posted on the main looper 170 ms after the finger lifts; nothing is posted without a
        // listener.
        new Handler().postDelayed(() -> notifyTouchHold(), 170);
    }

    private void fitToView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Returns until a drawable and a non-zero size exist; the next onLayout change calls it
        // again.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        scaleWidth = ((float) getWidth() / (float) drawable.getIntrinsicWidth());
        scaleHeight = ((float) getHeight() / (float) drawable.getIntrinsicHeight());

        if (autoFit) {
            // View 1000x800 with drawable 2000x1000 gives ratios 0.5 and 0.8: autoFit fills the
            // view at 0.8 and crops, otherwise 0.5 shows the whole image.
            baseScale = Math.max(scaleWidth, scaleHeight);
            imageMatrix = new Matrix();
            imageMatrix.postScale(baseScale, baseScale);
            clampMatrix(imageMatrix);
            setImageMatrix(imageMatrix);
            savedMatrix.set(imageMatrix);
            // The extra 1% nudge leaves the scale above baseScale, so atFitScale is false and
            // single-finger drags pan the image.
            imageMatrix.postScale(1.01f, 1.01f, 0, 0);
            clampMatrix(imageMatrix);
            setImageMatrix(imageMatrix);
        } else {
            baseScale = Math.min(scaleWidth, scaleHeight);
            fitImage();
        }
    }

    private float pointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void logDebug(String message) {
        if (AppConfig.DEBUG)
            Log.d(TAG, message);
    }

    /**
     * Cancels any running countdown and starts a new one for delayTime ms; zero or less only
     * cancels. onFinished with 1 marks a long press and tells the listener.
     */
    private void setTimer(int delayTime) {
        if (timer != null)
            timer.kill();
        timer = new CountDownTask();
        if (delayTime > 0)
            timer.start(delayTime);
        else
            timer.kill();
        timer.setListener(new CountDownTask.CountDownListener() {
            @Override
            public void onProgress(int remainedTime, int totalTime) {

            }

            @Override
            public void onFinished(int param) {
                if (param == 1) {
                    longPressed = true;
                    if (listener != null)
                        listener.onLongPress(true);
                }
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            int width = right - left + 1;
            int height = bottom - top + 1;
            // Refits only when the measured size really changed, not on every layout pass.
            if ((lastWidth != width) || (lastHeight != height)) {
                fitToView();
                lastWidth = width;
                lastHeight = height;
            }
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setAutoFit(boolean v) {
        autoFit = v;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Zeroed so the next layout refits; a null bitmap skips fitting.
        lastWidth = 0;
        lastHeight = 0;
        if (bitmap == null)
            return;
        fitToView();
    }

    public void setOnNotify(ZoomListener listener) {
        this.listener = listener;
    }

    public void setZommingAction(boolean fix_image) {
        fixedImage = fix_image;
        // MATRIX lets the touch matrix take effect, while CENTER draws the image unscaled and
        // centred, ignoring the matrix.
        if (fixedImage)
            setScaleType(ScaleType.MATRIX);
        else
            setScaleType(ScaleType.CENTER);

        logDebug("setZommingAction::m_is_fix_image=" + fixedImage);
    }

    public void setZoom(float scale) {
        // Scales the saved matrix about midPoint, the same path a pinch takes, so the result is
        // clamped the same way.
        imageMatrix.set(savedMatrix);
        imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        clampMatrix(imageMatrix);
        setImageMatrix(imageMatrix);
    }

    public void setZoomMax(float scale) {
        // Values below 2 are raised to 2.
        maxScale = Math.max(2, scale);
    }

    public interface ZoomListener {
        public void onZoomStateChanged(boolean atFitScale);

        public void onLongPress(boolean longPress);

        public void onDragged(View view, int disX, int disY);
    }
}
