/*
 * Shows a child's teacher recommendation and the parent's own wish on one screen, and lets the
 * parent mark the recommendation as read and write, edit or delete the wish. The fragment first
 * asks RecommendationsViewModel for parent access using the child's id and class id from the
 * navigation arguments. Only a positive access result triggers loading of the wishes; a negative
 * one swaps the main content for an empty view. Observers then toggle containers for the
 * recommendation, the wish and the acquaintance state, and a successful delete reloads the data.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.parent.recommendations

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.databinding.FragmentRecommendationsBinding
import com.gartalia.nit.domain.contoller.PermissionsController

import io.github.muddz.styleabletoast.StyleableToast

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecommendationsFragment : Fragment(R.layout.fragment_recommendations) {


    private val viewModel: RecommendationsViewModel by viewModel()

    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    /**
     * Supplies the child whose id, class id and full name drive every load and navigation on this
     * screen.
     */
    private val args: RecommendationsFragmentArgs by navArgs()
    private val binding: FragmentRecommendationsBinding by viewBinding(FragmentRecommendationsBinding::bind)
    private val permissionsController: PermissionsController by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a class id neither the access check nor the wish load ever runs, so the screen
        // keeps its layout defaults.
        val classId = args.child.schoolInfo?.classId
        if (classId != null) {
            viewModel.loadParentAccess(args.child.id, classId)
        }
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.statusIsChangedSuccessfullyLiveEvent.observe(viewLifecycleOwner) {
            showSuccessfulToast(resources.getString(R.string.status_is_changed_successfully))
        }
        viewModel.isAcquaintedLiveEvent.observe(viewLifecycleOwner) {
            // For the child role neither acquaintance container is touched, so both keep whatever
            // visibility the layout gives them.
            if (permissionsController.getUserGenericRole() != PermissionsController.GenericRole.CHILD) {
                if (it) {
                    binding.achievementCertificateIsCheckedContainer.visibility = View.VISIBLE
                    binding.achievementCertificateIsNotCheckedContainer.visibility = View.GONE
                } else {
                    binding.achievementCertificateIsNotCheckedContainer.visibility = View.VISIBLE
                    binding.achievementCertificateIsCheckedContainer.visibility = View.GONE
                }
            }
        }
        viewModel.teacherRecommendationLiveData.observe(viewLifecycleOwner) { recommendation ->
            if (recommendation.isEmpty()) {
                binding.teacherRecommendationBtn.visibility = View.GONE
            } else {
                binding.teacherRecommendationBtn.visibility = View.VISIBLE
                binding.recommendationDescription.text = recommendation
            }
        }
        viewModel.parentWishLiveData.observe(viewLifecycleOwner) { parentWish ->
            binding.filledInWishContainer.visibility = View.VISIBLE
            binding.emptyWishContainer.visibility = View.GONE
            binding.wishDescription.text = parentWish.wish
        }
        viewModel.noParentWishLiveData.observe(viewLifecycleOwner) { noParentWishUploaded ->
            if (noParentWishUploaded) {
                binding.filledInWishContainer.visibility = View.GONE
                binding.emptyWishContainer.visibility = View.VISIBLE
            }
        }
        viewModel.parentWishWasDeletedLiveData.observe(viewLifecycleOwner) {
            // After a successful delete the wishes are reloaded, which is expected to end in the
            // empty-wish state.
            if (it) {
                showSuccessfulToast(resources.getString(R.string.wish_was_deleted))
                loadData()
            }
        }
        viewModel.haveAccessLiveEvent.observe(viewLifecycleOwner) { haveAccess ->
            if (haveAccess) {
                loadData()
            } else {
                binding.emptyView.visibility = View.VISIBLE
                binding.mainContainer.visibility = View.GONE
            }

        }
    }

    private fun setupListeners() {

        binding.setStatusToReadBtn.setOnClickListener {
            viewModel.setStatusToChecked(args.child.id)
        }

        binding.writeWishBtn.setOnClickListener {
            // Passing null as the wish opens the write screen for a new wish.
            view?.findNavController()?.navigate(
                RecommendationsFragmentDirections.actionRecommendationsFragmentToWriteWishFragment(
                    null, args.child
                )
            )
        }

        binding.threeDotsBtn.setOnClickListener { clickedView ->
            val context = clickedView.context
            // The menu is anchored to the tapped button and uses that view's context for styling.
            displayMessageMenu(context, clickedView,
                onEditClicked = {
                    view?.findNavController()?.navigate(
                        RecommendationsFragmentDirections.actionRecommendationsFragmentToWriteWishFragment(
                            viewModel.parentWishLiveData.value, args.child
                        )
                    )
                },
                onDeleteClicked = {
                    val message =
                        resources.getString(R.string.are_you_sure_you_want_to_delete_your_wish)
                    GeneralDeleteDialog(
                        message,
                        "",
                        resources.getString(R.string.delete)
                    ) {
                        //delete the wish
                        viewModel.deleteWish()
                    }.show(
                        requireActivity().supportFragmentManager,
                        "GeneralDeleteDialog"
                    )
                }
            )
        }
    }

    /**
     * Does nothing when the child has no class id, so both the access path and the post-delete
     * reload depend on it.
     */
    private fun loadData() {
        args.child.schoolInfo?.classId?.let {
            viewModel.loadWishes(it, args.child.id)
        }
    }

    /**
     * Runs on every resume, so the subtitle is set again after returning from the write-wish
     * screen.
     */
    override fun onResume() {
        super.onResume()
        val fullName = args.child.fullName
        if (!fullName.isNullOrEmpty()) {
            manualHeaderPresenter.setHeaderSubtitle(fullName)
        }
    }

    private fun displayMessageMenu(
        context: Context,
        anchor: View,
        onEditClicked: () -> Unit,
        onDeleteClicked: () -> Unit
    ) {
        val popupMenu = PopupMenu(context, anchor)
        val menuStyle = R.style.CustomGroupPopupMenuItemStyle
        popupMenu.setOnMenuItemClickListener {
            // Returning true marks the click as handled; any other item id falls through to false.
            when (it?.itemId) {
                R.id.edit -> {
                    onEditClicked()
                    true
                }
                R.id.delete -> {
                    onDeleteClicked()
                    true
                }
                else -> false
            }

        }

        popupMenu.inflate(R.menu.edit_and_delete_options)
        val deleteItem = popupMenu.menu.findItem(R.id.delete)
        // Both spans cover the whole delete title, from 0 to its length: the first forces a normal
        // typeface and the second applies the text appearance of menuStyle.
        val spannableString = SpannableString(deleteItem.title)
        spannableString.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            TextAppearanceSpan(context, menuStyle),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        deleteItem.title = spannableString

        val editItem = popupMenu.menu.findItem(R.id.edit)
        val editIcon = editItem.icon
        // The edit icon may be null, in which case no tint is applied and the null is written
        // back.
        editIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.black_03091B))
        editItem.icon = editIcon

        // The icons are shown only because of this call.
        popupMenu.setForceShowIcon(true)
        popupMenu.show()
    }

    /**
     * Shows the message as a long-duration toast with the success style, using the fragment's
     * context.
     */
    private fun showSuccessfulToast(message: String) {
        StyleableToast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_LONG,
            R.style.SuccessfulToastStyle
        ).show()
    }
}
