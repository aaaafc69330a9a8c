/*
 * Hosts a Jitsi conference view with a whiteboard web view laid over it, and passes the activity
 * lifecycle on to JitsiMeetActivityDelegate. Conference options come from the launching or new
 * intent, are parsed by getConferenceOptions and handed to the Jitsi view's join. SDK events
 * return as local broadcasts: a joined conference starts the ongoing-conference service, and
 * ready-to-close finishes the activity. Whiteboard state flows from the view model's
 * whiteBoardData into the web view, and the live call controller's active lesson turning null ends
 * the call. Picture-in-picture, entered by button or on leaving the app, hides the overlay
 * buttons.
 */
package com.gartalia.nit.app.modules.communication.live_call

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.facebook.react.modules.core.PermissionListener
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ActivityNitjitsiMeetBinding

import org.jitsi.meet.sdk.BroadcastEvent
import org.jitsi.meet.sdk.JitsiMeetActivityDelegate
import org.jitsi.meet.sdk.JitsiMeetActivityInterface
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetOngoingConferenceService
import org.jitsi.meet.sdk.log.JitsiMeetLogger

import timber.log.Timber

/**
 * Activity hosting a Jitsi Meet conference together with a whiteboard overlay.
 */
class NITJitsiMeetActivity: AppCompatActivity(), JitsiMeetActivityInterface {


    /**
     * Assigned in onCreate before the listeners and observers that read it are set up.
     */
    private lateinit var viewModel: NITJitsiMeetViewModel

    /**
     * Binds to the content view, so it may only be read after setContentView in onCreate.
     */
    private val binding: ActivityNitjitsiMeetBinding by viewBinding(
        ActivityNitjitsiMeetBinding::bind
    )

    /**
     * Rebroadcasts through sendBroadcast, not LocalBroadcastManager, under the action
     * onConfigurationChanged with the Configuration as the newConfig extra.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forward the new configuration as a broadcast.

        val intent = Intent("onConfigurationChanged")
        intent.putExtra("newConfig", newConfig)

        sendBroadcast(intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState skips restoring saved state on recreation;
        // the conference is joined again from the intent.
        super.onCreate(null)
        viewModel = ViewModelProvider(this)[NITJitsiMeetViewModel::class.java]

        setContentView(R.layout.activity_nitjitsi_meet)

        // Setup broadcast receiver
        registerForBroadcastMessages()

        // The receiver is registered before joining so the CONFERENCE_JOINED and READY_TO_CLOSE
        // events caused by the join reach it. extraInitialize always returns false, so initialize
        // runs on every creation.
        if (!extraInitialize()) {
            initialize()
        }

        setupListeners()
        setupObservers()
        setView()

    }
    /**
     * Configures the whiteboard page with JavaScript and DOM storage on, a wide viewport scaled to
     * fit, and a hardware layer.
     */
    private fun setView() {
        binding.whiteboardWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.whiteboardWebView.settings.domStorageEnabled = true
        binding.whiteboardWebView.settings.allowContentAccess = true
        binding.whiteboardWebView.settings.loadWithOverviewMode = true
        binding.whiteboardWebView.settings.useWideViewPort = true
        binding.whiteboardWebView.settings.javaScriptEnabled = true
    }


