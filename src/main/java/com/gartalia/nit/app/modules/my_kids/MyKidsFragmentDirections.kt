/*
 * Builds the NavDirections objects that the my-kids screen hands to an androidx NavController.
 * Each factory in the companion either builds a direction here or returns whatever the same-named
 * MyKidsNavDirections call returns. Actions without arguments use ActionOnlyNavDirections. Actions
 * with arguments use the private data classes below, which hold the values as fields and write
 * them into a Bundle only when arguments is read. The Bundle keys written here are the names the
 * destination screens look up, so a key renamed on only one side stops the value from arriving.
 */
package com.gartalia.nit.app.modules.my_kids

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.MyKidsNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.chat_list.ChatListStartingArgs
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor means no instance is ever created, so callers reach every direction
 * through the companion object.
 */
class MyKidsFragmentDirections private constructor() {
    public companion object {
        /**
         * Every actionGlobal factory in this companion forwards its parameters unchanged to
         * MyKidsNavDirections and returns its result as is. Nothing here adds or checks arguments
         * for those routes.
         */
        fun actionGlobalSchoolFragment(): NavDirections = MyKidsNavDirections.actionGlobalSchoolFragment()

        /**
         * ActionOnlyNavDirections carries only the action id, so the profile screen receives an
         * empty argument bundle.
         */
        public fun actionMyKidsFragmentToKidProfileFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_myKidsFragment_to_kidProfileFragment)

