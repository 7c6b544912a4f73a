// Stand-in for the kankan android-wheel library (kankan.wheel.widget): a vertical wheel showing
// the items around the current one; a drag scrolls it and it settles on the nearest item.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Keeps seven child rows, the current item and three on each side, and rebuilds them from the
 * adapter whenever the current item changes. A drag shifts the rows by offset, and each time
 * offset passes half a row the next item becomes current and the changing listeners are told at
 * once. On release offset drops to zero without animation, and the scrolling listeners are told
 * before the rows are rebuilt. Unlike the library's wheel, this stub has no fling after release
 * and no cyclic mode, draws no shadows or centre overlay, and takes only an ArrayWheelAdapter
 * rather than any WheelViewAdapter.
 */
public class WheelView extends ViewGroup {
    /** Items shown on each side of the current one. */
    private static final int SIDE_ITEMS = 3;
    /** Rows high when the layout leaves the height open. */
    private static final int VISIBLE_ROWS = 5;

    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    /** Pixels the items are dragged down from their rest place. */
    private int offset;
    private int itemHeight = 1;
    private float downY, lastY;
    private boolean scrolling;
    private final int touchSlop;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        offset = 0;
        buildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Jumps to index at once (animated is accepted but not animated) and tells the changing listeners. */
    public void setCurrentItem(int index, boolean animated) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count > 0) {
            index = Math.max(0, Math.min(index, count - 1));
            offset = 0;
            if (index != currentItem) {
                int old = currentItem;
                currentItem = index;
                notifyChanged(old);
            }
        }
        buildItems();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    private void notifyChanged(int oldValue) {
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, oldValue, currentItem);
        }
    }

    /** Asks the adapter anew for the views of the items around the current one. */
    private void buildItems() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = currentItem - SIDE_ITEMS; i <= currentItem + SIDE_ITEMS; i++) {
            View item = i >= 0 && i < adapter.getItemsCount() ? adapter.getItem(i, null, this) : null;
            // Empty places keep the children's order matched to their rows.
            addView(item != null ? item : new View(getContext()));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        itemHeight = 1;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = Math.max(itemHeight, getChildAt(i).getMeasuredHeight());
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
        }
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : resolveSize(itemHeight * VISIBLE_ROWS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The current item (the middle child) sits in the centre, moved by the drag offset.
        int top = (b - t) / 2 - itemHeight / 2 - SIDE_ITEMS * itemHeight + offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, top + i * itemHeight, r - l, top + (i + 1) * itemHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downY = lastY = event.getY();
            break;
        case MotionEvent.ACTION_MOVE:
            if (!scrolling && Math.abs(event.getY() - downY) > touchSlop) {
                scrolling = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingStarted(this);
                }
            }
            if (scrolling) {
                dragBy((int) (event.getY() - lastY));
            }
            lastY = event.getY();
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (scrolling) {
                // Settles on the item nearest the centre.
                scrolling = false;
                offset = 0;
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingFinished(this);
                }
                buildItems();
            }
            break;
        }
        return true;
    }

    /** Moves the items by dy pixels; each item that passes the centre becomes the current one. */
    private void dragBy(int dy) {
        int old = currentItem;
        offset += dy;
        while (offset > itemHeight / 2 && currentItem > 0) {
            currentItem--;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2 && currentItem < adapter.getItemsCount() - 1) {
            currentItem++;
            offset += itemHeight;
        }
        offset = Math.max(-itemHeight / 2, Math.min(offset, itemHeight / 2));
        if (currentItem != old) {
            notifyChanged(old);
            buildItems();
        } else {
            requestLayout();
        }
    }
}
