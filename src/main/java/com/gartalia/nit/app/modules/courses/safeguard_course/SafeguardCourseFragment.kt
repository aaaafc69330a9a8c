/*
 * Shows the safeguarding course screen. For each video ID in a fixed list, and then for each
 * document title and link pair, it adds a widget to one container, so all videos appear before the
 * documents, in list order. A video's full-screen view is moved into a separate overlay container.
 * A tapped document link opens in an external app. A button navigates to the quiz.
 */
package com.gartalia.nit.app.modules.courses.safeguard_course

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.app.ui.widgets.SafeguardCourseItem
import com.gartalia.nit.app.ui.widgets.SafeguardDocItem
import com.gartalia.nit.databinding.FragmentSafeguardCourseBinding

class SafeguardCourseFragment: Fragment(R.layout.fragment_safeguard_course) {

    /**
     * List order sets both the display order and the number each video item is given.
     */
    private val safeguardVideos = arrayListOf("e6i6qx5HOno","mcWhq9KP2_8","GshOUnsagb4","wGirqVjDrpw","zmd3Fm_MTQU","IKvwswcq6LY")
    /**
     * In each pair, first is the title shown on the item and second is the link opened on tap.
     */
    private val safeguardDocs = arrayListOf("Маркери поведінки та шляхи реагування" to "https://content.example/extra-content/extra.pdf","Інструктажі для безпеки дітей у школі" to "https://content.example/extra-content/extra2.pdf")

    private val binding by viewBinding(FragmentSafeguardCourseBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // index + 1 numbers the videos from one, so the third ID is shown as item 3.
        safeguardVideos.forEachIndexed { index, videoID ->
            SafeguardCourseItem(requireContext()).also {
                binding.videoContainer.addView(it)
                // On entering full screen, the overlay is shown and given the full-screen view. On
                // exit it is hidden and cleared, so the next video starts with an empty overlay.
                it.setVideoView(videoID, lifecycle, index + 1, onEnterFullScreen = { fullScreenView ->
                    binding.fullScreenViewContainer.visibility = View.VISIBLE
                    binding.fullScreenViewContainer.addView(fullScreenView)
                }, onExitFullScreen = {
                    binding.fullScreenViewContainer.visibility = View.GONE
                    binding.fullScreenViewContainer.removeAllViews()
                })
            }
        }

        safeguardDocs.forEach { doc ->
            SafeguardDocItem(requireContext()).also {
                // Documents share the video container and come after every video.
                binding.videoContainer.addView(it)
                it.setView(doc.first)
                it.setOnClickListener {
                    // startActivity throws when no installed app handles the link. The exception
                    // is caught, so the tap simply does nothing.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(doc.second)))
                    } catch (e: Exception) {
                        // do nothing
                    }
                }
            }
        }

        setListener()
    }

    /**
     * If the fragment has no view when the button is tapped, view?. skips the navigation.
     */
    private fun setListener() {
        //To Safeguard Quiz Fragment
        binding.passTestBtn.setOnClickListener { view?.findNavController()?.navigate(SafeguardCourseFragmentDirections.actionSafeguardCourseFragmentToSafeguardQuizFragment())}
    }

}
