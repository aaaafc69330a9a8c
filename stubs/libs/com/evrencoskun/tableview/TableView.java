// Stand-in for com.evrencoskun.tableview.TableView (a small replacement for a library not served
// here). A view that lays out a table from an AbstractTableAdapter: the corner view at the top
// left, the column headers along the top, the row headers down the left and the cells, each row a
// list of cells. Column widths and row heights are measured from the views (a column is as wide
// as its header or widest sampled cell, a row as tall as its header or tallest sampled cell), so
// headers and cells line up. Dragging or flinging anywhere scrolls the cells with the headers
// following (column headers horizontally, row headers vertically). Clicks go to the views
// themselves (the adapter's holders set their listeners).
package com.evrencoskun.tableview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

/**
 * Extends ViewGroup, where the library's TableView is a FrameLayout, so code that treats it as a
 * FrameLayout fails here. The library's sorting, filtering, hiding of rows and columns, selection
 * highlighting and table listener have no counterpart here. A click reaches only the listeners
 * that the adapter's holders set themselves.
 */
public class TableView extends ViewGroup {

    /** How many rows (from the top) are measured to size each column. */
    private static final int SAMPLED_ROWS = 10;
    /** How many columns (from the left) are measured to size each row. */
    private static final int SAMPLED_COLUMNS = 3;

    private final FrameLayout cornerContainer;
    private final TableRecyclerView columnHeaderRecyclerView;
    private final TableRecyclerView rowHeaderRecyclerView;
    private final TableRecyclerView cellRecyclerView;
    private final RecyclerView.RecycledViewPool cellPool = new RecyclerView.RecycledViewPool();
    private final Separators verticalSeparators = new Separators(true);
    private final Separators horizontalSeparators = new Separators(false);
    private final Paint separatorPaint = new Paint();

