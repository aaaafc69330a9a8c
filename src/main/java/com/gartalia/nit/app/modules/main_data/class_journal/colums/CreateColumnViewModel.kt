/*
 * Creates or edits a journal column on a background coroutine and reports the outcome through
 * one-shot LiveEvent streams. Each call turns the shared loading indicator on first and off in
 * every branch. The result is then split through either into a failure or a success path. Create
 * and edit failures share one stream, so observers cannot tell which operation failed.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.colums

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.school.CreateJournalColumnUseCase
import com.gartalia.nit.domain.use_case.school.EditJournalDayParams
import com.gartalia.nit.domain.use_case.school.EditJournalDayUseCase
import com.gartalia.nit.framework.network.base.ErrorData
import com.gartalia.nit.framework.network.dto.request.CreateJournalColumnRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CreateColumnViewModel(
    private val createJournalColumnUseCase: CreateJournalColumnUseCase,
    private val editJournalDayUseCase: EditJournalDayUseCase,
    internal val viewLoadingService: ViewLoadingService,
) : ViewModel() {

    /**
     * Both createColumn and editColumn post here, either with a localized generic message or with
     * server error text.
     */
    private val _createColumnFail: LiveEvent<String> = LiveEvent()
    val createColumnFail: LiveData<String> = _createColumnFail

    private val _createColumnSuccess: LiveEvent<String> = LiveEvent()
    val createColumnSuccess: LiveData<String> = _createColumnSuccess

    private val _editColumnSuccess: LiveEvent<String> = LiveEvent()
    val editColumnSuccess: LiveData<String> = _editColumnSuccess

    fun createColumn(data: CreateJournalColumnRequest, context: Context) {
        // Work runs on Dispatchers.IO, so every LiveData update uses postValue, because setValue
        // may only be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)

            val result = createJournalColumnUseCase(data)
            // The left lambda handles a failed call and posts the generic string, while the right
            // lambda receives the HTTP response.
            result.either({
                _createColumnFail.postValue(context.getString(R.string.some_error_occurred))
                viewLoadingService.setLoadingState(false)
            }) { response ->
                if (response.isSuccessful) {
                    Timber.d("changeMail, all Ok")
                    // The posted id comes from the response body and is null when the body is
                    // missing.
                    _createColumnSuccess.postValue(response.body()?.id)
                } else
                    response.errorBody()?.string()?.let {
                        // ErrorData.fromJSON(...)?.getErrorText() is nullable, so observers may receive
                        // a null message.
                        _createColumnFail.postValue(
                            ErrorData.fromJSON(it)?.getErrorText()
                        )
                    }
                // This runs even when a non-successful response has no error body, in which case
                // no failure is posted.
                viewLoadingService.setLoadingState(false)
            }
        }
    }

    fun editColumn(data: CreateJournalColumnRequest, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // Only id, type and both names are copied from the request into the edit parameters.
            val result =
                editJournalDayUseCase(
                    EditJournalDayParams(
                        data.columnId,
                        data.columnType,
                        data.name,
                        data.fullName
                    )
                )
            result.either({
                _createColumnFail.postValue(context.getString(R.string.some_error_occurred))
                viewLoadingService.setLoadingState(false)
            }) {
                // Success echoes the request's columnId rather than anything returned by the use
                // case.
                _editColumnSuccess.postValue(data.columnId)

                viewLoadingService.setLoadingState(false)
            }
        }
    }

}
