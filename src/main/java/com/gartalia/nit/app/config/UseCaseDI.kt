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
import org.koin.dsl.module

/**
 * Binds every domain use case for Koin in one module. Until this module is loaded into a running
 * Koin application, none of the types below can be resolved, and such a request fails at lookup
 * time rather than at compile time.
 */
object UseCaseDI {
    /**
     * The `module { }` on the right is Koin's DSL function, not this property: `Module` has no
     * `invoke` operator, so the call cannot resolve to the property itself. The block runs once,
     * when the object is first accessed. It only records definitions and builds no use case.
     */
    val module: Module = module {
        // `factory` makes Koin run the lambda again on every `get`/`inject` and keep no reference
        // to the result, unlike `single`. Whether each call yields a new object depends on what
        // the definition expression evaluates to. The type argument is the lookup key, so callers
        // must request exactly `LoginUseCase`. Asking for the concrete class the definition
        // returns fails unless that class is bound as well.
        factory<LoginUseCase> { loginUseCaseDefinition }
        // `factory<T>` takes a definition returning `T`, so a definition whose type does not fit
        // the type argument is a compile error. A definition that does fit but sits under the
        // wrong key still compiles and is only noticed when it is injected.
        factory<LoadUserInfoUseCase> { loadUserInfoUseCaseDefinition }
        // Each lambda runs lazily. Anything its definition needs is resolved only when this use
        // case is first requested, so a missing dependency surfaces at that injection site, not at
        // startup.
        factory<LoadUserInfoByIdUseCase> { loadUserInfoByIdUseCaseDefinition }
        // Entries are not grouped by package and their order has no effect. Koin resolves by type
        // when a use case is requested, so a definition may depend on one registered further down.
        factory<LoadPermissionsUseCase> { loadPermissionsUseCaseDefinition }
        // Keep each type to a single unqualified entry. A second `factory` for the same type
        // either replaces the first or is rejected, depending on how Koin's override setting is
        // configured.
        factory<RegistrationUseCase> { registrationUseCaseDefinition }
        factory<SendForgotPasswordEmailUseCase> { sendForgotPasswordEmailUseCaseDefinition }
        factory<ChangeForgottenPasswordUseCase> { changeForgottenPasswordUseCaseDefinition }
        factory<VerifyEmailUseCase> { verifyEmailUseCaseDefinition }
        factory<UpdateUserInfoUseCase> { updateUserInfoUseCaseDefinition }
        factory<AddChildToUserProfileUseCase> { addChildToUserProfileUseCaseDefinition }
        factory<LoadSchoolInfoUseCase> { loadSchoolInfoUseCaseDefinition }
        factory<UpdateProfilePhotoUseCase> { updateProfilePhotoUseCaseDefinition }
        factory<LoadIncludedFilesUseCase> { loadIncludedFilesUseCaseDefinition }
        factory<LoadRingsScheduleUseCase> { loadRingsScheduleUseCaseDefinition }
        factory<LoadSchoolUsersUseCase> { loadSchoolUsersUseCaseDefinition }
        factory<DeleteUserPhotoUseCase> { deleteUserPhotoUseCaseDefinition }
        factory<CreateChildUseCase> { createChildUseCaseDefinition }
        factory<LoadAvailableRegionsUseCase> { loadAvailableRegionsUseCaseDefinition }
        factory<LoadSchoolsUseCase> { loadSchoolsUseCaseDefinition }
        factory<SendTeacherRequestUseCase> { sendTeacherRequestUseCaseDefinition }
        factory<LoadCitiesUseCase> { loadCitiesUseCaseDefinition }
        factory<LoadSubjectsUseCase> { loadSubjectsUseCaseDefinition }
        factory<CreateWorkerAsAdminUseCase> { createWorkerAsAdminUseCaseDefinition }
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
        factory<CreateMarkUseCase> { createMarkUseCaseDefinition }
        factory<LoadSchoolSettingsUseCase> { loadSchoolSettingsUseCaseDefinition }
        factory<EditMarkUseCase> { editMarkUseCaseDefinition }
        factory<CreateEditMarkRequestUseCase> { createEditMarkRequestUseCaseDefinition }
        factory<LoadFullSchoolInfoUseCase> { loadFullSchoolInfoUseCaseDefinition }
        factory<LoadClassesUseCase> { loadClassesUseCaseDefinition }
        factory<CreateJournalColumnUseCase> { createJournalColumnUseCaseDefinition }
        factory<DeleteJournalDayUseCase> { deleteJournalDayUseCaseDefinition }
        // `DeleteUserUseCase` comes from the child package and is a separate key from the user
        // package's `DeleteUserSoftUseCase`. Binding or removing one leaves the other untouched.
        factory<DeleteUserUseCase> { deleteUserUseCaseDefinition }
        factory<ChangeUserRoleUseCase> { changeUserRoleUseCaseDefinition }
        // `LoadScheduleUseCase` and the V2 schedule use cases are distinct keys. The V2 entries do
        // not replace this binding, and both stay resolvable.
        factory<LoadScheduleUseCase> { loadScheduleUseCaseDefinition }
        // `LoadAcademicYearUseCase`, `LoadAcademicYearsUseCase` and
        // `LoadGeneralAcademicYearsUseCase` differ by a letter or a word. A slip in the type
        // argument binds the wrong key, and the compiler flags it only when the definition's type
        // does not fit.
        factory<LoadAcademicYearUseCase> { loadAcademicYearUseCaseDefinition }
        factory<EditJournalDayUseCase> { editJournalDayUseCaseDefinition }
        factory<LoadStudyPlanPageUseCase> { loadStudyPlanPageUseCaseDefinition }
        factory<UploadFileUseCase> { uploadFileUseCaseDefinition }
        factory<CreateStudyPlanUseCase> { createStudyPlanUseCaseDefinition }
        factory<EditStudyPlanUseCase> { editStudyPlanUseCaseDefinition }
        factory<DeleteStudyPlanUseCase> { deleteStudyPlanUseCaseDefinition }
        factory<DeleteMarkUseCase> { deleteMarkUseCaseDefinition }
        factory<LoadMyStudentsUseCase> { loadMyStudentsUseCaseDefinition }
        factory<LoadCardRecordForParticularUseCase> { loadCardRecordForParticularUseCaseDefinition }
        factory<LoadTotalVisitingForStudentUseCase> { loadTotalVisitingForStudentUseCaseDefinition }
        factory<LoadParentsAcquaintingUseCase> { loadParentsAcquaintingUseCaseDefinition }
        factory<GiveAccessToParentsUseCase> { giveAccessToParentsUseCaseDefinition }
        factory<LoadTeachersUseCase> { loadTeachersUseCaseDefinition }
        factory<LoadScheduleForTeachersUseCase> { loadScheduleForTeachersUseCaseDefinition }
        factory<LoadCalendarEventsUseCase> { loadCalendarEventsUseCaseDefinition }
        factory<LoadHomeWorkInfoUseCase> { loadHomeWorkInfoUseCaseDefinition }
        factory<LoadHomeworkImplementationsUseCase> { loadHomeworkImplementationsUseCaseDefinition }
        factory<DownloadFileUseCase> { downloadFileUseCaseDefinition }
        factory<MarkHomeworkAsCheckedUseCase> { markHomeworkAsCheckedUseCaseDefinition }
        factory<DeleteClassUseCase> { deleteClassUseCaseDefinition }
        factory<CreateClassUseCase> { createClassUseCaseDefinition }
        // `LoadClassTeachersUseCase` comes from the user package. It is a separate key from
        // `LoadClassTeachersForMyClass` and `LoadTeachersForParticularClassUseCase`, and each
        // resolves independently.
        factory<LoadClassTeachersUseCase> { loadClassTeachersUseCaseDefinition }
        factory<LoadClassStudentsUseCase> { loadClassStudentsUseCaseDefinition }
        factory<LoadTeachersForParticularClassUseCase> { loadTeachersForParticularClassUseCaseDefinition }
        factory<LoadParentsForSpecificClassUseCase> { loadParentsForSpecificClassUseCaseDefinition }
        factory<EditClassUseCase> { editClassUseCaseDefinition }
        factory<LoadClassUseCase> { loadClassUseCaseDefinition }
        factory<LoadStudentsByCodeUseCase> { loadStudentsByCodeUseCaseDefinition }
        factory<LoadStudentsByNameUseCase> { loadStudentsByNameUseCaseDefinition }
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
        factory<CreatePersonalChatUseCase> { createPersonalChatUseCaseDefinition }
        factory<LoadUsersByTypeAndNameUseCase> { loadUsersByTypeAndNameUseCaseDefinition }
        factory<LoadActiveLessonsUseCase> { loadActiveLessonsUseCaseDefinition }
        factory<ConnectChildToSchoolUseCase> { connectChildToSchoolUseCaseDefinition }
        factory<LoadRequestsUseCase> { loadRequestsUseCaseDefinition }
        factory<CheckHasActiveLessonsUseCase> { checkHasActiveLessonsUseCaseDefinition }
        factory<CreateLiveCallUseCase> { createLiveCallUseCaseDefinition }
        factory<LoadRoomByIdUseCase> { loadRoomByIdUseCaseDefinition }
        factory<LoadRequestUseCase> { loadRequestUseCaseDefinition }
        factory<AcceptRequestUseCase> { acceptRequestUseCaseDefinition }
        factory<RejectRequestUseCase> { rejectRequestUseCaseDefinition }
        factory<DeleteRoomUseCase> { deleteRoomUseCaseDefinition }
        factory<AddUsersToChatUseCase> { addUsersToChatUseCaseDefinition }
        factory<MuteChatUseCase> { muteChatUseCaseDefinition }
        factory<UnMuteChatUseCase> { unMuteChatUseCaseDefinition }
        factory<EditChatNameUseCase> { editChatNameUseCaseDefinition }
        factory<LoadDateRangeForThematicMarkUseCase> { loadDateRangeForThematicMarkUseCaseDefinition }
        factory<LoadCustomColumnsUseCase> { loadCustomColumnsUseCaseDefinition }
        factory<CreateThematicColumnUseCase> { createThematicColumnUseCaseDefinition }
        factory<EditThematicColumnUseCase> { editThematicColumnUseCaseDefinition }
        factory<CalculateAverageMarkUseCase> { calculateAverageMarkUseCaseDefinition }
        // The transfer use case is bound on its own. Nothing here wires it to
        // `CalculateAverageMarkUseCase`, so any link between the two lives in their definitions.
        factory<TransferAverageMarkToThematicColumnUseCase> { transferAverageMarkToThematicColumnUseCaseDefinition }
        factory<LoadJournalChangesUseCase> { loadJournalChangesUseCaseDefinition }
        factory<LoadClassesForAdminUseCase> { loadClassesForAdminUseCaseDefinition }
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
        // The key has no `UseCase` suffix, so callers must request `LoadClassTeachersForMyClass`
        // by exactly this name.
        factory<LoadClassTeachersForMyClass> { loadClassTeachersForMyClassDefinition }
        factory<LoadHomeworkImplUseCase> { loadHomeworkImplUseCaseDefinition }
        factory<LoadVisitingJournalUseCase> { loadVisitingJournalUseCaseDefinition }
        factory<LoadDayVisitUserInfoUseCase> { loadDayVisitUserInfoUseCaseDefinition }
        // The type keeps the upper-case `CRUD` prefix, while the definition it maps to is spelled
        // `crudDayVisitUserInfoUseCaseDefinition`.
        factory<CRUDDayVisitUserInfoUseCase> { crudDayVisitUserInfoUseCaseDefinition }
        factory<LoadChildMarksUseCase> { loadChildMarksUseCaseDefinition }
        factory<LoadVersionsDataUseCase> { loadVersionsDataUseCaseDefinition }
        factory<CheckIfParentHaveAccessUseCase> { checkIfParentHaveAccessUseCaseDefinition }
        factory<LoadCardRecordForSelectedChildUseCase> { loadCardRecordForSelectedChildUseCaseDefinition }
        factory<LoadTotalVisitingForSelectedChildUseCase> { loadTotalVisitingForSelectedChildUseCaseDefinition }
        factory<ResendConfirmationEmailUseCase> { resendConfirmationEmailUseCaseDefinition }
        factory<ChangeUserEmailUseCase> { changeUserEmailUseCaseDefinition }
        factory<ChangeSubjectsForTeacherUseCase> { changeSubjectsForTeacherUseCaseDefinition }
        factory<CreateChildAsAdminUseCase> { createChildAsAdminUseCaseDefinition }
        factory<LoadClassLeaderChangeHistoryUseCase> { loadClassLeaderChangeHistoryUseCaseDefinition }
        factory<DeleteClassLeaderChangelogUseCase> { deleteClassLeaderChangelogUseCaseDefinition }
        factory<CreateListOfChangeMarkRequestsUseCase> { createListOfChangeMarkRequestsUseCaseDefinition }
        factory<LoadSchoolGlobalClassUseCase> { loadSchoolGlobalClassUseCaseDefinition }
        factory<ConfirmAccountUseCase> { confirmAccountUseCaseDefinition }
        // The key is `RemoveUserFromSchool`, with no `UseCase` suffix. It is separate from both
        // delete-user bindings, so it cannot be substituted for either.
        factory<RemoveUserFromSchool> { removeUserFromSchoolDefinition }
        factory<LoadDiaryRangeUseCase> { loadDiaryRangeUseCaseDefinition }
        factory<LoadEducationFormsUseCase> { loadEducationFormsUseCaseDefinition }
        factory<EditGroupsUseCase> { editGroupsUseCaseDefinition }
        factory<SendMailForChangePasswordUseCase> { sendMailForChangePasswordUseCaseDefinition }
        factory<AcceptCardRecordForSelectedChildUseCase> { acceptCardRecordForSelectedChildUseCaseDefinition }
        // The soft-delete binding is a separate key from `DeleteUserUseCase`. Injecting one never
        // yields the other.
        factory<DeleteUserSoftUseCase> { deleteUserSoftUseCaseDefinition }
        factory<LoadJournalDayUseCase> { loadJournalDayUseCaseDefinition }
        factory<LoadSubjectsForGroupCreationUseCase> { loadSubjectsForGroupCreationUseCaseDefinition }
        factory<CreateGroupForSubjectUseCase> { createGroupForSubjectUseCaseDefinition }
        factory<DeleteGroupSubjectUseCase> { deleteGroupSubjectUseCaseDefinition }
        factory<DeclineCallUseCase> { declineCallUseCaseDefinition }
        factory<LoadRoomsUseCase> { loadRoomsUseCaseDefinition }
        factory<LoadKitBannerInfoUseCase> { loadKitBannerInfoUseCaseDefinition }
        factory<LoadSafeguardCourseQuestionsUseCase> { loadSafeguardCourseQuestionsUseCaseDefinition }
        factory<SendSafeguardCourseAnswersUseCase> { sendSafeguardCourseAnswersUseCaseDefinition }
        factory<GenerateSafeguardCourseCertificateUseCase> { generateSafeguardCourseCertificateUseCaseDefinition }
        factory<LoadFilesToDownloadUseCase> { loadFilesToDownloadUseCaseDefinition }
        factory<GenerateMarkReportUseCase> { generateMarkReportUseCaseDefinition }
        factory<LoadNushDecisionsUseCase> { loadNushDecisionsUseCaseDefinition }
        factory<LoadGeneralAchievementMarksUseCase> { loadGeneralAchievementMarksUseCaseDefinition }
        factory<LoadGeneralAchievementsUseCase> { loadGeneralAchievementsUseCaseDefinition }
        factory<LoadAchievementsUseCase> { loadAchievementsUseCaseDefinition }
        factory<LoadAchievementMarksUseCase> { loadAchievementMarksUseCaseDefinition }
        factory<LoadAchievementWishesUseCase> { loadAchievementWishesUseCaseDefinition }
        factory<DeleteWishUseCase> { deleteWishUseCaseDefinition }
        factory<EditWishUseCase> { editWishUseCaseDefinition }
        factory<CreateWishUseCase> { createWishUseCaseDefinition }
        // The card-record access check is bound independently of `CheckIfParentHaveAccessUseCase`
        // and `AcceptCardRecordForSelectedChildUseCase`. Each is resolved by its own type.
        factory<CheckIfThereIsNewAvailableAccessToCardRecordUseCase> { checkIfThereIsNewAvailableAccessToCardRecordUseCaseDefinition }
        factory<LoadChannelsUseCase> { loadChannelsUseCaseDefinition }
        factory<LoadChannelByIdUseCase> { loadChannelByIdUseCaseDefinition }
        factory<DeletePushTokenUseCase> { deletePushTokenUseCaseDefinition }
        // The V2 schedule use cases are new keys alongside `LoadTeachersUseCase` and
        // `LoadScheduleUseCase`. Removing either generation's entry breaks only callers that ask
        // for that exact type.
        factory<LoadTeachersForScheduleV2UseCase> { loadTeachersForScheduleV2UseCaseDefinition }
        factory<LoadScheduleV2UseCase> { loadScheduleV2UseCaseDefinition }
        factory<LoadVacanciesForScheduleV2UseCase> { loadVacanciesForScheduleV2UseCaseDefinition }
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
        factory<SetEducationalActivityCharacteristicMarkUseCase> { setEducationalActivityCharacteristicMarkUseCaseDefinition }
        factory<DeleteEducationalActivityCharacteristicMarkUseCase> { deleteEducationalActivityCharacteristicMarkUseCaseDefinition }
        factory<LoadNushClassesUseCase> { loadNushClassesUseCaseDefinition }
        factory<LoadAchievementsByStudentAndClassUseCase> { loadAchievementsByStudentAndClassUseCaseDefinition }
        factory<LoadMaintenanceInfoUseCase> { loadMaintenanceInfoUseCaseDefinition }
        factory<LoadWarningInfoUseCase> { loadWarningInfoUseCaseDefinition }
        // These instruction-record bindings form one contiguous run. Their order still has no
        // effect on resolution.
        factory<LoadInstructionRecordUseCase> { loadInstructionRecordUseCaseDefinition }
        factory<UploadFileForBriefingUseCase> { uploadFileForBriefingUseCaseDefinition }
        factory<CreateInstructionRecordUseCase> { createInstructionRecordUseCaseDefinition }
        factory<PutUserChecksUseCase> { putUserChecksUseCaseDefinition }
        factory<DeleteInstructionRecordUseCase> { deleteInstructionRecordUseCaseDefinition }
        factory<EditInstructionRecordUseCase> { editInstructionRecordUseCaseDefinition }
        factory<GenerateInstructionRecordReportUseCase> { generateInstructionRecordReportUseCaseDefinition }
        factory<PutInstructionBriefingConfirmationUseCase> { putInstructionBriefingConfirmationUseCaseDefinition }
        factory<CheckIfInstructionRecordNeedsConfirmationUseCase> { checkIfInstructionRecordNeedsConfirmationUseCaseDefinition }
        // `IsQuizCompletedUseCase` does not follow the `Load`/`Check` naming used elsewhere, but
        // it is bound and looked up like any other entry here.
        factory<IsQuizCompletedUseCase> { isQuizCompletedUseCaseDefinition }
        factory<LoadTeachersForBestTeacherQuizUseCase> { loadTeachersForBestTeacherQuizUseCaseDefinition }
        factory<BestTeacherQuizResultUseCase> { bestTeacherQuizResultUseCaseDefinition }
        factory<UpdateSchoolImageUseCase> { updateSchoolImageUseCaseDefinition }
        factory<DeleteSchoolImageUseCase> { deleteSchoolImageUseCaseDefinition }
        // Adding a use case takes an import plus one `factory` line anywhere in this block.
        // Nothing else in this file has to change for Koin to resolve it.
        factory<GetKitPaymentDetailsUseCase> { getKitPaymentDetailsUseCaseDefinition }
    }
}
