/*
 * Binds each UserModel in the supplied list to an ItemClassUserBinding row of a RecyclerView. The
 * adapter only creates holders and hands each one the list element at the bound position. The
 * userType and schoolId given to the adapter are copied into every ViewHolder and stay fixed for
 * its life. Each row shows the user's code, full name, phone and email, then a titled block whose
 * content depends on userType: related people for students and parents, or subject names at the
 * given school for teachers.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.single_class

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.databinding.ItemClassUserBinding
import com.gartalia.nit.domain.model.user.UserModel

/**
 * users is read by position on every bind, so getItemCount and onBindViewHolder both depend on
 * this list staying in step with what the RecyclerView has been told.
 */
class ClassUserAdapter(
    private val users: ArrayList<UserModel>,
    private val userType: UserType,
    private val schoolId: Int,
) : RecyclerView.Adapter<ClassUserAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemClassUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the same userType and schoolId, so one adapter renders all of its rows
        // in a single mode.
        return ViewHolder(binding, userType, schoolId)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(users[position])
    }

    override fun getItemCount(): Int = users.size

    class ViewHolder(
        val binding: ItemClassUserBinding,
        private val userType: UserType,
        private val schoolId: Int,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Phone and email are written on every path, so a recycled holder never keeps the previous
         * user's values in those two fields.
         */
        @SuppressLint("SetTextI18n")
        fun bind(
            user: UserModel,
        ) {
            val context = binding.root.context
            binding.id.text = "ID ${user.code}"
            binding.name.text = user.fullName

            val phoneNumber = user.phoneNumber
            // A null or empty phone shows a dash. A number whose length equals
            // LENGTH_OF_UA_PHONE_NUMBER gets "+38" put in front of it. Any other length is shown
            // exactly as stored.
            if (phoneNumber.isNullOrEmpty()) {
                binding.phoneText.text = "-"
            } else if (phoneNumber.length == Constants.LENGTH_OF_UA_PHONE_NUMBER) binding.phoneText.text = "+38$phoneNumber"
            else binding.phoneText.text = phoneNumber

            if (user.email.isNullOrEmpty()) binding.emailText.text = "-"
            else binding.emailText.text = user.email

            // User types other than these three leave title and userAndSubjectText as they were.
            when (userType) {
                UserType.STUDENT -> {
                    binding.title.text = "${context.getString(R.string.parents)}:"
                    binding.userAndSubjectText.setTextColor(binding.root.context.getColor(R.color.blue_3947D8))
                    var userAndSubjectTextText = ""
                    // Each relation becomes "last first middle", with a newline between entries
                    // and none after the last. Two relations give two lines, and an empty
                    // relations list gives an empty string.
                    user.relations.forEach {
                        userAndSubjectTextText += if (it == user.relations.last()) {
                            "${it.lastName} ${it.firstName} ${it.middleName}"
                        } else {
                            "${it.lastName} ${it.firstName} ${it.middleName}\n"
                        }
                    }
                    binding.userAndSubjectText.text = userAndSubjectTextText
                }

                UserType.TEACHER -> {
                    binding.title.text = "${context.getString(R.string.subjects)}:"
                    binding.userAndSubjectText.setTextColor(binding.root.context.getColor(R.color.grey_7F89A7))
                    var userAndSubjectTextText = ""
                    // lastOrNull takes the last school info whose schoolId matches the adapter's
                    // schoolId, so if several entries match, only the final one's subjects are
                    // shown. If none match, the fallback is an empty list and the text is blank.
                    val subjects = user.shortSchoolInfos.lastOrNull { schoolId == it.schoolId }
                        ?.subjects ?: arrayListOf()
                    subjects.forEach {
                        userAndSubjectTextText += if (it == subjects.last()) {
                            it.name
                        } else {
                            "${it.name}\n"
                        }
                    }
                    binding.userAndSubjectText.text = userAndSubjectTextText
                }

                UserType.PARENT -> {
                    binding.title.text = "${context.getString(R.string.students)}:"
                    binding.userAndSubjectText.setTextColor(binding.root.context.getColor(R.color.blue_3947D8))
                    var userAndSubjectTextText = ""
                    // This joins names the same way as the student branch; only the title differs.
                    user.relations.forEach {
                        userAndSubjectTextText += if (it == user.relations.last()) {
                            "${it.lastName} ${it.firstName} ${it.middleName}"
                        } else {
                            "${it.lastName} ${it.firstName} ${it.middleName}\n"
                        }
                    }
                    binding.userAndSubjectText.text = userAndSubjectTextText
                }

                else -> {}
            }
        }
    }
}
