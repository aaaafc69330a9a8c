/*
 * Feeds a list of class subjects to an ArrayAdapter-based view, reading the row count and items
 * from the constructor's own data list rather than the base adapter's storage. Each row is
 * inflated from the given layout id, or reused, and shows the subject name, with a badge drawable
 * on the right for subjects flagged isFds.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal.adapter.journal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.gartalia.nit.R
import com.gartalia.nit.domain.model.school.JournalClassModel

class SubjectsArrayAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private val data: List<JournalClassModel.ClassSubjectModel>
) : ArrayAdapter<JournalClassModel.ClassSubjectModel>(mContext, mLayoutResourceId) {


    /**
     * Count and items both come from data, so the list passed in is the only source of rows.
     */
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): JournalClassModel.ClassSubjectModel {
        return data[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView: View = convertView
            ?: LayoutInflater.from(parent.context).inflate(mLayoutResourceId, parent, false)
        try {
            val curElem = getItem(position)
            val textView = rowView.findViewById<TextView>(R.id.textView)!!
            textView.text = curElem.subject
            if (curElem.isFds) {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.ic_fds_badge, 0
                )
            } else {
                // The drawable is cleared because a reused row may still carry the badge from an
                // earlier subject.
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rowView
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
