/*
 * Registers a Koin module that binds service, controller and presenter interfaces to their
 * implementations and groups use cases into bundle objects for injection. Definitions are lazy:
 * each lambda runs only when its type is first requested, and Koin resolves each get() by the type
 * expected at that spot, so the order of declarations inside the module does not matter. Entries
 * declared with single share one instance per Koin context, while factory entries build a new
 * bundle on every request. Types requested here but not declared, such as Context, the
 * repositories and the use cases, must come from other modules loaded into the same context.
 */
package com.gartalia.nit.app.config

import android.content.Context
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenterImpl
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.ui.loading.ViewLoadingServiceImpl
import com.gartalia.nit.common.AverageMarkBundle
import com.gartalia.nit.common.DiaryBundle
import com.gartalia.nit.common.DiscourseJournalBundle
import com.gartalia.nit.common.JournalBundle
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.chat.ChatEngineImpl
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.contoller.impl.AuthControllerImpl
import com.gartalia.nit.domain.contoller.impl.HeaderControllerImpl
import com.gartalia.nit.domain.contoller.impl.PermissionsControllerImpl
import com.gartalia.nit.domain.jitsi_live_calls.JitsiCallController
import com.gartalia.nit.domain.jitsi_live_calls.JitsiCallControllerImpl
import com.gartalia.nit.domain.use_case.diary.LoadDiaryByDateUseCase
import com.gartalia.nit.domain.use_case.diary.LoadDiaryRangeUseCase
import com.gartalia.nit.domain.use_case.diary.LoadDiaryUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalMarkUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.DeleteDiscourseJournalMarkUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.DeleteDiscourseJournalRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.EditDiscourseJournalRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalDetailsUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalRecordsUseCase
import com.gartalia.nit.domain.use_case.requests.CreateListOfChangeMarkRequestsUseCase
import com.gartalia.nit.domain.use_case.school.CalculateAverageMarkUseCase
import com.gartalia.nit.domain.use_case.school.CreateJournalColumnUseCase
import com.gartalia.nit.domain.use_case.school.DeleteJournalDayUseCase
import com.gartalia.nit.domain.use_case.school.DeleteMarkUseCase
import com.gartalia.nit.domain.use_case.school.DeleteStudyPlanUseCase
import com.gartalia.nit.domain.use_case.school.EditMarkUseCase
import com.gartalia.nit.domain.use_case.school.LoadCompetencesUseCase
import com.gartalia.nit.domain.use_case.school.LoadStudyPlanPageUseCase
import com.gartalia.nit.domain.use_case.school.TransferAverageMarkToThematicColumnUseCase
import com.gartalia.nit.framework.permissions.AndroidPermissionManager
import com.gartalia.nit.framework.permissions.AndroidPermissionManagerImpl
import com.gartalia.nit.framework.push_notifications.PushNotificationService
import com.gartalia.nit.framework.push_notifications.PushNotificationServiceImpl
import com.gartalia.nit.framework.storage.LocalStorage
import com.gartalia.nit.framework.storage.impl.DataStoreLocalStorage
import com.gartalia.nit.framework.time.TimeService
import com.gartalia.nit.framework.time.TimeServiceImpl
import org.koin.dsl.module

object ServicesDI {

    /**
     * Evaluated when ServicesDI is first accessed; building the module only records the
     * definitions and creates no instances.
     */
    val module = module {
        // Because this is a single, every LocalStorage user shares one DataStoreLocalStorage built
        // from the resolved Context.
        single<LocalStorage> { DataStoreLocalStorage(get<Context>()) }
        single<ViewLoadingService> { ViewLoadingServiceImpl() }
        single<TimeService> { TimeServiceImpl() }
        single<ManualHeaderPresenter> { ManualHeaderPresenterImpl() }
        single<AndroidPermissionManager> { AndroidPermissionManagerImpl() }
        // Each bare get() is resolved from the constructor parameter's declared type, so changing
        // a constructor signature changes which definition is looked up, and a type with no
        // definition fails when this singleton is first created.
        single<AuthController> { AuthControllerImpl(get()) }
        single<PermissionsController> { PermissionsControllerImpl(get()) }
        single<HeaderPresenter> { HeaderPresenter(get()) }
        single<HeaderController> { HeaderControllerImpl(get()) }
        // The four arguments are resolved independently by their parameter types, in the
        // constructor's order.
        single<ChatEngine> { ChatEngineImpl(get(), get(), get(), get()) }
        single<JitsiCallController> { JitsiCallControllerImpl(get(), get(), get(), get()) }
        single<PushNotificationService> {
            // The explicit type argument pins the second parameter to the
            // UsersInfoRemoteDataSource definition.
            PushNotificationServiceImpl(get(), get<UsersInfoRemoteDataSource>())
        }

        // Service bundle
        single<ServiceBundle> {
            // Dependencies are fetched into locals first, and the constructor receives them in a
            // different order, with the repository second; as a single, the bundle captures these
            // four instances once.
            val userInfoRepository = get<UserInfoRepository>()
            val viewLoadingService = get<ViewLoadingService>()
            val timeService = get<TimeService>()
            val permissionsController = get<PermissionsController>()
            ServiceBundle(viewLoadingService, userInfoRepository, timeService, permissionsController)
        }

        // Bundles
        factory<DiaryBundle> {
            // Each injection site gets a fresh DiaryBundle; whether its use cases are new objects
            // as well depends on how those use cases are declared.
            DiaryBundle(get<LoadDiaryUseCase>(), get<LoadDiaryByDateUseCase>(), get<LoadDiaryRangeUseCase>())
        }
        // Unlike the other bundles this one is a single, so the three use cases resolved on first
        // request stay in it for the life of the Koin context and are shared by every caller.
        single<AverageMarkBundle> {
            AverageMarkBundle(get<CalculateAverageMarkUseCase>(),
                get<TransferAverageMarkToThematicColumnUseCase>(), get<CreateListOfChangeMarkRequestsUseCase>())
        }
        factory<JournalBundle> {
            // The seven use cases are resolved again for each new JournalBundle and passed in the
            // constructor's order.
            JournalBundle(get<CreateJournalColumnUseCase>(), get<DeleteJournalDayUseCase>(),
                get<LoadStudyPlanPageUseCase>(), get<DeleteStudyPlanUseCase>(),
                get<DeleteMarkUseCase>(), get<EditMarkUseCase>(), get<LoadCompetencesUseCase>())
        }
        factory<DiscourseJournalBundle> {
            // As a factory, every request yields a new bundle holding the seven discourse journal
            // use cases in the constructor's order.
            DiscourseJournalBundle(get<LoadDiscourseJournalDetailsUseCase>(),
                get<LoadDiscourseJournalRecordsUseCase>(), get<CreateDiscourseJournalRecordUseCase>(),
                get<EditDiscourseJournalRecordUseCase>(), get<DeleteDiscourseJournalRecordUseCase>(),
                get<CreateDiscourseJournalMarkUseCase>(), get<DeleteDiscourseJournalMarkUseCase>())
        }
    }
}
