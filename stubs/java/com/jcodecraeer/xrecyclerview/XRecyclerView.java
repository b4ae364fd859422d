// Stand-in for the XRecyclerView library (com.jcodecraeer.xrecyclerview): written from the app's
// callers. A RecyclerView with pull-to-refresh and load-more callbacks. No header or footer item
// is added, so the app's own adapters keep their positions; the foot text is drawn by an item
// decoration below the last item.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class XRecyclerView extends RecyclerView {

    /** Told when the user pulls down at the top, or scrolls to the last item. */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingData;
    private boolean noMore;
    private String loadingText;
    private String noMoreText;

    private final float pullThreshold;
    private float downY;
    private boolean downAtTop;
    private boolean pulledFarEnough;

    private final int footHeight;
    private final Paint footPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        pullThreshold = 64 * density;
        footHeight = (int) (48 * density);
        footPaint.setColor(Color.GRAY);
        footPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        footPaint.setTextAlign(Paint.Align.CENTER);
        addItemDecoration(new FootDecoration());
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        invalidateItemDecorations();
    }

    /**
     * This only lets the next pull call onRefresh again. There is no header to hide, unlike the
     * library, which closes its refresh header here.
     */
    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingData = false;
        invalidateItemDecorations();
    }

    /** True ends load-more and shows the "no more" foot text; false allows load-more again. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingData = false;
        invalidateItemDecorations();
    }

    public void setFootViewText(String loading, String noMore) {
        loadingText = loading;
        noMoreText = noMore;
        invalidateItemDecorations();
    }

    /**
     * Pulling down only arms onRefresh, which fires on release once the pull passes the threshold.
     * Nothing is drawn and the list does not move, unlike the library, which drags a refresh
     * header into view as the finger moves.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downAtTop = !canScrollVertically(-1);
                pulledFarEnough = false;
                break;
            case MotionEvent.ACTION_MOVE:
                pulledFarEnough = downAtTop && ev.getY() - downY > pullThreshold;
                break;
            case MotionEvent.ACTION_UP:
                if (pulledFarEnough && pullRefreshEnabled && !refreshing && loadingListener != null) {
                    refreshing = true;
                    loadingListener.onRefresh();
                }
                pulledFarEnough = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulledFarEnough = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled
                || loadingData || noMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || layoutManager.getItemCount() == 0) return;
        if (lastVisiblePosition(layoutManager) >= layoutManager.getItemCount() - 1) {
            loadingData = true;
            invalidateItemDecorations();
            loadingListener.onLoadMore();
        }
    }

    private int lastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = NO_POSITION;
            for (int p : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            return last;
        }
        return NO_POSITION;
    }

    /** The text under the last item, or null when none is shown. */
    private String footText() {
        if (!loadingMoreEnabled) return null;
        if (noMore) return noMoreText;
        return loadingData ? loadingText : null;
    }

    /** Leaves room below the last item and draws the foot text there. */
    private class FootDecoration extends ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int position = parent.getChildAdapterPosition(view);
            if (footText() != null && position != NO_POSITION && position == state.getItemCount() - 1) {
                outRect.bottom = footHeight;
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            String text = footText();
            if (text == null) return;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                    float centerY = child.getBottom() + child.getTranslationY() + footHeight / 2f;
                    float baseline = centerY - (footPaint.ascent() + footPaint.descent()) / 2f;
                    c.drawText(text, parent.getWidth() / 2f, baseline, footPaint);
                    return;
                }
            }
        }
    }
}
