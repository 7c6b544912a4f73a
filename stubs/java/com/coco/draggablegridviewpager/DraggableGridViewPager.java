// Stand-in for the DraggableGridViewPager library (com.coco.draggablegridviewpager): the adapter's
// views in pages of 2 x 3 cells, swiped sideways; a long-pressed cell dropped on another is reported.
package com.coco.draggablegridviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public class DraggableGridViewPager extends ViewGroup {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface OnRearrangeListener {
        void onRearrange(int oldIndex, int newIndex);
    }

    private static final int COLS = 2;
    private static final int ROWS = 3;
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;

    private ListAdapter adapter;
    private OnPageChangeListener pageChangeListener;
    private AdapterView.OnItemClickListener itemClickListener;
    private AdapterView.OnItemLongClickListener itemLongClickListener;
    private OnRearrangeListener rearrangeListener;
    private int page;
    /** The long-pressed cell being dragged, or -1. */
    private int dragIndex = -1;
    private boolean paging;
    private float downX, downY, lastX;
    private final int touchSlop;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillCells();
        }

        @Override
        public void onInvalidated() {
            fillCells();
        }
    };

    public DraggableGridViewPager(Context context) {
        this(context, null);
    }

    public DraggableGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fillCells();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void setOnRearrangeListener(OnRearrangeListener listener) {
        rearrangeListener = listener;
    }

    /** New views from the adapter for every item (no recycling); item listeners get a null parent. */
    private void fillCells() {
        removeAllViews();
        dragIndex = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            View cell = adapter.getView(i, null, this);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(null, v, index, adapter.getItemId(index));
                    }
                }
            });
            cell.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    dragIndex = index;
                    v.setAlpha(0.6f);
                    return itemLongClickListener != null
                            && itemLongClickListener.onItemLongClick(null, v, index, adapter.getItemId(index));
                }
            });
            addView(cell);
        }
        if (page > lastPage()) {
            page = lastPage();
            scrollTo(page * getWidth(), 0);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(page);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fills the space the layout gives.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int cellWidth = MeasureSpec.makeMeasureSpec(width / COLS, MeasureSpec.EXACTLY);
        int cellHeight = MeasureSpec.makeMeasureSpec(height / ROWS, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellWidth, cellHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int cellWidth = width / COLS;
        int cellHeight = (b - t) / ROWS;
        for (int i = 0; i < getChildCount(); i++) {
            int onPage = i % (COLS * ROWS);
            int left = i / (COLS * ROWS) * width + onPage % COLS * cellWidth;
            int top = onPage / COLS * cellHeight;
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
        scrollTo(page * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            downY = event.getY();
            dragIndex = -1;
            paging = false;
        } else if (dragIndex < 0 && !paging && event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > touchSlop) {
            startPaging();
        }
        if (dragIndex >= 0 || paging) {
            // Later events come to onTouchEvent; this one is handled here.
            onTouchEvent(event);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downX = lastX = x;
            downY = event.getY();
            break;
        case MotionEvent.ACTION_MOVE:
            if (dragIndex >= 0) {
                View cell = getChildAt(dragIndex);
                cell.setTranslationX(x - downX);
                cell.setTranslationY(event.getY() - downY);
            } else {
                if (!paging && Math.abs(x - downX) > touchSlop) {
                    startPaging();
                }
                if (paging) {
                    int maxScroll = lastPage() * getWidth();
                    scrollTo((int) Math.max(0, Math.min(getScrollX() + lastX - x, maxScroll)), 0);
                    if (pageChangeListener != null && getWidth() > 0) {
                        int pixels = getScrollX() % getWidth();
                        pageChangeListener.onPageScrolled(getScrollX() / getWidth(), pixels / (float) getWidth(), pixels);
                    }
                }
            }
            lastX = x;
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (dragIndex >= 0) {
                drop(dragIndex, event.getActionMasked() == MotionEvent.ACTION_UP ? cellAt(x, event.getY()) : -1);
            } else if (paging) {
                settle(x);
            }
            dragIndex = -1;
            paging = false;
            break;
        }
        return true;
    }

    private int lastPage() {
        return Math.max(0, getChildCount() - 1) / (COLS * ROWS);
    }

    private void startPaging() {
        paging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(STATE_DRAGGING);
        }
    }

    /** A swipe over a quarter of the width turns one page. */
    private void settle(float x) {
        // The new page is set at once by scrollTo, with no animated scroll, and the scroll state
        // goes from dragging straight to idle, so a page-change listener never sees the settling
        // state that the library reports while it scrolls smoothly to a page.
        int newPage = page;
        if (downX - x > getWidth() / 4f) {
            newPage = Math.min(page + 1, lastPage());
        } else if (x - downX > getWidth() / 4f) {
            newPage = Math.max(page - 1, 0);
        }
        scrollTo(newPage * getWidth(), 0);
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(STATE_IDLE);
        }
        if (newPage != page) {
            page = newPage;
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(page);
            }
        }
    }

    private void drop(int from, int to) {
        View cell = getChildAt(from);
        cell.setAlpha(1f);
        cell.setTranslationX(0);
        cell.setTranslationY(0);
        if (to >= 0 && to != from && rearrangeListener != null) {
            rearrangeListener.onRearrange(from, to);
        }
    }

    /** The cell under a point of this view, or -1. */
    private int cellAt(float x, float y) {
        int px = (int) x + getScrollX();
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            if (px >= cell.getLeft() && px < cell.getRight() && y >= cell.getTop() && y < cell.getBottom()) {
                return i;
            }
        }
        return -1;
    }
}
