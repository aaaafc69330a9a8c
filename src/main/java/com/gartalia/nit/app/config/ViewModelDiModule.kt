/*
 * Registers the app's screen-level ViewModels with the Koin dependency container so that Android
 * screens can obtain them by type. A single Koin module is built inside the ViewModelDI object.
 * Nearly every entry is a viewModelOf definition, which builds the class through its constructor
 * reference and pulls each constructor argument from the container by type. EditProfileViewModel
 * is the exception: it is a scoped definition inside a scope bound to EditProfileFragment, so its
 * lifetime follows that scope instead of a ViewModelStore. The registrations take effect only once
 * this module is loaded into a Koin application, and no instance is created until a screen first
 * asks for one.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.app.main.MainViewModel
import com.gartalia.nit.app.modules.add_child.AddChildViewModel
import com.gartalia.nit.app.modules.additional_info.AdditionalInfoViewModel
import com.gartalia.nit.app.modules.best_teacher_quiz.main.BestTeacherQuizViewModel
import com.gartalia.nit.app.modules.best_teacher_quiz.success.SuccessfulQuizDataSentViewModel
import com.gartalia.nit.app.modules.card_record_general.GeneralCardRecordViewModel
import com.gartalia.nit.app.modules.card_record_general.card_record.CardRecordViewModel
import com.gartalia.nit.app.modules.card_record_general.parents_notifying.ParentsNotifyingViewModel
import com.gartalia.nit.app.modules.communication.active_lessons.ActiveLessonsViewModel
import com.gartalia.nit.app.modules.communication.channel_list.ChannelListViewModel
import com.gartalia.nit.app.modules.communication.chat.ChatViewModel
import com.gartalia.nit.app.modules.communication.chat_list.ChatListViewModel
import com.gartalia.nit.app.modules.communication.class_selection.ClassSelectionViewModel
import com.gartalia.nit.app.modules.communication.create_chat.CreateChatViewModel
import com.gartalia.nit.app.modules.communication.edit_chat.EditChatViewModel
import com.gartalia.nit.app.modules.communication.live_call.NITJitsiMeetViewModel
import com.gartalia.nit.app.modules.communication.saved_messages.SavedMessagesViewModel
import com.gartalia.nit.app.modules.connect_child_to_school.ConnectChildToSchoolViewModel
import com.gartalia.nit.app.modules.courses.course_selection.CourseSelectionViewModel
import com.gartalia.nit.app.modules.courses.safeguard_course.quiz.SafeguardQuizViewModel
import com.gartalia.nit.app.modules.courses.safeguard_course.results.QuizResultViewModel
import com.gartalia.nit.app.modules.create_child.CreateChildViewModel
import com.gartalia.nit.app.modules.diary.DiaryViewModel
import com.gartalia.nit.app.modules.diary.check_uploaded_homework.CheckUploadedHomeworkViewModel
import com.gartalia.nit.app.modules.diary.materials.MaterialsViewModel
import com.gartalia.nit.app.modules.diary.upload_home_work.UploadHomeWorkViewModel
import com.gartalia.nit.app.modules.edit_kid_profile.EditKidProfileViewModel
import com.gartalia.nit.app.modules.fill_in_profile_data.FillInProfileDataViewModel
import com.gartalia.nit.app.modules.forgot_password.change_password.ChangeForgottenPasswordViewModel
import com.gartalia.nit.app.modules.forgot_password.email_was_sent.EmailWasSentViewModel
import com.gartalia.nit.app.modules.forgot_password.enter_email.EnterEmailViewModel
import com.gartalia.nit.app.modules.kid_profile.KidProfileViewModel
import com.gartalia.nit.app.modules.login.LoginViewModel
import com.gartalia.nit.app.modules.main_data.MainDataViewModel
import com.gartalia.nit.app.modules.main_data.admin.AdministratorMainPanelViewModel
import com.gartalia.nit.app.modules.main_data.admin.journal_of_changes.JournalOfChangesViewModel
import com.gartalia.nit.app.modules.main_data.attendance_record.AttendanceRecordViewModel
import com.gartalia.nit.app.modules.main_data.attendance_record.record_of_passes.RecordOfPassesViewModel
import com.gartalia.nit.app.modules.main_data.attendance_record.statistics_of_record_of_passes.StatisticsOfRecordOfPassesViewModel
import com.gartalia.nit.app.modules.main_data.children_schedule.ChildrenScheduleViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.ClassJournalViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.average_mark_calculator.AverageMarkCalculatorViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.colums.CreateColumnViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.create_thematic_column.CreateThematicColumnViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.homework.HomeworksViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.marks.add_mark.AddEditMarkViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.marks.edit_mark.RequestForEditMarkViewModel
import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.CreateEditStudyPlanEntityViewModel
import com.gartalia.nit.app.modules.main_data.class_leader.ClassLeaderViewModel
import com.gartalia.nit.app.modules.main_data.class_leader.class_marks.ClassMarksViewModel
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.GeneralInstructionRecordsViewModel
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.DiscourseJournalsListViewModel
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.journal_details.DiscourseJournalDetailsViewModel
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.entry_instructions.EntryInstructionsViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.ListOfClassesViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.add_student.AddStudentToClassViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.create_subject_with_group.CreateSubjectWithGroupViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.GroupsViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.select_subject.SelectSubjectClassGroupsViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_schedule.ClassScheduleViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.create_class.CreateClassViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_leader_flow.history.ClassLeaderChangeHistoryViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_leader_flow.select_class_leader.SelectClassLeaderViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_room.EditClassRoomViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.single_class.SingleClassViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.study_material_details.StudyMaterialDetailsViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.study_materials.StudyMaterialsViewModel
import com.gartalia.nit.app.modules.main_data.teacher_schedule.TeacherScheduleViewModel
import com.gartalia.nit.app.modules.main_data.teacher_schedule.teacher_calendar.TeacherCalendarViewModel
import com.gartalia.nit.app.modules.main_data.teacher_schedule.teacher_lessons.TeacherLessonsViewModel
import com.gartalia.nit.app.modules.main_data.teacher_schedulle_v2.TeacherScheduleV2ViewModel
import com.gartalia.nit.app.modules.my_class.MyClassViewModel
import com.gartalia.nit.app.modules.my_kids.MyKidsViewModel
import com.gartalia.nit.app.modules.my_marks.MyMarksViewModel
import com.gartalia.nit.app.modules.nush.NushSectionsViewModel
import com.gartalia.nit.app.modules.nush.diagnostic_works.class_leader.ClassLeaderDiagnosticWorksViewModel
import com.gartalia.nit.app.modules.nush.diagnostic_works.parent.DiagnosticWorksViewModel
import com.gartalia.nit.app.modules.nush.educational_activity.class_leader.ClassLeaderEducationalActivityViewModel
import com.gartalia.nit.app.modules.nush.educational_activity.parent.EducationalActivityViewModel
import com.gartalia.nit.app.modules.nush.parents_acquaintance.ParentsAcquaintanceViewModel
import com.gartalia.nit.app.modules.nush.student_observation.StudentObservationViewModel
import com.gartalia.nit.app.modules.nush.study_results.class_leader.ClassLeaderStudyResultsViewModel
import com.gartalia.nit.app.modules.nush.study_results.parent.StudyResultsViewModel
import com.gartalia.nit.app.modules.nush.wishes_and_recommendations.class_leader.wishes_and_recommendations_main.ClassLeaderWishesAndRecommendationsMainViewModel
import com.gartalia.nit.app.modules.nush.wishes_and_recommendations.class_leader.write_recomendation.WriteRecommendationViewModel
import com.gartalia.nit.app.modules.nush.wishes_and_recommendations.parent.recommendations.RecommendationsViewModel
import com.gartalia.nit.app.modules.nush.wishes_and_recommendations.parent.write_wish.WriteWishViewModel
import com.gartalia.nit.app.modules.other.OtherViewModel
import com.gartalia.nit.app.modules.other.downloads.DownloadsViewModel
import com.gartalia.nit.app.modules.profile.ProfileViewModel
import com.gartalia.nit.app.modules.profile.delete.DeleteProfileViewModel
import com.gartalia.nit.app.modules.profile.edit.EditProfileFragment
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel
import com.gartalia.nit.app.modules.registration.RegistrationViewModel
import com.gartalia.nit.app.modules.registration.email_verified_successfully.EmailVerifiedSuccessfullyViewModel
import com.gartalia.nit.app.modules.registration.password_setup.PasswordSetupViewModel
import com.gartalia.nit.app.modules.registration.successful_registration.SuccessfulRegistrationViewModel
import com.gartalia.nit.app.modules.requests.RequestsViewModel
import com.gartalia.nit.app.modules.requests.common.RequestDetailsViewModel
import com.gartalia.nit.app.modules.requests.journal_editing.main.JournalEditingViewModel
import com.gartalia.nit.app.modules.requests.request_filter.RequestFilterViewModel
import com.gartalia.nit.app.modules.requests.users.main.UsersListViewModel
import com.gartalia.nit.app.modules.school.rings_schedule.RingsScheduleViewModel
import com.gartalia.nit.app.modules.school.school_info.SchoolInfoViewModel
import com.gartalia.nit.app.modules.school_bell_schedule.SchoolBellScheduleViewModel
import com.gartalia.nit.app.modules.school_users.SchoolUsersViewModel
import com.gartalia.nit.app.modules.school_users.create_child_as_admin.CreateChildAsAdminViewModel
import com.gartalia.nit.app.modules.school_users.create_worker_as_admin.CreateWorkerAsAdminViewModel
import com.gartalia.nit.app.modules.school_users.create_worker_as_admin.subject_selector_view.SubjectSelectorViewModel
import com.gartalia.nit.app.modules.select_social_group.SelectSocialGroupViewModel
import com.gartalia.nit.app.modules.send_teacher_request.SendTeacherRequestViewModel
import com.gartalia.nit.app.modules.send_teacher_request.select_city.SelectCityViewModel
import com.gartalia.nit.app.modules.send_teacher_request.select_region.SelectRegionViewModel
import com.gartalia.nit.app.modules.send_teacher_request.select_school.SelectSchoolViewModel
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectViewModel
import com.gartalia.nit.app.modules.splash.SplashViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.scopedOf
import org.koin.dsl.module

/**
 * The module is held in a property of an object, so the module { } block runs once, on first
 * access to ViewModelDI. Every later read returns that same Module instance.
 */
