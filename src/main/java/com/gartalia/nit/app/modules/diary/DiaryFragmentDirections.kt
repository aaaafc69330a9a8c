/*
 * Builds the navigation actions that leave the diary screen. Three private data classes each hold
 * a DiarySubject and an optional date. Each reports a fixed action id and packs both values into a
 * Bundle under the keys "diarySubject" and "date" when its arguments are read. The companion
 * object is the only entry point: its first three functions create those private actions, and the
 * remaining functions forward unchanged to MainNavDirections, so code on this screen can also
 * reach app-wide destinations through this one class.
 */
package com.gartalia.nit.app.modules.diary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.DiarySubject
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; every action comes from the companion
 * functions.
 */
class DiaryFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with the same subject and date compare equal and share a
     * hash code.
     */
    private data class ActionDiaryFragmentToUploadHomeWorkFragment(
        val diarySubject: DiarySubject,
        val date: String?
    ) : NavDirections {
        /**
         * This resource id is what the navigation controller looks up in the graph to find the
         * destination.
         */
        override val actionId: Int = R.id.action_diaryFragment_to_uploadHomeWorkFragment

        /**
         * A fresh Bundle is built on every read of arguments rather than cached, so each read
         * returns an independent bundle holding the same two values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made against the declared class DiarySubject, not the runtime
                // object, so the same branch is taken for every instance. Parcelable is tried
                // first, so a type that implements both interfaces is stored as a Parcelable. If
                // neither interface applies, the exception is thrown only when arguments is read,
                // not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java)) {
                    result.putParcelable("diarySubject", this.diarySubject as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DiarySubject::class.java)) {
                    result.putSerializable("diarySubject", this.diarySubject as Serializable)
                } else {
                    throw UnsupportedOperationException(DiarySubject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null date is stored as a null string under "date", so the receiving screen
                // reads null rather than finding the key missing.
                result.putString("date", this.date)
                return result
            }
    }

    /**
     * Same layout and Bundle keys as the upload action; only the action id differs, so the
     * receiving screen reads the arguments the same way.
     */
    private data class ActionDiaryFragmentToMaterialsFragment(
        val diarySubject: DiarySubject,
        val date: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_diaryFragment_to_materialsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java)) {
                    result.putParcelable("diarySubject", this.diarySubject as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DiarySubject::class.java)) {
                    result.putSerializable("diarySubject", this.diarySubject as Serializable)
                } else {
                    throw UnsupportedOperationException(DiarySubject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("date", this.date)
                return result
            }
    }

    /**
     * A third copy of the same argument packing, told apart only by its action id.
     */
    private data class ActionDiaryFragmentToCheckUploadedHomeworkFragment(
        val diarySubject: DiarySubject,
        val date: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_diaryFragment_to_checkUploadedHomeworkFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java)) {
                    result.putParcelable("diarySubject", this.diarySubject as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DiarySubject::class.java)) {
                    result.putSerializable("diarySubject", this.diarySubject as Serializable)
                } else {
                    throw UnsupportedOperationException(DiarySubject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("date", this.date)
                return result
            }
    }

    /**
     * Every factory returns the NavDirections interface, so callers never see the private classes
     * and cannot build them directly.
     */
    companion object {
        /**
         * Nothing is checked here; a DiarySubject that is neither Parcelable nor Serializable
         * fails later, inside the arguments getter.
         */
        fun actionDiaryFragmentToUploadHomeWorkFragment(diarySubject: DiarySubject,
                date: String?): NavDirections = ActionDiaryFragmentToUploadHomeWorkFragment(diarySubject, date)

        fun actionDiaryFragmentToMaterialsFragment(diarySubject: DiarySubject, date: String?): NavDirections =
                ActionDiaryFragmentToMaterialsFragment(diarySubject, date)

        fun actionDiaryFragmentToCheckUploadedHomeworkFragment(diarySubject: DiarySubject,
                date: String?): NavDirections = ActionDiaryFragmentToCheckUploadedHomeworkFragment(diarySubject,
                date)

        /**
         * The null default is passed through explicitly, so omitting userFullName is the same as
         * passing null.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
                MainNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment(): NavDirections =
                MainNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections =
                MainNavDirections.actionGlobalOtherFragment()

        /**
         * Like the diary action, a missing class argument defaults to null before it is forwarded.
         */
        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
                NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
                MainNavDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment(): NavDirections =
                MainNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
                MainNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment(): NavDirections =
                MainNavDirections.actionGlobalConstructionFragment()

        /**
         * The selected class may be null here, while the study materials action below requires a
         * non-null class.
         */
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
                MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
                MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        /**
         * Both the user id and the full name are required and are forwarded unchanged in the same
         * order.
         */
        fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
                MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, so callers pass false only to pick the other mode of the
         * same destination.
         */
        fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean = true):
                NavDirections = MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
                isCardRecord)

        fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
                MainNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections =
                MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
                MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
                NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        /**
         * These three functions take no arguments and return whatever MainNavDirections builds for
         * them.
         */
        fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

        /**
         * The email and token are forwarded in this order, and the password setup and email
         * verification actions below take the same pair in the same order.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
                NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email,
                token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
                NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
                token)

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
                MainNavDirections.actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
                MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
                NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
                selectedCity)

        /**
         * All three selections are required and forwarded positionally, so swapping region and
         * city would pass silently, since both are strings.
         */
        fun actionGlobalSelectSchoolFragment(
            selectedRegion: String,
            selectedCity: String,
            selectedSchool: SchoolResponse
        ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
                selectedCity, selectedSchool)

        fun actionGlobalCreateChildFragment(): NavDirections =
                MainNavDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment(): NavDirections =
                MainNavDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph(): NavDirections =
                MainNavDirections.actionGlobalSendTeacherRequestGraph()

        fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
                MainNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections =
                MainNavDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
                MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * The argument object is passed through whole, with no unpacking here.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
                NavDirections =
                MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment(): NavDirections = MainNavDirections.actionGlobalWelcomeFragment()

        /**
         * The KitRole value is forwarded as is; how it is stored in the bundle is left to
         * MainNavDirections.
         */
        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
                MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        /**
         * Like the other global actions, this one carries no data of its own and only delegates.
         */
        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
                MainNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
