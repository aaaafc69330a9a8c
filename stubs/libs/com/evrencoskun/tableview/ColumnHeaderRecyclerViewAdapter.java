// Part of the stand-in for com.evrencoskun.tableview (a small replacement for a library not served
// here): the adapter of the column header row. Each header gets the width of its column and the
// height of the header row that TableView worked out.
package com.evrencoskun.tableview;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class ColumnHeaderRecyclerViewAdapter<CH> extends RecyclerView.Adapter<AbstractViewHolder> {

    private final AbstractTableAdapter<CH, ?, ?> owner;
    private final SparseArray<AbstractViewHolder> scratch = new SparseArray<>();
    private TableView tableView;

    public ColumnHeaderRecyclerViewAdapter(@NonNull AbstractTableAdapter<CH, ?, ?> owner) {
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
        return owner.getColumnCount();
    }

    @Override
    public int getItemViewType(int position) {
        return owner.getColumnHeaderItemViewType(position);
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return owner.onCreateColumnHeaderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
        owner.onBindColumnHeaderViewHolder(holder, owner.getColumnHeaderItem(position), position);
        if (tableView != null) {
            tableView.ensureDimensions();
            TableView.applySize(holder.itemView, tableView.columnWidth(position),
                    tableView.columnHeaderHeight());
        }
    }

    /** The header of a column bound into a spare holder, for measuring. */
    View bindForMeasure(int position, ViewGroup parent) {
        int type = getItemViewType(position);
        AbstractViewHolder holder = scratch.get(type);
        if (holder == null) {
            holder = owner.onCreateColumnHeaderViewHolder(parent, type);
            scratch.put(type, holder);
        }
        owner.onBindColumnHeaderViewHolder(holder, owner.getColumnHeaderItem(position), position);
        return holder.itemView;
    }
}
