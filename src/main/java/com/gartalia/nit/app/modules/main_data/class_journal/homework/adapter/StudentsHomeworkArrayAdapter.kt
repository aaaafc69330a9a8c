/*
 * Feeds an AdapterView with one text row per student from a fixed list, and adds a checkmark when
 * that student's submission is checked. The list is passed in and read directly by getCount,
 * getItem and getView rather than kept in the ArrayAdapter base.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.homework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.gartalia.nit.R
import com.gartalia.nit.domain.model.school.HomeWorkImplementationModel

class StudentsHomeworkArrayAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private val data: List<HomeWorkImplementationModel>,
) : ArrayAdapter<HomeWorkImplementationModel>(mContext, mLayoutResourceId) {
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): HomeWorkImplementationModel {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItem = convertView
        // A recycled view is reused as is. A new one is inflated from mLayoutResourceId, which
        // must contain a TextView with id textView.
        if (listItem == null) listItem =
            LayoutInflater.from(parent.context).inflate(mLayoutResourceId, parent, false)

        try {
            val presenterModel: HomeWorkImplementationModel = getItem(position)
            val textView = listItem!!.findViewById<TextView>(R.id.textView)!!

            textView.text = presenterModel.userFullName
            if (presenterModel.homeWork != null) {
                if (presenterModel.homeWork!!.isChecked) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_green_checkmark,
                        0
                    )
                } else textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } catch (e: Exception) {
            // Any failure while binding, such as that TextView being absent, is printed, and the
            // row is still returned.
            e.printStackTrace()
        }
        return listItem!!
    }

}
