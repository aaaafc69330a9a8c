/*
 * Registers the domain use cases with Koin so other code can obtain each one by its type. The
 * module holds one factory definition per listed type, and each definition's lambda only reads a
 * private Scope extension property declared below it. Those properties are computed getters. On
 * each resolution a getter either calls the use case's constructor with arguments resolved by
 * get() from the same scope, or passes that scope and an empty parameter holder to a Factory or
 * Definition object named after the use case. Nothing is cached here, so each lookup runs the
 * getter again, and the module has no effect until it is loaded into a Koin application.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.CreateChildAsAdminUseCase
import com.gartalia.nit.domain.use_case.CreateChildUseCase
import com.gartalia.nit.domain.use_case.CreateWorkerAsAdminUseCase
import com.gartalia.nit.domain.use_case.LoginUseCase
import com.gartalia.nit.domain.use_case.RegistrationUseCase
import com.gartalia.nit.domain.use_case.SendForgotPasswordEmailUseCase
import com.gartalia.nit.domain.use_case.VerifyEmailUseCase
import com.gartalia.nit.domain.use_case.best_teacher_quiz.BestTeacherQuizResultUseCase
import com.gartalia.nit.domain.use_case.best_teacher_quiz.IsQuizCompletedUseCase
import com.gartalia.nit.domain.use_case.best_teacher_quiz.LoadTeachersForBestTeacherQuizUseCase
import com.gartalia.nit.domain.use_case.card_record.AcceptCardRecordForSelectedChildUseCase
import com.gartalia.nit.domain.use_case.card_record.CheckIfParentHaveAccessUseCase
import com.gartalia.nit.domain.use_case.card_record.CheckIfThereIsNewAvailableAccessToCardRecordUseCase
import com.gartalia.nit.domain.use_case.card_record.GiveAccessToParentsUseCase
import com.gartalia.nit.domain.use_case.card_record.LoadCardRecordForParticularUseCase
import com.gartalia.nit.domain.use_case.card_record.LoadCardRecordForSelectedChildUseCase
import com.gartalia.nit.domain.use_case.card_record.LoadMyStudentsUseCase
import com.gartalia.nit.domain.use_case.card_record.LoadParentsAcquaintingUseCase
import com.gartalia.nit.domain.use_case.card_record.LoadTotalVisitingForSelectedChildUseCase
import com.gartalia.nit.domain.use_case.card_record.LoadTotalVisitingForStudentUseCase
import com.gartalia.nit.domain.use_case.card_record.LoadTotalVisitingStatisticsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.CreateWishUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.DeleteEducationalActivityCharacteristicMarkUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.DeleteWishUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.EditWishUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementMarksUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementWishesUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementsByStudentAndClassUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadDiagnosticWorkResultsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadDiagnosticWorksUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadGeneralAchievementMarksUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadGeneralAchievementsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadNushClassesUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadNushDecisionsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadNushSubjectsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadObservationColumnsAndMarksUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadStudentObservationCharacteristicsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadUserNushDecisionsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.SetEducationalActivityCharacteristicMarkUseCase
import com.gartalia.nit.domain.use_case.chat.AddUsersToChatUseCase
import com.gartalia.nit.domain.use_case.chat.CheckHasActiveLessonsUseCase
import com.gartalia.nit.domain.use_case.chat.CreateLiveCallUseCase
import com.gartalia.nit.domain.use_case.chat.CreatePersonalChatUseCase
import com.gartalia.nit.domain.use_case.chat.DeclineCallUseCase
import com.gartalia.nit.domain.use_case.chat.DeleteRoomUseCase
import com.gartalia.nit.domain.use_case.chat.EditChatNameUseCase
import com.gartalia.nit.domain.use_case.chat.LoadActiveLessonsUseCase
import com.gartalia.nit.domain.use_case.chat.LoadChannelByIdUseCase
import com.gartalia.nit.domain.use_case.chat.LoadChannelsUseCase
import com.gartalia.nit.domain.use_case.chat.LoadIncludedFilesUseCase
import com.gartalia.nit.domain.use_case.chat.LoadRoomByIdUseCase
import com.gartalia.nit.domain.use_case.chat.LoadRoomsUseCase
import com.gartalia.nit.domain.use_case.chat.LoadSchoolGlobalClassUseCase
import com.gartalia.nit.domain.use_case.chat.MuteChatUseCase
import com.gartalia.nit.domain.use_case.chat.UnMuteChatUseCase
import com.gartalia.nit.domain.use_case.child.ConnectChildToSchoolUseCase
import com.gartalia.nit.domain.use_case.child.DeleteKidPhotoUseCase
import com.gartalia.nit.domain.use_case.child.DeleteUserUseCase
import com.gartalia.nit.domain.use_case.child.LoadChildMarksUseCase
import com.gartalia.nit.domain.use_case.child.LoadChildrenUseCase
import com.gartalia.nit.domain.use_case.child.RemoveUserFromSchool
import com.gartalia.nit.domain.use_case.child.UpdateKidInfoUseCase
import com.gartalia.nit.domain.use_case.child.UpdateKidPhotoUseCase
import com.gartalia.nit.domain.use_case.classes.AddStudentToClassUseCase
import com.gartalia.nit.domain.use_case.classes.CreateClassUseCase
import com.gartalia.nit.domain.use_case.classes.DeleteClassLeaderChangelogUseCase
import com.gartalia.nit.domain.use_case.classes.DeleteClassUseCase
import com.gartalia.nit.domain.use_case.classes.EditClassUseCase
import com.gartalia.nit.domain.use_case.classes.GenerateMarkReportUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassGroupsUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassLeaderChangeHistoryUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassStudentsUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassTeachersForMyClass
import com.gartalia.nit.domain.use_case.classes.LoadClassUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassesForAdminUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassesUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassmatesUseCase
import com.gartalia.nit.domain.use_case.classes.LoadParentsForSpecificClassUseCase
import com.gartalia.nit.domain.use_case.classes.LoadTeachersForParticularClassUseCase
import com.gartalia.nit.domain.use_case.courses.GenerateSafeguardCourseCertificateUseCase
import com.gartalia.nit.domain.use_case.courses.LoadSafeguardCourseQuestionsUseCase
import com.gartalia.nit.domain.use_case.courses.SendSafeguardCourseAnswersUseCase
import com.gartalia.nit.domain.use_case.diary.LoadDiaryByDateUseCase
import com.gartalia.nit.domain.use_case.diary.LoadDiaryRangeUseCase
import com.gartalia.nit.domain.use_case.diary.LoadDiaryUseCase
import com.gartalia.nit.domain.use_case.diary.LoadHomeworkImplUseCase
import com.gartalia.nit.domain.use_case.diary.UploadHomeworkFileUseCase
import com.gartalia.nit.domain.use_case.diary.UploadHomeworkUseCase
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import com.gartalia.nit.domain.use_case.file.LoadFilesToDownloadUseCase
import com.gartalia.nit.domain.use_case.file.UploadFileForBriefingUseCase
import com.gartalia.nit.domain.use_case.file.UploadFileUseCase
import com.gartalia.nit.domain.use_case.groups.CreateGroupForSubjectUseCase
import com.gartalia.nit.domain.use_case.groups.DeleteGroupSubjectUseCase
import com.gartalia.nit.domain.use_case.groups.EditGroupsUseCase
import com.gartalia.nit.domain.use_case.groups.LoadSubjectsForGroupCreationUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalMarkUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.DeleteDiscourseJournalMarkUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.DeleteDiscourseJournalRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.DeleteDiscourseJournalUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.EditDiscourseCourseUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.EditDiscourseJournalRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalDetailsUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalRecordsUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalsUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.CheckIfInstructionRecordNeedsConfirmationUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.CreateInstructionRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.DeleteInstructionRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.EditInstructionRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.GenerateInstructionRecordReportUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.LoadInstructionRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.PutInstructionBriefingConfirmationUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.PutUserChecksUseCase
import com.gartalia.nit.domain.use_case.journal_changes.LoadJournalChangesUseCase
import com.gartalia.nit.domain.use_case.kit.GetKitPaymentDetailsUseCase
import com.gartalia.nit.domain.use_case.kit.LoadKitBannerInfoUseCase
import com.gartalia.nit.domain.use_case.requests.AcceptRequestUseCase
import com.gartalia.nit.domain.use_case.requests.CreateListOfChangeMarkRequestsUseCase
import com.gartalia.nit.domain.use_case.requests.LoadRequestUseCase
import com.gartalia.nit.domain.use_case.requests.LoadRequestsUseCase
import com.gartalia.nit.domain.use_case.requests.RejectRequestUseCase
import com.gartalia.nit.domain.use_case.requests.SendTeacherRequestUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearsUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadAllHolidaysDatesUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadCalendarEventsUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadGeneralAcademicYearInfoUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadGeneralAcademicYearsUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadRingsScheduleUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadScheduleForClassUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadScheduleForTeachersUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadScheduleUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadScheduleV2UseCase
import com.gartalia.nit.domain.use_case.schedule.LoadTeachersForScheduleV2UseCase
import com.gartalia.nit.domain.use_case.schedule.LoadTeachersUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadVacanciesForScheduleV2UseCase
import com.gartalia.nit.domain.use_case.school.CalculateAverageMarkUseCase
import com.gartalia.nit.domain.use_case.school.CreateEditMarkRequestUseCase
import com.gartalia.nit.domain.use_case.school.CreateJournalColumnUseCase
import com.gartalia.nit.domain.use_case.school.CreateMarkUseCase
import com.gartalia.nit.domain.use_case.school.CreateStudyPlanUseCase
import com.gartalia.nit.domain.use_case.school.CreateThematicColumnUseCase
import com.gartalia.nit.domain.use_case.school.DeleteJournalDayUseCase
import com.gartalia.nit.domain.use_case.school.DeleteMarkUseCase
import com.gartalia.nit.domain.use_case.school.DeleteSchoolImageUseCase
import com.gartalia.nit.domain.use_case.school.DeleteStudyPlanUseCase
import com.gartalia.nit.domain.use_case.school.EditJournalDayUseCase
import com.gartalia.nit.domain.use_case.school.EditMarkUseCase
import com.gartalia.nit.domain.use_case.school.EditStudyPlanUseCase
import com.gartalia.nit.domain.use_case.school.EditThematicColumnUseCase
import com.gartalia.nit.domain.use_case.school.LoadAvailableRegionsUseCase
import com.gartalia.nit.domain.use_case.school.LoadCitiesUseCase
import com.gartalia.nit.domain.use_case.school.LoadClassDataUseCase
import com.gartalia.nit.domain.use_case.school.LoadClassesForSemesterUseCase
import com.gartalia.nit.domain.use_case.school.LoadCompetencesUseCase
import com.gartalia.nit.domain.use_case.school.LoadCustomColumnsUseCase
import com.gartalia.nit.domain.use_case.school.LoadDateRangeForThematicMarkUseCase
import com.gartalia.nit.domain.use_case.school.LoadEducationFormsUseCase
import com.gartalia.nit.domain.use_case.school.LoadFullSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadHomeWorkInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadHomeworkImplementationsUseCase
import com.gartalia.nit.domain.use_case.school.LoadJournalDayUseCase
import com.gartalia.nit.domain.use_case.school.LoadJournalPageUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoBySchoolIdUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoForChildUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolSettingsUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolUsersUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolsUseCase
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadStudyPlanPageUseCase
import com.gartalia.nit.domain.use_case.school.LoadSubjectsUseCase
import com.gartalia.nit.domain.use_case.school.MarkHomeworkAsCheckedUseCase
import com.gartalia.nit.domain.use_case.school.TransferAverageMarkToThematicColumnUseCase
import com.gartalia.nit.domain.use_case.school.UpdateSchoolImageUseCase
import com.gartalia.nit.domain.use_case.study_materials.DeleteAttachmentFromStudyMaterialUseCase
import com.gartalia.nit.domain.use_case.study_materials.LoadStudyMaterialDetailsUseCase
import com.gartalia.nit.domain.use_case.study_materials.LoadStudyMaterialsUseCase
import com.gartalia.nit.domain.use_case.study_materials.UploadGroupStudyMaterialDocumentUseCase
import com.gartalia.nit.domain.use_case.study_materials.UploadStudyMaterialDocumentUseCase
import com.gartalia.nit.domain.use_case.user.AddChildToUserProfileUseCase
import com.gartalia.nit.domain.use_case.user.ChangeForgottenPasswordUseCase
import com.gartalia.nit.domain.use_case.user.ChangeSubjectsForTeacherUseCase
import com.gartalia.nit.domain.use_case.user.ChangeUserEmailUseCase
import com.gartalia.nit.domain.use_case.user.ChangeUserRoleUseCase
import com.gartalia.nit.domain.use_case.user.ConfirmAccountUseCase
import com.gartalia.nit.domain.use_case.user.DeletePushTokenUseCase
import com.gartalia.nit.domain.use_case.user.DeleteUserPhotoUseCase
import com.gartalia.nit.domain.use_case.user.DeleteUserSoftUseCase
import com.gartalia.nit.domain.use_case.user.LoadClassTeachersUseCase
import com.gartalia.nit.domain.use_case.user.LoadPermissionsUseCase
import com.gartalia.nit.domain.use_case.user.LoadStudentsByClassIdUseCase
import com.gartalia.nit.domain.use_case.user.LoadStudentsByCodeUseCase
import com.gartalia.nit.domain.use_case.user.LoadStudentsByNameUseCase
import com.gartalia.nit.domain.use_case.user.LoadUserInfoByIdUseCase
import com.gartalia.nit.domain.use_case.user.LoadUserInfoUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByVisitingUseCase
import com.gartalia.nit.domain.use_case.user.ResendConfirmationEmailUseCase
import com.gartalia.nit.domain.use_case.user.SendMailForChangePasswordUseCase
import com.gartalia.nit.domain.use_case.user.UpdateProfilePhotoUseCase
import com.gartalia.nit.domain.use_case.user.UpdateUserInfoUseCase
import com.gartalia.nit.domain.use_case.version.LoadMaintenanceInfoUseCase
import com.gartalia.nit.domain.use_case.version.LoadVersionsDataUseCase
import com.gartalia.nit.domain.use_case.version.LoadWarningInfoUseCase
import com.gartalia.nit.domain.use_case.visiting_journal.CRUDDayVisitUserInfoUseCase
import com.gartalia.nit.domain.use_case.visiting_journal.LoadDayVisitUserInfoUseCase
import com.gartalia.nit.domain.use_case.visiting_journal.LoadVisitingJournalUseCase

import org.koin.core.module.Module
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * A Kotlin object is initialised once, on first access, under the JVM's class-initialisation lock.
 * So module below is built a single time, and each read of UseCaseDI.module returns that same
 * Module. Building it only records definitions; no use case is constructed until something
 * resolves one.
 */
