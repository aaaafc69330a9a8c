/*
 * Stand-in support code for the school API stub: the paths that the app calls, with the shape of
 * each answer, as declared by the Retrofit interfaces in src/main/java/com/gartalia/nit/framework/
 * network/api/*API.kt (made from them with a script; paths without /api/v1/ or /api/).
 * Shapes: LIST = {data:[...], total:n}; ARRAY = a plain JSON array; OBJECT = one document;
 * NONE = the app ignores the body.
 * The stub uses the table to tell ids from path words ({userId} vs "permissions") and to pick the
 * shape of a list answer; what it answers comes from the store.
 */
package com.gartalia.nit.stubs;

final class ApiRoutes {
    private ApiRoutes() {
    }

    /** method, path template, answer shape. */
    static final String[][] ROUTES = {
            {"GET", "users/{userId}/permissions", "OBJECT"}, // AuthAPI.loadPermissions
            {"GET", "questionnaire/teachers", "OBJECT"}, // BestTeacherQuizAPI.getTeachersForBestTeacherQuiz
            {"POST", "questionnaire/complete", "NONE"}, // BestTeacherQuizAPI.sendResult
            {"GET", "questionnaire/has-completed", "OBJECT"}, // BestTeacherQuizAPI.isQuizCompleted
            {"GET", "decisions", "LIST"}, // CardRecordAPI.getListOfStudents
            {"GET", "score-cards", "LIST"}, // CardRecordAPI.getParentsAcquainting
            {"GET", "users/{userId}/total-visiting", "LIST"}, // CardRecordAPI.getSelectedChildTotalVisiting
            {"GET", "decisions/{studentId}/total-visiting", "LIST"}, // CardRecordAPI.getStudentTotalVisiting
            {"GET", "score-cards/check", "LIST"}, // CardRecordAPI.getAccessDataForAllChildren
            {"GET", "visiting/total", "LIST"}, // CardRecordAPI.totalVisiting
            {"GET", "decisions/{studentId}", "OBJECT"}, // CardRecordAPI.getStudentCardRecord
            {"GET", "users/{userId}/decision", "OBJECT"}, // CardRecordAPI.getCardRecordForSelectedChild
            {"PUT", "score-cards/accept", "NONE"}, // CardRecordAPI.acceptCardRecordForSelectedChild
            {"PUT", "score-cards", "NONE"}, // CardRecordAPI.giveAccessToParents
            {"GET", "journals/classes", "LIST"}, // CertificateOfAchievementAPI.loadNushClasses, ClassesAPI.loadClassesForAdmin, SchoolInfoAPI.loadJournalClasses
            {"GET", "users/{userId}/nush-decision", "OBJECT"}, // CertificateOfAchievementAPI.loadNushDecisions
            {"GET", "nush-decisions", "LIST"}, // CertificateOfAchievementAPI.loadUserNushDecisions
            {"GET", "users/{id}/achievements", "OBJECT"}, // CertificateOfAchievementAPI.loadAchievements
            {"GET", "achievements", "LIST"}, // CertificateOfAchievementAPI.loadAchievements
            {"GET", "achievement-wishes", "LIST"}, // CertificateOfAchievementAPI.loadAchievementWishes
            {"GET", "achievement-marks", "LIST"}, // CertificateOfAchievementAPI.loadAchievementMarks
            {"GET", "general-achievements", "LIST"}, // CertificateOfAchievementAPI.loadGeneralAchievements
            {"GET", "general-achievement-marks", "LIST"}, // CertificateOfAchievementAPI.loadGeneralAchievementMarks
            {"PUT", "achievement-wishes/{wishId}", "NONE"}, // CertificateOfAchievementAPI.editWish
            {"POST", "achievement-wishes", "NONE"}, // CertificateOfAchievementAPI.createWish
            {"DELETE", "achievement-wishes/{wishId}", "NONE"}, // CertificateOfAchievementAPI.deleteWish
            {"GET", "diagnostic-works", "LIST"}, // CertificateOfAchievementAPI.loadDiagnosticWorks
            {"GET", "rules/dropdown", "LIST"}, // CertificateOfAchievementAPI.loadSubjects
            {"GET", "diagnostic-works/{diagnosticWorkId}/pages", "OBJECT"}, // CertificateOfAchievementAPI.loadDiagnosticWorkResults
            {"GET", "students-observation-rows", "LIST"}, // CertificateOfAchievementAPI.loadStudentObservationCharacteristics
            {"GET", "students-observations/pages", "OBJECT"}, // CertificateOfAchievementAPI.loadObservationColumns
            {"POST", "general-achievement-marks", "OBJECT"}, // CertificateOfAchievementAPI.setEducationalActivityCharacteristicMark
            {"DELETE", "general-achievement-marks/{markId}", "NONE"}, // CertificateOfAchievementAPI.deleteEducationalActivityCharacteristicMark
            {"GET", "users/{userId}/relations/1", "LIST"}, // ChildAPI.loadChildren
            {"GET", "users/{userId}", "OBJECT"}, // ChildAPI.loadChildInfoById, UsersInfoAPI.loadUserInfo
            {"GET", "journals/child-marks", "OBJECT"}, // ChildAPI.loadChildMark
            {"PUT", "users/{userId}/image", "OBJECT"}, // ChildAPI.updateKidPhoto (multipart)
            {"DELETE", "users/{userId}/image", "NONE"}, // ChildAPI.deleteKidPhoto
            {"PUT", "users/{id}", "NONE"}, // ChildAPI.updateKidInfo, UsersInfoAPI.updateUserInfo
            {"GET", "classes", "LIST"}, // ClassesAPI.loadClasses, SchoolInfoAPI.loadClasses
            {"GET", "classes/{classId}", "OBJECT"}, // ClassesAPI.getClass, SchoolInfoAPI.loadClassData
            {"POST", "classes", "NONE"}, // ClassesAPI.createClass
            {"PUT", "classes/{classId}", "NONE"}, // ClassesAPI.editClassInfo
            {"DELETE", "classes/{classId}", "NONE"}, // ClassesAPI.deleteClass
            {"POST", "classes/{classId}/users", "NONE"}, // ClassesAPI.addStudentToClass
            {"POST", "classes/{classId}/groups", "OBJECT"}, // ClassesAPI.createNewGroupForSubject
            {"PUT", "classes/{classId}/groups/{subjectId}", "OBJECT"}, // ClassesAPI.editGroups
            {"GET", "groups", "LIST"}, // ClassesAPI.loadClassGroups
            {"DELETE", "classes/{classId}/groups/{subjectId}", "NONE"}, // ClassesAPI.deleteGroupSubject
            {"POST", "reports/child-marks/pdf", "NONE"}, // ClassesAPI.generateMarkReport
            {"GET", "users", "LIST"}, // ClassesAPI.loadClassRelatedUsers, ScheduleAPI.getTeachers, SchoolInfoAPI.loadSchoolUsers, SchoolInfoAPI.loadStudentsList, SchoolInfoAPI.loadStudentsList, UsersInfoAPI.loadUserByCustomFilter
            {"DELETE", "class-teachers-changelog/{id}", "NONE"}, // ClassesAPI.deleteClassLeaderChangelog
            {"GET", "class-teachers-changelog", "LIST"}, // ClassesAPI.loadClassLeaderChangeHistory
            {"GET", "subjects", "LIST"}, // ClassesAPI.loadSubjectsForGroupCreation
            {"GET", "safeguard-courses/questions", "LIST"}, // CoursesAPI.loadSafeguardCourseQuestions
            {"POST", "safeguard-courses", "OBJECT"}, // CoursesAPI.sendSafeguardCourseAnswers
            {"POST", "reports/safeguard-report/pdf", "NONE"}, // CoursesAPI.generateSafeguardCourseReport
            {"GET", "dashboard/diary", "LIST"}, // DiaryAPI.loadDiary, DiaryAPI.loadDiaryByDate
            {"GET", "homework-implementations/{homeworkImplId}", "OBJECT"}, // DiaryAPI.loadHomeworkImplementation
            {"POST", "homework-implementations", "NONE"}, // DiaryAPI.uploadHomework
            {"POST", "attachments/temporary", "OBJECT"}, // DiaryAPI.uploadSelectedHomeworkFile, FileAPI.uploadFile (multipart)
            {"GET", "dashboard/range-diary", "OBJECT"}, // DiaryAPI.loadDiaryRange
            {"GET", "reports", "LIST"}, // FileAPI.loadListOfDownloads
            {"POST", "briefing-journals/attachments/temporary", "OBJECT"}, // FileAPI.uploadFileForBriefing (multipart)
            {"GET", "marks-changelog", "LIST"}, // JournalChangesAPI.loadJournalChanges
            {"POST", "olympiads/check-available-olympiads", "OBJECT"}, // KitAPI.loadBannerInfo
            {"POST", "payment/liqpay", "OBJECT"}, // KitAPI.getPaymentLink
            {"POST", "payment/validate", "NONE"}, // KitAPI.validateLiqpay
            {"POST", "users", "NONE"}, // RequestAPI.createChild
            {"POST", "requests", "NONE"}, // RequestAPI.addChildToUserProfile, RequestAPI.connectChildToSchool, RequestAPI.sendTeacherRequest, SchoolInfoAPI.createEditMarkRequest (multipart)
            {"GET", "requests", "LIST"}, // RequestAPI.getRequests
            {"GET", "requests/{requestId}", "OBJECT"}, // RequestAPI.getRequest
            {"PUT", "requests/{requestId}/approve", "NONE"}, // RequestAPI.approveRequest
            {"PUT", "requests/{requestId}/reject", "NONE"}, // RequestAPI.rejectRequest
            {"POST", "requests/batch", "NONE"}, // RequestAPI.createListOfChangeMarkRequests
            {"GET", "academic-years/active", "OBJECT"}, // ScheduleAPI.getActiveAcademicYear, SchoolInfoAPI.loadSemesterInfo
            {"GET", "academic-years", "LIST"}, // ScheduleAPI.getGeneralAcademicYears, ScheduleAPI.getRingsSchedule, ScheduleAPI.getScheduleDates, ScheduleAPI.getAcademicYears, SchoolInfoAPI.loadGeneralAcademicYearInfo
            {"GET", "schedules/{id}/classes/{classId}", "OBJECT"}, // ScheduleAPI.getScheduleForClass
            {"GET", "journal-days", "LIST"}, // ScheduleAPI.getScheduleForClass, SchoolInfoAPI.loadTeacherSchedule
            {"GET", "schedules/{semesterId}", "OBJECT"}, // ScheduleAPI.getScheduleForTeachers
            {"GET", "day-offs", "LIST"}, // ScheduleAPI.getCalendar, ScheduleAPI.getAllHolidaysDates
            {"GET", "search/regions", "LIST"}, // SchoolInfoAPI.loadAvailableRegions
            {"GET", "search/cities", "LIST"}, // SchoolInfoAPI.loadCities
            {"GET", "search/schools", "LIST"}, // SchoolInfoAPI.loadSchools
            {"GET", "settings", "OBJECT"}, // SchoolInfoAPI.loadSchoolSettings
            {"GET", "school", "OBJECT"}, // SchoolInfoAPI.loadFullSchoolInfo
            {"GET", "users/{userId}/school-info", "OBJECT"}, // SchoolInfoAPI.loadSchoolInfo
            {"DELETE", "users/{userId}/deactivate", "NONE"}, // SchoolInfoAPI.removeUserFromSchool
            {"DELETE", "users/{userId}", "NONE"}, // SchoolInfoAPI.deleteUser
            {"GET", "search/subjects", "LIST"}, // SchoolInfoAPI.loadSubjects
            {"GET", "groups/{groupId}", "OBJECT"}, // SchoolInfoAPI.loadGroupData
            {"GET", "vacancies", "LIST"}, // SchoolInfoAPI.loadVacancies
            {"GET", "education-forms", "LIST"}, // SchoolInfoAPI.loadEducationForms
            {"GET", "briefing-journals/listen", "OBJECT"}, // SchoolInfoAPI.checkIfInstructionBriefingNeedsConfirmation
            {"PUT", "briefing-journals/{id}/listen", "NONE"}, // SchoolInfoAPI.putInstructionBriefingConfirmation
            {"PUT", "school/image", "NONE"}, // SchoolInfoAPI.updateSchoolImage (multipart)
            {"DELETE", "school/image", "NONE"}, // SchoolInfoAPI.deleteSchoolImage
            {"GET", "visiting", "OBJECT"}, // SchoolInfoAPI.loadVisitingJournal, SchoolInfoAPI.loadVisitingJournal
            {"GET", "visiting/users", "LIST"}, // SchoolInfoAPI.loadUsersForVisitingJournal, UsersInfoAPI.loadStudentsByVisiting
            {"GET", "visiting/day", "OBJECT"}, // SchoolInfoAPI.getDayVisitUserInfo
            {"POST", "visiting", "NONE"}, // SchoolInfoAPI.createDayVisitUserInfo
            {"DELETE", "visiting", "NONE"}, // SchoolInfoAPI.deleteDayVisitUserInfo
            {"PUT", "visiting", "NONE"}, // SchoolInfoAPI.editDayVisitUserInfo
            {"GET", "training-plans", "LIST"}, // SchoolInfoAPI.loadStudyPlan
            {"GET", "competences", "LIST"}, // SchoolInfoAPI.loadCompetences
            {"POST", "training-plans", "NONE"}, // SchoolInfoAPI.createStudyPlan
            {"PUT", "training-plans/{id}", "NONE"}, // SchoolInfoAPI.editStudyPlan
            {"DELETE", "training-plans/{id}", "NONE"}, // SchoolInfoAPI.deleteStudyPlan
            {"GET", "journals/{journalId}/pages", "OBJECT"}, // SchoolInfoAPI.loadRelevantJournalPage, SchoolInfoAPI.loadJournalPage
            {"DELETE", "journal-days/{id}", "NONE"}, // SchoolInfoAPI.deleteJournalDay
            {"PUT", "journal-days/{id}", "NONE"}, // SchoolInfoAPI.editJournalDay
            {"POST", "marks", "OBJECT"}, // SchoolInfoAPI.createMark
            {"PUT", "marks/{id}", "OBJECT"}, // SchoolInfoAPI.editMark
            {"DELETE", "marks/{id}", "NONE"}, // SchoolInfoAPI.deleteMark
            {"PUT", "homework-implementations/{id}/check", "NONE"}, // SchoolInfoAPI.markHomeWorkAsChecked
            {"GET", "briefing-journals", "LIST"}, // SchoolInfoAPI.loadInstructionRecordsJournal
            {"GET", "briefing-journals/{instructionModelId}/users", "LIST"}, // SchoolInfoAPI.loadInstructionRecordsUsers
            {"PUT", "briefing-journals/{id}/user-checks", "NONE"}, // SchoolInfoAPI.putUserChecks
            {"POST", "briefing-journals", "NONE"}, // SchoolInfoAPI.createInstructionRecord
            {"PUT", "briefing-journals/{id}", "NONE"}, // SchoolInfoAPI.editInstructionRecord
            {"DELETE", "briefing-journals/{id}", "NONE"}, // SchoolInfoAPI.deleteInstructionRecord
            {"POST", "reports/briefing-journal/pdf", "NONE"}, // SchoolInfoAPI.generateInstructionRecordReport
            {"GET", "discource-journals/subjects", "LIST"}, // SchoolInfoAPI.loadDiscourceJournals
            {"GET", "discource-journals", "OBJECT"}, // SchoolInfoAPI.loadDiscourseJournalDetails
            {"GET", "discource-journals/work-content", "LIST"}, // SchoolInfoAPI.loadDiscourseJournalRecords
            {"GET", "practice-journals/{journalId}/users", "LIST"}, // SchoolInfoAPI.loadDiscourseJournalUsers
            {"POST", "discource-journals", "NONE"}, // SchoolInfoAPI.createDiscourseRecord
            {"PUT", "discource-journals/{recordId}", "NONE"}, // SchoolInfoAPI.editDiscourseRecord
            {"DELETE", "discource-journals/{recordId}", "NONE"}, // SchoolInfoAPI.deleteDiscourseRecord
            {"POST", "discource-journals/work-content/{journalId}", "NONE"}, // SchoolInfoAPI.createDiscourseJournalRecord
            {"PUT", "discource-journals/{journalId}/work-content/{recordId}", "NONE"}, // SchoolInfoAPI.editDiscourseJournalRecord
            {"DELETE", "discource-journals/{journalId}/work-content/{recordId}", "NONE"}, // SchoolInfoAPI.deleteDiscourseJournalRecord
            {"POST", "journal-days", "OBJECT"}, // SchoolInfoAPI.createThematicColumn, SchoolInfoAPI.createNewJournalDay
            {"PUT", "journal-days/{columnId}", "NONE"}, // SchoolInfoAPI.editThematicColumn
            {"GET", "journals/teachers", "LIST"}, // SchoolInfoAPI.loadJournalTeachers
            {"GET", "journals/{journalId}/users", "LIST"}, // SchoolInfoAPI.loadUsersForJournal
            {"GET", "journal-days/{columnId}/from-first-thematic", "OBJECT"}, // SchoolInfoAPI.loadDateRangeForThematicMark
            {"GET", "journal-days/{columnId}/average", "LIST"}, // SchoolInfoAPI.calculateAverageMark
            {"POST", "discourse-journal-marks", "OBJECT"}, // SchoolInfoAPI.createDiscourseJournalMark
            {"DELETE", "discourse-journal-marks/{markId}", "NONE"}, // SchoolInfoAPI.deleteDiscourseJournalMark
            {"GET", "journal-days/{columnId}/custom-columns", "LIST"}, // SchoolInfoAPI.loadCustomColumns
            {"GET", "journal-days/{journalDayId}", "OBJECT"}, // SchoolInfoAPI.loadJournalDay
            {"POST", "marks/average", "NONE"}, // SchoolInfoAPI.transferAverageMarkToThematicColumn
            {"GET", "homework-implementations/with-attachments/mobile", "LIST"}, // SchoolInfoAPI.loadHomeworkImplementations
            {"GET", "homeworks/{id}", "OBJECT"}, // SchoolInfoAPI.loadHomeworkInfo
            {"GET", "class-materials/classes/{classId}", "LIST"}, // StudyMaterialsAPI.getStudyMaterials
            {"GET", "class-materials/{studyMaterialId}", "OBJECT"}, // StudyMaterialsAPI.getStudyMaterialDetails
            {"PUT", "class-materials/{studyMaterialId}/upload", "OBJECT"}, // StudyMaterialsAPI.uploadDocument, StudyMaterialsAPI.uploadDocumentForGroup (multipart)
            {"DELETE", "class-materials/{studyMaterialId}/attachment/{attachmentId}", "NONE"}, // StudyMaterialsAPI.deleteAttachment
            {"DELETE", "users/{userId}/soft-delete", "NONE"}, // UsersInfoAPI.deleteUserSoft
            {"PUT", "users/{id}/image", "NONE"}, // UsersInfoAPI.updateUserPhoto (multipart)
            {"PUT", "users/{userId}/subjects", "NONE"}, // UsersInfoAPI.changeSubjectForUser
            {"DELETE", "users/{id}/image", "NONE"}, // UsersInfoAPI.deleteUserPhoto
            {"POST", "fcm-notifications", "NONE"}, // UsersInfoAPI.savePushNotificationTokenOnMainServer
            {"DELETE", "fcm-notifications", "NONE"}, // UsersInfoAPI.deletePushNotificationTokenFromMainServer
            {"POST", "users/worker", "OBJECT"}, // UsersInfoAPI.createNewWorker
            {"POST", "users/children-with-parents", "OBJECT"}, // UsersInfoAPI.createNewStudents
            {"PUT", "users/change-role", "NONE"}, // UsersInfoAPI.changeUserRole
            {"GET", "mobile/versions", "OBJECT"}, // VersionsAPI.loadVersionsData
            {"GET", "warning", "OBJECT"}, // VersionsAPI.loadWarningInfo
            {"GET", "olympiads/check-accessible-olympiads-all", "ARRAY"}, // KitAPI.loadOlympiadsForChildren
    };
}
