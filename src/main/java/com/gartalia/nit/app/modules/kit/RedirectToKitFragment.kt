/*
 * Shows a waiting layout, then after a two-second delay opens an external link chosen by the kit
 * role in its navigation arguments and removes itself from the back stack. The delayed step runs
 * on the main thread through a Handler, and onDestroy cancels it, so the redirect only fires while
 * the fragment still exists.
 */
package com.gartalia.nit.app.modules.kit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.gartalia.nit.R
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

class RedirectToKitFragment : Fragment(R.layout.fragment_redirect_to_kit) {
    private val args: RedirectToKitFragmentArgs by navArgs()
    /**
     * Shared by onCreate, which posts the redirect, and onDestroy, which clears every pending
     * message.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val runnable = Runnable {
            if (isAdded) {
                // CHILD and TEACHER share the profile link built from KIT_PROFILE_PATH, and PARENT
                // gets NEWS_LINK_FOR_PARENTS.
                val deepLink = when (args.kitRole) {
                    KitRole.CHILD, KitRole.TEACHER -> "https://app.learning-portal.example$KIT_PROFILE_PATH"
                    KitRole.PARENT -> NEWS_LINK_FOR_PARENTS
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                startActivity(intent)
                // Pops this screen after handing off, so going back does not show the waiting
                // layout again.
                view?.findNavController()?.popBackStack()
            }
        }

        mainHandler.postDelayed(runnable, DELAY)
    }

    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    companion object {
        private const val NEWS_LINK_FOR_PARENTS = "https://learning-portal.example/kit"
        const val KIT_PROFILE_PATH = "/kit/profile"
        const val DELAY = 2_000L
    }
}