object UseCaseDI {
    /**
     * The module DSL records one definition per factory call, keyed by the type argument.
     * Resolution happens later, at get or inject time. So the order of these lines does not
     * matter, and a dependency with no definition shows up as a Koin resolution error when that
     * use case is first requested, not when this block runs. A type declared here and also in
     * another loaded module falls under Koin's override rules.
     */
    val module: Module = module {
        // factory means Koin runs the lambda again for every get or inject, so two consumers never
        // share a LoginUseCase instance and any state one of them keeps stays with it. The lambda
        // runs with the resolving Scope as receiver, which is what lets it read the private Scope
        // extension property. Its ParametersHolder argument, it, is not used here or in any lambda
        // of this block.
        factory<LoginUseCase> { loginUseCaseDefinition }
        // Parameters a caller supplies, as in get<LoadUserInfoUseCase> { parametersOf(userId) },
        // arrive in this lambda as it and stop there. The getter builds its own call with
        // emptyParametersHolder(), so userId never reaches construction. Input that varies per
        // call has to travel through the use case's own methods, because this wiring drops
        // anything passed at injection.
        factory<LoadUserInfoUseCase> { loadUserInfoUseCaseDefinition }
        // Koin keys the definition by exactly the class named in the type argument, so a consumer
        // has to request LoadUserInfoByIdUseCase itself. A supertype or interface of it is not
        // matched unless the definition is extended with bind. The getter's declared type is the
        // same class, so the lambda returns it without a cast.
        factory<LoadUserInfoByIdUseCase> { loadUserInfoByIdUseCaseDefinition }
        factory<LoadPermissionsUseCase> { loadPermissionsUseCaseDefinition }
        // Registration, password reset and email verification are wired the same way as the lines
        // above. Their getters route through RegistrationUseCaseFactory,
        // SendForgotPasswordEmailUseCaseDefinition, ChangeForgottenPasswordUseCaseDefinition and
        // VerifyEmailUseCaseFactory. So what each of these use cases receives from the scope is
        // decided inside those objects, not in this file.
        factory<RegistrationUseCase> { registrationUseCaseDefinition }
        factory<SendForgotPasswordEmailUseCase> { sendForgotPasswordEmailUseCaseDefinition }
        factory<ChangeForgottenPasswordUseCase> { changeForgottenPasswordUseCaseDefinition }
        factory<VerifyEmailUseCase> { verifyEmailUseCaseDefinition }
        factory<UpdateUserInfoUseCase> { updateUserInfoUseCaseDefinition }
        // Unlike its neighbours, this getter calls the AddChildToUserProfileUseCase constructor
        // directly with a single get(). Its one dependency is therefore resolved from the scope
        // each time a new instance is made. If the constructor gains a parameter, the getter needs
        // a matching extra get() or the file stops compiling.
        factory<AddChildToUserProfileUseCase> { addChildToUserProfileUseCaseDefinition }
        // Its getter passes three get() calls, and Koin infers each requested type from the
        // constructor parameter in that position. The three are resolved one after another and
        // independently. If any one of them has no definition, the whole LoadSchoolInfoUseCase
        // request fails, even when the other two resolve.
        factory<LoadSchoolInfoUseCase> { loadSchoolInfoUseCaseDefinition }
        factory<UpdateProfilePhotoUseCase> { updateProfilePhotoUseCaseDefinition }
        factory<LoadIncludedFilesUseCase> { loadIncludedFilesUseCaseDefinition }
        factory<LoadRingsScheduleUseCase> { loadRingsScheduleUseCaseDefinition }
        factory<LoadSchoolUsersUseCase> { loadSchoolUsersUseCaseDefinition }
        factory<DeleteUserPhotoUseCase> { deleteUserPhotoUseCaseDefinition }
        // CreateChildUseCase and CreateChildAsAdminUseCase, further down, are separate
        // registrations with separate getters. Requesting one never yields the other, and changing
        // how one is built leaves the other untouched.
        factory<CreateChildUseCase> { createChildUseCaseDefinition }
        // Its getter is declared near the end of the file, among the direct-constructor getters.
        // The definitions are getters without backing fields, so their textual order has no
        // initialisation effect, and a getter may sit anywhere in the file relative to the line
        // that reads it.
        factory<LoadAvailableRegionsUseCase> { loadAvailableRegionsUseCaseDefinition }
        factory<LoadSchoolsUseCase> { loadSchoolsUseCaseDefinition }
        factory<SendTeacherRequestUseCase> { sendTeacherRequestUseCaseDefinition }
        factory<LoadCitiesUseCase> { loadCitiesUseCaseDefinition }
        factory<LoadSubjectsUseCase> { loadSubjectsUseCaseDefinition }
        factory<CreateWorkerAsAdminUseCase> { createWorkerAsAdminUseCaseDefinition }
        // The child group, from LoadChildrenUseCase to LoadSchoolInfoForChildUseCase, goes through
        // *UseCaseFactory objects with the current scope passed as this. Their dependencies are
        // therefore looked up from whatever scope the request was made in, which may be a child
        // scope rather than the root.
        factory<LoadChildrenUseCase> { loadChildrenUseCaseDefinition }
        factory<UpdateKidPhotoUseCase> { updateKidPhotoUseCaseDefinition }
        factory<DeleteKidPhotoUseCase> { deleteKidPhotoUseCaseDefinition }
        factory<UpdateKidInfoUseCase> { updateKidInfoUseCaseDefinition }
        factory<LoadSchoolInfoForChildUseCase> { loadSchoolInfoForChildUseCaseDefinition }
        factory<LoadClassesForSemesterUseCase> { loadClassesForSemesterUseCaseDefinition }
        factory<LoadSemesterInfoUseCase> { loadSemesterInfoUseCaseDefinition }
        factory<LoadClassDataUseCase> { loadClassDataUseCaseDefinition }
        factory<LoadJournalPageUseCase> { loadJournalPageUseCaseDefinition }
        factory<LoadSchoolInfoBySchoolIdUseCase> { loadSchoolInfoBySchoolIdUseCaseDefinition }
        // CreateMarkUseCase, EditMarkUseCase, CreateEditMarkRequestUseCase and DeleteMarkUseCase
        // are four separate registrations. Because each is a factory, a screen that injects
        // several of them gets independent objects, and nothing in this module ties them to one
        // another.
        factory<CreateMarkUseCase> { createMarkUseCaseDefinition }
        factory<LoadSchoolSettingsUseCase> { loadSchoolSettingsUseCaseDefinition }
        factory<EditMarkUseCase> { editMarkUseCaseDefinition }
        factory<CreateEditMarkRequestUseCase> { createEditMarkRequestUseCaseDefinition }
        factory<LoadFullSchoolInfoUseCase> { loadFullSchoolInfoUseCaseDefinition }
        factory<LoadClassesUseCase> { loadClassesUseCaseDefinition }
        factory<CreateJournalColumnUseCase> { createJournalColumnUseCaseDefinition }
        factory<DeleteJournalDayUseCase> { deleteJournalDayUseCaseDefinition }
        // DeleteUserUseCase, DeleteUserSoftUseCase and RemoveUserFromSchool are registered as
        // three distinct types. A consumer receives exactly the one it asks for, and injecting one
        // gives no access to the others.
        factory<DeleteUserUseCase> { deleteUserUseCaseDefinition }
        factory<ChangeUserRoleUseCase> { changeUserRoleUseCaseDefinition }
        // LoadScheduleUseCase and LoadScheduleV2UseCase are registered side by side under
        // independent keys. Consumers of one are unaffected by how the other is built, and
        // removing either line only breaks code that requests that exact type.
        factory<LoadScheduleUseCase> { loadScheduleUseCaseDefinition }
        factory<LoadAcademicYearUseCase> { loadAcademicYearUseCaseDefinition }
        factory<EditJournalDayUseCase> { editJournalDayUseCaseDefinition }
        factory<LoadStudyPlanPageUseCase> { loadStudyPlanPageUseCaseDefinition }
        // UploadFileUseCase, UploadHomeworkFileUseCase, UploadStudyMaterialDocumentUseCase and
        // UploadFileForBriefingUseCase are four distinct types from different packages, each with
        // its own getter. Swapping one for another at an injection site changes which getter runs.
        factory<UploadFileUseCase> { uploadFileUseCaseDefinition }
        factory<CreateStudyPlanUseCase> { createStudyPlanUseCaseDefinition }
        factory<EditStudyPlanUseCase> { editStudyPlanUseCaseDefinition }
        factory<DeleteStudyPlanUseCase> { deleteStudyPlanUseCaseDefinition }
        factory<DeleteMarkUseCase> { deleteMarkUseCaseDefinition }
        factory<LoadMyStudentsUseCase> { loadMyStudentsUseCaseDefinition }
        // The card-record use cases listed here and further down all come from the card_record
        // package. Each has its own factory object, so access checks and record loading are
        // separate objects with no state passed between them through this module.
        factory<LoadCardRecordForParticularUseCase> { loadCardRecordForParticularUseCaseDefinition }
        factory<LoadTotalVisitingForStudentUseCase> { loadTotalVisitingForStudentUseCaseDefinition }
        factory<LoadParentsAcquaintingUseCase> { loadParentsAcquaintingUseCaseDefinition }
        factory<GiveAccessToParentsUseCase> { giveAccessToParentsUseCaseDefinition }
        // LoadTeachersUseCase is a different key from LoadTeachersForParticularClassUseCase,
        // LoadTeachersForScheduleV2UseCase and LoadTeachersForBestTeacherQuizUseCase. Asking for
        // one never resolves another, even though the names overlap.
        factory<LoadTeachersUseCase> { loadTeachersUseCaseDefinition }
        factory<LoadScheduleForTeachersUseCase> { loadScheduleForTeachersUseCaseDefinition }
        factory<LoadCalendarEventsUseCase> { loadCalendarEventsUseCaseDefinition }
        factory<LoadHomeWorkInfoUseCase> { loadHomeWorkInfoUseCaseDefinition }
        factory<LoadHomeworkImplementationsUseCase> { loadHomeworkImplementationsUseCaseDefinition }
        // DownloadFileUseCase and LoadFilesToDownloadUseCase are separate registrations. A flow
        // that lists files and then downloads one receives two unrelated factory-made objects.
        factory<DownloadFileUseCase> { downloadFileUseCaseDefinition }
        factory<MarkHomeworkAsCheckedUseCase> { markHomeworkAsCheckedUseCaseDefinition }
        factory<DeleteClassUseCase> { deleteClassUseCaseDefinition }
        factory<CreateClassUseCase> { createClassUseCaseDefinition }
        // LoadClassTeachersUseCase is imported from the user package, not classes. Koin keys by
        // the full class, so the package in the import decides which type this line registers, and
        // a same-named class elsewhere would be a different key.
        factory<LoadClassTeachersUseCase> { loadClassTeachersUseCaseDefinition }
        factory<LoadClassStudentsUseCase> { loadClassStudentsUseCaseDefinition }
        factory<LoadTeachersForParticularClassUseCase> { loadTeachersForParticularClassUseCaseDefinition }
        factory<LoadParentsForSpecificClassUseCase> { loadParentsForSpecificClassUseCaseDefinition }
        factory<EditClassUseCase> { editClassUseCaseDefinition }
        factory<LoadClassUseCase> { loadClassUseCaseDefinition }
        factory<LoadStudentsByCodeUseCase> { loadStudentsByCodeUseCaseDefinition }
        factory<LoadStudentsByNameUseCase> { loadStudentsByNameUseCaseDefinition }
        // AddStudentToClassUseCase is registered apart from the student lookups around it, by
        // code, by name and by class id. Each lookup and the add step are resolved on their own,
        // with nothing shared between them here.
        factory<AddStudentToClassUseCase> { addStudentToClassUseCaseDefinition }
        factory<LoadStudentsByClassIdUseCase> { loadStudentsByClassIdUseCaseDefinition }
        factory<LoadClassGroupsUseCase> { loadClassGroupsUseCaseDefinition }
        factory<LoadStudyMaterialsUseCase> { loadStudyMaterialsUseCaseDefinition }
        factory<LoadStudyMaterialDetailsUseCase> { loadStudyMaterialDetailsUseCaseDefinition }
        factory<DeleteAttachmentFromStudyMaterialUseCase> { deleteAttachmentFromStudyMaterialUseCaseDefinition }
        factory<UploadStudyMaterialDocumentUseCase> { uploadStudyMaterialDocumentUseCaseDefinition }
        factory<LoadDiaryUseCase> { loadDiaryUseCaseDefinition }
        factory<LoadDiaryByDateUseCase> { loadDiaryByDateUseCaseDefinition }
        factory<UploadHomeworkFileUseCase> { uploadHomeworkFileUseCaseDefinition }
        factory<UploadHomeworkUseCase> { uploadHomeworkUseCaseDefinition }
        factory<LoadUsersByVisitingUseCase> { loadUsersByVisitingUseCaseDefinition }
        factory<LoadTotalVisitingStatisticsUseCase> { loadTotalVisitingStatisticsUseCaseDefinition }
        factory<UploadGroupStudyMaterialDocumentUseCase> { uploadGroupStudyMaterialDocumentUseCaseDefinition }
        // The chat use cases come from the chat package. CreatePersonalChatUseCase,
        // CreateLiveCallUseCase, LoadRoomByIdUseCase and later DeclineCallUseCase and
        // LoadRoomsUseCase are built through factory objects, while the five after
        // RejectRequestUseCase use direct constructors.
        factory<CreatePersonalChatUseCase> { createPersonalChatUseCaseDefinition }
        factory<LoadUsersByTypeAndNameUseCase> { loadUsersByTypeAndNameUseCaseDefinition }
        factory<LoadActiveLessonsUseCase> { loadActiveLessonsUseCaseDefinition }
        factory<ConnectChildToSchoolUseCase> { connectChildToSchoolUseCaseDefinition }
        factory<LoadRequestsUseCase> { loadRequestsUseCaseDefinition }
        // CheckHasActiveLessonsUseCase and LoadActiveLessonsUseCase are imported from the chat
        // package. They are distinct keys, so a check-then-load sequence gets two independent
        // instances.
        factory<CheckHasActiveLessonsUseCase> { checkHasActiveLessonsUseCaseDefinition }
        factory<CreateLiveCallUseCase> { createLiveCallUseCaseDefinition }
        factory<LoadRoomByIdUseCase> { loadRoomByIdUseCaseDefinition }
        factory<LoadRequestUseCase> { loadRequestUseCaseDefinition }
        factory<AcceptRequestUseCase> { acceptRequestUseCaseDefinition }
        factory<RejectRequestUseCase> { rejectRequestUseCaseDefinition }
        // DeleteRoomUseCase through EditChatNameUseCase are built by direct constructor calls with
        // one get() each. These five chat use cases are new objects on each request, and each
        // re-resolves its single dependency, which is shared between them only if that
        // dependency's own definition reuses one instance.
        factory<DeleteRoomUseCase> { deleteRoomUseCaseDefinition }
        factory<AddUsersToChatUseCase> { addUsersToChatUseCaseDefinition }
        factory<MuteChatUseCase> { muteChatUseCaseDefinition }
        factory<UnMuteChatUseCase> { unMuteChatUseCaseDefinition }
        factory<EditChatNameUseCase> { editChatNameUseCaseDefinition }
        // LoadDateRangeForThematicMarkUseCase through LoadClassesForAdminUseCase also use direct
        // constructors with one get(). Their wiring is therefore written out in this file rather
        // than in a factory object.
        factory<LoadDateRangeForThematicMarkUseCase> { loadDateRangeForThematicMarkUseCaseDefinition }
        factory<LoadCustomColumnsUseCase> { loadCustomColumnsUseCaseDefinition }
        factory<CreateThematicColumnUseCase> { createThematicColumnUseCaseDefinition }
        factory<EditThematicColumnUseCase> { editThematicColumnUseCaseDefinition }
        // CalculateAverageMarkUseCase and TransferAverageMarkToThematicColumnUseCase are separate
        // factories. A flow that computes an average and then transfers it holds two objects that
        // share nothing through this module, so any value has to be passed between them by the
        // caller.
        factory<CalculateAverageMarkUseCase> { calculateAverageMarkUseCaseDefinition }
        factory<TransferAverageMarkToThematicColumnUseCase> { transferAverageMarkToThematicColumnUseCaseDefinition }
        factory<LoadJournalChangesUseCase> { loadJournalChangesUseCaseDefinition }
        factory<LoadClassesForAdminUseCase> { loadClassesForAdminUseCaseDefinition }
        // The discourse-journal use cases, from LoadDiscourseJournalsUseCase to
        // DeleteDiscourseJournalMarkUseCase, each have their own *UseCaseFactory object. Journals,
        // records and marks are wired independently of one another.
        factory<LoadDiscourseJournalsUseCase> { loadDiscourseJournalsUseCaseDefinition }
        factory<CreateDiscourseJournalUseCase> { createDiscourseJournalUseCaseDefinition }
        factory<DeleteDiscourseJournalUseCase> { deleteDiscourseJournalUseCaseDefinition }
        factory<EditDiscourseCourseUseCase> { editDiscourseCourseUseCaseDefinition }
        factory<LoadDiscourseJournalDetailsUseCase> { loadDiscourseJournalDetailsUseCaseDefinition }
        factory<LoadDiscourseJournalRecordsUseCase> { loadDiscourseJournalRecordsUseCaseDefinition }
        factory<CreateDiscourseJournalRecordUseCase> { createDiscourseJournalRecordUseCaseDefinition }
        factory<EditDiscourseJournalRecordUseCase> { editDiscourseJournalRecordUseCaseDefinition }
        factory<DeleteDiscourseJournalRecordUseCase> { deleteDiscourseJournalRecordUseCaseDefinition }
        factory<CreateDiscourseJournalMarkUseCase> { createDiscourseJournalMarkUseCaseDefinition }
        factory<DeleteDiscourseJournalMarkUseCase> { deleteDiscourseJournalMarkUseCaseDefinition }
        factory<LoadClassmatesUseCase> { loadClassmatesUseCaseDefinition }
        // The type here is named LoadClassTeachersForMyClass, and its getter and factory object
        // follow that exact name. Renaming the type means renaming the import, this line, the
        // getter and LoadClassTeachersForMyClassFactory together.
        factory<LoadClassTeachersForMyClass> { loadClassTeachersForMyClassDefinition }
        factory<LoadHomeworkImplUseCase> { loadHomeworkImplUseCaseDefinition }
        factory<LoadVisitingJournalUseCase> { loadVisitingJournalUseCaseDefinition }
        factory<LoadDayVisitUserInfoUseCase> { loadDayVisitUserInfoUseCaseDefinition }
        // The getter for CRUDDayVisitUserInfoUseCase is spelled
        // crudDayVisitUserInfoUseCaseDefinition, not by a simple lower-casing of the type's first
        // letter. A search for the getter by type name has to allow for that.
        factory<CRUDDayVisitUserInfoUseCase> { crudDayVisitUserInfoUseCaseDefinition }
        factory<LoadChildMarksUseCase> { loadChildMarksUseCaseDefinition }
        // LoadVersionsDataUseCase, LoadMaintenanceInfoUseCase and LoadWarningInfoUseCase come from
        // the version package. Each resolves through its own factory object with an empty
        // parameter holder.
        factory<LoadVersionsDataUseCase> { loadVersionsDataUseCaseDefinition }
        factory<CheckIfParentHaveAccessUseCase> { checkIfParentHaveAccessUseCaseDefinition }
        factory<LoadCardRecordForSelectedChildUseCase> { loadCardRecordForSelectedChildUseCaseDefinition }
        factory<LoadTotalVisitingForSelectedChildUseCase> { loadTotalVisitingForSelectedChildUseCaseDefinition }
        factory<ResendConfirmationEmailUseCase> { resendConfirmationEmailUseCaseDefinition }
        factory<ChangeUserEmailUseCase> { changeUserEmailUseCaseDefinition }
        factory<ChangeSubjectsForTeacherUseCase> { changeSubjectsForTeacherUseCaseDefinition }
        // CreateChildAsAdminUseCase sits alongside CreateWorkerAsAdminUseCase, registered earlier.
        // Both are factories, so an admin screen that uses both gets two unrelated instances.
        factory<CreateChildAsAdminUseCase> { createChildAsAdminUseCaseDefinition }
        factory<LoadClassLeaderChangeHistoryUseCase> { loadClassLeaderChangeHistoryUseCaseDefinition }
        factory<DeleteClassLeaderChangelogUseCase> { deleteClassLeaderChangelogUseCaseDefinition }
        factory<CreateListOfChangeMarkRequestsUseCase> { createListOfChangeMarkRequestsUseCaseDefinition }
        factory<LoadSchoolGlobalClassUseCase> { loadSchoolGlobalClassUseCaseDefinition }
        factory<ConfirmAccountUseCase> { confirmAccountUseCaseDefinition }
        // RemoveUserFromSchool is registered under that name as it stands, and its getter is
        // removeUserFromSchoolDefinition. Consumers must request RemoveUserFromSchool exactly.
        factory<RemoveUserFromSchool> { removeUserFromSchoolDefinition }
        factory<LoadDiaryRangeUseCase> { loadDiaryRangeUseCaseDefinition }
        factory<LoadEducationFormsUseCase> { loadEducationFormsUseCaseDefinition }
        factory<EditGroupsUseCase> { editGroupsUseCaseDefinition }
        factory<SendMailForChangePasswordUseCase> { sendMailForChangePasswordUseCaseDefinition }
        factory<AcceptCardRecordForSelectedChildUseCase> { acceptCardRecordForSelectedChildUseCaseDefinition }
        factory<DeleteUserSoftUseCase> { deleteUserSoftUseCaseDefinition }
        factory<LoadJournalDayUseCase> { loadJournalDayUseCaseDefinition }
        factory<LoadSubjectsForGroupCreationUseCase> { loadSubjectsForGroupCreationUseCaseDefinition }
        factory<CreateGroupForSubjectUseCase> { createGroupForSubjectUseCaseDefinition }
        factory<DeleteGroupSubjectUseCase> { deleteGroupSubjectUseCaseDefinition }
        // DeclineCallUseCase is separate from CreateLiveCallUseCase. A screen that starts and
        // declines calls holds two objects with no link between them in this module.
        factory<DeclineCallUseCase> { declineCallUseCaseDefinition }
        factory<LoadRoomsUseCase> { loadRoomsUseCaseDefinition }
        factory<LoadKitBannerInfoUseCase> { loadKitBannerInfoUseCaseDefinition }
        // The three safeguard-course use cases, for questions, answers and certificate, come from
        // the courses package. Each is built by its own factory object, so any ordering between
        // loading questions, sending answers and generating a certificate is kept by the caller,
        // not here.
        factory<LoadSafeguardCourseQuestionsUseCase> { loadSafeguardCourseQuestionsUseCaseDefinition }
        factory<SendSafeguardCourseAnswersUseCase> { sendSafeguardCourseAnswersUseCaseDefinition }
        factory<GenerateSafeguardCourseCertificateUseCase> { generateSafeguardCourseCertificateUseCaseDefinition }
        factory<LoadFilesToDownloadUseCase> { loadFilesToDownloadUseCaseDefinition }
        factory<GenerateMarkReportUseCase> { generateMarkReportUseCaseDefinition }
        // The certificate-of-achievement use cases are split between factory-object wiring and
        // direct constructors. LoadNushDecisionsUseCase through CreateWishUseCase and
        // LoadUserNushDecisionsUseCase use factory objects, while LoadNushSubjectsUseCase, the
        // diagnostic-work loaders and LoadStudentObservationCharacteristicsUseCase are constructed
        // in this file.
        factory<LoadNushDecisionsUseCase> { loadNushDecisionsUseCaseDefinition }
        factory<LoadGeneralAchievementMarksUseCase> { loadGeneralAchievementMarksUseCaseDefinition }
        factory<LoadGeneralAchievementsUseCase> { loadGeneralAchievementsUseCaseDefinition }
        factory<LoadAchievementsUseCase> { loadAchievementsUseCaseDefinition }
        factory<LoadAchievementMarksUseCase> { loadAchievementMarksUseCaseDefinition }
        factory<LoadAchievementWishesUseCase> { loadAchievementWishesUseCaseDefinition }
        factory<DeleteWishUseCase> { deleteWishUseCaseDefinition }
        factory<EditWishUseCase> { editWishUseCaseDefinition }
        factory<CreateWishUseCase> { createWishUseCaseDefinition }
        // CheckIfThereIsNewAvailableAccessToCardRecordUseCase is registered far from the other
        // card-record lines. Registration order is irrelevant, so it resolves the same as if it
        // sat beside them.
        factory<CheckIfThereIsNewAvailableAccessToCardRecordUseCase> { checkIfThereIsNewAvailableAccessToCardRecordUseCaseDefinition }
        // From LoadChannelsUseCase through LoadStudentObservationCharacteristicsUseCase, each
        // getter constructs its use case directly with one get().
        // LoadObservationColumnsAndMarksUseCase and the entries after it go back to factory
        // objects. The order of these lines says nothing about which style a use case uses.
        factory<LoadChannelsUseCase> { loadChannelsUseCaseDefinition }
        factory<LoadChannelByIdUseCase> { loadChannelByIdUseCaseDefinition }
        // DeletePushTokenUseCase takes one dependency through get(). Being a factory, each caller
        // that removes a token gets a fresh instance.
        factory<DeletePushTokenUseCase> { deletePushTokenUseCaseDefinition }
        // The three ScheduleV2 use cases are built directly, and each receives one dependency
        // resolved from the scope. They are independent of LoadScheduleUseCase and
        // LoadScheduleForTeachersUseCase registered earlier.
        factory<LoadTeachersForScheduleV2UseCase> { loadTeachersForScheduleV2UseCaseDefinition }
        factory<LoadScheduleV2UseCase> { loadScheduleV2UseCaseDefinition }
        factory<LoadVacanciesForScheduleV2UseCase> { loadVacanciesForScheduleV2UseCaseDefinition }
        // LoadGeneralAcademicYearInfoUseCase, LoadAcademicYearsUseCase and
        // LoadGeneralAcademicYearsUseCase are three distinct keys, and all are constructed
        // directly. LoadAcademicYearUseCase, registered earlier, is a fourth key that goes through
        // a factory object instead.
        factory<LoadGeneralAcademicYearInfoUseCase> { loadGeneralAcademicYearInfoUseCaseDefinition }
        factory<LoadAcademicYearsUseCase> { loadAcademicYearsUseCaseDefinition }
        factory<LoadScheduleForClassUseCase> { loadScheduleForClassUseCaseDefinition }
        factory<LoadGeneralAcademicYearsUseCase> { loadGeneralAcademicYearsUseCaseDefinition }
        factory<LoadAllHolidaysDatesUseCase> { loadAllHolidaysDatesUseCaseDefinition }
        factory<LoadCompetencesUseCase> { loadCompetencesUseCaseDefinition }
        factory<LoadNushSubjectsUseCase> { loadNushSubjectsUseCaseDefinition }
        factory<LoadDiagnosticWorksUseCase> { loadDiagnosticWorksUseCaseDefinition }
        factory<LoadDiagnosticWorkResultsUseCase> { loadDiagnosticWorkResultsUseCaseDefinition }
        factory<LoadStudentObservationCharacteristicsUseCase> { loadStudentObservationCharacteristicsUseCaseDefinition }
        factory<LoadObservationColumnsAndMarksUseCase> { loadObservationColumnsAndMarksUseCaseDefinition }
        factory<LoadUserNushDecisionsUseCase> { loadUserNushDecisionsUseCaseDefinition }
        // Setting and deleting an educational-activity characteristic mark are two separate
        // factories. They share nothing through this module.
        factory<SetEducationalActivityCharacteristicMarkUseCase> { setEducationalActivityCharacteristicMarkUseCaseDefinition }
        factory<DeleteEducationalActivityCharacteristicMarkUseCase> { deleteEducationalActivityCharacteristicMarkUseCaseDefinition }
        factory<LoadNushClassesUseCase> { loadNushClassesUseCaseDefinition }
        factory<LoadAchievementsByStudentAndClassUseCase> { loadAchievementsByStudentAndClassUseCaseDefinition }
        factory<LoadMaintenanceInfoUseCase> { loadMaintenanceInfoUseCaseDefinition }
        factory<LoadWarningInfoUseCase> { loadWarningInfoUseCaseDefinition }
        // The instruction-journal use cases, from loading records to checking whether confirmation
        // is needed, each go through a factory object with this scope and an empty parameter
        // holder. UploadFileForBriefingUseCase, from the file package, sits among them.
        factory<LoadInstructionRecordUseCase> { loadInstructionRecordUseCaseDefinition }
        factory<UploadFileForBriefingUseCase> { uploadFileForBriefingUseCaseDefinition }
        factory<CreateInstructionRecordUseCase> { createInstructionRecordUseCaseDefinition }
        factory<PutUserChecksUseCase> { putUserChecksUseCaseDefinition }
        factory<DeleteInstructionRecordUseCase> { deleteInstructionRecordUseCaseDefinition }
        factory<EditInstructionRecordUseCase> { editInstructionRecordUseCaseDefinition }
        factory<GenerateInstructionRecordReportUseCase> { generateInstructionRecordReportUseCaseDefinition }
        factory<PutInstructionBriefingConfirmationUseCase> { putInstructionBriefingConfirmationUseCaseDefinition }
        factory<CheckIfInstructionRecordNeedsConfirmationUseCase> { checkIfInstructionRecordNeedsConfirmationUseCaseDefinition }
        // The three best-teacher quiz use cases are registered independently. Checking completion,
        // loading teachers and sending a result each get their own instance, so the caller keeps
        // any order between these steps.
        factory<IsQuizCompletedUseCase> { isQuizCompletedUseCaseDefinition }
        factory<LoadTeachersForBestTeacherQuizUseCase> { loadTeachersForBestTeacherQuizUseCaseDefinition }
        factory<BestTeacherQuizResultUseCase> { bestTeacherQuizResultUseCaseDefinition }
        // UpdateSchoolImageUseCase and DeleteSchoolImageUseCase are separate keys, each with its
        // own factory object.
        factory<UpdateSchoolImageUseCase> { updateSchoolImageUseCaseDefinition }
        factory<DeleteSchoolImageUseCase> { deleteSchoolImageUseCaseDefinition }
        // A new use case needs both a factory line in this block and a private getter below. A
        // getter without a factory line is never reached, and a factory line naming a getter that
        // does not exist does not compile.
        factory<GetKitPaymentDetailsUseCase> { getKitPaymentDetailsUseCaseDefinition }
    }
}