object ViewModelDI {
    /**
     * Each line in this block only records a definition keyed by the ViewModel's class, with no
     * qualifier. Nothing is constructed here, so the order of the lines has no effect on how or
     * when instances are resolved. Constructor dependencies may be defined in other modules, as
     * long as those modules are loaded into the same Koin application before a ViewModel is
     * requested.
     */
    val module = module {
        // viewModelOf resolves each parameter of the referenced constructor with get(), by its
        // declared type. If a parameter type has no definition in the loaded modules, the error
        // shows up only when a screen first requests this ViewModel, not when the module is
        // loaded.
        viewModelOf(::MainViewModel)
        // Instances from viewModelOf are kept in the requesting owner's ViewModelStore. For
        // example, a fragment that asks for LoginViewModel twice receives the same instance both
        // times, and that instance survives a configuration change. A second fragment instance
        // gets a separate LoginViewModel of its own.
        viewModelOf(::LoginViewModel)
        viewModelOf(::RegistrationViewModel)
        viewModelOf(::EnterEmailViewModel)
        viewModelOf(::OtherViewModel)
        viewModelOf(::SplashViewModel)
        viewModelOf(::ChangeForgottenPasswordViewModel)
        viewModelOf(::EmailVerifiedSuccessfullyViewModel)
        // A ViewModel class that is not declared in this module, or in another loaded module,
        // cannot be obtained through Koin's viewModel helpers and fails with a missing-definition
        // error when a screen requests it.
        viewModelOf(::FillInProfileDataViewModel)
        viewModelOf(::AddChildViewModel)
        viewModelOf(::ProfileViewModel)
        viewModelOf(::CreateChildViewModel)
        viewModelOf(::SendTeacherRequestViewModel)
        viewModelOf(::MyKidsViewModel)
        viewModelOf(::KidProfileViewModel)
        viewModelOf(::EditKidProfileViewModel)
        viewModelOf(::MainDataViewModel)
        viewModelOf(::ClassJournalViewModel)
        viewModelOf(::AddEditMarkViewModel)
        viewModelOf(::RequestForEditMarkViewModel)
        viewModelOf(::CreateColumnViewModel)
        viewModelOf(::CardRecordViewModel)
        viewModelOf(::ParentsNotifyingViewModel)
        // This scope block binds its definitions to scopes whose scope type is
        // EditProfileFragment. Code that resolves EditProfileViewModel must go through such a
        // scope. Asking the root scope for it finds no definition, because the class is not
        // declared at the module's top level.
        scope<EditProfileFragment> {
            // scopedOf creates EditProfileViewModel on the first get within a given scope, returns
            // that same instance for later requests in that scope, and drops it when the scope is
            // closed. The lifetime is tied to the fragment's Koin scope rather than to a
            // ViewModelStore. Two EditProfileFragment instances with separate scopes therefore
            // hold separate ViewModels.
            scopedOf(::EditProfileViewModel)
        }
        // From here the definitions are back at the module's top level, so they resolve from the
        // root scope and from any screen, not only from EditProfileFragment's scope.
        viewModelOf(::ChildrenScheduleViewModel)
        viewModelOf(::CreateEditStudyPlanEntityViewModel)
        viewModelOf(::TeacherScheduleViewModel)
        viewModelOf(::TeacherLessonsViewModel)
        viewModelOf(::TeacherCalendarViewModel)
        viewModelOf(::HomeworksViewModel)
        viewModelOf(::ListOfClassesViewModel)
        viewModelOf(::CreateClassViewModel)
        viewModelOf(::SingleClassViewModel)
        viewModelOf(::AddStudentToClassViewModel)
        viewModelOf(::ClassScheduleViewModel)
        viewModelOf(::StudyMaterialsViewModel)
        viewModelOf(::StudyMaterialDetailsViewModel)
        viewModelOf(::AttendanceRecordViewModel)
        viewModelOf(::StatisticsOfRecordOfPassesViewModel)
        viewModelOf(::AdditionalInfoViewModel)
        viewModelOf(::ClassSelectionViewModel)
        viewModelOf(::ChatListViewModel)
        // A new instance is stored per ViewModelStore owner. Two screens that each request
        // ChatViewModel from their own owner therefore hold independent state; they share an
        // instance only if both request it from the same owner, such as their common activity.
        viewModelOf(::ChatViewModel)
        viewModelOf(::SavedMessagesViewModel)
        viewModelOf(::DiaryViewModel)
        viewModelOf(::UploadHomeWorkViewModel)
        viewModelOf(::CreateChatViewModel)
        viewModelOf(::SchoolInfoViewModel)
        viewModelOf(::RingsScheduleViewModel)
        viewModelOf(::CreateChildAsAdminViewModel)
        viewModelOf(::CreateWorkerAsAdminViewModel)
        viewModelOf(::SubjectSelectorViewModel)
        viewModelOf(::ActiveLessonsViewModel)
        // These selection screens are separate definitions, so Koin never hands one of them
        // another's instance. Any value chosen on one screen reaches the next only through a
        // shared constructor dependency or a shared ViewModelStore owner.
        viewModelOf(::SelectRegionViewModel)
        viewModelOf(::SelectCityViewModel)
        viewModelOf(::SelectSchoolViewModel)
        viewModelOf(::ConnectChildToSchoolViewModel)
        viewModelOf(::UsersListViewModel)
        viewModelOf(::JournalEditingViewModel)
        viewModelOf(::RequestDetailsViewModel)
        viewModelOf(::SelectSocialGroupViewModel)
        viewModelOf(::EditChatViewModel)
        viewModelOf(::CreateThematicColumnViewModel)
        viewModelOf(::AdministratorMainPanelViewModel)
        viewModelOf(::JournalOfChangesViewModel)
        viewModelOf(::MaterialsViewModel)
        viewModelOf(::DiscourseJournalsListViewModel)
        viewModelOf(::DiscourseJournalDetailsViewModel)
        viewModelOf(::MyClassViewModel)
        viewModelOf(::CheckUploadedHomeworkViewModel)
        // Like the other entries, this line fixes only how the instance is built and kept.
        // Whatever the constructor needs must already be resolvable by type from the loaded
        // modules when the screen first requests it.
        viewModelOf(::NITJitsiMeetViewModel)
        viewModelOf(::RecordOfPassesViewModel)
        viewModelOf(::MyMarksViewModel)
        viewModelOf(::AverageMarkCalculatorViewModel)
        viewModelOf(::ClassLeaderViewModel)
        viewModelOf(::RequestsViewModel)
        viewModelOf(::SelectSubjectClassGroupsViewModel)
        viewModelOf(::CreateSubjectWithGroupViewModel)
        viewModelOf(::GroupsViewModel)
        viewModelOf(::RequestFilterViewModel)
        viewModelOf(::PasswordSetupViewModel)
        viewModelOf(::SelectSubjectViewModel)
        viewModelOf(::DeleteProfileViewModel)
        viewModelOf(::SelectClassLeaderViewModel)
        viewModelOf(::ClassLeaderChangeHistoryViewModel)
        viewModelOf(::EditClassRoomViewModel)
        viewModelOf(::SuccessfulRegistrationViewModel)
        viewModelOf(::EmailWasSentViewModel)
        viewModelOf(::ClassMarksViewModel)
        viewModelOf(::SafeguardQuizViewModel)
        // QuizResultViewModel is registered apart from SafeguardQuizViewModel. A results screen
        // that requests it from its own owner gets a fresh instance, not the quiz screen's object,
        // so any results it shows have to reach it through its dependencies.
        viewModelOf(::QuizResultViewModel)
        viewModelOf(::DownloadsViewModel)
        viewModelOf(::EducationalActivityViewModel)
        viewModelOf(::StudyResultsViewModel)
        viewModelOf(::RecommendationsViewModel)
        viewModelOf(::WriteWishViewModel)
        viewModelOf(::ChannelListViewModel)
        viewModelOf(::GeneralCardRecordViewModel)
        // TeacherScheduleV2ViewModel and TeacherScheduleViewModel are distinct classes, so both
        // definitions coexist without clashing. Each screen receives exactly the class it requests
        // by type.
        viewModelOf(::TeacherScheduleV2ViewModel)
        viewModelOf(::SchoolBellScheduleViewModel)
        viewModelOf(::DiagnosticWorksViewModel)
        viewModelOf(::StudentObservationViewModel)
        viewModelOf(::ClassLeaderEducationalActivityViewModel)
        viewModelOf(::ClassLeaderWishesAndRecommendationsMainViewModel)
        viewModelOf(::WriteRecommendationViewModel)
        viewModelOf(::ClassLeaderStudyResultsViewModel)
        viewModelOf(::EntryInstructionsViewModel)
        viewModelOf(::GeneralInstructionRecordsViewModel)
        viewModelOf(::ParentsAcquaintanceViewModel)
        viewModelOf(::BestTeacherQuizViewModel)
        viewModelOf(::SchoolUsersViewModel)
        viewModelOf(::ClassLeaderDiagnosticWorksViewModel)
        viewModelOf(::CourseSelectionViewModel)
        // SuccessfulQuizDataSentViewModel is separate from BestTeacherQuizViewModel. Requesting
        // one never yields the other, and each lives in whatever ViewModelStore its own screen
        // uses.
        viewModelOf(::SuccessfulQuizDataSentViewModel)
        // A new ViewModel class needs its own viewModelOf line, in this block or another loaded
        // module, before any screen can request it. A constructor parameter added to an existing
        // ViewModel also needs a matching definition somewhere in the loaded modules.
        viewModelOf(::NushSectionsViewModel)
    }
}
