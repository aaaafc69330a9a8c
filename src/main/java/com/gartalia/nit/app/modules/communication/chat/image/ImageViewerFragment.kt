/*
 * Displays the image whose path arrives as the navigation argument by loading it with Glide into
 * the layout's image view, and returns to the previous screen when the back button is tapped.
 */
package com.gartalia.nit.app.modules.communication.chat.image

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentImageViewerBinding

/**
 * A simple [Fragment] subclass.
 * Use the [ImageViewerFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ImageViewerFragment : Fragment(R.layout.fragment_image_viewer) {
    /**
     * Parsed lazily from the fragment's arguments bundle via ImageViewerFragmentArgs.fromBundle on
     * first access.
     */
    private val args: ImageViewerFragmentArgs by navArgs()

    /**
     * Bound to the inflated layout, so it is only usable while the view exists.
     */
    private val binding by viewBinding(FragmentImageViewerBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(requireContext())
            .load(args.file.path)
            .into(binding.imageTarget)

        // Pops the back stack instead of navigating to a fixed destination.
        binding.backBtn.setOnClickListener { view.findNavController().popBackStack() }
    }

    companion object {
        fun newInstance() = ImageViewerFragment()
    }
}