/*
 * The definitions the module reads. Most build their use case through the *Factory, *Definition or
 * *Provider object of this package that already does it; the wiring of the use cases no object
 * builds is written here.
 */
private val Scope.loginUseCaseDefinition: LoginUseCase get() = LoginUseCase(get(), get())
/**
 * Calls LoadUserInfoUseCaseFactory with two arguments: the resolving scope and an empty
 * ParametersHolder. This is the same shape as a Koin definition lambda, Scope.(ParametersHolder)
 * -> T. The result is returned as LoadUserInfoUseCase, so whatever the object produces must have
 * that type. Because this is a getter, the call repeats on every access.
 */
private val Scope.loadUserInfoUseCaseDefinition: LoadUserInfoUseCase get() = LoadUserInfoUseCaseFactory(this, emptyParametersHolder())
/**
 * The scope passed as this is the one Koin resolved the outer request in. Any get() inside
 * LoadUserInfoByIdUseCaseFactory therefore sees that scope's definitions and those of its linked
 * parents.
 */
private val Scope.loadUserInfoByIdUseCaseDefinition: LoadUserInfoByIdUseCase get() = LoadUserInfoByIdUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadPermissionsUseCaseDefinition: LoadPermissionsUseCase get() = LoadPermissionsUseCaseFactory(this, emptyParametersHolder())
private val Scope.registrationUseCaseDefinition: RegistrationUseCase get() = RegistrationUseCaseFactory(this, emptyParametersHolder())
/**
 * The object on the right shares this property's name apart from the case of its first letter.
 * Kotlin keeps them apart: the capitalised name resolves to the object, the lower-case name to
 * this Scope extension.
 */