    private AbstractTableAdapter<?, ?, ?> adapter;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            invalidateDimensions();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            invalidateDimensions();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            invalidateDimensions();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            invalidateDimensions();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            invalidateDimensions();
        }
    };

    private boolean dimensionsDirty = true;
    private int[] columnWidths = new int[0];
    private int[] columnStarts = new int[1];
    private int[] rowHeights = new int[0];
    private int[] rowStarts = new int[1];
    private int columnHeaderHeight;
    private int rowHeaderWidth;

    private int scrollXPosition;
    private int scrollYPosition;
    private int pendingColumn = -1;
    private int pendingRow = -1;

    private boolean showVerticalSeparators = true;
    private boolean showHorizontalSeparators = true;

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public TableView(@NonNull Context context) {
        this(context, null);
    }

    public TableView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only attributes whose names contain "verticalseparator" or "horizontalseparator" are
        // read, matched by name in any namespace. The library's other table attributes, such as
        // the header sizes, separator color and selection colors, are ignored here.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null) {
                    continue;
                }
                String n = name.toLowerCase(java.util.Locale.ROOT).replace("_", "");
                if (n.contains("verticalseparator")) {
                    showVerticalSeparators = attrs.getAttributeBooleanValue(i, true);
                } else if (n.contains("horizontalseparator")) {
                    showHorizontalSeparators = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
        // Separators are always this fixed light gray, while the library takes their color from
        // its separator color attribute.
        separatorPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        separatorPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));

        cornerContainer = new FrameLayout(context);
        columnHeaderRecyclerView = new TableRecyclerView(context, LinearLayoutManager.HORIZONTAL);
        rowHeaderRecyclerView = new TableRecyclerView(context, LinearLayoutManager.VERTICAL);
        cellRecyclerView = new TableRecyclerView(context, LinearLayoutManager.VERTICAL);
        columnHeaderRecyclerView.addItemDecoration(verticalSeparators);
        rowHeaderRecyclerView.addItemDecoration(horizontalSeparators);
        cellRecyclerView.addItemDecoration(horizontalSeparators);
        addView(cellRecyclerView);
        addView(rowHeaderRecyclerView);
        addView(columnHeaderRecyclerView);
        addView(cornerContainer);

        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
    }

    // ---------------------------------------------------------------- public members

    public void setAdapter(@NonNull AbstractTableAdapter<?, ?, ?> tableAdapter) {
        if (adapter != null) {
            adapter.getColumnHeaderRecyclerViewAdapter().unregisterAdapterDataObserver(observer);
            adapter.getRowHeaderRecyclerViewAdapter().unregisterAdapterDataObserver(observer);
            adapter.getCellRecyclerViewAdapter().unregisterAdapterDataObserver(observer);
            adapter.getColumnHeaderRecyclerViewAdapter().setTableView(null);
            adapter.getRowHeaderRecyclerViewAdapter().setTableView(null);
            adapter.getCellRecyclerViewAdapter().setTableView(null);
        }
        adapter = tableAdapter;
        scroller.forceFinished(true);
        scrollXPosition = 0;
        scrollYPosition = 0;
        pendingColumn = -1;
        pendingRow = -1;
        cellPool.clear();

        tableAdapter.getColumnHeaderRecyclerViewAdapter().setTableView(this);
        tableAdapter.getRowHeaderRecyclerViewAdapter().setTableView(this);
        tableAdapter.getCellRecyclerViewAdapter().setTableView(this);
        tableAdapter.getColumnHeaderRecyclerViewAdapter().registerAdapterDataObserver(observer);
        tableAdapter.getRowHeaderRecyclerViewAdapter().registerAdapterDataObserver(observer);
        tableAdapter.getCellRecyclerViewAdapter().registerAdapterDataObserver(observer);

        columnHeaderRecyclerView.setAdapter(tableAdapter.getColumnHeaderRecyclerViewAdapter());
        rowHeaderRecyclerView.setAdapter(tableAdapter.getRowHeaderRecyclerViewAdapter());
        cellRecyclerView.setAdapter(tableAdapter.getCellRecyclerViewAdapter());

        cornerContainer.removeAllViews();
        View corner = tableAdapter.onCreateCornerView(cornerContainer);
        cornerContainer.addView(corner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        invalidateDimensions();
    }

    public AbstractTableAdapter<?, ?, ?> getAdapter() {
        return adapter;
    }

    public void setShowVerticalSeparators(boolean show) {
        showVerticalSeparators = show;
        invalidateSeparators();
    }

    public void setShowHorizontalSeparators(boolean show) {
        showHorizontalSeparators = show;
        invalidateSeparators();
    }

    public boolean isShowVerticalSeparators() {
        return showVerticalSeparators;
    }

    public boolean isShowHorizontalSeparators() {
        return showHorizontalSeparators;
    }

    /** Scrolls so that the column starts at the left edge of the cells (as far as possible). */
    public void scrollToColumnPosition(int column) {
        ensureDimensions();
        if (column < 0 || column >= columnWidths.length) {
            return;
        }
        pendingColumn = column;
        if (getWidth() > 0) {
            applyPendingScroll();
        } else {
            requestLayout();
        }
    }

    /** Scrolls so that the row starts at the top edge of the cells (as far as possible). */
    public void scrollToRowPosition(int row) {
        ensureDimensions();
        if (row < 0 || row >= rowHeights.length) {
            return;
        }
        pendingRow = row;
        if (getHeight() > 0) {
            applyPendingScroll();
        } else {
            requestLayout();
        }
    }

    // ---------------------------------------------------------------- sizes

    void invalidateDimensions() {
        dimensionsDirty = true;
        requestLayout();
    }

    RecyclerView.RecycledViewPool cellPool() {
        return cellPool;
    }

    RecyclerView.ItemDecoration verticalSeparators() {
        return verticalSeparators;
    }

    int columnWidth(int column) {
        return column >= 0 && column < columnWidths.length ? columnWidths[column] : 0;
    }

    int rowHeight(int row) {
        return row >= 0 && row < rowHeights.length ? rowHeights[row] : 0;
    }

    int columnHeaderHeight() {
        return columnHeaderHeight;
    }

    int rowHeaderWidth() {
        return rowHeaderWidth;
    }

    static void applySize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        } else if (lp.width != width || lp.height != height) {
            lp.width = width;
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    /** Works out the column widths and row heights from the adapter's views, when stale. */
    void ensureDimensions() {
        if (!dimensionsDirty || adapter == null) {
            return;
        }
        dimensionsDirty = false;
        ColumnHeaderRecyclerViewAdapter<?> headers = adapter.getColumnHeaderRecyclerViewAdapter();
        RowHeaderRecyclerViewAdapter<?> rowHeaders = adapter.getRowHeaderRecyclerViewAdapter();
        CellRecyclerViewAdapter<?> cells = adapter.getCellRecyclerViewAdapter();
        int columns = adapter.getColumnCount();
        int rows = adapter.getRowCount();
        columnWidths = new int[columns];
        rowHeights = new int[rows];
        int headerHeight = 0;
        int headerWidth = 0;

        int sampledRows = Math.min(rows, SAMPLED_ROWS);
        for (int c = 0; c < columns; c++) {
            View header = headers.bindForMeasure(c, columnHeaderRecyclerView);
            measureNatural(header, -1);
            int width = header.getMeasuredWidth();
            headerHeight = Math.max(headerHeight, header.getMeasuredHeight());
            for (int r = 0; r < sampledRows; r++) {
                View cell = cells.bindForMeasure(c, r, columnHeaderRecyclerView);
                measureNatural(cell, -1);
                width = Math.max(width, cell.getMeasuredWidth());
            }
            columnWidths[c] = Math.max(1, width);
        }

        int sampledColumns = Math.min(columns, SAMPLED_COLUMNS);
        for (int r = 0; r < rows; r++) {
            View header = rowHeaders.bindForMeasure(r, rowHeaderRecyclerView);
            measureNatural(header, -1);
            headerWidth = Math.max(headerWidth, header.getMeasuredWidth());
            int height = header.getMeasuredHeight();
            for (int c = 0; c < sampledColumns; c++) {
                View cell = cells.bindForMeasure(c, r, columnHeaderRecyclerView);
                measureNatural(cell, columnWidths[c]);
                height = Math.max(height, cell.getMeasuredHeight());
            }
            rowHeights[r] = Math.max(1, height);
        }

        if (cornerContainer.getChildCount() > 0) {
            View corner = cornerContainer.getChildAt(0);
            measureNatural(corner, -1);
            // the corner has the width of the row headers and the height of the column headers;
            // it only sets them when there are none
            if (rows == 0) {
                headerWidth = Math.max(headerWidth, corner.getMeasuredWidth());
            }
            if (columns == 0) {
                headerHeight = Math.max(headerHeight, corner.getMeasuredHeight());
            }
        }
        columnHeaderHeight = headerHeight;
        rowHeaderWidth = headerWidth;

        columnStarts = new int[columns + 1];
        for (int c = 0; c < columns; c++) {
            columnStarts[c + 1] = columnStarts[c] + columnWidths[c];
        }
        rowStarts = new int[rows + 1];
        for (int r = 0; r < rows; r++) {
            rowStarts[r + 1] = rowStarts[r] + rowHeights[r];
        }
    }

    /** Measures a view at its own size (exact when its layout params give one). */
    private static void measureNatural(View view, int exactWidth) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int widthSpec;
        if (exactWidth >= 0) {
            widthSpec = MeasureSpec.makeMeasureSpec(exactWidth, MeasureSpec.EXACTLY);
        } else if (lp != null && lp.width > 0) {
            widthSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
        } else {
            widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
    }

    private int contentWidth() {
        return columnStarts[columnStarts.length - 1];
    }

    private int contentHeight() {
        return rowStarts[rowStarts.length - 1];
    }

    private int viewportWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - rowHeaderWidth);
    }

    private int viewportHeight() {
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom()
                - columnHeaderHeight);
    }

    private int maxScrollX() {
        return Math.max(0, contentWidth() - viewportWidth());
    }

    private int maxScrollY() {
        return Math.max(0, contentHeight() - viewportHeight());
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureDimensions();
        int desiredWidth = getPaddingLeft() + getPaddingRight() + rowHeaderWidth + contentWidth();
        int desiredHeight = getPaddingTop() + getPaddingBottom() + columnHeaderHeight
                + contentHeight();
        int width = Math.max(resolveSize(desiredWidth, widthMeasureSpec), getSuggestedMinimumWidth());
        int height = Math.max(resolveSize(desiredHeight, heightMeasureSpec),
                getSuggestedMinimumHeight());
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight() - rowHeaderWidth);
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom()
                - columnHeaderHeight);
        cornerContainer.measure(exactly(rowHeaderWidth), exactly(columnHeaderHeight));
        columnHeaderRecyclerView.measure(exactly(innerWidth), exactly(columnHeaderHeight));
        rowHeaderRecyclerView.measure(exactly(rowHeaderWidth), exactly(innerHeight));
        cellRecyclerView.measure(exactly(innerWidth), exactly(innerHeight));
    }

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(Math.max(0, size), MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        cornerContainer.layout(left, top, left + rowHeaderWidth, top + columnHeaderHeight);
        columnHeaderRecyclerView.layout(left + rowHeaderWidth, top,
                left + rowHeaderWidth + columnHeaderRecyclerView.getMeasuredWidth(),
                top + columnHeaderHeight);
        rowHeaderRecyclerView.layout(left, top + columnHeaderHeight, left + rowHeaderWidth,
                top + columnHeaderHeight + rowHeaderRecyclerView.getMeasuredHeight());
        cellRecyclerView.layout(left + rowHeaderWidth, top + columnHeaderHeight,
                left + rowHeaderWidth + cellRecyclerView.getMeasuredWidth(),
                top + columnHeaderHeight + cellRecyclerView.getMeasuredHeight());
        applyPendingScroll();
    }

    /** Applies a requested column/row scroll and keeps the offsets inside the content. */
    private void applyPendingScroll() {
        int x = scrollXPosition;
        int y = scrollYPosition;
        if (pendingColumn >= 0 && pendingColumn < columnStarts.length - 1) {
            x = columnStarts[pendingColumn];
        }
        if (pendingRow >= 0 && pendingRow < rowStarts.length - 1) {
            y = rowStarts[pendingRow];
        }
        pendingColumn = -1;
        pendingRow = -1;
        setOffsets(x, y, true);
    }

    // ---------------------------------------------------------------- scrolling

    /** Moves the cells to (x, y) and brings the headers along. */
    private void setOffsets(int x, int y, boolean force) {
        x = Math.max(0, Math.min(x, maxScrollX()));
        y = Math.max(0, Math.min(y, maxScrollY()));
        boolean xChanged = force || x != scrollXPosition;
        boolean yChanged = force || y != scrollYPosition;
        scrollXPosition = x;
        scrollYPosition = y;
        if (xChanged) {
            syncHorizontal(columnHeaderRecyclerView, true);
            for (int i = 0; i < cellRecyclerView.getChildCount(); i++) {
                View child = cellRecyclerView.getChildAt(i);
                if (child instanceof TableRecyclerView) {
                    syncHorizontal((TableRecyclerView) child, true);
                }
            }
        }
        if (yChanged) {
            syncVertical(rowHeaderRecyclerView);
            syncVertical(cellRecyclerView);
        }
    }

    /** Puts a horizontal list (column headers or a row of cells) at the table's x offset. */
    void syncHorizontal(TableRecyclerView list, boolean scrollInPlace) {
        sync(list, scrollXPosition, columnStarts, scrollInPlace, true);
    }

    private void syncVertical(TableRecyclerView list) {
        sync(list, scrollYPosition, rowStarts, true, false);
    }

    private static void sync(TableRecyclerView list, int offset, int[] starts,
            boolean scrollInPlace, boolean horizontal) {
        int count = starts.length - 1;
        if (count <= 0) {
            return;
        }
        LinearLayoutManager lm = list.linearLayoutManager();
        if (scrollInPlace && list.getChildCount() > 0 && !list.isLayoutRequested()) {
            View first = list.getChildAt(0);
            int position = list.getChildAdapterPosition(first);
            if (position >= 0 && position < count) {
                int edge = horizontal ? lm.getDecoratedLeft(first) : lm.getDecoratedTop(first);
                int current = starts[position] - edge;
                int delta = offset - current;
                if (delta != 0) {
                    if (horizontal) {
                        list.scrollBy(delta, 0);
                    } else {
                        list.scrollBy(0, delta);
                    }
                }
                return;
            }
        }
        int index = indexAt(starts, offset);
        lm.scrollToPositionWithOffset(index, starts[index] - offset);
    }

    /** The item whose span [starts[i], starts[i+1]) holds the offset. */
    private static int indexAt(int[] starts, int offset) {
        int low = 0;
        int high = starts.length - 2;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (starts[mid] <= offset) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(0, low);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean flinging = !scroller.isFinished();
                scroller.forceFinished(true);
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                trackVelocity(ev, true);
                // a touch that stops a fling only stops it
                return flinging;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                if (startDragIfMoved(ev)) {
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return false;
            default:
                return dragging;
        }
    }

    private boolean startDragIfMoved(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        boolean horizontal = Math.abs(dx) > touchSlop && maxScrollX() > 0;
        boolean vertical = Math.abs(dy) > touchSlop && maxScrollY() > 0;
        if (!horizontal && !vertical) {
            return false;
        }
        dragging = true;
        lastX = ev.getX();
        lastY = ev.getY();
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                trackVelocity(ev, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                if (!dragging && !startDragIfMoved(ev)) {
                    return true;
                }
                int dx = Math.round(lastX - ev.getX());
                int dy = Math.round(lastY - ev.getY());
                lastX = ev.getX();
                lastY = ev.getY();
                setOffsets(scrollXPosition + dx, scrollYPosition + dy, false);
                return true;
            case MotionEvent.ACTION_UP:
                trackVelocity(ev, false);
                if (dragging && velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int vx = Math.round(velocityTracker.getXVelocity());
                    int vy = Math.round(velocityTracker.getYVelocity());
                    if (Math.abs(vx) < minFlingVelocity) {
                        vx = 0;
                    }
                    if (Math.abs(vy) < minFlingVelocity) {
                        vy = 0;
                    }
                    if (vx != 0 || vy != 0) {
                        scroller.fling(scrollXPosition, scrollYPosition, -vx, -vy, 0,
                                maxScrollX(), 0, maxScrollY());
                        postInvalidateOnAnimation();
                    }
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                return true;
            default:
                return true;
        }
    }

    private void endTouch() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            setOffsets(scroller.getCurrX(), scroller.getCurrY(), false);
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? scrollXPosition > 0 : scrollXPosition < maxScrollX();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? scrollYPosition > 0 : scrollYPosition < maxScrollY();
    }

    // ---------------------------------------------------------------- separators

    private void invalidateSeparators() {
        columnHeaderRecyclerView.invalidate();
        rowHeaderRecyclerView.invalidate();
        cellRecyclerView.invalidate();
        for (int i = 0; i < cellRecyclerView.getChildCount(); i++) {
            cellRecyclerView.getChildAt(i).invalidate();
        }
    }

    /** Lines drawn over the items (they take no room, so headers and cells stay aligned). */
    private final class Separators extends RecyclerView.ItemDecoration {
        private final boolean vertical;

        Separators(boolean vertical) {
            this.vertical = vertical;
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            if (vertical ? !showVerticalSeparators : !showHorizontalSeparators) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (vertical) {
                    float x = child.getRight() + child.getTranslationX();
                    c.drawLine(x, child.getTop(), x, child.getBottom(), separatorPaint);
                } else {
                    float y = child.getBottom() + child.getTranslationY();
                    c.drawLine(child.getLeft(), y, child.getRight(), y, separatorPaint);
                }
            }
        }
    }
}
