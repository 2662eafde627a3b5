/*
 * Image view that skips drawing a missing or recycled bitmap and reports a horizontal swipe to a
 * listener as left or right. A touch down arms tracking and stores the start point. Moves are then
 * measured against that point until one qualifies as a slide, after which the following up event
 * triggers a click instead of reaching the base handler.
 */
package com.elsara.namescan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class ExImageView extends AppCompatImageView {
    /**
     * Start of the current gesture, reset on each down event.
     */
    private PointF touchDownPoint;
    private OnSlideListener slideListener = null;
    /**
     * True from down until a slide fires or the finger lifts; moves are checked only while it is
     * set.
     */
    private boolean dragging = false;
    /**
     * Marks that the current gesture already produced a slide, so the up event is handled here.
     */
    private boolean dragConsumed = false;

    public interface OnSlideListener {
        void onSlide(boolean toRight);
    }

    public ExImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchDownPoint = new PointF();
    }

    public ExImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.touchDownPoint = new PointF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Returning early leaves the view blank instead of asking the canvas to draw a bitmap that
        // is null or recycled.
        if (getDrawable() instanceof BitmapDrawable) {
            if (((BitmapDrawable) getDrawable()).getBitmap() == null) {
                return;
            }
            if (((BitmapDrawable) getDrawable()).getBitmap().isRecycled()) {
                Log.d("ExImageView", "isRecycled()............");
                return;
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE && this.dragging) {
                    float x = motionEvent.getX() - this.touchDownPoint.x;
                    float y = motionEvent.getY() - this.touchDownPoint.y;
                    // More than 80 px of horizontal travel that also exceeds the vertical travel.
                    // Movement in either horizontal direction passes this test.
                    if (Math.abs(x) > 80.0f && Math.abs(x) > Math.abs(y)) {
                        Log.d("ACTION_MOVE", "On Drag Right...");
                        // Vertical drift must also stay under 50 px. Example: dx -120 with dy 30
                        // reports onSlide(false). dx 100 with dy 60 passes the test above but not
                        // this one, so no slide fires, tracking stays on, and the move is still
                        // not passed to super.
                        if (Math.abs(y) < 50.0f) {
                            OnSlideListener onSlideListener = this.slideListener;
                            if (onSlideListener != null) {
                                onSlideListener.onSlide(x > 0.0f);
                            }
                            this.dragConsumed = true;
                            this.dragging = false;
                        }
                        return false;
                    }
                }
            } else {
                // After a slide, up calls performClick and the up event is not passed to
                // super. Otherwise super handles the click.
                this.dragging = false;
                if (this.dragConsumed) {
                    this.dragConsumed = false;
                    performClick();
                    return false;
                }
            }
        } else {
            // Clears the previous gesture's slide mark and restarts tracking from this point.
            this.dragging = true;
            this.dragConsumed = false;
            this.touchDownPoint.set(motionEvent.getX(), motionEvent.getY());
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setOnSlideNotify(OnSlideListener onSlideListener) {
        this.slideListener = onSlideListener;
    }
}
