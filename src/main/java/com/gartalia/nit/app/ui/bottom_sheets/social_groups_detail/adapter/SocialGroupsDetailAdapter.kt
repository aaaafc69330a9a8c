/*
 * Binds each social group to a SocialGroupWidget created in code, passing the shared TimeService
 * and whether the row is the last one in the list.
 */
package com.gartalia.nit.app.ui.bottom_sheets.social_groups_detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.app.ui.widgets.SocialGroupWidget
import com.gartalia.nit.domain.model.user.SocialGroup
import com.gartalia.nit.framework.time.TimeService

class SocialGroupsDetailAdapter(
    private val items: List<SocialGroup>,
    private val timeService: TimeService
) : RecyclerView.Adapter<SocialGroupsDetailAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val socialGroupWidget = SocialGroupWidget(parent.context)
        // The widget takes full width and its content's height, since no layout XML is inflated to
        // supply layout params.
        socialGroupWidget.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(socialGroupWidget)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // With 3 items, only position 2 is flagged as last; an empty list binds nothing.
        val isLastItem = position == items.size - 1
        holder.binding.setData(item, isLastItem, timeService)
    }

    /**
     * The widget itself is the item view, so the holder keeps it for setData calls.
     */
    inner class ViewHolder(val binding: SocialGroupWidget): RecyclerView.ViewHolder(binding)
}
