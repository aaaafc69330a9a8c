/*
 * Registers the app's data layer with Koin as one module of lazily created singletons, each bound
 * to its interface type. Every definition builds its implementation by calling get() once per
 * constructor argument, and Koin resolves each argument by type from the whole graph at the moment
 * the instance is first requested. Startup must load this module together with modules that
 * provide those argument types, or resolution fails with an exception on first use.
 */
package com.gartalia.nit.app.config

import android.content.Context
import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.data.auth.AuthRemoteDataSourceImpl
import com.gartalia.nit.data.best_teacher_quiz.BestTeacherQuizRemoteDataSource
import com.gartalia.nit.data.best_teacher_quiz.BestTeacherQuizRemoteDataSourceImpl
import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.data.card_record.CardRecordRemoteDataSourceImpl
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSourceImpl
import com.gartalia.nit.data.chat.ChatRemoteDataSource
import com.gartalia.nit.data.chat.ChatRemoteDataSourceImpl
import com.gartalia.nit.data.child.ChildRemoteDataSource
import com.gartalia.nit.data.child.ChildRemoteDataSourceImpl
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.data.classes.ClassRemoteDataSourceImpl
import com.gartalia.nit.data.courses.CoursesRemoteDataSource
import com.gartalia.nit.data.courses.CoursesRemoteDataSourceImpl
import com.gartalia.nit.data.diary.DiaryRemoteDataSource
import com.gartalia.nit.data.diary.DiaryRemoteDataSourceImpl
import com.gartalia.nit.data.files.FilesRemoteDataSource
import com.gartalia.nit.data.files.FilesRemoteDataSourceImpl
import com.gartalia.nit.data.journal_changes.JournalChangesRemoteDataSource
import com.gartalia.nit.data.journal_changes.JournalChangesRemoteDataSourceImpl
import com.gartalia.nit.data.kit.KitRemoteDataSource
import com.gartalia.nit.data.kit.KitRemoteDataSourceImpl
import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.data.request.RequestRemoteDataSourceImpl
import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.data.schedule.ScheduleRemoteDataSourceImpl
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSourceImpl
import com.gartalia.nit.data.study_materials.StudyMaterialsRemoteDataSource
import com.gartalia.nit.data.study_materials.StudyMaterialsRemoteDataSourceImpl
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.data.user.UsersInfoRemoteDataSourceImpl
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.data.version.VersionsDataSource
import com.gartalia.nit.data.version.VersionsDataSourceImpl
import com.gartalia.nit.framework.storage.impl.DataStoreLocalStorage
import org.koin.dsl.module

/**
 * Kept as an object so the single module value can be handed to Koin's startup by reference.
 */
object DataDI {
    /**
     * Definitions are only recorded here; no implementation is constructed until something asks
     * for its interface.
     */
    val module = module {
        single<AuthRemoteDataSource> { AuthRemoteDataSourceImpl(get()) }
        // Each of the four get() calls is resolved separately by the parameter type it fills, so
        // adding a constructor parameter needs one more get() here.
        single<UsersInfoRemoteDataSource> { UsersInfoRemoteDataSourceImpl(get(), get(), get(), get()) }
        // This repository is satisfied by local DataStore storage rather than a remote source, and
        // the explicit Context type requires a Context to be registered elsewhere in the graph.
        single<UserInfoRepository> { DataStoreLocalStorage(get<Context>()) }
        single<SchoolInfoRemoteDataSource> { SchoolInfoRemoteDataSourceImpl(get(), get(), get()) }
        single<RequestRemoteDataSource> { RequestRemoteDataSourceImpl(get()) }
        single<ChildRemoteDataSource> { ChildRemoteDataSourceImpl(get(), get(), get()) }
        single<ScheduleRemoteDataSource> { ScheduleRemoteDataSourceImpl(get()) }
        single<CardRecordRemoteDataSource> { CardRecordRemoteDataSourceImpl(get(), get()) }
        single<FilesRemoteDataSource> { FilesRemoteDataSourceImpl(get()) }
        single<ClassRemoteDataSource> { ClassRemoteDataSourceImpl(get()) }
        single<StudyMaterialsRemoteDataSource> { StudyMaterialsRemoteDataSourceImpl(get()) }
        single<DiaryRemoteDataSource> { DiaryRemoteDataSourceImpl(get()) }
        single<JournalChangesRemoteDataSource> { JournalChangesRemoteDataSourceImpl(get()) }
        single<VersionsDataSource> { VersionsDataSourceImpl(get()) }
        single<KitRemoteDataSource> { KitRemoteDataSourceImpl(get()) }
        single<CoursesRemoteDataSource> { CoursesRemoteDataSourceImpl(get()) }
        single<CertificateOfAchievementRemoteDataSource> { CertificateOfAchievementRemoteDataSourceImpl(get()) }
        single<ChatRemoteDataSource> { ChatRemoteDataSourceImpl(get()) }
        // Consumers must request the interface in angle brackets, because asking for an Impl class
        // directly finds no definition.
        single<BestTeacherQuizRemoteDataSource> { BestTeacherQuizRemoteDataSourceImpl(get()) }
    }
}
