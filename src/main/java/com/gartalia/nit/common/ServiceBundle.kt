/*
 * Holds the view loading service, user info repository, time service and permissions controller as
 * read-only properties, so they can be passed as one argument.
 */
package com.gartalia.nit.common

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.framework.time.TimeService

class ServiceBundle(
    val viewLoadingService: ViewLoadingService,
    val userInfoRepository: UserInfoRepository,
    val timeService: TimeService,
    val permissionsController: PermissionsController
)
