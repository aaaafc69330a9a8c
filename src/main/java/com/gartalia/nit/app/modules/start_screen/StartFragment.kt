/*
 * Chooses the first screen to show once the start view exists, using the user's generic role from
 * PermissionsController and an optional push payload read from the navigation arguments.
 * onViewCreated first records the role name as a crash-report key. If a push payload is present,
 * it opens the chat screen with it. Otherwise handleCommonNavigation maps the role to a top-level
 * destination. The role is read twice, once for the key and once for routing, so both reads see
 * the controller's state at view creation.
 */
package com.gartalia.nit.app.modules.start_screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.gartalia.nit.R
import com.gartalia.nit.app.config.CrashlyticsConfig
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.contoller.PermissionsController.GenericRole.CHILD
import com.gartalia.nit.domain.contoller.PermissionsController.GenericRole.NO_ROLE
import com.gartalia.nit.domain.contoller.PermissionsController.GenericRole.PARENT
import com.gartalia.nit.domain.contoller.PermissionsController.GenericRole.TEACHER
import com.gartalia.nit.domain.contoller.PermissionsController.GenericRole.TEACHER_CLASS_LEADER
import org.koin.android.ext.android.inject

class StartFragment : Fragment(R.layout.fragment_start) {

    private lateinit var viewModel: StartViewModel

    /**
     * Resolved lazily from Koin on first access, which happens inside onViewCreated.
     */
    private val permissionsController by inject<PermissionsController>()

    /**
     * Parsed lazily from the fragment's arguments through StartFragmentArgs, so pushData is null
     * when the caller set no "pushData" key.
     */
    private val args by navArgs<StartFragmentArgs>()

    companion object {
        fun newInstance() = StartFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enum name of the role, for example "PARENT", is stored under this key before any
        // navigation runs.
        CrashlyticsConfig.setKey(
            "roles_on_start_screen",
            permissionsController.getUserGenericRole().name
        )

        // A push payload takes priority over role routing. The chat action gets room = null, so
        // the chat screen receives only the payload.
        if (args.pushData != null) {
            view.findNavController()
                ?.navigate(
                    StartFragmentDirections.actionStartFragmentToChatFragment(
                        room = null,
                        pushData = args.pushData
                    )
                )
        } else {
            handleCommonNavigation(view)
        }
    }

    /**
     * Routes NO_ROLE to the other screen, both teacher roles to main data, PARENT to my kids, and
     * CHILD to the diary or the other screen. Any role not listed leaves the user on this
     * fragment.
     */
    private fun handleCommonNavigation(view: View) {
        when (permissionsController.getUserGenericRole()) {
            NO_ROLE -> view.findNavController()?.navigate(
                StartFragmentDirections.actionGlobalOtherFragment()
            )
            TEACHER, TEACHER_CLASS_LEADER -> view.findNavController()?.navigate(
                StartFragmentDirections.actionGlobalMainDataFragment()
            )
            PARENT -> view.findNavController()?.navigate(
                StartFragmentDirections.actionGlobalMyKidsFragment()
            )
            CHILD -> {
                // A child with no school is sent to the same screen as a user with NO_ROLE.
                if (permissionsController.hasSchool()) {
                    view.findNavController()?.navigate(
                        StartFragmentDirections.actionGlobalDiaryFragment()
                    )
                } else {
                    view.findNavController()?.navigate(
                        StartFragmentDirections.actionGlobalOtherFragment()
                    )
                }
            }
            else -> Unit
        }
    }

}
