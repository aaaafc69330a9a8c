/*
 * Shows a teacher's school card in one of two modes chosen by setData. One mode is an empty prompt
 * whose button reports to the TeacherSchoolListener; the other shows the school name with chip
 * lists of positions and subjects and a comma-joined list of classes. Each section is hidden when
 * it has nothing to show. The listener from setListener is read only when the button is clicked,
 * so it may be set before or after setData. Each call builds a fresh FlexboxLayoutManager and
 * ProfileChipAdapter, so rebinding replaces earlier data.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.profile.ProfileChipAdapter
import com.gartalia.nit.app.modules.profile.ProfileTypeChip
import com.gartalia.nit.databinding.TeacherSchoolWidgetLayoutBinding
import com.gartalia.nit.domain.model.school.FdsPositionType
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.model.school.SchoolStaffPosition
import com.gartalia.nit.domain.model.user.Subject
import timber.log.Timber

class TeacherSchoolWidget : FrameLayout {

    private val binding = TeacherSchoolWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setListener is called; a click before that does nothing because of the safe call.
     */
    private var onNewRequestClick:TeacherSchoolListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setListener(onNewRequestClick: TeacherSchoolListener) {
        this.onNewRequestClick = onNewRequestClick
    }

    fun setData(
        schoolName: String,
        subjects: List<Subject>,
        positions: List<SchoolStaffPosition>,
        fdsPosition: FdsPositionType?,
        isNewRequest: Boolean,
        schoolInfo: SchoolInfoModel? = null
    ) {
        Timber.d("setData: SchoolInfo: $schoolInfo")
        // In new-request mode the sections inside dataContainer keep whatever they showed before,
        // but they stay hidden along with the container.
        if (isNewRequest){
            binding.dataContainer.visibility = GONE
            binding.emptyView.visibility = VISIBLE
            binding.widgetTitle.setText(R.string.are_you_teacher)
            binding.addRequestBtn.setOnClickListener {
                onNewRequestClick?.onCreateRequestClick()
            }
        } else {
            binding.dataContainer.visibility = VISIBLE
            binding.emptyView.visibility = GONE
            binding.widgetTitle.text = schoolName

            // The position section hides only when there are no staff positions and no FDS
            // position; either one alone is enough to show it.
            if (positions.isEmpty() && fdsPosition == null){
                binding.positionTitle.visibility = GONE
                binding.positionRecyclerView.visibility = GONE
            } else {
                binding.positionTitle.visibility = VISIBLE
                binding.positionRecyclerView.visibility = VISIBLE
                binding.positionRecyclerView.layoutManager = FlexboxLayoutManager(context)
                // Staff positions become plain chips, and the FDS position, if there is one, is
                // added last as an FDS chip. For example, positions A and B with FDS position F
                // give the chips A, B, F (FDS).
                binding.positionRecyclerView.adapter = ProfileChipAdapter(positions.map {
                    it.description to ProfileTypeChip.NONE
                }.toMutableList().apply {
                    if (fdsPosition != null)
                        add(fdsPosition.description to ProfileTypeChip.FDS)
                })
            }

            if (subjects.isEmpty()){
                binding.subjectTitle.visibility = GONE
                binding.subjectRecyclerView.visibility = GONE
            } else {
                binding.subjectTitle.visibility = VISIBLE
                binding.subjectRecyclerView.visibility = VISIBLE
                binding.subjectRecyclerView.layoutManager = FlexboxLayoutManager(context)
                // Each subject's own isFds flag picks its chip type, so FDS and plain subjects can
                // appear in the same list.
                binding.subjectRecyclerView.adapter = ProfileChipAdapter(subjects.map {
                    it.name to if (it.isFds) ProfileTypeChip.FDS else ProfileTypeChip.NONE
                })
            }
            if (!schoolInfo?.classes.isNullOrEmpty()) {
                binding.myClassContainer.visibility = VISIBLE
                // Each class name is appended with a trailing ", " and the last one is stripped,
                // so classes 5A and 6B read "5A, 6B".
                val myClass = StringBuilder()
                schoolInfo?.classes?.forEach {
                    myClass.append("${it.name}, ")
                }
                binding.myClassValue.text = if (!schoolInfo?.classes.isNullOrEmpty())
                    myClass.removeSuffix(", ").toString() else "-"
            } else {
                binding.myClassContainer.visibility = GONE
            }
        }
    }


    /**
     * Callback run when the empty-state button is pressed in new-request mode.
     */
    interface TeacherSchoolListener {
        fun onCreateRequestClick()
    }
}