private val Scope.sendForgotPasswordEmailUseCaseDefinition: SendForgotPasswordEmailUseCase get() = SendForgotPasswordEmailUseCaseDefinition(this, emptyParametersHolder())
private val Scope.changeForgottenPasswordUseCaseDefinition: ChangeForgottenPasswordUseCase get() = ChangeForgottenPasswordUseCaseDefinition(this, emptyParametersHolder())
private val Scope.verifyEmailUseCaseDefinition: VerifyEmailUseCase get() = VerifyEmailUseCaseFactory(this, emptyParametersHolder())
private val Scope.updateUserInfoUseCaseDefinition: UpdateUserInfoUseCase get() = UpdateUserInfoUseCaseFactory(this, emptyParametersHolder())
/**
 * get() here is Koin's reified Scope.get with no qualifier and no parameters. If the needed
 * dependency is registered only under a qualifier, this call does not find it, because the
 * unqualified definition is the one requested.
 */
private val Scope.addChildToUserProfileUseCaseDefinition: AddChildToUserProfileUseCase get() = AddChildToUserProfileUseCase(get())
/**
 * Each get() is typed by the constructor parameter in its position. For a constructor (A, B, C),
 * the three calls resolve A, B and C in that order, and the first that fails stops construction of
 * LoadSchoolInfoUseCase.
 */
