/*
 * Renders school users of a single UserType as cards, and turns each card's more button into a
 * popup menu whose picks go back through the constructor callbacks. onBindViewHolder first fills
 * the contact fields every row has, then branches on type. CHILD rows show a class and a nested
 * SchoolUserParentsAdapter of relations, TEACHER rows show subjects for schoolId, and ADMIN rows
 * show neither. Which of three popup builders opens depends on email confirmation, class
 * assignment and the user's roles. Each builder inflates a menu resource and strips items before
 * showing it. changeUserMail edits the shared mutable list in place and refreshes the rows it
 * changed.
 */
package com.gartalia.nit.app.modules.school_users.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemSchoolUserBinding
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType
import timber.log.Timber

/**
 * type picks the branch onBindViewHolder takes for every row, and rows already bound only reflect
 * a new value once they are rebound. schoolId selects the ShortSchoolInfo that supplies a
 * teacher's subjects. classes maps a child's classId to a name; when it is null, class labels stay
 * hidden. The callbacks fire from popup menu items, and most also receive the row position.
 * changeSubjectsClicked defaults to doing nothing.
 */
class SchoolUsersAdapter(
    val data: MutableList<UserModel>,
    var type: UserType,
    val schoolId: Int,
    val classes: List<ClassDataModel>?,
    private val changeEmailClicked: (targetUser: UserModel) -> Unit,
    private val editProfileClicked: (targetUser: UserModel, positionAt: Int) -> Unit,
    private val makeAsTeacherClicked: (targetUser: UserModel, positionAt: Int) -> Unit,
    private val makeAsAdminClicked: (targetUser: UserModel, positionAt: Int) -> Unit,
    private val resendMailClicked: (targetUser: UserModel) -> Unit,
    private val deleteUserClicked: (targetUser: UserModel, positionAt: Int) -> Unit,
    private val removeUserFromSchoolClicked: (targetUser: UserModel, positionAt: Int) -> Unit,
    private val changeSubjectsClicked: (targetUser: UserModel, schoolInfo: UserModel.ShortSchoolInfo, positionAt: Int) -> Unit = { _, _, _ -> }
) : RecyclerView.Adapter<SchoolUsersAdapter.SchoolUserViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolUserViewHolder {
        return SchoolUserViewHolder(
            ItemSchoolUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SchoolUserViewHolder, position: Int) {
        val model = data[position]
        holder.binding.name.setText(model.fullName)
        // A null or blank phone number hides both phone views, while the shown text comes from
        // phoneValue. Both branches set visibility explicitly because a recycled holder may still
        // carry the state of an earlier row.
        if (model.phoneNumber == null || model.phoneNumber?.isBlank() == true) {
            holder.binding.phoneText.visibility = View.GONE
            holder.binding.phoneImg.visibility = View.GONE
        } else {
            holder.binding.phoneText.visibility = View.VISIBLE
            holder.binding.phoneImg.visibility = View.VISIBLE
            holder.binding.phoneText.setText(model.phoneValue)
        }
        // Email follows the same show or hide rule as the phone. Here the raw email string is the
        // displayed text.
        if (model.email.isNullOrBlank()) {
            holder.binding.emailText.visibility = View.GONE
            holder.binding.emailImg.visibility = View.GONE
        } else {
            holder.binding.emailText.visibility = View.VISIBLE
            holder.binding.emailImg.visibility = View.VISIBLE
            holder.binding.emailText.text = model.email
        }
        holder.binding.id.setText(model.code)
        // A null emailConfirmed clears the status icon on this holder.
        model.emailConfirmed?.let {
            holder.binding.userStatus.setImageResource(
                if (it) R.drawable.ic_circle_status_approved
                else R.drawable.ic_circle_status_waitinf_for_approve
            )
        } ?: holder.binding.userStatus.setImageDrawable(null)
        // Each branch sets the subjects, parents and class visibility itself, undoing whatever a
        // recycled holder of another type left. Any other UserType leaves these views and the more
        // button as an earlier binding set them.
        when (type) {
            UserType.CHILD -> {
                with(holder.binding) {
                    subjectsView.visibility = View.GONE
                    parentsView.visibility = View.VISIBLE
                    userClass.visibility = View.VISIBLE

                    // An unconfirmed child gets the confirmation menu, which offers deletion only
                    // while the child has no classId. A null emailConfirmed falls into the else
                    // branch like a confirmed one. There, a child without a class can only be
                    // removed from the school, and a child with a class gets no menu.
                    if (model.emailConfirmed == false) {
                        moreButton.visibility = View.VISIBLE
                        moreButton.setOnClickListener {
                            displayConfirmNewUserMenu(
                                context = it.context,
                                view = moreButton,
                                position = position,
                                canDelete = model.classId == null,
                                isChild = true
                            )
                        }
                    } else {
                        if (model.classId == null) {
                            moreButton.visibility = View.VISIBLE
                            moreButton.setOnClickListener {
                                displayRemoveChildMenu(
                                    context = holder.itemView.context,
                                    view = moreButton,
                                    position = position
                                )
                            }
                        } else {
                            moreButton.visibility = View.GONE
                        }
                    }

                    // The label is made visible and then hidden again if classes is null or holds
                    // no entry with the child's classId. The local userClass shadows the binding
                    // view, so the binding is referenced explicitly.
                    if (model.classId == null) {
                        userClass.visibility = View.GONE
                    } else {
                        userClass.visibility = View.VISIBLE
                        val userClass =
                            classes?.find { it.id == model.classId }
                        if (userClass == null) {
                            holder.binding.userClass.visibility = View.GONE
                        } else holder.binding.userClass.setText("${userClass.name} клас")
                    }
                    // A new nested adapter and layout manager are created on every bind, so the
                    // parents list always shows this row's relations.
                    parentsList.adapter = SchoolUserParentsAdapter(model.relations)
                    parentsList.layoutManager =
                        LinearLayoutManager(parentsList.context, RecyclerView.VERTICAL, false)
                }
            }

            UserType.TEACHER -> {
                holder.binding.subjectsView.visibility = View.VISIBLE
                holder.binding.parentsView.visibility = View.GONE
                holder.binding.userClass.visibility = View.GONE

                Timber.d("SelectedSchooldId: $schoolId")
                // The matching ShortSchoolInfo supplies the subjects text and the argument for
                // changeSubjectsClicked. With no match, the subjects show "-" and tapping them
                // does nothing.
                val schoolInfo = model.shortSchoolInfos.find { it.schoolId == schoolId }
                Timber.d("SchoolInfo: $schoolInfo")
                // Tapping a teacher's subjects opens the subject selector for this school.
                holder.binding.subjectsView.setOnClickListener {
                    // The position is read through adapterPosition when the tap happens, not
                    // captured at bind time.
                    schoolInfo?.let { changeSubjectsClicked(model, it, holder.adapterPosition) }
                }
                with(holder.binding) {
                    moreButton.visibility = View.VISIBLE
                    moreButton.setOnClickListener {
                        // Confirmed staff get the staff actions menu. Unconfirmed staff, or those
                        // with a null confirmation, get the confirmation menu with delete allowed.
                        // Because isChild is false, that menu loses remove from school.
                        if (model.emailConfirmed == true) {
                            displaySchoolStaffActionMenu(
                                context = it.context,
                                view = moreButton,
                                position = position,
                                user = model
                            )
                        } else {
                            displayConfirmNewUserMenu(
                                context = it.context,
                                view = moreButton,
                                position = position,
                                canDelete = true,
                                isChild = false
                            )
                        }
                    }
                }
                // Each subject is appended as its name followed by ", ", and the trailing
                // separator is then removed. For example, subjects Math and Art give "Math, Art".
                // A missing schoolInfo or an empty subject list shows "-".
                val subjectsStringBuilder = StringBuilder()
                schoolInfo?.subjects?.forEach {
                    subjectsStringBuilder.append(
                        "${it?.name}, "
                    )
                }
                holder.binding.subjects.setText(
                    if (schoolInfo == null || schoolInfo.subjects.isNullOrEmpty()) "-" else subjectsStringBuilder.removeSuffix(
                        ", "
                    )
                        .toString()
                )
            }

            // Admin rows use the same confirmed or unconfirmed menu choice as teachers but hide
            // subjects, parents and class.
            UserType.ADMIN -> {
                holder.binding.subjectsView.visibility = View.GONE
                holder.binding.parentsView.visibility = View.GONE
                holder.binding.userClass.visibility = View.GONE
                with(holder.binding) {
                    moreButton.visibility = View.VISIBLE
                    moreButton.setOnClickListener {
                        if (model.emailConfirmed == true) {
                            displaySchoolStaffActionMenu(
                                context = it.context,
                                view = moreButton,
                                position = position,
                                user = model
                            )
                        } else {
                            displayConfirmNewUserMenu(
                                context = it.context,
                                view = moreButton,
                                position = position,
                                canDelete = true,
                                isChild = false
                            )
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    // Every row whose id equals the target's id gets the new email on its existing model object
    // and is redrawn. When no id matches, nothing changes.
    fun changeUserMail(targetUser: UserModel, newMail: String) {
        data.forEachIndexed { index, userModel ->
            if (userModel.id == targetUser.id) {
                userModel.email = newMail
                notifyItemChanged(index)
            }
        }
    }

    // Reuses the unconfirmed-user menu resource but removes the change mail, resend mail and
    // delete items. Of the items its listener handles, only remove from school is left.
    private fun displayRemoveChildMenu(
        context: Context,
        view: View,
        position: Int
    ) {
        PopupMenu(context, view, Gravity.END).apply {
            setOnMenuItemClickListener {
                when (it?.itemId) {
                    R.id.remove_from_school_action -> {
                        removeUserFromSchoolClicked(data[position], position)
                        true
                    }

                    else -> false
                }
            }
            inflate(R.menu.unconfirmed_user_account_menu)
            menu.removeItem(R.id.change_mail_action)
            menu.removeItem(R.id.resend_mail_action)
            menu.removeItem(R.id.delete_account_action)
            // PopupMenu hides item icons by default, so they are forced on here and in the other
            // two menus.
            setForceShowIcon(true)
            show()
        }
    }

    // Non-child rows lose remove from school, and canDelete false drops both delete and remove. So
    // a child with a class keeps change mail and resend mail, a child without a class keeps all
    // four actions, and staff keep change mail, resend mail and delete.
    private fun displayConfirmNewUserMenu(
        context: Context,
        view: View,
        position: Int,
        canDelete: Boolean,
        isChild: Boolean
    ) {
        PopupMenu(context, view, Gravity.END).apply {
            setOnMenuItemClickListener {
                when (it?.itemId) {
                    R.id.change_mail_action -> {
                        changeEmailClicked(data[position])
                        true
                    }

                    R.id.resend_mail_action -> {
                        resendMailClicked(data[position])
                        true
                    }

                    R.id.delete_account_action -> {
                        deleteUserClicked(data[position], position)
                        true
                    }

                    R.id.remove_from_school_action -> {
                        removeUserFromSchoolClicked(data[position], position)
                        true
                    }

                    else -> false
                }
            }
            // The click listener is attached before inflation. The item removals below only narrow
            // what is shown, since the listener still handles every id.
            inflate(R.menu.unconfirmed_user_account_menu)
            if (!isChild) {
                menu.removeItem(R.id.remove_from_school_action)
            }
            if (!canDelete) {
                menu.removeItem(R.id.delete_account_action)
                menu.removeItem(R.id.remove_from_school_action)
            }
            setForceShowIcon(true)
            show()
        }
    }

    // Opens only for users whose emailConfirmed is true. Admins lose make as admin and, being
    // confirmed, also lose remove from school. Non-admins lose make as teacher, so a plain teacher
    // sees edit profile, make as admin and remove from school.
    private fun displaySchoolStaffActionMenu(
        context: Context,
        view: View,
        position: Int,
        user: UserModel
    ) {
        PopupMenu(context, view, Gravity.END).apply {
            setOnMenuItemClickListener {
                when (it?.itemId) {
                    R.id.edit_profile_action -> {
                        editProfileClicked(data[position], position)
                        true
                    }

                    R.id.make_as_teacher_action -> {
                        makeAsTeacherClicked(data[position], position)
                        true
                    }

                    R.id.make_as_admin_action -> {
                        makeAsAdminClicked(data[position], position)
                        true
                    }

                    R.id.remove_from_school_action -> {
                        removeUserFromSchoolClicked(data[position], position)
                        true
                    }

                    else -> false
                }
            }
            inflate(R.menu.schoolstaff_options_menu)
            // The check uses the user's full role list, not the adapter's type. A teacher row for
            // a user who is also an admin therefore gets the admin variant.
            if (user.userTypes.contains(UserType.ADMIN)) {
                menu.removeItem(R.id.make_as_admin_action)
                if (user.emailConfirmed == true) menu.removeItem(R.id.remove_from_school_action)
            } else menu.removeItem(R.id.make_as_teacher_action)
            setForceShowIcon(true)
            show()
        }
    }

    override fun getItemCount(): Int = data.size


    // Keeps the row binding so onBindViewHolder and the menus can reach its views directly.
    inner class SchoolUserViewHolder(val binding: ItemSchoolUserBinding) :
        RecyclerView.ViewHolder(binding.root)
}
