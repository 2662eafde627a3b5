/*
 * Places a bubble and a thin handle by setting their Y from a scroll proportion between 0 and 1.
 * The list's scroll listener derives that proportion from the RecyclerView's offset. A drag
 * derives it from the finger's Y and also scrolls the list. The dragging flag stops these two
 * paths from fighting each other.
 */
package com.evveren.user.shift.mainactivity.friends;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Draggable scroll handle for the RecyclerView of FastScrollView. The handle follows the list's
 * scroll position; dragging it scrolls the list to the matching item, and when the adapter
 * implements SectionIndexerAdapter a bubble next to the handle shows that item's section text.
 * On attach the scroller places itself on top of the list, at the end edge of the list's parent.
 */
public class FastScroller extends LinearLayout {

    /**
     * Implemented by adapters that can name the section of an item (e.g. its first letter).
     */
    public interface SectionIndexerAdapter {
        /**
         * Receives the clamped adapter position that the drag scrolled to.
         */
        CharSequence getSectionText(int position);
    }

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SectionIndexerAdapter sectionIndexer;

    private final TextView bubbleView;
    private final View handleView;
    /**
     * Height of the track the handle moves along; it stays zero until onSizeChanged runs.
     */
    private int viewHeight;
    private boolean dragging;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            // During a drag the handle follows the finger, so updates driven by the list would
            // make it jump.
            if (!dragging) {
                setViewPositions(getScrollProportion(view));
            }
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Clipping is off so the bubble, whose Y is set on its own, still draws when it moves past
        // the row's bounds.
        setClipChildren(false);

        bubbleView = new TextView(context);
        bubbleView.setTextColor(Color.WHITE);
        bubbleView.setGravity(Gravity.CENTER);
        bubbleView.setMinWidth(dp(44));
        bubbleView.setPadding(dp(8), dp(4), dp(8), dp(4));
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.parseColor("#35596E"));
        bubble.setCornerRadius(dp(22));
        bubbleView.setBackground(bubble);
        bubbleView.setVisibility(View.INVISIBLE);

        handleView = new View(context);
        GradientDrawable handle = new GradientDrawable();
        handle.setColor(Color.parseColor("#9E9E9E"));
        handle.setCornerRadius(dp(4));
        handleView.setBackground(handle);

        LayoutParams bubbleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bubbleParams.setMarginEnd(dp(8));
        addView(bubbleView, bubbleParams);
        // The handle is a fixed 6 by 48 dp strip, added last so it sits at the end of the row.
        addView(handleView, new LayoutParams(dp(6), dp(48)));
    }

    private int dp(int value) {
        // Converts dp to pixels and truncates; for example 48 dp at density 2.0 gives 96 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setSectionIndexer(SectionIndexerAdapter sectionIndexer) {
        this.sectionIndexer = sectionIndexer;
    }

    /**
     * Refreshing is paused while the handle is dragged, so a drag towards the top does not start
     * a pull-to-refresh.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView == null) {
            return;
        }
        // Adds itself only when it has no parent yet, so a second attach does not add it twice.
        if (getParent() == null && recyclerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) recyclerView.getParent()).addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        }
        recyclerView.addOnScrollListener(scrollListener);
        // Posted so the first placement runs after layout, when the scroll range and the heights
        // are known.
        post(() -> {
            // Checked again because detachRecyclerView may run before the posted action does.
            if (this.recyclerView != null) {
                setViewPositions(getScrollProportion(this.recyclerView));
            }
        });
    }

    public void detachRecyclerView() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept for the proportion math; after a resize the handle moves to match the list's
        // current position.
        viewHeight = h;
        if (recyclerView != null) {
            setViewPositions(getScrollProportion(recyclerView));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touches more than 16 dp left of the handle are refused, so the bubble area
                // cannot start a drag.
                if (event.getX() < handleView.getX() - dp(16)) {
                    return false;
                }
                dragging = true;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(false);
                }
                // Keeps the parent and its ancestors from taking the gesture over in the middle of
                // a drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (sectionIndexer != null) {
                    bubbleView.setVisibility(View.VISIBLE);
                }
                // fall through: the touch point moves the handle at once
            case MotionEvent.ACTION_MOVE:
                // Maps the finger to the handle's centre. With viewHeight 1000 and a handle of
                // 100, a touch at Y 550 gives (550-50)/900, about 0.56.
                float proportion = viewHeight > handleView.getHeight()
                        ? (event.getY() - handleView.getHeight() / 2f) / (viewHeight - handleView.getHeight())
                        : 0f;
                proportion = Math.max(0f, Math.min(1f, proportion));
                setViewPositions(proportion);
                setRecyclerViewPosition(proportion);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(true);
                }
                bubbleView.setVisibility(View.INVISIBLE);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void setRecyclerViewPosition(float proportion) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        // The index is clamped to the last item because a proportion of 1.0 would give itemCount;
        // for example 0.5 of 40 items is item 20.
        int target = Math.max(0, Math.min(itemCount - 1, (int) (proportion * itemCount)));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A LinearLayoutManager puts the item at the very top; other managers only scroll it into
        // view.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(target, 0);
        } else {
            recyclerView.scrollToPosition(target);
        }
        if (sectionIndexer != null) {
            bubbleView.setText(sectionIndexer.getSectionText(target));
        }
    }

    private float getScrollProportion(RecyclerView view) {
        int offset = view.computeVerticalScrollOffset();
        // The range is the scrollable distance, total minus visible; offset 300 over range 1200
        // gives 0.25.
        int range = view.computeVerticalScrollRange() - view.computeVerticalScrollExtent();
        return range > 0 ? Math.max(0f, Math.min(1f, offset / (float) range)) : 0f;
    }

    /**
     * The handle is hidden while the whole list fits on the screen.
     */
    private void setViewPositions(float proportion) {
        if (recyclerView != null) {
            boolean scrollable = recyclerView.computeVerticalScrollRange() > recyclerView.computeVerticalScrollExtent();
            setVisibility(scrollable ? View.VISIBLE : View.INVISIBLE);
        }
        // The track is the height minus the handle's height, so a proportion of 1 puts the
        // handle's bottom at the view's bottom.
        float handleY = proportion * Math.max(0, viewHeight - handleView.getHeight());
        handleView.setY(handleY);
        float bubbleY = handleY + (handleView.getHeight() - bubbleView.getHeight()) / 2f;
        // The bubble is clamped inside the view, so near the ends it no longer lines up with the
        // handle.
        bubbleView.setY(Math.max(0f, Math.min(viewHeight - bubbleView.getHeight(), bubbleY)));
    }
}
