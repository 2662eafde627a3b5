/*
 * A FrameLayout that creates its own RecyclerView and FastScroller in code and connects them. Both
 * children are built in the constructors with the view's own attributes, but the RecyclerView is
 * added and the scroller attached only in onAttachedToWindow, and both steps are undone in
 * onDetachedFromWindow. setAdapter and setLayoutManager forward to the RecyclerView, and an
 * adapter that implements FastScroller.SectionIndexerAdapter also becomes the scroller's section
 * indexer.
 */
package com.evveren.user.shift.mainactivity.friends;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveren.user.shift.R;

public class FastScrollView extends FrameLayout {

    private RecyclerView recyclerView;
    private FastScroller fastScroller;

    public FastScrollView(Context context) {
        super(context);
        layout(context, null);
        // Only the code-only constructor sets default layout params: full width, height wrapping
        // content.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public FastScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layout(context, attrs);
    }

    /**
     * The same attrs go to both children, and fixed ids are assigned so each can be found by id.
     */
    private void layout(Context context, AttributeSet attrs) {
        fastScroller = new FastScroller(context,attrs);
        fastScroller.setId(R.id.fast_scroller);
        recyclerView = new RecyclerView(context, attrs);
        recyclerView.setId(R.id.recycler_view);
    }

    public FastScroller getFastScroller() {
        return fastScroller;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The RecyclerView is added on every attach; removeAllViews on detach is what keeps a
        // re-attach from adding it twice.
        addView(recyclerView);
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        fastScroller.attachRecyclerView(recyclerView);
        // On API 21 and above, nested scrolling is turned on; on older versions the scroller is
        // given the parent SwipeRefreshLayout instead, if that is the parent.
        if (Build.VERSION.SDK_INT >= 21)
            setNestedScrollingEnabled(true);
        else if (getParent() instanceof SwipeRefreshLayout)
            fastScroller.setSwipeRefreshLayout((SwipeRefreshLayout)getParent());
    }

    @Override
    protected void onDetachedFromWindow() {
        fastScroller.detachRecyclerView();
        removeAllViews();
        super.onDetachedFromWindow();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // An adapter that is neither a SectionIndexerAdapter nor null leaves the previous indexer
        // in place; only null clears it.
        if (adapter instanceof FastScroller.SectionIndexerAdapter)
            fastScroller.setSectionIndexer((FastScroller.SectionIndexerAdapter)adapter);
        else if (adapter == null)
            fastScroller.setSectionIndexer(null);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }
}