private val Scope.loadSchoolInfoUseCaseDefinition: LoadSchoolInfoUseCase get() = LoadSchoolInfoUseCase(get(), get(), get())
private val Scope.updateProfilePhotoUseCaseDefinition: UpdateProfilePhotoUseCase get() = UpdateProfilePhotoUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadIncludedFilesUseCaseDefinition: LoadIncludedFilesUseCase get() = LoadIncludedFilesUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadRingsScheduleUseCaseDefinition: LoadRingsScheduleUseCase get() = LoadRingsScheduleUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadSchoolUsersUseCaseDefinition: LoadSchoolUsersUseCase get() = LoadSchoolUsersUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteUserPhotoUseCaseDefinition: DeleteUserPhotoUseCase get() = DeleteUserPhotoUseCaseFactory(this, emptyParametersHolder())
/**
 * The child-creation getter calls CreateChildUseCaseFactory with an empty holder. Data for the new
 * child therefore cannot come through injection parameters and has to reach the use case through
 * its own methods.
 */
private val Scope.createChildUseCaseDefinition: CreateChildUseCase get() = CreateChildUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadSchoolsUseCaseDefinition: LoadSchoolsUseCase get() = LoadSchoolsUseCaseFactory(this, emptyParametersHolder())
private val Scope.sendTeacherRequestUseCaseDefinition: SendTeacherRequestUseCase get() = SendTeacherRequestUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadCitiesUseCaseDefinition: LoadCitiesUseCase get() = LoadCitiesUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadSubjectsUseCaseDefinition: LoadSubjectsUseCase get() = LoadSubjectsUseCaseFactory(this, emptyParametersHolder())
private val Scope.createWorkerAsAdminUseCaseDefinition: CreateWorkerAsAdminUseCase get() = CreateWorkerAsAdminUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadChildrenUseCaseDefinition: LoadChildrenUseCase get() = LoadChildrenUseCaseFactory(this, emptyParametersHolder())
private val Scope.updateKidPhotoUseCaseDefinition: UpdateKidPhotoUseCase get() = UpdateKidPhotoUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteKidPhotoUseCaseDefinition: DeleteKidPhotoUseCase get() = DeleteKidPhotoUseCaseFactory(this, emptyParametersHolder())
private val Scope.updateKidInfoUseCaseDefinition: UpdateKidInfoUseCase get() = UpdateKidInfoUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadSchoolInfoForChildUseCaseDefinition: LoadSchoolInfoForChildUseCase get() = LoadSchoolInfoForChildUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadClassesForSemesterUseCaseDefinition: LoadClassesForSemesterUseCase get() = LoadClassesForSemesterUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadSemesterInfoUseCaseDefinition: LoadSemesterInfoUseCase get() = LoadSemesterInfoUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadClassDataUseCaseDefinition: LoadClassDataUseCase get() = LoadClassDataUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadJournalPageUseCaseDefinition: LoadJournalPageUseCase get() = LoadJournalPageUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadSchoolInfoBySchoolIdUseCaseDefinition: LoadSchoolInfoBySchoolIdUseCase get() = LoadSchoolInfoBySchoolIdUseCaseFactory(this, emptyParametersHolder())
private val Scope.createMarkUseCaseDefinition: CreateMarkUseCase get() = CreateMarkUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadSchoolSettingsUseCaseDefinition: LoadSchoolSettingsUseCase get() = LoadSchoolSettingsUseCaseFactory(this, emptyParametersHolder())
private val Scope.editMarkUseCaseDefinition: EditMarkUseCase get() = EditMarkUseCaseFactory(this, emptyParametersHolder())
private val Scope.createEditMarkRequestUseCaseDefinition: CreateEditMarkRequestUseCase get() = CreateEditMarkRequestUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadFullSchoolInfoUseCaseDefinition: LoadFullSchoolInfoUseCase get() = LoadFullSchoolInfoUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadClassesUseCaseDefinition: LoadClassesUseCase get() = LoadClassesUseCaseFactory(this, emptyParametersHolder())
private val Scope.createJournalColumnUseCaseDefinition: CreateJournalColumnUseCase get() = CreateJournalColumnUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteJournalDayUseCaseDefinition: DeleteJournalDayUseCase get() = DeleteJournalDayUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteUserUseCaseDefinition: DeleteUserUseCase get() = DeleteUserUseCaseFactory(this, emptyParametersHolder())
private val Scope.changeUserRoleUseCaseDefinition: ChangeUserRoleUseCase get() = ChangeUserRoleUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadScheduleUseCaseDefinition: LoadScheduleUseCase get() = LoadScheduleUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadAcademicYearUseCaseDefinition: LoadAcademicYearUseCase get() = LoadAcademicYearUseCaseFactory(this, emptyParametersHolder())
private val Scope.editJournalDayUseCaseDefinition: EditJournalDayUseCase get() = EditJournalDayUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadStudyPlanPageUseCaseDefinition: LoadStudyPlanPageUseCase get() = LoadStudyPlanPageUseCaseFactory(this, emptyParametersHolder())
private val Scope.uploadFileUseCaseDefinition: UploadFileUseCase get() = UploadFileUseCaseFactory(this, emptyParametersHolder())
private val Scope.createStudyPlanUseCaseDefinition: CreateStudyPlanUseCase get() = CreateStudyPlanUseCaseFactory(this, emptyParametersHolder())
private val Scope.editStudyPlanUseCaseDefinition: EditStudyPlanUseCase get() = EditStudyPlanUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteStudyPlanUseCaseDefinition: DeleteStudyPlanUseCase get() = DeleteStudyPlanUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteMarkUseCaseDefinition: DeleteMarkUseCase get() = DeleteMarkUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadMyStudentsUseCaseDefinition: LoadMyStudentsUseCase get() = LoadMyStudentsUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadCardRecordForParticularUseCaseDefinition: LoadCardRecordForParticularUseCase get() = LoadCardRecordForParticularUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadTotalVisitingForStudentUseCaseDefinition: LoadTotalVisitingForStudentUseCase get() = LoadTotalVisitingForStudentUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadParentsAcquaintingUseCaseDefinition: LoadParentsAcquaintingUseCase get() = LoadParentsAcquaintingUseCaseFactory(this, emptyParametersHolder())
private val Scope.giveAccessToParentsUseCaseDefinition: GiveAccessToParentsUseCase get() = GiveAccessToParentsUseCaseFactory(this, emptyParametersHolder())
/**
 * From LoadTeachersUseCase through LoadClassUseCase, the getters call objects with the Definition
 * suffix instead of Factory. The call shape is identical, scope and empty holder, and only the
 * object names differ.
 */
