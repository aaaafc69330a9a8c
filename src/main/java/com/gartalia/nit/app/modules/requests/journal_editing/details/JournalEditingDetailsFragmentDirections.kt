/*
 * Supplies the navigation actions for the journal editing details screen. Each call goes to the
 * function of the same name on RequestsNavDirections, which gets every argument in the same order
 * and whose NavDirections is returned unchanged. Apart from default argument values, no logic
 * lives here. Argument checks and the destination of each action are left to RequestsNavDirections
 * and the navigation graph. A caller picks an action here and hands the result to a navigation
 * controller.
 */
package com.gartalia.nit.app.modules.requests.journal_editing.details

import androidx.navigation.NavDirections
import com.gartalia.nit.RequestsNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor blocks instances, so the actions are reached only through the companion
 * object, as in JournalEditingDetailsFragmentDirections.actionGlobalProfileFragment().
 */
class JournalEditingDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * userFullName defaults to null, so calling actionGlobalDiaryFragment() with no argument
     * forwards null.
     */
    fun actionGlobalDiaryFragment(userFullName : String ? = null): NavDirections = RequestsNavDirections.actionGlobalDiaryFragment(userFullName)
    fun actionGlobalMainDataFragment(): NavDirections = RequestsNavDirections.actionGlobalMainDataFragment()
    fun actionGlobalOtherFragment(): NavDirections = RequestsNavDirections.actionGlobalOtherFragment()
    /**
     * Leaving out preDefinedClass forwards null.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass : ChatClassModel ? = null): NavDirections = RequestsNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)
    /**
     * Unlike the diary action, userFullName has no default here, so callers must pass a value or
     * an explicit null.
     */
    fun actionGlobalMyClassFragment(userFullName : String?): NavDirections = RequestsNavDirections.actionGlobalMyClassFragment(userFullName)
    fun actionGlobalMyKidsFragment(): NavDirections = RequestsNavDirections.actionGlobalMyKidsFragment()
    fun actionGlobalDashboardFragment(): NavDirections = RequestsNavDirections.actionGlobalDashboardFragment()
    fun actionGlobalConstructionFragment(): NavDirections = RequestsNavDirections.actionGlobalConstructionFragment()
    /**
     * selectedClass may be null here, while the study materials action below requires a non-null
     * ClassDataModel.
     */
    fun actionGlobalClassScheduleFragment(selectedClass : ClassDataModel?): NavDirections = RequestsNavDirections.actionGlobalClassScheduleFragment(selectedClass)
    fun actionGlobalStudyMaterialsFragment(selectedClass : ClassDataModel): NavDirections = RequestsNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)
    fun actionGlobalMyMarksFragment(userId : String,userFullName : String): NavDirections = RequestsNavDirections.actionGlobalMyMarksFragment(userId,userFullName)
    /**
     * isCardRecord defaults to true, so actionGlobalGeneralCardRecordFragment(child) forwards
     * (child, true). selectedChild is nullable but has no default and must always be passed.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild : UserModel ?,isCardRecord : Boolean = true): NavDirections = RequestsNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,isCardRecord)
    fun actionGlobalNushSectionsFragment(child : UserModel?): NavDirections = RequestsNavDirections.actionGlobalNushSectionsFragment(child)
    fun actionGlobalProfileFragment(): NavDirections = RequestsNavDirections.actionGlobalProfileFragment()
    fun actionGlobalSchoolBellScheduleFragment(classId : String): NavDirections = RequestsNavDirections.actionGlobalSchoolBellScheduleFragment(classId)
    fun actionGlobalEditSchoolInfoInProfileFragment(school : UserModel.ShortSchoolInfo): NavDirections = RequestsNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)
    fun actionGlobalMainNav(): NavDirections = RequestsNavDirections.actionGlobalMainNav()
    fun actionGlobalLoginFragment(): NavDirections = RequestsNavDirections.actionGlobalLoginFragment()
    fun actionGlobalAuthNav(): NavDirections = RequestsNavDirections.actionGlobalAuthNav()
    /**
     * email and token are both String and are forwarded in this order. Swapping them still
     * compiles but puts each value in the other's slot. The same holds for the email verification
     * and password setup actions.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email : String,token : String): NavDirections = RequestsNavDirections.actionGlobalChangeForgottenPasswordFragment6(email,token)
    fun actionGlobalEmailVerifiedSuccessfullyFragment(email : String,token : String): NavDirections = RequestsNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,token)
    fun actionGlobalFillInProfileDataFragment(): NavDirections = RequestsNavDirections.actionGlobalFillInProfileDataFragment()
    fun actionGlobalSelectRegionFragment(selectedRegion : String): NavDirections = RequestsNavDirections.actionGlobalSelectRegionFragment(selectedRegion)
    /**
     * selectedRegion comes before selectedCity here and in the school action below, and neither
     * may be null.
     */
    fun actionGlobalSelectCityFragment(selectedRegion : String,selectedCity : String): NavDirections = RequestsNavDirections.actionGlobalSelectCityFragment(selectedRegion,selectedCity)
    /**
     * selectedSchool is a network response object, forwarded as-is after the two Strings.
     */
    fun actionGlobalSelectSchoolFragment(selectedRegion : String,selectedCity : String,selectedSchool : SchoolResponse): NavDirections = RequestsNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,selectedCity,selectedSchool)
    fun actionGlobalCreateChildFragment(): NavDirections = RequestsNavDirections.actionGlobalCreateChildFragment()
    fun actionGlobalAddChildFragment(): NavDirections = RequestsNavDirections.actionGlobalAddChildFragment()
    fun actionGlobalSendTeacherRequestGraph(): NavDirections = RequestsNavDirections.actionGlobalSendTeacherRequestGraph()
    /**
     * url comes before title, and both are String, so as with email and token the compiler cannot
     * catch a swapped order.
     */
    fun actionGlobalWebViewFragment(url : String,title : String): NavDirections = RequestsNavDirections.actionGlobalWebViewFragment(url,title)
    fun actionGlobalSelectSocialGroupFragment(): NavDirections = RequestsNavDirections.actionGlobalSelectSocialGroupFragment()
    fun actionGlobalPasswordSetupFragment(email : String,token : String): NavDirections = RequestsNavDirections.actionGlobalPasswordSetupFragment(email,token)
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs : SelectSubjectsArgs): NavDirections = RequestsNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)
    fun actionGlobalWelcomeFragment(): NavDirections = RequestsNavDirections.actionGlobalWelcomeFragment()
    /**
     * kitRole has no default and cannot be null, so every caller must supply a KitRole.
     */
    fun actionGlobalRedirectToKitFragment(kitRole : KitRole): NavDirections = RequestsNavDirections.actionGlobalRedirectToKitFragment(kitRole)
    fun actionGlobalBestTeacherQuizFragment(): NavDirections = RequestsNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
