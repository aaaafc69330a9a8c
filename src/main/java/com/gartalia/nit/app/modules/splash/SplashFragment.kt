/*
 * Shows a looping logo animation while SplashViewModel prepares starting data from the launching
 * intent, then sends the user to the screen that result picks. The observer saves a successful
 * result in prepState and raises prepFinished. Each time the animation ends, it checks that flag
 * and either replays the animation or runs the user flow. Routes cover deep-linked password and
 * email screens built from the intent's query parameters, login, the main graph with push data,
 * profile completion, or a biometric prompt whose outcome picks main or auth. The activity-scoped
 * MainViewModel loads config on the login, enter and biometric-success paths.
 */
package com.gartalia.nit.app.modules.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.gartalia.nit.R
import com.gartalia.nit.app.config.CrashlyticsConfig
import com.gartalia.nit.app.main.MainViewModel
import com.gartalia.nit.app.modules.fill_in_profile_data.FillInProfileDataFragmentDirections
import com.gartalia.nit.app.modules.forgot_password.change_password.ChangeForgottenPasswordFragmentDirections
import com.gartalia.nit.app.modules.registration.email_verified_successfully.EmailVerifiedSuccessfullyFragmentDirections
import com.gartalia.nit.databinding.FragmentSplashBinding
import com.gartalia.nit.domain.jitsi_live_calls.JitsiCallController
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class SplashFragment : Fragment(R.layout.fragment_splash) {

    private lateinit var binding: FragmentSplashBinding

    private val viewModel: SplashViewModel by inject()

    private val mainViewModel: MainViewModel by activityViewModel()

    private val jitsiCallController: JitsiCallController by inject()

    /**
     * Starts false and becomes true only when a successful preparation state arrives. The
     * animation-end callback reads it once per cycle to decide whether to leave the splash.
     */
    internal val prepFinished = AtomicBoolean(false)
    /**
     * Placeholder until a successful state arrives: unsuccessful, IDLE action, no push data.
     * runUserFlow does nothing for IDLE, but it is only reached after prepFinished is set, by
     * which time this holds the received state.
     */
    private var prepState: SplashViewModel.SplashScreenState =
        SplashViewModel.SplashScreenState(false, SplashViewModel.UserAction.IDLE, null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSplashBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        runAnimation()

        Timber.d("prepareStartingData, intent: " + requireActivity().intent)
        val extras = requireActivity().intent.extras
        if (extras != null) {
            Timber.d("MainActivity, extras:")
            // Logs every extra key with its value so the launching intent's payload can be traced
            // when preparation routes unexpectedly.
            for (key in extras.keySet()) {
                Timber.d("$key ${extras[key]}")
            }
        }

        // Preparation starts before the observer is registered. LiveData hands its latest value to
        // an observer when it becomes active, so a result produced in between is still delivered.
        viewModel.prepareStartingData(requireContext(), requireActivity().intent)

        setupObservers()
    }

    private fun setupObservers() {
        // A failed state is only logged. prepFinished stays false, so the animation keeps
        // replaying and no navigation happens.
        viewModel.arePreparationsFinishedSuccessfully.observe(viewLifecycleOwner) { state ->
            if (state.didPreparationsFinishedSuccessfully == false) {
                Timber.d("Preparations failed")
            } else {
                Timber.d("Preparations finished successfully")

                lifecycleScope.launch() {
                    prepFinished.set(true)
                }
                // Later successful emissions overwrite this, and runUserFlow uses whichever state
                // is current when an animation cycle ends.
                prepState = state
            }
        }
    }

    /**
     * The animation restarts itself from its end callback, so navigation waits for a full cycle.
     * For example, if preparation finishes midway through the first cycle, the flow starts when
     * that cycle ends.
     */
    private fun runAnimation() {
        SplashLogoAnimation(binding).apply {
            onAnimationEnd {
                // Action after the animation ends: repeat until preparations are done
                if (prepFinished.get()) {
                    runUserFlow(prepState)
                } else {
                    runAnimation()
                }
            }
        }.run()
    }

    private fun runUserFlow(prepState: SplashViewModel.SplashScreenState) {
        when (prepState.userAction) {
            SplashViewModel.UserAction.SHOULD_MOVE_TO_CHANGE_PASSWORD,
            SplashViewModel.UserAction.SHOULD_MOVE_TO_SET_PASSWORD,
            SplashViewModel.UserAction.SHOULD_MOVE_TO_VERIFIED_EMAIL -> {
                // The email and token come from the launching intent's URI query parameters, using
                // the first value of each. Either becomes an empty string when the intent has no
                // data or the parameter is missing.
                val intentData = requireActivity().intent?.data
                val email = intentData?.getQueryParameters("email")?.firstOrNull() ?: ""
                val token = intentData?.getQueryParameters("token")?.firstOrNull() ?: ""
                // Repeats the check to choose the destination. The else branch cannot match here
                // because the outer branch only admits these three actions.
                when (prepState.userAction) {
                    SplashViewModel.UserAction.SHOULD_MOVE_TO_CHANGE_PASSWORD -> {
                        // The safe call skips navigation when the fragment no longer has a view,
                        // for example if it was torn down before the animation ended.
                        view?.findNavController()?.navigate(
                            ChangeForgottenPasswordFragmentDirections.actionGlobalChangeForgottenPasswordFragment6(
                                email = email, token = token
                            )
                        )
                    }

                    SplashViewModel.UserAction.SHOULD_MOVE_TO_SET_PASSWORD -> {
                        view?.findNavController()?.navigate(
                            ChangeForgottenPasswordFragmentDirections.actionGlobalPasswordSetupFragment(
                                email = email, token = token
                            )
                        )
                    }

                    SplashViewModel.UserAction.SHOULD_MOVE_TO_VERIFIED_EMAIL -> {
                        view?.findNavController()?.navigate(
                            EmailVerifiedSuccessfullyFragmentDirections.actionGlobalEmailVerifiedSuccessfullyFragment(
                                email = email, token = token
                            )
                        )
                    }

                    else -> Unit
                }
            }

            SplashViewModel.UserAction.SHOULD_LOGIN -> {
                mainViewModel.loadConfig()
                view?.findNavController()?.navigate(
                    SplashFragmentDirections.actionSplashFragmentToAuthNav()
                )
            }

            SplashViewModel.UserAction.SHOULD_ENTER -> {
                // Tags crash reports as authenticated before entering the main graph with the push
                // data, which may be null, under the "pushData" key.
                CrashlyticsConfig.setKey("user_flow_point", "authenticated")
                mainViewModel.loadConfig()
                view?.findNavController()?.navigate(
                    R.id.action_splashFragment_to_main_nav,
                    bundleOf("pushData" to prepState.pushData)
                )
            }

            SplashViewModel.UserAction.SHOULD_MOVE_TO_FILL_IN_DATA -> {
                view?.findNavController()?.navigate(
                    FillInProfileDataFragmentDirections.actionGlobalFillInProfileDataFragment()
                )
            }

            // Navigation is deferred to the biometric callbacks, so no route is taken until the
            // prompt reports an outcome.
            SplashViewModel.UserAction.SHOULD_USE_BIOMETRICS -> runBiometrics(state = prepState)
            else -> Unit
        }
    }

    /**
     * Callbacks run on the main thread's executor. Any error, including the negative button, sends
     * the user to the auth graph. Success mirrors the SHOULD_ENTER path using the state captured
     * here.
     */
    private fun runBiometrics(state: SplashViewModel.SplashScreenState) {
        val executor: Executor = ContextCompat.getMainExecutor(requireContext())
        val biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int, errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)

                    view?.findNavController()?.navigate(
                        SplashFragmentDirections.actionSplashFragmentToAuthNav()
                    )
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    CrashlyticsConfig.setKey("user_flow_point", "authenticated")

                    mainViewModel.loadConfig()
                    view?.findNavController()?.navigate(
                        R.id.action_splashFragment_to_main_nav,
                        bundleOf("pushData" to state.pushData)
                    )
                }

                // A single unrecognised attempt does nothing here, and the prompt stays up for
                // another try.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
            })

        // BiometricPrompt requires negative button text when device-credential fallback is not
        // allowed, and build() rejects the prompt info without it.
        val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(resources.getString(R.string.biometric_login))
            .setSubtitle(resources.getString(R.string.biometric_login_expl))
            .setNegativeButtonText(resources.getString(R.string.biomentrics_negative_button_txt))
            .build()

        biometricPrompt.authenticate(promptInfo)
    }
}