private val Scope.loadTeachersUseCaseDefinition: LoadTeachersUseCase get() = LoadTeachersUseCaseDefinition(this, emptyParametersHolder())
private val Scope.loadScheduleForTeachersUseCaseDefinition: LoadScheduleForTeachersUseCase get() = LoadScheduleForTeachersUseCaseDefinition(this, emptyParametersHolder())
private val Scope.loadCalendarEventsUseCaseDefinition: LoadCalendarEventsUseCase get() = LoadCalendarEventsUseCaseDefinition(this, emptyParametersHolder())
private val Scope.loadHomeWorkInfoUseCaseDefinition: LoadHomeWorkInfoUseCase get() = LoadHomeWorkInfoUseCaseDefinition(this, emptyParametersHolder())
private val Scope.loadHomeworkImplementationsUseCaseDefinition: LoadHomeworkImplementationsUseCase get() = LoadHomeworkImplementationsUseCaseDefinition(this, emptyParametersHolder())
private val Scope.downloadFileUseCaseDefinition: DownloadFileUseCase get() = DownloadFileUseCaseDefinition(this, emptyParametersHolder())
/**
 * MarkHomeworkAsCheckedUseCaseDefinition is invoked anew on each access, so each injection of
 * MarkHomeworkAsCheckedUseCase runs this call once more.
 */
private val Scope.markHomeworkAsCheckedUseCaseDefinition: MarkHomeworkAsCheckedUseCase get() = MarkHomeworkAsCheckedUseCaseDefinition(this, emptyParametersHolder())
private val Scope.deleteClassUseCaseDefinition: DeleteClassUseCase get() = DeleteClassUseCaseDefinition(this, emptyParametersHolder())
private val Scope.createClassUseCaseDefinition: CreateClassUseCase get() = CreateClassUseCaseDefinition(this, emptyParametersHolder())
private val Scope.loadClassTeachersUseCaseDefinition: LoadClassTeachersUseCase get() = LoadClassTeachersUseCaseDefinition(this, emptyParametersHolder())
private val Scope.loadClassStudentsUseCaseDefinition: LoadClassStudentsUseCase get() = LoadClassStudentsUseCaseDefinition(this, emptyParametersHolder())
private val Scope.loadTeachersForParticularClassUseCaseDefinition: LoadTeachersForParticularClassUseCase get() = LoadTeachersForParticularClassUseCaseDefinition(this, emptyParametersHolder())
private val Scope.loadParentsForSpecificClassUseCaseDefinition: LoadParentsForSpecificClassUseCase get() = LoadParentsForSpecificClassUseCaseDefinition(this, emptyParametersHolder())
private val Scope.editClassUseCaseDefinition: EditClassUseCase get() = EditClassUseCaseDefinition(this, emptyParametersHolder())
private val Scope.loadClassUseCaseDefinition: LoadClassUseCase get() = LoadClassUseCaseDefinition(this, emptyParametersHolder())
/**
 * With LoadStudentsByCodeUseCase the getters return to Factory-suffixed objects, and this
 * continues through RejectRequestUseCase.
 */
private val Scope.loadStudentsByCodeUseCaseDefinition: LoadStudentsByCodeUseCase get() = LoadStudentsByCodeUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadStudentsByNameUseCaseDefinition: LoadStudentsByNameUseCase get() = LoadStudentsByNameUseCaseFactory(this, emptyParametersHolder())
private val Scope.addStudentToClassUseCaseDefinition: AddStudentToClassUseCase get() = AddStudentToClassUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadStudentsByClassIdUseCaseDefinition: LoadStudentsByClassIdUseCase get() = LoadStudentsByClassIdUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadClassGroupsUseCaseDefinition: LoadClassGroupsUseCase get() = LoadClassGroupsUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadStudyMaterialsUseCaseDefinition: LoadStudyMaterialsUseCase get() = LoadStudyMaterialsUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadStudyMaterialDetailsUseCaseDefinition: LoadStudyMaterialDetailsUseCase get() = LoadStudyMaterialDetailsUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteAttachmentFromStudyMaterialUseCaseDefinition: DeleteAttachmentFromStudyMaterialUseCase get() = DeleteAttachmentFromStudyMaterialUseCaseFactory(this, emptyParametersHolder())
private val Scope.uploadStudyMaterialDocumentUseCaseDefinition: UploadStudyMaterialDocumentUseCase get() = UploadStudyMaterialDocumentUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadDiaryUseCaseDefinition: LoadDiaryUseCase get() = LoadDiaryUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadDiaryByDateUseCaseDefinition: LoadDiaryByDateUseCase get() = LoadDiaryByDateUseCaseFactory(this, emptyParametersHolder())
private val Scope.uploadHomeworkFileUseCaseDefinition: UploadHomeworkFileUseCase get() = UploadHomeworkFileUseCaseFactory(this, emptyParametersHolder())
private val Scope.uploadHomeworkUseCaseDefinition: UploadHomeworkUseCase get() = UploadHomeworkUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadUsersByVisitingUseCaseDefinition: LoadUsersByVisitingUseCase get() = LoadUsersByVisitingUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadTotalVisitingStatisticsUseCaseDefinition: LoadTotalVisitingStatisticsUseCase get() = LoadTotalVisitingStatisticsUseCaseFactory(this, emptyParametersHolder())
private val Scope.uploadGroupStudyMaterialDocumentUseCaseDefinition: UploadGroupStudyMaterialDocumentUseCase get() = UploadGroupStudyMaterialDocumentUseCaseFactory(this, emptyParametersHolder())
private val Scope.createPersonalChatUseCaseDefinition: CreatePersonalChatUseCase get() = CreatePersonalChatUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadUsersByTypeAndNameUseCaseDefinition: LoadUsersByTypeAndNameUseCase get() = LoadUsersByTypeAndNameUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadActiveLessonsUseCaseDefinition: LoadActiveLessonsUseCase get() = LoadActiveLessonsUseCaseFactory(this, emptyParametersHolder())
private val Scope.connectChildToSchoolUseCaseDefinition: ConnectChildToSchoolUseCase get() = ConnectChildToSchoolUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadRequestsUseCaseDefinition: LoadRequestsUseCase get() = LoadRequestsUseCaseFactory(this, emptyParametersHolder())
private val Scope.checkHasActiveLessonsUseCaseDefinition: CheckHasActiveLessonsUseCase get() = CheckHasActiveLessonsUseCaseFactory(this, emptyParametersHolder())
private val Scope.createLiveCallUseCaseDefinition: CreateLiveCallUseCase get() = CreateLiveCallUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadRoomByIdUseCaseDefinition: LoadRoomByIdUseCase get() = LoadRoomByIdUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadRequestUseCaseDefinition: LoadRequestUseCase get() = LoadRequestUseCaseFactory(this, emptyParametersHolder())
private val Scope.acceptRequestUseCaseDefinition: AcceptRequestUseCase get() = AcceptRequestUseCaseFactory(this, emptyParametersHolder())
private val Scope.rejectRequestUseCaseDefinition: RejectRequestUseCase get() = RejectRequestUseCaseFactory(this, emptyParametersHolder())
/**
 * From here through LoadClassesForAdminUseCase, the getters call constructors directly, and each
 * new instance re-resolves its one dependency. If one of these constructors gains a parameter,
 * this getter is where the extra get() goes.
 */
