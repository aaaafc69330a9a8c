/*
 * Adapts an array of request filter statuses to RecyclerView rows, one row per element, keeping
 * the array's order and size. Each bind picks a localized label by matching the status. It also
 * installs a click listener that forwards that status to the callback passed at construction.
 */
package com.gartalia.nit.app.ui.bottom_sheets.request_filter.status.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.requests.request_filter.RequestFilterStatus
import com.gartalia.nit.databinding.ItemSelectStudentBinding

class RequestFilterStatusSelectorAdapter(
    private val data: Array<RequestFilterStatus>,
    private val onStatusSelected: (RequestFilterStatus) -> Unit
) : RecyclerView.Adapter<RequestFilterStatusSelectorAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemSelectStudentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSelectStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // ALL, NEW, ACCEPTED and DECLINED each map to their own string; any other value leaves the
        // row text unset.
        when (item) {
            RequestFilterStatus.ALL -> {
                holder.binding.className.setText(R.string.request_filter_all)
            }
            RequestFilterStatus.NEW -> {
                holder.binding.className.setText(R.string.new_request)
            }
            RequestFilterStatus.ACCEPTED -> {
                holder.binding.className.setText(R.string.accepted_request)
            }
            RequestFilterStatus.DECLINED -> {
                holder.binding.className.setText(R.string.declined_request)
            }
            else -> {}
        }

        // Replaced on each bind, so when holders are recycled a click reports the status at the
        // position that was last bound.
        holder.itemView.setOnClickListener {
            onStatusSelected.invoke(item)
        }
    }

    override fun getItemCount(): Int = data.size
}
