/*
 * Shows a read-only bottom sheet about one student, built from the ParentsAcquaintedResponse
 * passed to the constructor. onCreateView inflates the layout and fills every view in one pass.
 * The council decision flags are merged into one sentence by
 * buildTextForPedagogicalCouncilDecision. The access and acquaintance booleans each pick between
 * two string resources.
 */
package com.gartalia.nit.app.ui.bottom_sheets.achievement_certificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.getInitials
import com.gartalia.nit.databinding.BottomSheetMoreInfoAboutStudentBinding
import com.gartalia.nit.framework.network.dto.response.ParentsAcquaintedResponse

class MoreInfoAboutStudentBottomSheet(
    private val user: ParentsAcquaintedResponse,
) : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView, so any use before the view is created throws.
     */
    private lateinit var binding: BottomSheetMoreInfoAboutStudentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetMoreInfoAboutStudentBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_more_info_about_student, container)
        )

        with(binding) {
            // No image is passed; the avatar relies on getInitials(2) taken from the user name.
            profileImage.setImage(null, user.userName.getInitials(2))
            name.text = user.userName
            // Names are joined with a bare comma and no space, and an empty parents list gives an
            // empty text.
            parents.text = user.parents.joinToString(separator = ",")
            // A null decision makes every flag false, so the text falls back to "-". droppedSchool
            // is always passed false here, so that string never appears in this sheet.
            decision.text = buildTextForPedagogicalCouncilDecision(
                repeatCourse = user.decision?.repeatCourse ?: false,
                nextClass = user.decision?.nextClass ?: false,
                commendationLetter = user.decision?.commendationLetter ?: false,
                certificateHonors = user.decision?.certificateHonors ?: false,
                finishedSchool = user.decision?.finishedSchool ?: false,
                droppedSchool = false
            )
            access.text = if (user.parentsHaveAccess) resources.getString(R.string.has_access_short)
            else resources.getString(R.string.no_access_short)
            status.text = if (user.parentsAreAquinted) resources.getString(R.string.acquainted_plural)
            else resources.getString(R.string.not_acquainted_plural)
        }

        return binding.root
    }

    private fun buildTextForPedagogicalCouncilDecision(
        repeatCourse: Boolean,
        nextClass: Boolean,
        commendationLetter: Boolean,
        certificateHonors: Boolean,
        finishedSchool: Boolean,
        droppedSchool: Boolean
    ): String {
        // The order of the checks below fixes the order of the phrases in the final text.
        val decisionList = arrayListOf<String>()

        if (repeatCourse) decisionList.add(resources.getString(R.string.repeatCourse))
        if (nextClass) decisionList.add(resources.getString(R.string.nextClass))
        if (commendationLetter) decisionList.add(resources.getString(R.string.commendationLetter))
        if (certificateHonors) decisionList.add(resources.getString(R.string.certificateHonors))
        if (finishedSchool) decisionList.add(resources.getString(R.string.finishedSchool))
        if (droppedSchool) decisionList.add(resources.getString(R.string.droppedSchool))

        // With no flag set, a dash is shown instead of an empty line.
        if (decisionList.isEmpty()) return "-"

        // For example, one flag gives "A.", while repeatCourse plus commendationLetter gives "A,
        // B." with commas between the items and a period after the last one.
        if (decisionList.size == 1) {
            return "${decisionList[0]}."
        } else {
            var res = ""

            // The range stops at size - 2, so every item but the last is followed by ", ". The
            // last item is then closed with a period.
            for (i in 0..decisionList.size - 2) {
                res += "${decisionList[i]}, "
            }
            res += "${decisionList.last()}."
            return res
        }
    }
}
