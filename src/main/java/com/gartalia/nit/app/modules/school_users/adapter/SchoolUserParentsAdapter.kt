/*
 * Shows a read-only list of a user's relations in a RecyclerView. onCreateViewHolder inflates one
 * ItemSchoolUserParentBinding row for each holder. onBindViewHolder fills that row from the
 * relation at the bound position: a name, the relation's code and an email-confirmation icon. The
 * item count follows the size of the list passed in.
 */
package com.gartalia.nit.app.modules.school_users.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemSchoolUserParentBinding
import com.gartalia.nit.domain.model.user.UserModel

class SchoolUserParentsAdapter(
    val data: List<UserModel.Relation>
) : RecyclerView.Adapter<SchoolUserParentsAdapter.SchoolUserParentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolUserParentViewHolder {
        return SchoolUserParentViewHolder(
            ItemSchoolUserParentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SchoolUserParentViewHolder, position: Int) {
        val relation = data[position]
        with(holder.binding) {
            // The name parts are joined in last, first, middle order, separated by single spaces.
            parentName.setText("${relation.lastName} ${relation.firstName} ${relation.middleName}")
            parentId.setText(relation.code)
            // A confirmed email shows the approved circle; an unconfirmed one shows the waiting
            // circle.
            parentStatus.setImageResource(
                if (relation.emailConfirmed) R.drawable.ic_circle_status_approved
                else R.drawable.ic_circle_status_waitinf_for_approve
            )
        }
    }

    override fun getItemCount(): Int = data.size


    inner class SchoolUserParentViewHolder(val binding: ItemSchoolUserParentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