        public fun actionMyKidsFragmentToEditKidProfileFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_myKidsFragment_to_editKidProfileFragment)

        /**
         * The child parameter is non-nullable, so the compiler rejects a null child here; the data
         * class below can therefore cast it to Parcelable or Serializable without a null case.
         */
        fun actionMyKidsFragmentToConnectChildToSchoolFragment(child: UserModel):
                NavDirections = ActionMyKidsFragmentToConnectChildToSchoolFragment(child)

        /**
         * The default of null lets callers omit schoolData; the null still goes through the type
         * check in ActionMyKidsFragmentToChatListFragment.
         */
        fun actionMyKidsFragmentToChatListFragment(schoolData: ChatListStartingArgs? = null):
                NavDirections = ActionMyKidsFragmentToChatListFragment(schoolData)

        /**
         * The name is nullable but has no default, so every caller must pass it, even if only
         * null. The diary factory below defaults it instead.
         */
        fun actionMyKidsFragmentToMyClassFragment(userFullName: String?): NavDirections =
                ActionMyKidsFragmentToMyClassFragment(userFullName)

        fun actionMyKidsFragmentToDiaryFragment(userFullName: String? = null):
                NavDirections = ActionMyKidsFragmentToDiaryFragment(userFullName)

        fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
                MyKidsNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionMyKidsFragmentToCardRecordFragment(student: UserModel?): NavDirections =
                ActionMyKidsFragmentToCardRecordFragment(student)

        fun actionGlobalMainDataFragment(): NavDirections =
                MyKidsNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections = MyKidsNavDirections.actionGlobalOtherFragment()

        fun actionMyKidsFragmentToClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
                NavDirections = ActionMyKidsFragmentToClassSelectionFragment(preDefinedClass)

        /**
         * The link is a non-null String and is passed through without any format check before it
         * lands in the bundle.
         */
        fun actionMyKidsFragmentToKitPaymentWebViewFragment(link: String): NavDirections =
                ActionMyKidsFragmentToKitPaymentWebViewFragment(link)

        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
                NavDirections = MyKidsNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
                MyKidsNavDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment(): NavDirections = MyKidsNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
                MyKidsNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment(): NavDirections =
                MyKidsNavDirections.actionGlobalConstructionFragment()

        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
                MyKidsNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
                MyKidsNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
                MyKidsNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, so a caller that omits it gets the card-record flavour;
         * only an explicit false changes it.
         */
        fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
                true): NavDirections = MyKidsNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
                isCardRecord)

        fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
                MyKidsNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections =
                MyKidsNavDirections.actionGlobalProfileFragment()

        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
                MyKidsNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
                NavDirections = MyKidsNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        fun actionGlobalMainNav(): NavDirections = MyKidsNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections = MyKidsNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections = MyKidsNavDirections.actionGlobalAuthNav()

        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections
                = MyKidsNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
                MyKidsNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
                MyKidsNavDirections.actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
                MyKidsNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections
                = MyKidsNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

        /**
         * Region, city and school are forwarded in this order, and the school is passed as the
         * response object itself, not as an id.
         */
        fun actionGlobalSelectSchoolFragment(
            selectedRegion: String,
            selectedCity: String,
            selectedSchool: SchoolResponse
        ): NavDirections = MyKidsNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
                selectedCity, selectedSchool)

        fun actionGlobalCreateChildFragment(): NavDirections =
                MyKidsNavDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment(): NavDirections =
                MyKidsNavDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph(): NavDirections =
                MyKidsNavDirections.actionGlobalSendTeacherRequestGraph()

        fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
                MyKidsNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections =
                MyKidsNavDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
                MyKidsNavDirections.actionGlobalPasswordSetupFragment(email, token)

        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
                MyKidsNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment(): NavDirections =
                MyKidsNavDirections.actionGlobalWelcomeFragment()

        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
                MyKidsNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
                MyKidsNavDirections.actionGlobalBestTeacherQuizFragment()
    }

    /**
     * Being a data class, two directions holding equal child values compare equal and share a hash
     * code.
     */
    private data class ActionMyKidsFragmentToConnectChildToSchoolFragment(
        val child: UserModel
    ) : NavDirections {
        /**
         * The id is fixed for every instance of this class; only the argument payload varies.
         */
        override val actionId: Int =
                R.id.action_myKidsFragment_to_connectChildToSchoolFragment

        /**
         * The getter builds a fresh Bundle on every read, so editing one returned bundle never
         * affects the next read.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The check runs at runtime on UserModel's class, not on the value. Parcelable is
                // tested first, so a type implementing both interfaces is always stored with
                // putParcelable.
                if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
                    putParcelable("child", this@ActionMyKidsFragmentToConnectChildToSchoolFragment.child as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
                    putSerializable("child", this@ActionMyKidsFragmentToConnectChildToSchoolFragment.child as Serializable)
                } else {
                    // When UserModel is neither Parcelable nor Serializable, the failure comes
                    // only when arguments is read during navigation, not when the direction is
                    // created.
                    throw UnsupportedOperationException(UserModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ActionMyKidsFragmentToChatListFragment(
        val schoolData: ChatListStartingArgs? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_myKidsFragment_to_chatListFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Unlike the child direction, this chain has no else branch. If
                // ChatListStartingArgs were neither type, the bundle would simply lack a
                // schoolData key.
                if (Parcelable::class.java.isAssignableFrom(ChatListStartingArgs::class.java)) {
                    // The nullable cast lets a null schoolData pass, so the key is written with a
                    // null value rather than left out.
                    putParcelable("schoolData", this@ActionMyKidsFragmentToChatListFragment.schoolData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ChatListStartingArgs::class.java)) {
                    putSerializable("schoolData", this@ActionMyKidsFragmentToChatListFragment.schoolData as Serializable?)
                }
            }
    }

    private data class ActionMyKidsFragmentToMyClassFragment(
        val userFullName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_myKidsFragment_to_myClassFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // putString accepts null, so a null name still puts the userFullName key into the
                // bundle, holding null.
                putString("userFullName", this@ActionMyKidsFragmentToMyClassFragment.userFullName)
            }
    }

    private data class ActionMyKidsFragmentToDiaryFragment(
        val userFullName: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_myKidsFragment_to_diaryFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Same key as the my-class direction; the diary screen reads userFullName from the
                // bundle, where it is null when the caller used the default.
                putString("userFullName", this@ActionMyKidsFragmentToDiaryFragment.userFullName)
            }
    }

    private data class ActionMyKidsFragmentToCardRecordFragment(
        val student: UserModel?
    ) : NavDirections {
        override val actionId: Int = R.id.action_myKidsFragment_to_cardRecordFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The student is cast with a nullable type, so a null student is stored under the
                // key instead of failing the cast. The connect-child path casts to a non-null type
                // because its field cannot be null.
                if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
                    putParcelable("student", this@ActionMyKidsFragmentToCardRecordFragment.student as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
                    putSerializable("student", this@ActionMyKidsFragmentToCardRecordFragment.student as Serializable?)
                } else {
                    // As with the child direction, an unsupported UserModel type surfaces only
                    // when the bundle is built.
                    throw UnsupportedOperationException(UserModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ActionMyKidsFragmentToClassSelectionFragment(
        val preDefinedClass: ChatClassModel? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_myKidsFragment_to_classSelectionFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(ChatClassModel::class.java)) {
                    // The bundle key is pre_defined_class, not the property name preDefinedClass.
                    // The class-selection screen must read that exact string.
                    putParcelable("pre_defined_class",
                            this@ActionMyKidsFragmentToClassSelectionFragment.preDefinedClass as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ChatClassModel::class.java)) {
                    // If ChatClassModel is neither Parcelable nor Serializable, no branch runs and
                    // the bundle leaves the key out without any error.
                    putSerializable("pre_defined_class",
                            this@ActionMyKidsFragmentToClassSelectionFragment.preDefinedClass as
                                    Serializable?)
                }
            }
    }

    private data class ActionMyKidsFragmentToKitPaymentWebViewFragment(
        val link: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_myKidsFragment_to_kitPaymentWebViewFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The payment screen receives the link as a plain string under the key link; the
                // string is not checked here.
                putString("link", this@ActionMyKidsFragmentToKitPaymentWebViewFragment.link)
            }
    }
}
