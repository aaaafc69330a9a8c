/*
 * Holds singletons that callers must assign before first use, since reading an unassigned lateinit
 * property throws; the conference activity reads liveCallController from here.
 */
package com.gartalia.nit.app.modules.communication.live_call

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.jitsi_live_calls.JitsiCallControllerImpl

object JitsiMeetDelegate {

    lateinit var viewLoadingService: ViewLoadingService
    lateinit var  userInfoRepository: UserInfoRepository
    lateinit var permissionsController: PermissionsController
    lateinit var liveCallController: JitsiCallControllerImpl

}
