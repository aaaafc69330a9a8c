package com.gartalia.nit.app.config

import com.gartalia.nit.domain.use_case.LoginUseCase
import com.gartalia.nit.domain.use_case.chat.AddUsersToChatUseCase
import com.gartalia.nit.domain.use_case.chat.DeleteRoomUseCase
import com.gartalia.nit.domain.use_case.chat.EditChatNameUseCase
import com.gartalia.nit.domain.use_case.chat.MuteChatUseCase
import com.gartalia.nit.domain.use_case.chat.UnMuteChatUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassesForAdminUseCase
import com.gartalia.nit.domain.use_case.journal_changes.LoadJournalChangesUseCase
import com.gartalia.nit.domain.use_case.school.CalculateAverageMarkUseCase
import com.gartalia.nit.domain.use_case.school.CreateThematicColumnUseCase
import com.gartalia.nit.domain.use_case.school.EditThematicColumnUseCase
import com.gartalia.nit.domain.use_case.school.LoadCustomColumnsUseCase
import com.gartalia.nit.domain.use_case.school.LoadDateRangeForThematicMarkUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.school.TransferAverageMarkToThematicColumnUseCase
import com.gartalia.nit.domain.use_case.user.AddChildToUserProfileUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * These bindings resolve only once this module is loaded into Koin alongside the modules that
 * provide the repositories passed to get().
 */
object UseCaseDI {
    /**
     * Each use case is a factory, so every injection builds a new instance and Koin shares none
     * between callers. Each get() is resolved by parameter type when the use case is requested, so
     * a missing dependency fails then, not at startup.
     */
    val module: Module = module {
//        auth
        factory { LoginUseCase(get(), get()) }

//        chat
        factory { DeleteRoomUseCase(get()) }
        factory { AddUsersToChatUseCase(get()) }
        factory { EditChatNameUseCase(get()) }
        factory { MuteChatUseCase(get()) }
        factory { UnMuteChatUseCase(get()) }

//        classes
        factory { LoadClassesForAdminUseCase(get()) }

//        journal changes
        factory { LoadJournalChangesUseCase(get()) }

//        school info
        factory { LoadSchoolInfoUseCase(get(), get(), get()) }
        // Definition order inside the module does not matter, because resolution happens lazily.
        factory { TransferAverageMarkToThematicColumnUseCase(get()) }
        factory { CalculateAverageMarkUseCase(get()) }
        factory { CreateThematicColumnUseCase(get()) }
        factory { LoadCustomColumnsUseCase(get()) }
        factory { LoadDateRangeForThematicMarkUseCase(get()) }
        factory { EditThematicColumnUseCase(get()) }

//        requests
        factory { AddChildToUserProfileUseCase(get()) }

    }
}