private val Scope.deleteRoomUseCaseDefinition: DeleteRoomUseCase get() = DeleteRoomUseCase(get())
private val Scope.addUsersToChatUseCaseDefinition: AddUsersToChatUseCase get() = AddUsersToChatUseCase(get())
private val Scope.muteChatUseCaseDefinition: MuteChatUseCase get() = MuteChatUseCase(get())
private val Scope.unMuteChatUseCaseDefinition: UnMuteChatUseCase get() = UnMuteChatUseCase(get())
private val Scope.editChatNameUseCaseDefinition: EditChatNameUseCase get() = EditChatNameUseCase(get())
/**
 * Direct construction means the constructor's parameter type alone decides what get() looks up.
 * Changing that type to something with no Koin definition compiles, but fails at the first request
 * for LoadDateRangeForThematicMarkUseCase.
 */
private val Scope.loadDateRangeForThematicMarkUseCaseDefinition: LoadDateRangeForThematicMarkUseCase get() = LoadDateRangeForThematicMarkUseCase(get())
private val Scope.loadCustomColumnsUseCaseDefinition: LoadCustomColumnsUseCase get() = LoadCustomColumnsUseCase(get())
private val Scope.createThematicColumnUseCaseDefinition: CreateThematicColumnUseCase get() = CreateThematicColumnUseCase(get())
private val Scope.editThematicColumnUseCaseDefinition: EditThematicColumnUseCase get() = EditThematicColumnUseCase(get())
/**
 * CalculateAverageMarkUseCase is constructed fresh here on every request. A result it holds does
 * not survive into the next injection.
 */
private val Scope.calculateAverageMarkUseCaseDefinition: CalculateAverageMarkUseCase get() = CalculateAverageMarkUseCase(get())
private val Scope.transferAverageMarkToThematicColumnUseCaseDefinition: TransferAverageMarkToThematicColumnUseCase get() = TransferAverageMarkToThematicColumnUseCase(get())
private val Scope.loadJournalChangesUseCaseDefinition: LoadJournalChangesUseCase get() = LoadJournalChangesUseCase(get())
private val Scope.loadClassesForAdminUseCaseDefinition: LoadClassesForAdminUseCase get() = LoadClassesForAdminUseCase(get())
/**
 * The discourse-journal getters return to factory objects, each called with this scope and an
 * empty holder.
 */
private val Scope.loadDiscourseJournalsUseCaseDefinition: LoadDiscourseJournalsUseCase get() = LoadDiscourseJournalsUseCaseFactory(this, emptyParametersHolder())
private val Scope.createDiscourseJournalUseCaseDefinition: CreateDiscourseJournalUseCase get() = CreateDiscourseJournalUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteDiscourseJournalUseCaseDefinition: DeleteDiscourseJournalUseCase get() = DeleteDiscourseJournalUseCaseFactory(this, emptyParametersHolder())
private val Scope.editDiscourseCourseUseCaseDefinition: EditDiscourseCourseUseCase get() = EditDiscourseCourseUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadDiscourseJournalDetailsUseCaseDefinition: LoadDiscourseJournalDetailsUseCase get() = LoadDiscourseJournalDetailsUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadDiscourseJournalRecordsUseCaseDefinition: LoadDiscourseJournalRecordsUseCase get() = LoadDiscourseJournalRecordsUseCaseFactory(this, emptyParametersHolder())
private val Scope.createDiscourseJournalRecordUseCaseDefinition: CreateDiscourseJournalRecordUseCase get() = CreateDiscourseJournalRecordUseCaseFactory(this, emptyParametersHolder())
private val Scope.editDiscourseJournalRecordUseCaseDefinition: EditDiscourseJournalRecordUseCase get() = EditDiscourseJournalRecordUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteDiscourseJournalRecordUseCaseDefinition: DeleteDiscourseJournalRecordUseCase get() = DeleteDiscourseJournalRecordUseCaseFactory(this, emptyParametersHolder())
private val Scope.createDiscourseJournalMarkUseCaseDefinition: CreateDiscourseJournalMarkUseCase get() = CreateDiscourseJournalMarkUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteDiscourseJournalMarkUseCaseDefinition: DeleteDiscourseJournalMarkUseCase get() = DeleteDiscourseJournalMarkUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadClassmatesUseCaseDefinition: LoadClassmatesUseCase get() = LoadClassmatesUseCaseFactory(this, emptyParametersHolder())
/**
 * The factory object here follows the type's name exactly, LoadClassTeachersForMyClassFactory,
 * without a UseCase segment.
 */
private val Scope.loadClassTeachersForMyClassDefinition: LoadClassTeachersForMyClass get() = LoadClassTeachersForMyClassFactory(this, emptyParametersHolder())
private val Scope.loadHomeworkImplUseCaseDefinition: LoadHomeworkImplUseCase get() = LoadHomeworkImplUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadVisitingJournalUseCaseDefinition: LoadVisitingJournalUseCase get() = LoadVisitingJournalUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadDayVisitUserInfoUseCaseDefinition: LoadDayVisitUserInfoUseCase get() = LoadDayVisitUserInfoUseCaseFactory(this, emptyParametersHolder())
/**
 * CRUDDayVisitUserInfoUseCaseFactory returns CRUDDayVisitUserInfoUseCase under the property
 * spelled crudDayVisitUserInfoUseCaseDefinition, which is the name the module block reads.
 */
private val Scope.crudDayVisitUserInfoUseCaseDefinition: CRUDDayVisitUserInfoUseCase get() = CRUDDayVisitUserInfoUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadChildMarksUseCaseDefinition: LoadChildMarksUseCase get() = LoadChildMarksUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadVersionsDataUseCaseDefinition: LoadVersionsDataUseCase get() = LoadVersionsDataUseCaseFactory(this, emptyParametersHolder())
private val Scope.checkIfParentHaveAccessUseCaseDefinition: CheckIfParentHaveAccessUseCase get() = CheckIfParentHaveAccessUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadCardRecordForSelectedChildUseCaseDefinition: LoadCardRecordForSelectedChildUseCase get() = LoadCardRecordForSelectedChildUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadTotalVisitingForSelectedChildUseCaseDefinition: LoadTotalVisitingForSelectedChildUseCase get() = LoadTotalVisitingForSelectedChildUseCaseFactory(this, emptyParametersHolder())
private val Scope.resendConfirmationEmailUseCaseDefinition: ResendConfirmationEmailUseCase get() = ResendConfirmationEmailUseCaseFactory(this, emptyParametersHolder())
private val Scope.changeUserEmailUseCaseDefinition: ChangeUserEmailUseCase get() = ChangeUserEmailUseCaseFactory(this, emptyParametersHolder())
private val Scope.changeSubjectsForTeacherUseCaseDefinition: ChangeSubjectsForTeacherUseCase get() = ChangeSubjectsForTeacherUseCaseFactory(this, emptyParametersHolder())
private val Scope.createChildAsAdminUseCaseDefinition: CreateChildAsAdminUseCase get() = CreateChildAsAdminUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadClassLeaderChangeHistoryUseCaseDefinition: LoadClassLeaderChangeHistoryUseCase get() = LoadClassLeaderChangeHistoryUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteClassLeaderChangelogUseCaseDefinition: DeleteClassLeaderChangelogUseCase get() = DeleteClassLeaderChangelogUseCaseFactory(this, emptyParametersHolder())
private val Scope.createListOfChangeMarkRequestsUseCaseDefinition: CreateListOfChangeMarkRequestsUseCase get() = CreateListOfChangeMarkRequestsUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadSchoolGlobalClassUseCaseDefinition: LoadSchoolGlobalClassUseCase get() = LoadSchoolGlobalClassUseCaseFactory(this, emptyParametersHolder())
private val Scope.confirmAccountUseCaseDefinition: ConfirmAccountUseCase get() = ConfirmAccountUseCaseFactory(this, emptyParametersHolder())
/**
 * RemoveUserFromSchoolFactory produces the RemoveUserFromSchool type. This getter and the matching
 * line in the module must change together if that type is renamed.
 */
private val Scope.removeUserFromSchoolDefinition: RemoveUserFromSchool get() = RemoveUserFromSchoolFactory(this, emptyParametersHolder())
private val Scope.loadDiaryRangeUseCaseDefinition: LoadDiaryRangeUseCase get() = LoadDiaryRangeUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadEducationFormsUseCaseDefinition: LoadEducationFormsUseCase get() = LoadEducationFormsUseCaseFactory(this, emptyParametersHolder())
private val Scope.editGroupsUseCaseDefinition: EditGroupsUseCase get() = EditGroupsUseCaseFactory(this, emptyParametersHolder())
private val Scope.sendMailForChangePasswordUseCaseDefinition: SendMailForChangePasswordUseCase get() = SendMailForChangePasswordUseCaseFactory(this, emptyParametersHolder())
private val Scope.acceptCardRecordForSelectedChildUseCaseDefinition: AcceptCardRecordForSelectedChildUseCase get() = AcceptCardRecordForSelectedChildUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteUserSoftUseCaseDefinition: DeleteUserSoftUseCase get() = DeleteUserSoftUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadJournalDayUseCaseDefinition: LoadJournalDayUseCase get() = LoadJournalDayUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadSubjectsForGroupCreationUseCaseDefinition: LoadSubjectsForGroupCreationUseCase get() = LoadSubjectsForGroupCreationUseCaseFactory(this, emptyParametersHolder())
private val Scope.createGroupForSubjectUseCaseDefinition: CreateGroupForSubjectUseCase get() = CreateGroupForSubjectUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteGroupSubjectUseCaseDefinition: DeleteGroupSubjectUseCase get() = DeleteGroupSubjectUseCaseFactory(this, emptyParametersHolder())
private val Scope.declineCallUseCaseDefinition: DeclineCallUseCase get() = DeclineCallUseCaseFactory(this, emptyParametersHolder())
/**
 * LoadRoomsUseCase is built through its factory object, while LoadRoomByIdUseCase also uses a
 * factory object. Neither is shared with DeleteRoomUseCase, which is constructed directly.
 */
private val Scope.loadRoomsUseCaseDefinition: LoadRoomsUseCase get() = LoadRoomsUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadKitBannerInfoUseCaseDefinition: LoadKitBannerInfoUseCase get() = LoadKitBannerInfoUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadSafeguardCourseQuestionsUseCaseDefinition: LoadSafeguardCourseQuestionsUseCase get() = LoadSafeguardCourseQuestionsUseCaseFactory(this, emptyParametersHolder())
private val Scope.sendSafeguardCourseAnswersUseCaseDefinition: SendSafeguardCourseAnswersUseCase get() = SendSafeguardCourseAnswersUseCaseFactory(this, emptyParametersHolder())
/**
 * The certificate generator for the safeguard course gets the same scope-and-empty-holder call as
 * the question and answer use cases. Any link between them lies inside their objects, not in this
 * file.
 */
