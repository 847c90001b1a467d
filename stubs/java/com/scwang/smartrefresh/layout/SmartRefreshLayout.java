// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/** Holds one content child; a pull up past its end calls the OnLoadMoreListener once per gesture. */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private RefreshState state = RefreshState.None;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    private boolean loadTriggered;
    private final Runnable finishLoadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            state = RefreshState.None;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackTouch(ev);
        return false; // never steal the gesture: the content child keeps scrolling
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reached only when no child took the gesture; keep receiving it so pulls are still seen.
        trackTouch(ev);
        return true;
    }

    private void trackTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                loadTriggered = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getChildCount() > 0 ? getChildAt(0) : null;
                // Loading fires as soon as a pull passes the touch slop and no footer is shown;
                // the library drags a footer view into sight while loading.
                boolean pulledUp = downY - ev.getY() > touchSlop;
                if (!loadTriggered && pulledUp && content != null && !content.canScrollVertically(1)
                        && state == RefreshState.None && loadMoreListener != null) {
                    loadTriggered = true;
                    state = RefreshState.Loading;
                    loadMoreListener.onLoadMore(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        // This stub finishes at once; the library first waits out a short minimum display time
        // before ending the load.
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(finishLoadMoreRunnable);
        if (delayed > 0) {
            postDelayed(finishLoadMoreRunnable, delayed);
        } else {
            finishLoadMoreRunnable.run();
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        state = RefreshState.None;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        // Nothing to switch off: this stand-in has no pull-down refresh.
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }
}
