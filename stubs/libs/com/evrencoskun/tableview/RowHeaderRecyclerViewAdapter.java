// Part of the stand-in for com.evrencoskun.tableview (a small replacement for a library not served
// here): the adapter of the row header column. Each header gets the height of its row and the
// width of the header column that TableView worked out.
package com.evrencoskun.tableview;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class RowHeaderRecyclerViewAdapter<RH> extends RecyclerView.Adapter<AbstractViewHolder> {

    private final AbstractTableAdapter<?, RH, ?> owner;
    private final SparseArray<AbstractViewHolder> scratch = new SparseArray<>();
    private TableView tableView;

    public RowHeaderRecyclerViewAdapter(@NonNull AbstractTableAdapter<?, RH, ?> owner) {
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

    @Override
    public int getItemViewType(int position) {
        return owner.getRowHeaderItemViewType(position);
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return owner.onCreateRowHeaderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
        owner.onBindRowHeaderViewHolder(holder, owner.getRowHeaderItem(position), position);
        if (tableView != null) {
            tableView.ensureDimensions();
            TableView.applySize(holder.itemView, tableView.rowHeaderWidth(),
                    tableView.rowHeight(position));
        }
    }

    /** The header of a row bound into a spare holder, for measuring. */
    View bindForMeasure(int position, ViewGroup parent) {
        int type = getItemViewType(position);
        AbstractViewHolder holder = scratch.get(type);
        if (holder == null) {
            holder = owner.onCreateRowHeaderViewHolder(parent, type);
            scratch.put(type, holder);
        }
        owner.onBindRowHeaderViewHolder(holder, owner.getRowHeaderItem(position), position);
        return holder.itemView;
    }
}
