/*
 * Keeps two global sets of navigation destination ids taken from the generated R class, one named
 * for the menu and one for the header. They have no effect on their own: their meaning comes from
 * whatever code checks a current destination id for membership in them. Both are plain `var`
 * properties on a singleton object, so they live for the whole process and are shared by every
 * reader.
 */
package com.gartalia.nit.app.main

import com.gartalia.nit.R

object UIConfig {
    /**
     * The property can be reassigned at runtime and later readers see the new set, but the set
     * itself is read-only, so adding one id means building and assigning a whole new set. Some ids
     * are listed more than once here, such as redirectToKitFragment three times and
     * createClassFragment, editClassRoomFragment and safeguardQuizFragment twice. `setOf` keeps
     * only one copy of each, so deleting a single listing of such an id leaves it in the set while
     * another listing remains.
     */
    var hiddenMenuDestinations = setOf<Int>(
        R.id.welcomeFragment,
        R.id.loginFragment,
        R.id.registrationFragment,
        R.id.failedRegistrationFragment,
        R.id.successfulRegistrationFragment,
        R.id.enableFaceIdFragment,
        R.id.enterEmailFragment,
        R.id.emailWasSentFragment,
        R.id.splashFragment,
        R.id.changeForgottenPasswordFragment,
        R.id.passwordChangedFragment,
        R.id.emailVerifiedSuccessfullyFragment,
        R.id.selectUserTypeFragment,
        R.id.fillInProfileDataFragment,
        R.id.additionalInfoFragment,
        R.id.addChildFragment,
        R.id.createChildFragment,
        R.id.sendTeacherRequestFragment,
        R.id.selectSubjectFragment,
        R.id.selectRegionFragment,
        R.id.selectCityFragment,
        R.id.selectSchoolFragment,
        R.id.generalCardRecordFragment,
        R.id.createClassFragment,
        R.id.singleClassFragment,
        R.id.addStudentToClassFragment,
        R.id.classScheduleFragment,
        R.id.webViewFragment,
        R.id.createClassFragment,
        R.id.chatFragment,
        R.id.savedMessagesFragment,
        R.id.imageViewerFragment,
        R.id.chatInfoFragment,
        R.id.selectSocialGroupFragment,
        R.id.requestDetailsFragment,
        R.id.passwordSetupFragment,
        R.id.journalEditingDetailsFragment,
        R.id.requestFilterFragment,
        R.id.classLeaderChangeHistoryFragment,
        R.id.selectClassLeaderFragment,
        R.id.editClassRoomFragment,
        R.id.redirectToKitFragment,
        R.id.classMarksFragment,
        R.id.redirectToKitFragment,
        R.id.safeguardCourseFragment,
        R.id.columbiaCourseFragment,
        R.id.safeguardQuizFragment,
        R.id.redirectToKitFragment,
        R.id.editClassRoomFragment,
        R.id.groupsFragment,
        R.id.selectSubjectClassGroupsFragment,
        R.id.createSubjectWithGroupFragment,
        R.id.safeguardQuizFragment,
        R.id.nushSectionsFragment,
        R.id.educationalActivityFragment,
        R.id.studyResultsFragment,
        R.id.recommendationsFragment,
        R.id.writeWishFragment,
        R.id.schoolBellScheduleFragment,
        R.id.diagnosticWorksFragment,
        R.id.classLeaderWishesAndRecommendationsMainFragment,
        R.id.classLeaderEducationalActivityFragment,
        R.id.classLeaderStudyResultsFragment,
        R.id.parentsAcquaintanceFragment,
        R.id.bestTeacherQuizFragment,
        R.id.successfulQuizDataSentFragment
    )
    /**
     * Membership of this set does not depend on the menu set. For example, chatFragment and
     * bestTeacherQuizFragment appear in both sets, while chatListFragment, startFragment and
     * createChatFragment appear only in this one.
     */
    var hiddenHeaderDestinations = setOf<Int>(
        R.id.welcomeFragment,
        R.id.splashFragment,
        R.id.emailVerifiedSuccessfullyFragment,
        R.id.changeForgottenPasswordFragment,
        R.id.passwordChangedFragment,
        R.id.chatListFragment,
        R.id.chatFragment,
        R.id.savedMessagesFragment,
        R.id.imageViewerFragment,
        R.id.createChatFragment,
        R.id.activeLessonsFragment,
        R.id.editChatFragment,
        R.id.chatInfoFragment,
        R.id.startFragment,
        R.id.channelListFragment,
        R.id.bestTeacherQuizFragment,
        R.id.successfulQuizDataSentFragment

    )
}
