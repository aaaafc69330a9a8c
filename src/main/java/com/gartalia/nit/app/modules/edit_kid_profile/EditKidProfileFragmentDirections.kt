/*
 * Gives the edit-kid-profile screen one place to get NavDirections for each global navigation
 * action it may take. Each function passes its arguments straight to the same-named function on
 * MyKidsNavDirections and returns that result unchanged. The class holds no state and cannot be
 * instantiated, so callers use only the companion functions and usually hand the result to a
 * NavController's navigate call. No call order is required, and each call builds a new description
 * of one destination and its arguments.
 */
package com.gartalia.nit.app.modules.edit_kid_profile

import androidx.navigation.NavDirections
import com.gartalia.nit.MyKidsNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor leaves the companion object as the only entry point, so there is no
 * instance to hold state.
 */
public class EditKidProfileFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalSchoolFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalSchoolFragment()

    /**
     * A caller that omits userFullName sends null to the diary destination, exactly as if it had
     * passed null.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MyKidsNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, so the class selection destination gets no class unless
     * the caller supplies one.
     */
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MyKidsNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike the diary action above, userFullName has no default here, so every caller must pass a
     * value even when that value is null.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MyKidsNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalConstructionFragment()

    /**
     * The schedule action accepts a null class, but the study materials action below needs a
     * non-null ClassDataModel, so a caller moving between them must check for null first.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MyKidsNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun
        actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MyKidsNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * Both strings are required and non-null; the fill-in-profile directions have a no-argument
     * function with this same name.
     */
    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MyKidsNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    public fun
        /**
         * isCardRecord defaults to true, so actionGlobalGeneralCardRecordFragment(child) forwards
         * (child, true); a caller must pass false explicitly to forward false.
         */
        actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections =
        MyKidsNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MyKidsNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalProfileFragment()

    /**
     * classId is forwarded as given, and nothing here checks whether it is empty.
     */
    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MyKidsNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public fun
        actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MyKidsNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = MyKidsNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MyKidsNavDirections.actionGlobalAuthNav()

    /**
     * email comes before token, and both are Strings, so a call with the two swapped still
     * compiles but forwards the wrong values.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = MyKidsNavDirections.actionGlobalChangeForgottenPasswordFragment6(email,
        token)

    public fun
        actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        MyKidsNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MyKidsNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MyKidsNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * Region, city and school are forwarded by position in that order, the same order the region
     * and city actions above use for their strings.
     */
    public fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse,
    ): NavDirections = MyKidsNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MyKidsNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url and title are both plain strings forwarded without checks, so only argument order at the
     * call site keeps them apart.
     */
    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MyKidsNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MyKidsNavDirections.actionGlobalPasswordSetupFragment(email, token)

    public fun
        actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
        MyKidsNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MyKidsNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
