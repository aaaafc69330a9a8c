/*
 * Shows students in a RecyclerView, one row per entry of the given list, and reports a tapped
 * student back through the callback. Each row shows the escaped name. When the student has a leave
 * transfer id, a bold italic dropped-out label is added after the name.
 */
package com.gartalia.nit.app.ui.bottom_sheets.student_selector.adapter

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemSelectStudentBinding
import com.gartalia.nit.framework.network.dto.response.StudentResponse

class StudentSelectorAdapter(
    private val data: ArrayList<StudentResponse>,
    private val onStudentSelected: (student: StudentResponse) -> Unit
) : RecyclerView.Adapter<StudentSelectorAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemSelectStudentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // A null fullName becomes an empty string. Escaping keeps characters such as < or & in a
        // name from being read as tags by the HTML parse below.
        val name = TextUtils.htmlEncode(item.fullName ?: "")
        // A non-null leaveTransferId is what marks the student as dropped out. The
        // R.string.dropped_out text is then appended in parentheses, wrapped in bold and italic
        // tags.
        val text = (item.leaveTransferId != null)
            .let { isDroppedOut ->
                if (isDroppedOut) "$name <b><i>(${holder.itemView.context.resources.getString(R.string.dropped_out)})</i></b>" else name
            }

        // The whole string is parsed as HTML so the <b><i> tags render as styling; the name is escaped first.
        holder.binding.className.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        // The listener captures this row's item, so a tap reports the student bound here rather
        // than looking it up by position later.
        holder.itemView.setOnClickListener { onStudentSelected(item) }
    }

    override fun getItemCount(): Int = data.size
}
