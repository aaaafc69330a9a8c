/*
 * Hosts the app's navigation graph inside nav_host_fragment_content_main and keeps the shared
 * header and the bottom menu in step with every destination change. It also turns LiveData from
 * injected presenters, services and MainViewModel into overlays, header buttons and popups.
 * onCreate installs the fragment factory before the superclass restores fragments, sets the
 * content view, then wires the observers, the permission-driven menu, navigation, the back button
 * and the Jitsi setup. onResume refreshes the header for the current destination, shows a pending
 * version popup, restarts chat once the user has reached startFragment, and reloads the
 * maintenance info.
 */
package com.gartalia.nit.app.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.best_teacher_quiz.main.BestTeacherQuizFragmentDirections
import com.gartalia.nit.app.modules.kit.RedirectToKitFragmentDirections
import com.gartalia.nit.app.modules.profile.ProfileFragmentDirections
import com.gartalia.nit.app.ui.bottom_sheets.best_teacher_quiz.BestTeacherQuizBottomSheet
import com.gartalia.nit.app.ui.dialogs.KitPromotionDialog
import com.gartalia.nit.app.ui.dialogs.NewAvailableCardRecordAccessDialog
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.GoogleServicesHelper
import com.gartalia.nit.databinding.ActivityMainBinding
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.jitsi_live_calls.JitsiCallController
import com.gartalia.nit.framework.push_notifications.PushNotificationService
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * The back button is shown only when currentBackStack holds more than this many entries.
         * For example, a size of 4 shows it and a size of 3 hides it.
         */
        private const val MIN_BACK_STACK_COUNT = 3
    }

    /**
     * Becomes true the first time startFragment is reached and is never reset here. From then on,
     * each onResume restarts the chat engine.
     */
    private var userEnteredTheApp: Boolean = false

    /**
     * Binds to the view set by setContentView, so binding must not be touched before that call in
     * onCreate.
     */
    private val binding by viewBinding(ActivityMainBinding::bind)

    private val viewLoadingService: ViewLoadingService by inject()

    private val manualHeaderPresenter: ManualHeaderPresenter by inject()

    internal val permissionsController: PermissionsController by inject()

    private val headerPresenter: HeaderPresenter by inject()

    private val jitsiCallController: JitsiCallController by inject()

    private val timeService: TimeService by inject()

    private val pushNotificationService: PushNotificationService by inject()

    private val viewModel: MainViewModel by viewModel()

    private val chatEngine: ChatEngine by inject()

    private val authController: AuthController by inject()

    override fun onResume() {
        super.onResume()
        // The destination listener fires only on navigation, so the header is reapplied here after
        // a resume. This call passes false as the fourth argument, while setupNavigation relies on
        // the default.
        findNavController(R.id.nav_host_fragment_content_main).currentDestination?.let { currentDestination ->
            headerPresenter.manageHeaderState(
                binding.include,
                currentDestination,
                checkBackStackHasEntries(currentDestination),
                false
            )
        }
        // The observer in setupObservers skips the popup unless the activity is resumed. Reading
        // the value here shows a popup whose flag turned true while the activity was paused.
        if (viewModel.shouldShowWrongVersionPopup.value == true) {
            showWrongVersionPopup()
        }
        if (userEnteredTheApp) {
            chatEngine.start()
        }
        // Runs on every resume, so the maintenance overlay reflects the server state each time the
        // screen returns.
        viewModel.loadMaintenanceInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate, because the superclass restores saved fragments
        // through whatever factory is set at that moment.
        supportFragmentManager.fragmentFactory = SheetDroppingFragmentFactory
        super.onCreate(savedInstanceState)
        Timber.d("MainActivity started with intent: $intent, extras: ${intent?.extras}, ${intent.data}")
        // setContentView must run before the setup calls below, since they all reach views through
        // binding.
        setContentView(R.layout.activity_main)
        setupObservers()
        setMenuBindingObserver()
        setupNavigation()
        setupListeners()
        setupConfig()
    }

    private fun setupListeners() {
        binding.include.backBtn.setOnClickListener {
            // Routes through the activity's normal back handling rather than popping the nav
            // controller directly.
            onBackPressed()
        }
    }

    private fun setMenuBindingObserver() {
        // Each true emission rebuilds the menu from the current permissions, and false is ignored.
        // The return@observe lines have no effect, since nothing follows them.
        permissionsController.permissionSetNotification().observe(this) { isPermissionSetAvailable ->
            if (isPermissionSetAvailable) {
                binding.navView.prepareMenu(permissionsController)
                return@observe
            }
        }
        permissionsController.reloadPermissionsSignal().observe(this) { shouldBeReloaded ->
            if (shouldBeReloaded) {
                viewModel.reloadPermissions()
                return@observe
            }
        }
    }

    private fun setupConfig() {
        jitsiCallController.initialize(this)
    }

    private fun setupNavigation() {
        // For every destination this listener logs to Crashlytics, updates the header, shows or
        // hides the bottom menu, and syncs the selected menu item.
        findNavController(R.id.nav_host_fragment_content_main).addOnDestinationChangedListener { controller, destination, bundle ->
            Firebase.crashlytics.log("Destination: ${destination.label}, displayName: ${destination.displayName}")
            headerPresenter.manageHeaderState(
                binding.include,
                destination,
                checkBackStackHasEntries(destination)
            )
            // The menu is hidden only for ids listed in UIConfig.hiddenMenuDestinations and shown
            // everywhere else.
            if (UIConfig.hiddenMenuDestinations.contains(destination.id)) {
                binding.navView.visibility = View.GONE
            } else {
                binding.navView.visibility = View.VISIBLE
            }
            // Selection is set only when it differs from the destination, so a tap on the menu
            // that already led here does not reselect it.
            if (binding.navView.getCurrentDestinationId() != destination.id) {
                binding.navView.setSelected(destination.id)
            }
            // Reaching startFragment marks the user as entered, which also makes later onResume
            // calls start the chat.
            if (destination.id == R.id.startFragment) {
                userEnteredTheApp = true
                chatEngine.start()
            }
        }
        // Each menu item id is passed straight to navigate, so item ids must match destination or
        // action ids in the graph.
        binding.navView.setOnItemSelectedListener { menuItemId ->
            findNavController(R.id.nav_host_fragment_content_main).navigate(menuItemId)
        }
    }

    private fun checkBackStackHasEntries(destination: NavDestination): Boolean {
        // Returns false on mainDataFragment and fillInProfileDataFragment, and on myKidsFragment
        // for a parent; otherwise it depends on back stack size. For example, with 5 entries a
        // parent on myKidsFragment gets false, while a teacher there gets true.
        return destination.id != R.id.mainDataFragment &&
                (permissionsController.getUserGenericRole() != PermissionsController.GenericRole.PARENT || destination.id != R.id.myKidsFragment) &&
                destination.id != R.id.fillInProfileDataFragment &&
                findNavController(R.id.nav_host_fragment_content_main).currentBackStack.value.size > MIN_BACK_STACK_COUNT
    }

    private fun setupObservers() {
        manualHeaderPresenter.getTitleEvent().observe(this) {
            binding.include.headerTitle.setText(it)
        }
        // An empty subtitle hides the view and leaves its old text in place.
        manualHeaderPresenter.getSubtitleEvent().observe(this) { subtitleText ->
            if (subtitleText.isNotEmpty()) {
                binding.include.headerSubtitle.visibility = View.VISIBLE
                binding.include.headerSubtitle.text = subtitleText
            } else {
                binding.include.headerSubtitle.visibility = View.GONE
            }
        }
        manualHeaderPresenter.getRightButtonEvent().observe(this) {
            // first is a string resource for TEXT and a drawable for ICON, and third is the click
            // action. Any other type changes nothing.
            when (it.second) {
                HeaderPresenter.RightActionType.TEXT -> {
                    binding.include.rightText.visibility = View.VISIBLE
                    binding.include.rightText.text = resources.getString(it.first)
                    binding.include.rightText.setOnClickListener { view ->
                        it.third()
                    }
                }
                HeaderPresenter.RightActionType.ICON -> {
                    binding.include.rightFirstImg.visibility = View.VISIBLE
                    binding.include.rightFirstImg.setImageResource(it.first)
                    binding.include.rightFirstImg.setOnClickListener { view ->
                        it.third()
                    }
                }
                else -> {
                }
            }
        }
        // Each pair holds a drawable and the click action for one of the two right-hand images.
        manualHeaderPresenter.getTwoButtonsEvent().observe(this) {
            binding.include.rightFirstImg.visibility = View.VISIBLE
            binding.include.rightSecondImg.visibility = View.VISIBLE
            binding.include.rightFirstImg.setImageResource(it.first.first)
            binding.include.rightSecondImg.setImageResource(it.second.first)
            binding.include.rightFirstImg.setOnClickListener { view ->
                it.first.second()
            }
            binding.include.rightSecondImg.setOnClickListener { view ->
                it.second.second()
            }
        }
        viewLoadingService.loadingEvents.observe(this) { showLoading ->
            if (showLoading) {
                binding.loadingLayout.visibility = View.VISIBLE
            } else {
                binding.loadingLayout.visibility = View.GONE
            }
        }
        viewModel.showMaintenanceOverlay.observe(this) {
            if (it.isMaintenanceModeActive) {
                binding.maintenanceOverlay.visibility = View.VISIBLE
                // The timing text is set only when unavailableTill is present. The same server
                // timestamp is formatted twice: once as the app's format and once as HH:mm from
                // the UTC ISO pattern.
                if (it.unavailableTill != null) {
                    binding.maintenanceTimingTxt.text = resources.getString(
                        R.string.maintenance_info,
                        timeService.reformatFromServerToAppFormat(it.unavailableTill),
                        timeService.reformatTimeString(
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            "HH:mm",
                            it.unavailableTill
                        )
                    )
                }
            } else {
                binding.maintenanceOverlay.visibility = View.GONE
            }
        }
        // A true push does not show the overlay directly but reloads maintenance info, so the
        // overlay appears only after showMaintenanceOverlay emits. A false push hides it at once.
        pushNotificationService.onMaintenancePushEvent().observe(this) { isMaintenanceActive ->
            if (isMaintenanceActive) {
                viewModel.loadMaintenanceInfo()
            } else {
                binding.maintenanceOverlay.visibility = View.GONE
            }
        }
        // Any emitted error, whatever its content, sends the user to the login screen.
        viewModel.error.observe(this) {
            findNavController(R.id.nav_host_fragment_content_main).navigate(
                ProfileFragmentDirections.actionGlobalLoginFragment()
            )
        }
        viewModel.shouldShowWrongVersionPopup.observe(this) {
            // When the activity is not resumed, the popup waits for onResume, which reads the same
            // flag.
            if (it && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) showWrongVersionPopup()
        }
        viewModel.showNewCardRecordAvailablePopupLiveEvent.observe(this) { shouldBeShown ->
            if (shouldBeShown) {
                // The confirm action depends on the role: CHILD opens the profile, either teacher
                // role opens my_kids_nav, and any other role just closes.
                val popup = NewAvailableCardRecordAccessDialog(permissionsController.getUserGenericRole()) {
                    if (permissionsController.getUserGenericRole() == PermissionsController.GenericRole.CHILD) {
                        findNavController(R.id.nav_host_fragment_content_main).navigate(
                            ProfileFragmentDirections.actionGlobalProfileFragment()
                        )
                    } else if (
                        permissionsController.getUserGenericRole() == PermissionsController.GenericRole.TEACHER ||
                        permissionsController.getUserGenericRole() == PermissionsController.GenericRole.TEACHER_CLASS_LEADER
                    ) {
                        findNavController(R.id.nav_host_fragment_content_main).navigate(
                            R.id.my_kids_nav
                        )
                    }
                }
                popup.show(supportFragmentManager, "NewAvailableCardRecordAccessDialog")
            }
        }
        viewModel.showKitPopupLiveEvent.observe(this) { olympiadInfo ->
            olympiadInfo.olympiadForPopup?.apply {
                if (!watched) {
                    val popup = KitPromotionDialog(this.popup) {
                        findNavController(R.id.nav_host_fragment_content_main).navigate(
                            RedirectToKitFragmentDirections.actionGlobalRedirectToKitFragment(olympiadInfo.role)
                        )
                    }
                    popup.show(supportFragmentManager, "KitPromotionDialog")
                }
            }
        }
        viewModel.showBestTeacherQuizBottomSheetLiveEvent.observe(this) {
            // A new bottom sheet is shown on every emission, with no check for one that is already
            // open.
            val popup = BestTeacherQuizBottomSheet() {
                findNavController(R.id.nav_host_fragment_content_main).navigate(
                    BestTeacherQuizFragmentDirections.actionGlobalBestTeacherQuizFragment()
                )
            }
            popup.show(supportFragmentManager, "BestTeacherQuizBottomSheet")
        }
    }

    private fun showWrongVersionPopup() {
        // Both the button action and the final lambda open the Play Store page, so either way out
        // of the dialog leads there.
        DialogHelper.showInfoPopup(
            this,
            R.string.information,
            resources.getString(R.string.low_app_version_message),
            { di ->
                GoogleServicesHelper.openAppInPlayStore(this)
            },
            R.string.open_play_store
        ) {
            GoogleServicesHelper.openAppInPlayStore(this)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    private fun manageStartFromPush(data: Bundle) {
    }
}

/**
 * The sheets and dialogs take their data and callbacks in their constructors, so after a rotation
 * or a process restore the fragment manager cannot rebuild one that was open. An empty fragment,
 * which shows nothing, takes its saved place instead, and the screen under it is restored as usual.
 */
private object SheetDroppingFragmentFactory : FragmentFactory() {
    /**
     * Only Fragment.InstantiationException is caught. Fragments with a no-argument constructor are
     * built as usual, and any other exception propagates.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = try {
        super.instantiate(classLoader, className)
    } catch (e: Fragment.InstantiationException) {
        Fragment()
    }
}
