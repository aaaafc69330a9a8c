/*
 * Shows journal-editing requests as rows in a RecyclerView. The adapter inflates a row binding for
 * each holder. Each bind fills the row from one RequestResponse and wires a click that hands that
 * same response to the caller's callback. The holder formats the creation timestamp through the
 * shared TimeService, and it derives the old and new mark texts from the request's mark. The title
 * comes from the substitution type, and the status badge's colours and label come from the request
 * status. Rows are recycled, so each bind writes every field it owns, including in the empty-mark
 * branch, and no text from an earlier request is kept.
 */
package com.gartalia.nit.app.modules.requests.journal_editing.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemJournalEditingRequestBinding
import com.gartalia.nit.framework.network.dto.response.RequestMark
import com.gartalia.nit.framework.network.dto.response.RequestResponse
import com.gartalia.nit.framework.network.dto.response.RequestStatus
import com.gartalia.nit.framework.network.dto.response.SubstitutionType
import com.gartalia.nit.framework.time.TimeService
import java.util.ArrayList

/**
 * The list is held by reference. getItemCount and onBindViewHolder read it directly, so a position
 * indexes into whatever the list holds when the row is bound.
 */
class JournalEditingRequestAdapter(
    private val requests: ArrayList<RequestResponse>,
    private val timeService: TimeService,
    private val onRequestClicked: (RequestResponse) -> Unit
): RecyclerView.Adapter<JournalEditingRequestAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemJournalEditingRequestBinding.inflate(layoutInflater, parent, false)

        // Each holder gets the TimeService, so bind can format dates without going back to the
        // adapter.
        return ViewHolder(binding, timeService)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = requests[position]
        holder.bind(item)
        // The listener is replaced on every bind and captures this position's item, so a recycled
        // row reports the request it now shows and not an earlier one.
        holder.binding.root.setOnClickListener {
            onRequestClicked.invoke(item)
        }
    }

    override fun getItemCount() = requests.size

    class ViewHolder(
        val binding: ItemJournalEditingRequestBinding,
        val timeService: TimeService
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(request: RequestResponse) {

            binding.apply {
                // The input pattern treats T and Z as literal characters, so createdAt has to
                // carry milliseconds and a trailing Z to match it. The output keeps only day,
                // month and year, separated by dots.
                date.text = timeService.reformatTimeString(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "dd.MM.yyyy",
                    request.createdAt
                )

                // All that follows depends on the mark. With no mark, the description, both marks
                // and the title are cleared.
                request.mark?.let { mark ->
                    requestDescription.text = "${mark.subjectName}, ${mark.className}\n" +
                            request.child?.lastName.orEmpty() + " " + request.child?.firstName.orEmpty() + "  " +
                            request.child?.middleName.orEmpty()

                    // The description above puts subject and class on the first line, then the
                    // child's last, first and middle names. A missing child or name part becomes
                    // an empty string, so the separating spaces still appear.
                    setNewMark(mark)
                    setOldMark(mark)
                    setTitleText(mark)
                } ?: run {
                    requestDescription.text = ""
                    newMarkText.text = ""
                    oldMarkText.text = ""
                    requestTitle.text = ""
                }

                // The status is set outside the mark branch, so the badge is filled whether or not
                // the request has a mark.
                setStatusData(request)
            }

        }

        /**
         * Shows the first old-mark form present, in a fixed priority: numeric rating, custom mark
         * description, leveled mark description, verbal check mark, absence "H", otherwise "-".
         * For example, a mark with a rating of 5 and also an absence shows "5".
         */
        private fun setOldMark(mark: RequestMark) {
            when {
                mark.oldMarkRating != null -> {
                    binding.oldMarkText.text = mark.oldMarkRating.toString()
                }
                mark.oldCustomMark != null -> {
                    binding.oldMarkText.text = mark.oldCustomMark.description
                }
                mark.oldLeveledMark != null -> {
                    binding.oldMarkText.text = mark.oldLeveledMark.description
                }
                // Only true shows the check mark; false or null falls through to the absence check.
                mark.oldIsVerbalFormed == true -> {
                    binding.oldMarkText.text = "\u2714"
                }
                mark.oldMarkAbsense != null -> {
                    binding.oldMarkText.text = "H"
                }
                else -> {
                    binding.oldMarkText.text = "-"
                }
            }
        }

        /**
         * Applies the same priority as setOldMark to the new-mark fields, so both columns follow
         * one rule and can be compared side by side.
         */
        private fun setNewMark(mark: RequestMark) {
            when {
                mark.newMarkRating != null -> {
                    binding.newMarkText.text = mark.newMarkRating.toString()
                }
                mark.newCustomMark != null -> {
                    binding.newMarkText.text = mark.newCustomMark.description
                }
                mark.newLeveledMark != null -> {
                    binding.newMarkText.text = mark.newLeveledMark.description
                }
                mark.newIsVerbalFormed == true -> {
                    binding.newMarkText.text = "\u2714"
                }
                mark.newMarkAbsense != null -> {
                    binding.newMarkText.text = "H"
                }
                else -> {
                    binding.newMarkText.text = "-"
                }
            }
        }

        /**
         * Each listed status chooses its own background colour, text colour and label string for
         * the badge.
         */
        private fun setStatusData(request: RequestResponse) {
            when (request.status) {
                RequestStatus.NEW -> {
                    setStatusView(R.color.blue_EFF8FF, R.color.blue_3947D8, R.string.new_request)
                }
                RequestStatus.ACCEPTED -> {
                    setStatusView(R.color.green_DFF4F6, R.color.blue_28B4C3, R.string.accepted_request)
                }
                RequestStatus.DECLINED -> {
                    setStatusView(R.color.red_FEE7E7, R.color.red_EF8586, R.string.declined_request)
                }
            }
        }

        /**
         * All three arguments are resource ids, not resolved values. They are resolved here
         * against the row's context, in the order background, text colour, label.
         */
        private fun setStatusView(colorBg: Int, colorTxt: Int, text: Int) {
            binding.statusBg.setCardBackgroundColor(
                binding.root.context.resources.getColor(colorBg)
            )
            binding.statusText.setTextColor(
                binding.root.context.resources.getColor(colorTxt)
            )
            binding.statusText.text = binding.root.context.resources.getString(text)
        }

        /**
         * ADDED and ADDED_RATING share the adding-mark label. Each other listed substitution type
         * maps to its own string.
         */
        private fun setTitleText(mark: RequestMark) {
            when (mark.substitutionType) {
                SubstitutionType.ADDED -> {
                    binding.requestTitle.text =
                        binding.root.context.resources.getString(R.string.adding_mark)
                }
                SubstitutionType.ADDED_RATING -> {
                    binding.requestTitle.text =
                        binding.root.context.resources.getString(R.string.adding_mark)
                }
                SubstitutionType.EDIT -> {
                    binding.requestTitle.text =
                        binding.root.context.resources.getString(R.string.editing_mark)
                }
                SubstitutionType.DELETED_RATING -> {
                    binding.requestTitle.text =
                        binding.root.context.resources.getString(R.string.deleting_mark)
                }
                SubstitutionType.ADDED_ABSENT -> {
                    binding.requestTitle.text =
                        binding.root.context.resources.getString(R.string.adding_absence)
                }
                SubstitutionType.DELETED_ABSENT -> {
                    binding.requestTitle.text =
                        binding.root.context.resources.getString(R.string.deleting_absence)
                }
                SubstitutionType.ADDED_COMMENT -> {
                    binding.requestTitle.text =
                        binding.root.context.resources.getString(R.string.adding_comment)
                }
                SubstitutionType.DELETED_COMMENT -> {
                    binding.requestTitle.text =
                        binding.root.context.resources.getString(R.string.deleting_comment)
                }
            }
        }

    }

}
