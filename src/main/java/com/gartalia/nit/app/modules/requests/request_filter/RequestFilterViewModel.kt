/*
 * Holds the status and type chosen on the filter screen, each of which is null when ALL is picked.
 * setInitialValues seeds both values, and each update method then replaces one of them based on an
 * enum option.
 */
package com.gartalia.nit.app.modules.requests.request_filter

import androidx.lifecycle.ViewModel
import com.gartalia.nit.framework.network.dto.response.RequestStatus
import com.gartalia.nit.framework.network.dto.response.RequestType

class RequestFilterViewModel : ViewModel() {

    var selectedStatus: RequestStatus? = null
        private set

    var selectedType: RequestType? = null
        private set

    fun setInitialValues(status: RequestStatus?, type: RequestType?) {
        selectedStatus = status
        selectedType = type
    }

    /**
     * The when is exhaustive, so adding a RequestFilterStatus constant breaks compilation until it
     * is mapped here; each result equals the constant's own status field.
     */
    fun updateSelectedStatus(status: RequestFilterStatus) {
        selectedStatus = when(status) {
            RequestFilterStatus.NEW -> RequestStatus.NEW
            RequestFilterStatus.ACCEPTED -> RequestStatus.ACCEPTED
            RequestFilterStatus.DECLINED -> RequestStatus.DECLINED
            RequestFilterStatus.ALL -> null
        }
    }

    /**
     * This follows the same mapping as the category's status field; for example, TEACHER_SCHOOL
     * yields RequestType.TEACHER.
     */
    fun updateSelectedCategory(category: RequestFilterCategory) {
        selectedType = when(category) {
            RequestFilterCategory.CHILD_PARENT -> RequestType.CHILD
            RequestFilterCategory.CHILD_SCHOOL -> RequestType.SCHOOL
            RequestFilterCategory.TEACHER_SCHOOL -> RequestType.TEACHER
            RequestFilterCategory.ALL -> null
        }
    }
}
