// Stand-in for com.evrencoskun.tableview.adapter.AbstractTableAdapter (a small replacement for a
// library not served here). Holds the column headers, row headers and cells of a TableView and
// creates/binds their views through the subclass's callbacks. Written in Kotlin because the app
// calls setAllItems with named arguments.
//
// The lists given to setAllItems are kept as they are (not copied): the app changes a cell in
// place and then calls cellRecyclerViewAdapter.notifyDataSetChanged() to show it.
package com.evrencoskun.tableview.adapter

import android.view.View
import android.view.ViewGroup
import com.evrencoskun.tableview.CellRecyclerViewAdapter
import com.evrencoskun.tableview.ColumnHeaderRecyclerViewAdapter
import com.evrencoskun.tableview.RowHeaderRecyclerViewAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

abstract class AbstractTableAdapter<CH, RH, C> {

    private var columnHeaderItems: List<CH?> = emptyList()
    private var rowHeaderItems: List<RH?> = emptyList()
    private var cellItems: List<List<C?>> = emptyList()

    /** The adapter of the column header row (one item per column). */
    val columnHeaderRecyclerViewAdapter: ColumnHeaderRecyclerViewAdapter<CH> =
        ColumnHeaderRecyclerViewAdapter(this)

    /** The adapter of the row header column (one item per row). */
    val rowHeaderRecyclerViewAdapter: RowHeaderRecyclerViewAdapter<RH> =
        RowHeaderRecyclerViewAdapter(this)

    /** The adapter of the cell rows (one item per row, each a row of cells). */
    val cellRecyclerViewAdapter: CellRecyclerViewAdapter<C> = CellRecyclerViewAdapter(this)

    /** Columns: the column headers, or the longest cell row when there are none. */
    val columnCount: Int
        get() = if (columnHeaderItems.isNotEmpty()) columnHeaderItems.size
        else cellItems.maxOfOrNull { it.size } ?: 0

    /** Rows: the row headers, or the cell rows when there are none. */
    val rowCount: Int
        get() = if (rowHeaderItems.isNotEmpty()) rowHeaderItems.size else cellItems.size

    /**
     * Sets everything the table shows: column headers, row headers and the cells as rows
     * (cellItems[row][column]). A null list counts as empty.
     */
    fun setAllItems(
        columnHeaderItems: List<CH?>?,
        rowHeaderItems: List<RH?>?,
        cellItems: List<List<C?>>?
    ) {
        this.columnHeaderItems = columnHeaderItems ?: emptyList()
        this.rowHeaderItems = rowHeaderItems ?: emptyList()
        this.cellItems = cellItems ?: emptyList()
        columnHeaderRecyclerViewAdapter.notifyDataSetChanged()
        rowHeaderRecyclerViewAdapter.notifyDataSetChanged()
        cellRecyclerViewAdapter.notifyDataSetChanged()
    }

    /** The column header at position, or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun getColumnHeaderItem(position: Int): CH = columnHeaderItems.getOrNull(position) as CH

    /** The row header at position, or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun getRowHeaderItem(position: Int): RH = rowHeaderItems.getOrNull(position) as RH

    /** The cell at (column, row), or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun getCellItem(columnPosition: Int, rowPosition: Int): C =
        cellItems.getOrNull(rowPosition)?.getOrNull(columnPosition) as C

    open fun getColumnHeaderItemViewType(position: Int): Int = 0

    open fun getRowHeaderItemViewType(position: Int): Int = 0

    /** The view type of the cells of a column. */
    open fun getCellItemViewType(position: Int): Int = 0

    abstract fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder

    abstract fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: C?,
        columnPosition: Int,
        rowPosition: Int
    )

    abstract fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder

    abstract fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: CH?,
        columnPosition: Int
    )

    abstract fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder

    abstract fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: RH?,
        rowPosition: Int
    )

    abstract fun onCreateCornerView(parent: ViewGroup): View
}
