/*
 * Wires a DiaryViewModel for Koin from ten scope lookups. Besides single use cases, it pulls two
 * aggregate objects, ServiceBundle and DiaryBundle. All ten values go to the constructor in one
 * call.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.diary.DiaryViewModel
import com.gartalia.nit.common.DiaryBundle
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.domain.use_case.classes.LoadClassUseCase
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.CheckIfInstructionRecordNeedsConfirmationUseCase
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.PutInstructionBriefingConfirmationUseCase
import com.gartalia.nit.domain.use_case.kit.LoadKitBannerInfoUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearsUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DiaryViewModelProvider : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The lookups do not depend on one another. Their order only decides which missing
        // definition Koin reports first.
        val serviceBundle = scope.get<ServiceBundle>()
        val loadSchoolInfoUseCase = scope.get<LoadSchoolInfoUseCase>()
        val loadClassUseCase = scope.get<LoadClassUseCase>()
        val loadAcademicYearsUseCase = scope.get<LoadAcademicYearsUseCase>()
        val diaryBundle = scope.get<DiaryBundle>()
        val loadKitBannerInfoUseCase = scope.get<LoadKitBannerInfoUseCase>()
        val checkIfInstructionRecordNeedsConfirmationUseCase = scope.get<CheckIfInstructionRecordNeedsConfirmationUseCase>()
        val putInstructionBriefingConfirmationUseCase = scope.get<PutInstructionBriefingConfirmationUseCase>()
        val loadSemesterInfoUseCase = scope.get<LoadSemesterInfoUseCase>()
        val downloadFileUseCase = scope.get<DownloadFileUseCase>()

        // Every argument here has a distinct type, so putting one in the wrong slot is caught at
        // compile time. A failed scope.get, by contrast, only shows up at run time, when Koin
        // invokes this provider.
        return DiaryViewModel(
            serviceBundle,
            loadSchoolInfoUseCase,
            loadClassUseCase,
            loadAcademicYearsUseCase,
            diaryBundle,
            loadKitBannerInfoUseCase,
            checkIfInstructionRecordNeedsConfirmationUseCase,
            putInstructionBriefingConfirmationUseCase,
            loadSemesterInfoUseCase,
            downloadFileUseCase,
        )
    }
}
