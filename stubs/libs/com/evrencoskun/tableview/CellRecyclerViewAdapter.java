// Part of the stand-in for com.evrencoskun.tableview (a small replacement for a library not served
// here): the adapter of the cell rows. Each item is one row: a horizontal list of that row's cells,
// kept at the table's horizontal scroll position. notifyDataSetChanged() rebinds every cell shown.
package com.evrencoskun.tableview;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * Unlike the library's cell adapter, which keeps its own list of rows set through setItems, this
 * one holds no data. The row count, column count and each cell are read from the owning table
 * adapter on every call. The TableView is attached afterwards through setTableView.
 */
public class CellRecyclerViewAdapter<C>
        extends RecyclerView.Adapter<CellRecyclerViewAdapter.RowHolder> {

    private final AbstractTableAdapter<?, ?, C> owner;
    private final SparseArray<AbstractViewHolder> scratch = new SparseArray<>();
    private TableView tableView;

    public CellRecyclerViewAdapter(@NonNull AbstractTableAdapter<?, ?, C> owner) {
        this.owner = owner;
    }

    void setTableView(TableView tableView) {
        if (this.tableView != tableView) {
            scratch.clear();
        }
        this.tableView = tableView;
    }

    @Override
    public int getItemCount() {
        return owner.getRowCount();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TableRecyclerView row = new TableRecyclerView(parent.getContext(),
                LinearLayoutManager.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (tableView != null) {
            row.setRecycledViewPool(tableView.cellPool());
            row.addItemDecoration(tableView.verticalSeparators());
        }
        CellRowAdapter<C> rowAdapter = new CellRowAdapter<>(this);
        row.setAdapter(rowAdapter);
        return new RowHolder(row, rowAdapter);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.rowAdapter.row = position;
        holder.rowAdapter.notifyDataSetChanged();
        if (tableView != null) {
            tableView.ensureDimensions();
            TableView.applySize(holder.itemView, ViewGroup.LayoutParams.MATCH_PARENT,
                    tableView.rowHeight(position));
            tableView.syncHorizontal(holder.row, false);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RowHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (tableView != null) {
            // a row coming back from the cache keeps the offset it had when it left
            tableView.syncHorizontal(holder.row, false);
        }
    }

    /** The cell at (column, row) bound into a spare holder, for measuring. */
    View bindForMeasure(int column, int row, ViewGroup parent) {
        int type = owner.getCellItemViewType(column);
        AbstractViewHolder holder = scratch.get(type);
        if (holder == null) {
            holder = owner.onCreateCellViewHolder(parent, type);
            scratch.put(type, holder);
        }
        owner.onBindCellViewHolder(holder, owner.getCellItem(column, row), column, row);
        return holder.itemView;
    }

    /** One row of cells. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        final TableRecyclerView row;
        final CellRowAdapter<?> rowAdapter;

        RowHolder(TableRecyclerView row, CellRowAdapter<?> rowAdapter) {
            super(row);
            this.row = row;
            this.rowAdapter = rowAdapter;
        }
    }

    /** The cells of one row. */
    static final class CellRowAdapter<C> extends RecyclerView.Adapter<AbstractViewHolder> {
        private final CellRecyclerViewAdapter<C> parent;
        int row;

        CellRowAdapter(CellRecyclerViewAdapter<C> parent) {
            this.parent = parent;
        }

        @Override
        public int getItemCount() {
            return parent.owner.getColumnCount();
        }

        @Override
        public int getItemViewType(int position) {
            return parent.owner.getCellItemViewType(position);
        }

        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            if (parent.tableView != null) {
                parent.tableView.cellPool().setMaxRecycledViews(viewType, 256);
            }
            return parent.owner.onCreateCellViewHolder(viewGroup, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
            parent.owner.onBindCellViewHolder(holder, parent.owner.getCellItem(position, row),
                    position, row);
            TableView tableView = parent.tableView;
            if (tableView != null) {
                tableView.ensureDimensions();
                TableView.applySize(holder.itemView, tableView.columnWidth(position),
                        tableView.rowHeight(row));
            }
        }
    }
}
