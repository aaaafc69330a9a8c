/*
 * Supplies typed NavDirections for leaving the payment fragment. One action is local: it wraps the
 * action id for going to the kids screen and carries no arguments. Every other function passes its
 * parameters unchanged to the function of the same name in MyKidsNavDirections and returns that
 * result, so these global actions are built in one place and only re-exposed here. The fragment
 * itself uses actionGlobalMyKidsFragment when a started page URL passes its redirect check.
 */
package com.gartalia.nit.app.modules.kit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.MyKidsNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor and the companion-only members mean callers use the functions statically
 * and never create an instance.
 */
class KitPaymentWebViewFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle; the id must
     * resolve from the current destination, or NavController.navigate throws.
     */
    fun actionKitPaymentWebViewFragmentToMyKidsFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_kitPaymentWebViewFragment_to_myKidsFragment)

    fun actionGlobalSchoolFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalSchoolFragment()

    /**
     * userFullName defaults to null, so callers may leave it out, and the value is passed on as
     * given.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MyKidsNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, so the action can be built without a preselected class.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MyKidsNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MyKidsNavDirections.actionGlobalMyClassFragment(userFullName)

    /**
     * The payment fragment calls this one in onPageStarted, rather than the local
     * actionKitPaymentWebViewFragmentToMyKidsFragment.
     */
    fun actionGlobalMyKidsFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass is nullable here but not in actionGlobalStudyMaterialsFragment, so only the
     * schedule action accepts a missing class.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MyKidsNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MyKidsNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * userId and userFullName are both String, so swapping them still compiles; the id goes first.
     */
    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MyKidsNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * Callers that leave out isCardRecord get true.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
            true): NavDirections =
        MyKidsNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MyKidsNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalProfileFragment()

    /**
     * classId is forwarded as given, and an empty string is not rejected here.
     */
    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MyKidsNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = MyKidsNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections =
        MyKidsNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections =
        MyKidsNavDirections.actionGlobalAuthNav()

    /**
     * email and token are both String, so the compiler won't catch a swap; keep email first, as in
     * the two similar email and token actions below.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections
        = MyKidsNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = MyKidsNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
        token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MyKidsNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * Region comes before city here and in actionGlobalSelectSchoolFragment; both are plain
     * strings, so the order is not checked.
     */
    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MyKidsNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    fun actionGlobalSelectSchoolFragment(
        selectedRegion: String,
        selectedCity: String,
        selectedSchool: SchoolResponse
    ):
        NavDirections = MyKidsNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MyKidsNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url comes first and title second; both are String, so a swap would go unnoticed until the
     * screen shows it.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MyKidsNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MyKidsNavDirections.actionGlobalPasswordSetupFragment(email, token)

    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MyKidsNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalWelcomeFragment()

    /**
     * kitRole is required and non-null, so the caller must already know the role before
     * navigating.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MyKidsNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
