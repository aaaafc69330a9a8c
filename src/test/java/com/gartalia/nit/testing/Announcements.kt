package com.gartalia.nit.testing

import androidx.recyclerview.widget.RecyclerView

/**
 * What [adapter] tells its list from now on, as "inserted 2+1" (start+count), "changed 0+1" and
 * "removed 1+1": a list that is told a wrong range shows rows out of step with the data.
 */
fun announcements(adapter: RecyclerView.Adapter<*>): List<String> = mutableListOf<String>().also { out ->
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { out += "inserted $positionStart+$itemCount" }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { out += "changed $positionStart+$itemCount" }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { out += "removed $positionStart+$itemCount" }
    })
}
