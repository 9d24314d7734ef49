// Stand-in for the support library's RecyclerView: creates, binds and lays out one view holder per item in a line.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's RecyclerView, which binds holders only for items that fit on screen and
 * recycles them, this stub keeps one holder and child view for every item and lays them all out in
 * a single line.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    private final List<ViewHolder> holders = new ArrayList<ViewHolder>();
    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            adapter.recyclerView = this;
            dataSetChanged();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public ViewHolder findViewHolderForPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /**
     * Adds or drops holders at the end to match the item count, then rebinds every holder.
     */
    void dataSetChanged() {
        // Existing holders are rebound at once without checking their view type, whereas the
        // library reuses holders by view type and applies changes on its next layout pass.
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).itemView);
        }
        for (int i = 0; i < holders.size(); i++) {
            bind(i);
        }
        while (holders.size() < count) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(holders.size()));
            holders.add(holder);
            addView(holder.itemView);
            bind(holders.size() - 1);
        }
    }

    void bind(int position) {
        if (position >= 0 && position < holders.size()) {
            ViewHolder holder = holders.get(position);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
        }
    }

    /**
     * A null or non-linear layout manager falls back to a vertical column here, while the library
     * skips layout when none is set.
     */
    private boolean isHorizontal() {
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean horizontal = isHorizontal();
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int along = 0;
        int across = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, horizontal ? free : widthMeasureSpec, horizontal ? heightMeasureSpec : free);
            along += horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
            across = Math.max(across, horizontal ? child.getMeasuredHeight() : child.getMeasuredWidth());
        }
        int width = (horizontal ? along : across) + getPaddingLeft() + getPaddingRight();
        int height = (horizontal ? across : along) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = isHorizontal();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            if (horizontal) {
                x += child.getMeasuredWidth();
            } else {
                y += child.getMeasuredHeight();
            }
        }
    }

    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                recyclerView.bind(position);
            }
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.dataSetChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
    }
}
