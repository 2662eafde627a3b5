/*
 * Draws a bitmap centred in the view with a four-corner quadrilateral over it, which the user
 * reshapes by dragging the handles. Corners are kept in two coordinate spaces: imgCorners in image
 * pixels and cornerPoints in view pixels. syncCornerPoints converts image to view by dividing by
 * scale and adding the image's top-left offset, and syncImgCorners reverses that. setCornerInfo
 * loads corners, touch events move cornerPoints, and getImgCorner converts them back for the
 * caller. isModified reports changes since clearModified. A double tap switches between the loaded
 * corners and the full image bounds, and setEnable turns drawing of the overlay and touch handling
 * on or off.
 */
package com.elsara.namescan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class ViewNCardCorner extends View {
    /**
     * Set by drags, setCornerInfo and setCornerDefault; only clearModified resets it.
     */
    private boolean modified = false;
    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * The image's bounds in view pixels, recomputed by layoutImage. Right and bottom are
     * inclusive, meaning they are the last pixel column and row.
     */
    private int imageLeft = 0;
    private int imageTop = 100;
    private int imageRight = -1;
    private int imageBottom = -1;
    /**
     * Set to 50dp in init; a drag may start this far above or below the image, but not beyond its
     * left or right edge.
     */
    private int touchMargin = 0;
    /**
     * Image pixels per view pixel, used to convert between imgCorners and cornerPoints.
     */
    private float scale = 1.0f;
    private float handleRadius = 8.0f;
    private boolean enabled = false;
    private boolean hasCorners = false;
    /**
     * View-pixel x,y pairs in clockwise order: LT at 0,1, RT at 2,3, RB at 4,5 and LB at 6,7. Only
     * these first eight entries are read or written.
     */
    private float[] cornerPoints = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    /**
     * Image-pixel corners in the same order as cornerPoints; they are updated from the view only
     * when syncImgCorners runs.
     */
    private int[] imgCorners = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * A copy of the last setCornerInfo input, which a double tap restores; user drags never change
     * it.
     */
    private int[] savedCorners = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * True while setCornerDefault's full-image corners are shown; a double tap checks it to decide
     * which way to toggle.
     */
    private boolean usingDefault = false;
    private Bitmap bitmap = null;
    private boolean dragging = false;
    /**
     * The even index in cornerPoints of the handle being dragged, or -1 when no handle is
     * selected.
     */
    private int selectedCorner = -1;
    /**
     * Time of the previous ACTION_DOWN, used to detect a double tap.
     */
    private long lastTouchTime;
    private int lastTouchX;
    private int lastTouchY;
    private Rect srcRect = null;
    private Rect dstRect = null;
    private Paint linePaint;
    private Paint cornerPaint;
    private Paint selectedCornerPaint;
    private Context context;

    public ViewNCardCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void logInfo(String log) {
        if (AppConfig.DEBUG) {
            Log.i("ViewNCardCorner", log);
        }
    }

    private double distanceSquared(int x1, int y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return dx*dx + dy*dy;
    }

    /**
     * Compares squared distances, which avoids a square root and keeps the same ordering. Ties go
     * to the lower index because the test is strict. A touch farther than about 3162 px from every
     * corner leaves the selection at -1.
     */
    private void findNearestCorner(int x, int y) {
        this.selectedCorner = -1;
        double minDist = 9999999;

        for (int i = 0; i <= 6; i += 2) {
            double d = distanceSquared(x, y, cornerPoints[i], cornerPoints[i+1]);
            if (d < minDist) {
                minDist = d;
                this.selectedCorner = i;
            }
        }
    }

    /**
     * Once a touch is inside the allowed band, the nearest handle is chosen however far away it
     * is, so a press anywhere on the image grabs a corner.
     */
    private void startDrag(int x, int y) {
        if (y < imageTop - touchMargin || y > imageBottom + touchMargin) {
            return;
        }

        if (x < imageLeft || x > imageRight) {
            return;
        }

        dragging = true;
        lastTouchX = x;
        lastTouchY = y;
        findNearestCorner(x, y);
        invalidate();
    }

    /**
     * Nothing moves unless startDrag accepted the touch and selected a corner.
     */
    private void moveDrag(int x, int y) {
        if (selectedCorner < 0) {
            return;
        }

        if (!dragging) {
            return;
        }

        modified = true;
        // Moves the corner by half the finger's motion since the previous event, because
        // onTouchEvent updates lastTouchX and lastTouchY after every event. Integer division
        // truncates toward zero: a 7 px right, 3 px down step gives 3,1, and a 1 px step gives no
        // movement.
        moveCorner((x-lastTouchX)/2, (y-lastTouchY)/2);
        invalidate();
    }

    /**
     * The selection is cleared before redrawing, so the handle that was filled is drawn as an
     * outline again.
     */
    private void endDrag(int x, int y) {
        lastTouchX = -1;
        lastTouchY = -1;
        selectedCorner = -1;

        if (dragging) {
            invalidate();
        }

        dragging = false;
    }

    private void drawBackground(Canvas canvas) {

    }

    /**
     * Centres the bitmap, but clamps the offset at 0, so a bitmap larger than the view is pinned
     * to the top-left. For example, a view 1080 px wide and a bitmap 800 px wide give imageLeft
     * 140 and imageRight 939. The method then rebuilds cornerPoints from imgCorners, so any drag
     * that syncImgCorners has not yet written back is replaced.
     */
    private void layoutImage() {
        if (bitmap != null) {
            imageLeft = Math.max(0, (int)((viewWidth-bitmap.getWidth())/2.0f));
            imageTop = Math.max(0, (int)((viewHeight-bitmap.getHeight())/2.0f));
            imageRight = imageLeft + bitmap.getWidth() - 1;
            imageBottom = imageTop + bitmap.getHeight() - 1;
            logInfo("fixSize () m_scr_width=" + viewWidth + ", m_bitmap.getWidth()=" + bitmap.getWidth() + "m_scr_height=" + viewHeight + ", m_bitmap.getWidth=" + bitmap.getHeight());

            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int m = w/2;

            if (srcRect == null) {
                srcRect = new Rect();
            }

            if (dstRect == null) {
                dstRect = new Rect();
            }

            handleRadius = ScreenUtil.dpToPx(context, 10);
            syncCornerPoints();
        }
    }

    /**
     * View coordinate = image coordinate / scale + image offset. For example, with scale 2 and
     * imageLeft 40, an image x of 100 maps to view x 90.
     */
    private void syncCornerPoints() {
        cornerPoints[0] = imgCorners[0]/scale + imageLeft;
        cornerPoints[1] = imgCorners[1]/scale + imageTop;

        cornerPoints[2] = imgCorners[2]/scale + imageLeft;
        cornerPoints[3] = imgCorners[3]/scale + imageTop;

        cornerPoints[4] = imgCorners[4]/scale + imageLeft;
        cornerPoints[5] = imgCorners[5]/scale + imageTop;

        cornerPoints[6] = imgCorners[6]/scale + imageLeft;
        cornerPoints[7] = imgCorners[7]/scale + imageTop;
    }

    /**
     * Only one stroke width and touchMargin are in dp; the corner paints use a fixed 5 px stroke.
     * enabled starts true.
     */
    private void init(Context context) {
        this.context = context;
        usingDefault = false;

        bitmap = null;
        touchMargin = ScreenUtil.dpToPx(context, 50);

        linePaint = new Paint();
        linePaint.setColor(Color.YELLOW);
        linePaint.setStrokeWidth(ScreenUtil.dpToPx(context, 2));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setDither(true);

        cornerPaint = new Paint();
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.YELLOW);
        cornerPaint.setStrokeWidth(5f);
        cornerPaint.setTextSize(28);

        selectedCornerPaint = new Paint();
        selectedCornerPaint.setStyle(Paint.Style.FILL);
        selectedCornerPaint.setColor(Color.YELLOW);
        selectedCornerPaint.setStrokeWidth(ScreenUtil.dpToPx(context, 2));
        selectedCornerPaint.setTextSize(28);

        enabled = true;
    }

    /**
     * Confines each handle to its own corner region, spanning 35% of the bitmap's width and height
     * inward from that image corner, so the four corners stay apart. For example, with an 800x600
     * bitmap at imageLeft 140 and imageTop 100, LT stays within x 140–420 and y 100–310, and RT
     * stays within x 659–939.
     */
    private void moveCorner(int moveByX, int moveByY) {
        int minMoveXOffset = (int)(bitmap.getWidth()*0.35f);
        int minMoveYOffset = (int)(bitmap.getHeight()*0.35f);

        int minMoveX = imageLeft + minMoveXOffset;
        int minMoveY = imageTop + minMoveYOffset;
        int maxMoveX = imageRight - minMoveXOffset;
        int maxMoveY = imageBottom - minMoveYOffset;

        switch (selectedCorner) {
            case 0: // LT
                cornerPoints[selectedCorner] = Math.max(imageLeft, Math.min(minMoveX, cornerPoints[selectedCorner] + moveByX));
                cornerPoints[selectedCorner+1] = Math.max(imageTop, Math.min(minMoveY, cornerPoints[selectedCorner+1] + moveByY));
                break;
            case 2: // RT
                cornerPoints[selectedCorner] = Math.min(imageRight, Math.max(maxMoveX, cornerPoints[selectedCorner] + moveByX));
                cornerPoints[selectedCorner+1] = Math.max(imageTop, Math.min(minMoveY, cornerPoints[selectedCorner+1] + moveByY));
                break;
            case 4: // RB
                cornerPoints[selectedCorner] = Math.min(imageRight, Math.max(maxMoveX, cornerPoints[selectedCorner] + moveByX));
                cornerPoints[selectedCorner+1] = Math.min(imageBottom, Math.max(maxMoveY, cornerPoints[selectedCorner+1] + moveByY));
                break;
            case 6: // LB
                cornerPoints[selectedCorner] = Math.max(imageLeft, Math.min(minMoveX, cornerPoints[selectedCorner] + moveByX));
                cornerPoints[selectedCorner+1] = Math.min(imageBottom, Math.max(maxMoveY, cornerPoints[selectedCorner+1] + moveByY));
                break;
            default:
                break;
        }

        modified = true;
    }

    /**
     * Input of any length other than 8 is ignored silently. The corners are copied into both
     * savedCorners and imgCorners, and hasCorners is set, which makes the overlay visible. The
     * double tap passes savedCorners back in here, and System.arraycopy handles a source and
     * destination that are the same array.
     */
    public void setCornerInfo(int[] corner, float scale) {
        if (corner.length != 8) {
            return;
        }

        System.arraycopy(corner, 0, savedCorners, 0, corner.length);
        System.arraycopy(corner, 0, imgCorners, 0, corner.length);

        hasCorners = true;
        this.scale = scale;
        syncCornerPoints();

        modified = true;
        usingDefault = false;

        logInfo("SetCornerInfo()::Corner(LT,LB,RT,RB) [" + imgCorners[0] + "," + imgCorners[1] + "," +
                imgCorners[6] + "," + imgCorners[7] + "," + imgCorners[2] + "," + imgCorners[3] + "," +
                imgCorners[4] + "," + imgCorners[5] + "]");
    }

    public boolean getEnable() {
        return enabled;
    }

    /**
     * Returns the internal imgCorners array itself, so a caller that keeps it sees its values
     * change on each later sync.
     */
    public int[] getImgCorner() {
        syncImgCorners();

        logInfo("getCorner()::Corner(LT,LB,RT,RB) [" + imgCorners[0] + "," + imgCorners[1] + "," +
                imgCorners[6] + "," + imgCorners[7] + "," + imgCorners[2] + "," + imgCorners[3] + "," +
                imgCorners[4] + "," + imgCorners[5] + "]");
        return imgCorners;
    }

    public int getOffsetY() {
        return imageTop;
    }

    public boolean isModified() {
        return modified;
    }

    /**
     * The inverse of syncCornerPoints, truncated to int. For example, with scale 2 and imageLeft
     * 40, a view x of 90 gives (90-40)*2 = 100.
     */
    public void syncImgCorners() {
        imgCorners[0] = (int)((cornerPoints[0]-imageLeft)*scale);
        imgCorners[1] = (int)((cornerPoints[1]-imageTop)*scale);

        imgCorners[2] = (int)((cornerPoints[2]-imageLeft)*scale);
        imgCorners[3] = (int)((cornerPoints[3]-imageTop)*scale);

        imgCorners[4] = (int)((cornerPoints[4]-imageLeft)*scale);
        imgCorners[5] = (int)((cornerPoints[5]-imageTop)*scale);

        imgCorners[6] = (int)((cornerPoints[6]-imageLeft)*scale);
        imgCorners[7] = (int)((cornerPoints[7]-imageTop)*scale);
    }

    public void clearModified() {
        modified = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A recycled bitmap is skipped here, because drawing it would throw.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        drawBackground(canvas);

        canvas.drawBitmap(bitmap, imageLeft, imageTop, null);

        // The edges are drawn LT→RT→RB→LB and back to LT. The selected handle is filled, and the
        // others are drawn as outlines.
        if (enabled && hasCorners) {
            canvas.drawLine(cornerPoints[0], cornerPoints[1], cornerPoints[2], cornerPoints[3], linePaint);
            canvas.drawLine(cornerPoints[2], cornerPoints[3], cornerPoints[4], cornerPoints[5], linePaint);
            canvas.drawLine(cornerPoints[4], cornerPoints[5], cornerPoints[6], cornerPoints[7], linePaint);
            canvas.drawLine(cornerPoints[6], cornerPoints[7], cornerPoints[0], cornerPoints[1], linePaint);

            for (int i = 0; i <= 6; i += 2) {
                if (i == selectedCorner) {
                    canvas.drawCircle(cornerPoints[i], cornerPoints[i + 1], handleRadius, selectedCornerPaint);
                } else {
                    canvas.drawCircle(cornerPoints[i], cornerPoints[i + 1], handleRadius, cornerPaint);
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        viewWidth = width;
        viewHeight = height;

        layoutImage();
        // The double-tap window is reset to this moment, so a first touch within 400 ms of a size
        // change counts as a double tap.
        lastTouchTime = System.currentTimeMillis();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Both cases still return true and consume the event, so touches never pass to views
        // underneath.
        if (!enabled) {
            return true;
        }

        if (bitmap == null) {
            return true;
        }

        int event = e.getAction();
        int x = (int)e.getX();
        int y = (int)e.getY();

        switch (event) {
            case MotionEvent.ACTION_DOWN:
                long now = System.currentTimeMillis();
                long diff = now - lastTouchTime;
                lastTouchTime = now;

                // A double tap toggles between the given corners and the full image
                if (diff < 400) {
                    dragging = false;

                    // Restoring through setCornerInfo also sets usingDefault back to false, and
                    // any drags made since the last setCornerInfo are lost.
                    if (usingDefault) {
                        setCornerInfo(savedCorners, scale);
                        invalidate();
                    }

                    else {
                        int minCorner = 20;
                        setCornerDefault(minCorner);
                    }
                }

                else {
                    startDrag(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveDrag(x, y);
                break;
            case MotionEvent.ACTION_UP:
                endDrag(x, y);
                // Calling performClick on finger-up keeps accessibility click handling working for
                // this custom touch handling.
                performClick();
                break;
        }

        lastTouchX = x;
        lastTouchY = y;
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The argument is not read. The corners are set to the image's inclusive bounds in view
     * pixels, and nothing happens while the view is disabled. hasCorners is not set here, so
     * without a prior setCornerInfo nothing is drawn.
     */
    public void setCornerDefault(int padMinCorner) {
        if (!enabled) {
            return;
        }

        int left = imageLeft;
        int top = imageTop;
        int right = imageRight;
        int bottom = imageBottom;

        cornerPoints[0] = left; cornerPoints[1] = top;
        cornerPoints[2] = right; cornerPoints[3] = top;
        cornerPoints[4] = right; cornerPoints[5] = bottom;
        cornerPoints[6] = left; cornerPoints[7] = bottom;

        usingDefault = true;
        modified = true;
        invalidate();
    }

    /**
     * The half alpha marks the placeholder as inactive. The image bounds are not recomputed here,
     * so the placeholder is drawn at the current imageLeft and imageTop.
     */
    public void setEmpty(int resId) {
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        setAlpha(0.5f);
        invalidate();
    }

    /**
     * When disabled, the overlay is hidden, touches are ignored and the view is drawn at half
     * alpha.
     */
    public void setEnable(boolean enable) {
        enabled = enable;

        if (enable) {
            setAlpha(1.0f);
        } else {
            setAlpha(0.5f);
        }
        invalidate();
    }

    /**
     * The view owns the bitmap it holds: the previous one is recycled, so callers must not keep
     * using it. Passing the same instance again recycles it, and onDraw then draws nothing.
     */
    public void setImage(Bitmap bitmap) {
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }

        this.bitmap = bitmap;
        setAlpha(1.0f);
        layoutImage();
        invalidate();
    }
}