    private fun setupListeners() {
        binding.openWhiteBoard.setOnClickListener {
            // With an existing whiteboard the page opens at once; otherwise creation is requested
            // and the whiteBoardData observer opens it when non-null data arrives.
            if (viewModel.activeCall?.whiteBoardModel != null) {
                openWhiteBoard(viewModel.getWhiteBoardUrl())
            } else {
                viewModel.createWhiteBoard()
            }
        }

        binding.icHideWhiteboard.setOnClickListener {
            // Only hides the overlay; the whiteboard stays with the call and can be reopened.
            binding.whiteBoardContainer.visibility = View.GONE
        }

        binding.icCloseWhiteboard.setOnClickListener {
            // Deletion goes through the view model; the container is hidden by the whiteBoardData
            // observer if it then emits null.
            viewModel.deleteWhiteBoard()
        }

        binding.openChatbtn.setOnClickListener {
            openPipMode()
        }
    }
    private fun setupObservers() {

        // A non-null value opens the page with the view model's current URL, not the emitted
        // value.
        viewModel.whiteBoardData.observe(
            this, {
                Timber.d("setupObservers whiteBoardData: $it")
                if (it != null) {
                    openWhiteBoard(viewModel.getWhiteBoardUrl())
                } else  {
                    binding.whiteBoardContainer.visibility = View.GONE
                }
            }
        )

        // If getChatRoom returns null, nothing is observed and the call never
        // ends on its own.
        JitsiMeetDelegate.liveCallController.getChatRoom()?.activeLesson?.observe(
            this, {
                // A null active lesson means the call ended; finish also aborts the Jitsi view
                // through leave.
                if (it == null) {
                    Toast.makeText(this, R.string.call_is_ended, Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        )
    }

    private fun openWhiteBoard(url: String) {
        Timber.d("openWhiteBoard: $url")
        // Each call reloads the URL, even when the page is already showing.
        binding.whiteBoardContainer.visibility = View.VISIBLE
        binding.whiteboardWebView.loadUrl(url)
    }

    private fun openPipMode() {
        binding.jitsiView.enterPictureInPicture()
    }

    override fun onResume() {
        super.onResume()
        JitsiMeetActivityDelegate.onHostResume(this)
    }

    override fun onStop() {
        // Pausing the SDK host in onStop rather than onPause keeps it resumed while the activity
        // is paused but visible, as in picture-in-picture.
        JitsiMeetActivityDelegate.onHostPause(this)
        super.onStop()
    }

    override fun onDestroy() {
        // Order: leave the conference, dispose the view, stop the ongoing-conference service,
        // unregister the receiver, then notify the delegate. leave may already have run from
        // finish.
        leave()

        binding.jitsiView.dispose()


        // Stop the ongoing conference service.
        val context = this
        JitsiMeetOngoingConferenceService.abort(context);
        // Remove the broadcast receiver.
        LocalBroadcastManager.getInstance(context)
            .unregisterReceiver(broadcastReceiver)

        JitsiMeetActivityDelegate.onHostDestroy(this)
        super.onDestroy()
    }

    override fun finish() {
        leave()
        super.finish()
    }

    private fun extraInitialize(): Boolean = false

    /**
     * Join a conference described by the given conference `options`.
     *
     * @param options the conference to join described as `JitsiMeetConferenceOptions`
     * by the outer/application API
     */
    private fun join(options: JitsiMeetConferenceOptions?) {
        binding.jitsiView.join(options)
    }

    private fun leave() {
        binding.jitsiView.abort()
    }

    private fun getConferenceOptions(intent: Intent): JitsiMeetConferenceOptions? {
        val action = intent.action
        var conferenceOptions: JitsiMeetConferenceOptions? = null

        // A VIEW intent uses its whole data URI as the room; launch's custom action carries
        // ready-made options. Any other action, or VIEW without data, yields null.
        if (action == Intent.ACTION_VIEW) {
            intent.data?.let {
                conferenceOptions =
                    JitsiMeetConferenceOptions.Builder().setRoom(it.toString()).build()
            }
        } else if (action == "org.jitsi.meet.CONFERENCE") {
            // The extra key must match the one written by launch.
            conferenceOptions = intent
                .getParcelableExtra("JitsiMeetConferenceOptions")
        }

        return conferenceOptions
    }

    /**
     * Initializes the conference based on the Intent that was used to start the
     * Activity.
     */
    private fun initialize() {
        // Check initial intent state.
        join(getConferenceOptions(intent))
    }

    private fun onConferenceJoined(extraData: HashMap<String, Any>) {
        JitsiMeetLogger.i("Conference joined: $extraData")
        // The CONFERENCE_JOINED data is passed to the ongoing-conference service, which onDestroy
        // aborts.
        JitsiMeetOngoingConferenceService.launch(this, extraData)
    }

    /**
     * Notifies this `Activity` that the SDK has notified that it is ready
     * to close.
     */
    private fun onReadyToClose() {
        JitsiMeetLogger.i("SDK is ready to close")
        // Goes through the overridden finish, so the view is aborted before closing.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        JitsiMeetActivityDelegate.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called; the delegate decides how back presses are handled.
        JitsiMeetActivityDelegate.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        // Options are read before super; when none are found, the intent is passed to the SDK
        // delegate instead of joining.
        val conferenceOptions = getConferenceOptions(intent)

        super.onNewIntent(intent)

        if (conferenceOptions != null)
        // Handle URL aka conferenceOptions
            join(conferenceOptions)
        else
        // Let the intent go to the other components
            JitsiMeetActivityDelegate.onNewIntent(intent)
    }

    override fun onUserLeaveHint() {
        Timber.d("onUserLeaveHint")
        // Leaving the app, for example with Home, switches the call into picture-in-picture.
        openPipMode()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // The chat and whiteboard buttons are hidden in the small window and restored when it
        // expands.
        if (isInPictureInPictureMode) {
            binding.openChatbtn.visibility = View.GONE
            binding.openWhiteBoard.visibility = View.GONE
        } else {
            binding.openChatbtn.visibility = View.VISIBLE
            binding.openWhiteBoard.visibility = View.VISIBLE
        }
    }

    override fun requestPermissions(permissions: Array<String>, requestCode: Int, listener: PermissionListener) {
        JitsiMeetActivityDelegate.requestPermissions(this, permissions, requestCode, listener)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        JitsiMeetActivityDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Registers the local broadcast receiver for every Jitsi Meet SDK
     * broadcast event type.
     */
    private fun registerForBroadcastMessages() {
        val intentFilter = IntentFilter()

        // Subscribes to every SDK event type, though onBroadcastReceived acts only on two.
        for (type in BroadcastEvent.Type.values()) {
            intentFilter.addAction(type.action)
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * Created with the activity, so one instance is registered in onCreate and unregistered in
     * onDestroy.
     */
    val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { onBroadcastReceived(intent) }
    }

    fun onBroadcastReceived(intent: Intent?) {
        if (intent != null) {
            val event = BroadcastEvent(intent)

            when (event.type) {
                BroadcastEvent.Type.CONFERENCE_JOINED -> {
                    onConferenceJoined(event.data)
                }
                BroadcastEvent.Type.READY_TO_CLOSE -> {
                    onReadyToClose()
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * Launches the <tt>NITJitsiMeetActivity</tt> to join the conference described by
         * the given <tt>options</tt>.
         *
         * @param context the <tt>Context</tt> to be used for launching the
         * <tt>NITJitsiMeetActivity</tt>
         * @param options the description of the conference to join
         */
        fun launch(
            context: Context,
            options: JitsiMeetConferenceOptions
        ) {
            val intent = Intent(context, NITJitsiMeetActivity::class.java)

            // Action and extra key match what getConferenceOptions reads.
            intent.action = "org.jitsi.meet.CONFERENCE"
            intent.putExtra("JitsiMeetConferenceOptions", options)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity)
            // If we don't have an Activity as the context, we need to start the new
            // task as a new stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
