// Stand-in for com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder (a small
// replacement for a library not served here): the RecyclerView.ViewHolder that the table's cells,
// column headers and row headers use.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public AbstractViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