private val Scope.generateSafeguardCourseCertificateUseCaseDefinition: GenerateSafeguardCourseCertificateUseCase get() = GenerateSafeguardCourseCertificateUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadFilesToDownloadUseCaseDefinition: LoadFilesToDownloadUseCase get() = LoadFilesToDownloadUseCaseFactory(this, emptyParametersHolder())
private val Scope.generateMarkReportUseCaseDefinition: GenerateMarkReportUseCase get() = GenerateMarkReportUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadNushDecisionsUseCaseDefinition: LoadNushDecisionsUseCase get() = LoadNushDecisionsUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadGeneralAchievementMarksUseCaseDefinition: LoadGeneralAchievementMarksUseCase get() = LoadGeneralAchievementMarksUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadGeneralAchievementsUseCaseDefinition: LoadGeneralAchievementsUseCase get() = LoadGeneralAchievementsUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadAchievementsUseCaseDefinition: LoadAchievementsUseCase get() = LoadAchievementsUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadAchievementMarksUseCaseDefinition: LoadAchievementMarksUseCase get() = LoadAchievementMarksUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadAchievementWishesUseCaseDefinition: LoadAchievementWishesUseCase get() = LoadAchievementWishesUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteWishUseCaseDefinition: DeleteWishUseCase get() = DeleteWishUseCaseFactory(this, emptyParametersHolder())
private val Scope.editWishUseCaseDefinition: EditWishUseCase get() = EditWishUseCaseFactory(this, emptyParametersHolder())
private val Scope.createWishUseCaseDefinition: CreateWishUseCase get() = CreateWishUseCaseFactory(this, emptyParametersHolder())
/**
 * This getter sits among the achievement getters even though its use case belongs to card records.
 * Its place here has no effect on resolution.
 */
private val Scope.checkIfThereIsNewAvailableAccessToCardRecordUseCaseDefinition: CheckIfThereIsNewAvailableAccessToCardRecordUseCase get() = CheckIfThereIsNewAvailableAccessToCardRecordUseCaseFactory(this, emptyParametersHolder())
/**
 * LoadObservationColumnsAndMarksUseCase goes through a factory object, while the closely related
 * LoadStudentObservationCharacteristicsUseCase is constructed directly at the end of the file. The
 * two are wired by different means.
 */
private val Scope.loadObservationColumnsAndMarksUseCaseDefinition: LoadObservationColumnsAndMarksUseCase get() = LoadObservationColumnsAndMarksUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadUserNushDecisionsUseCaseDefinition: LoadUserNushDecisionsUseCase get() = LoadUserNushDecisionsUseCaseFactory(this, emptyParametersHolder())
private val Scope.setEducationalActivityCharacteristicMarkUseCaseDefinition: SetEducationalActivityCharacteristicMarkUseCase get() = SetEducationalActivityCharacteristicMarkUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteEducationalActivityCharacteristicMarkUseCaseDefinition: DeleteEducationalActivityCharacteristicMarkUseCase get() = DeleteEducationalActivityCharacteristicMarkUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadNushClassesUseCaseDefinition: LoadNushClassesUseCase get() = LoadNushClassesUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadAchievementsByStudentAndClassUseCaseDefinition: LoadAchievementsByStudentAndClassUseCase get() = LoadAchievementsByStudentAndClassUseCaseFactory(this, emptyParametersHolder())
/**
 * LoadMaintenanceInfoUseCaseFactory and LoadWarningInfoUseCaseFactory each receive the resolving
 * scope. Their dependencies are therefore found wherever the request was made.
 */
private val Scope.loadMaintenanceInfoUseCaseDefinition: LoadMaintenanceInfoUseCase get() = LoadMaintenanceInfoUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadWarningInfoUseCaseDefinition: LoadWarningInfoUseCase get() = LoadWarningInfoUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadInstructionRecordUseCaseDefinition: LoadInstructionRecordUseCase get() = LoadInstructionRecordUseCaseFactory(this, emptyParametersHolder())
private val Scope.uploadFileForBriefingUseCaseDefinition: UploadFileForBriefingUseCase get() = UploadFileForBriefingUseCaseFactory(this, emptyParametersHolder())
private val Scope.createInstructionRecordUseCaseDefinition: CreateInstructionRecordUseCase get() = CreateInstructionRecordUseCaseFactory(this, emptyParametersHolder())
private val Scope.putUserChecksUseCaseDefinition: PutUserChecksUseCase get() = PutUserChecksUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteInstructionRecordUseCaseDefinition: DeleteInstructionRecordUseCase get() = DeleteInstructionRecordUseCaseFactory(this, emptyParametersHolder())
private val Scope.editInstructionRecordUseCaseDefinition: EditInstructionRecordUseCase get() = EditInstructionRecordUseCaseFactory(this, emptyParametersHolder())
private val Scope.generateInstructionRecordReportUseCaseDefinition: GenerateInstructionRecordReportUseCase get() = GenerateInstructionRecordReportUseCaseFactory(this, emptyParametersHolder())
private val Scope.putInstructionBriefingConfirmationUseCaseDefinition: PutInstructionBriefingConfirmationUseCase get() = PutInstructionBriefingConfirmationUseCaseFactory(this, emptyParametersHolder())
/**
 * This getter is the last of the instruction-journal wiring. Like the others, it ignores any
 * parameters the caller passed to Koin.
 */
private val Scope.checkIfInstructionRecordNeedsConfirmationUseCaseDefinition: CheckIfInstructionRecordNeedsConfirmationUseCase get() = CheckIfInstructionRecordNeedsConfirmationUseCaseFactory(this, emptyParametersHolder())
private val Scope.isQuizCompletedUseCaseDefinition: IsQuizCompletedUseCase get() = IsQuizCompletedUseCaseFactory(this, emptyParametersHolder())
private val Scope.loadTeachersForBestTeacherQuizUseCaseDefinition: LoadTeachersForBestTeacherQuizUseCase get() = LoadTeachersForBestTeacherQuizUseCaseFactory(this, emptyParametersHolder())
private val Scope.bestTeacherQuizResultUseCaseDefinition: BestTeacherQuizResultUseCase get() = BestTeacherQuizResultUseCaseFactory(this, emptyParametersHolder())
private val Scope.updateSchoolImageUseCaseDefinition: UpdateSchoolImageUseCase get() = UpdateSchoolImageUseCaseFactory(this, emptyParametersHolder())
private val Scope.deleteSchoolImageUseCaseDefinition: DeleteSchoolImageUseCase get() = DeleteSchoolImageUseCaseFactory(this, emptyParametersHolder())
/**
 * GetKitPaymentDetailsUseCaseFactory closes the block of factory-object getters, and the
 * direct-constructor getters follow.
 */
private val Scope.getKitPaymentDetailsUseCaseDefinition: GetKitPaymentDetailsUseCase get() = GetKitPaymentDetailsUseCaseFactory(this, emptyParametersHolder())
/**
 * From here to the end of the file, each getter calls the use case's constructor with a single
 * get(). These use cases need exactly one resolvable dependency each, and a fresh instance is
 * built on every request.
 */
private val Scope.loadAvailableRegionsUseCaseDefinition: LoadAvailableRegionsUseCase get() = LoadAvailableRegionsUseCase(get())
private val Scope.loadChannelsUseCaseDefinition: LoadChannelsUseCase get() = LoadChannelsUseCase(get())
private val Scope.loadChannelByIdUseCaseDefinition: LoadChannelByIdUseCase get() = LoadChannelByIdUseCase(get())
/**
 * DeletePushTokenUseCase receives its one dependency through get() at each construction. Whether
 * that dependency is shared depends on how it is defined in Koin, not on this line.
 */
private val Scope.deletePushTokenUseCaseDefinition: DeletePushTokenUseCase get() = DeletePushTokenUseCase(get())
private val Scope.loadTeachersForScheduleV2UseCaseDefinition: LoadTeachersForScheduleV2UseCase get() = LoadTeachersForScheduleV2UseCase(get())
/**
 * The ScheduleV2 use cases are constructed side by side. Each call resolves its own dependency
 * separately, even if the three need the same type.
 */
private val Scope.loadScheduleV2UseCaseDefinition: LoadScheduleV2UseCase get() = LoadScheduleV2UseCase(get())
private val Scope.loadVacanciesForScheduleV2UseCaseDefinition: LoadVacanciesForScheduleV2UseCase get() = LoadVacanciesForScheduleV2UseCase(get())
private val Scope.loadGeneralAcademicYearInfoUseCaseDefinition: LoadGeneralAcademicYearInfoUseCase get() = LoadGeneralAcademicYearInfoUseCase(get())
private val Scope.loadAcademicYearsUseCaseDefinition: LoadAcademicYearsUseCase get() = LoadAcademicYearsUseCase(get())
private val Scope.loadScheduleForClassUseCaseDefinition: LoadScheduleForClassUseCase get() = LoadScheduleForClassUseCase(get())
private val Scope.loadGeneralAcademicYearsUseCaseDefinition: LoadGeneralAcademicYearsUseCase get() = LoadGeneralAcademicYearsUseCase(get())
/**
 * LoadAllHolidaysDatesUseCase is rebuilt on each request, so any holiday data it keeps belongs to
 * that one instance.
 */
private val Scope.loadAllHolidaysDatesUseCaseDefinition: LoadAllHolidaysDatesUseCase get() = LoadAllHolidaysDatesUseCase(get())
private val Scope.loadCompetencesUseCaseDefinition: LoadCompetencesUseCase get() = LoadCompetencesUseCase(get())
private val Scope.loadNushSubjectsUseCaseDefinition: LoadNushSubjectsUseCase get() = LoadNushSubjectsUseCase(get())
private val Scope.loadDiagnosticWorksUseCaseDefinition: LoadDiagnosticWorksUseCase get() = LoadDiagnosticWorksUseCase(get())
private val Scope.loadDiagnosticWorkResultsUseCaseDefinition: LoadDiagnosticWorkResultsUseCase get() = LoadDiagnosticWorkResultsUseCase(get())
/**
 * The getters are private top-level properties, visible only in this file, so UseCaseDI.module is
 * the only route by which other code can obtain LoadStudentObservationCharacteristicsUseCase or
 * any other use case here.
 */
private val Scope.loadStudentObservationCharacteristicsUseCaseDefinition: LoadStudentObservationCharacteristicsUseCase get() = LoadStudentObservationCharacteristicsUseCase(get())
