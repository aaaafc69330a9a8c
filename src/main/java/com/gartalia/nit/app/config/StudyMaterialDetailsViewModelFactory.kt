/*
 * Builds StudyMaterialDetailsViewModel from a loading service, five use cases and the Android
 * Application, all resolved from the Koin scope. The use cases cover loading details, deleting an
 * attachment, uploading single and group documents, and downloading files.
 */
package com.gartalia.nit.app.config

import android.app.Application
import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.study_material_details.StudyMaterialDetailsViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import com.gartalia.nit.domain.use_case.study_materials.DeleteAttachmentFromStudyMaterialUseCase
import com.gartalia.nit.domain.use_case.study_materials.LoadStudyMaterialDetailsUseCase
import com.gartalia.nit.domain.use_case.study_materials.UploadGroupStudyMaterialDocumentUseCase
import com.gartalia.nit.domain.use_case.study_materials.UploadStudyMaterialDocumentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StudyMaterialDetailsViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        val loadingService = scope.get<ViewLoadingService>()
        val loadStudyMaterialDetailsUseCase = scope.get<LoadStudyMaterialDetailsUseCase>()
        val deleteAttachmentUseCase = scope.get<DeleteAttachmentFromStudyMaterialUseCase>()
        val uploadStudyMaterialDocumentUseCase = scope.get<UploadStudyMaterialDocumentUseCase>()
        // The two upload use cases have distinct types and are both required. Their positions must
        // follow the constructor, though a swap would fail to compile.
        val uploadGroupStudyMaterialDocumentUseCase =
            scope.get<UploadGroupStudyMaterialDocumentUseCase>()
        val downloadFileUseCase = scope.get<DownloadFileUseCase>()
        // Application is resolved from the scope like any other binding, so Koin must have the
        // Android context registered at startup or this get throws.
        val application = scope.get<Application>()

        return StudyMaterialDetailsViewModel(
            loadingService,
            loadStudyMaterialDetailsUseCase,
            deleteAttachmentUseCase,
            uploadStudyMaterialDocumentUseCase,
            uploadGroupStudyMaterialDocumentUseCase,
            downloadFileUseCase,
            application,
        )
    }
}
