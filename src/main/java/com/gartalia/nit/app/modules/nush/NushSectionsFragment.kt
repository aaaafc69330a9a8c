/*
 * Wires the NUSH hub's buttons to navigation. The optional child argument is read once when the
 * listeners are set up, and every click chooses its direction from that value. The arguments never
 * change, so the choice holds for the life of the view. All clicks go through navigate, which does
 * nothing when the fragment has no view.
 */
package com.gartalia.nit.app.modules.nush

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentNushSectionsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The NUSH sections hub. With a child (parent or child mode) each tile opens that child's section;
 * without one (class-leader mode) the tiles open the class-leader screens, and student observation,
 * which has no class-leader screen, is hidden.
 */
class NushSectionsFragment : Fragment(R.layout.fragment_nush_sections) {

    private val viewModel: NushSectionsViewModel by viewModel()
    /**
     * Resolved lazily from the fragment's arguments Bundle through
     * NushSectionsFragmentArgs.fromBundle on first access.
     */
    private val args: NushSectionsFragmentArgs by navArgs()
    private val binding: FragmentNushSectionsBinding by viewBinding(FragmentNushSectionsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        // Copied into a local so every listener below captures the same value, and so the null
        // checks in the branches apply to it.
        val child = args.child
        with(binding) {
            // Uses the same null check as the click handlers, so the tile is shown only when its
            // handler has a child to navigate with.
            studentObservation.isVisible = child != null

            // All four tiles follow one rule. With a child, the child-specific action carries that
            // child. Without one, the class-leader action takes no arguments.
            educationalActivityBtn.setOnClickListener {
                navigate(
                    if (child != null)
                        NushSectionsFragmentDirections.actionNushSectionsFragmentToEducationalActivityFragment(child)
                    else
                        NushSectionsFragmentDirections.actionNushSectionsFragmentToClassLeaderEducationalActivityFragment()
                )
            }
            studyResultsBtn.setOnClickListener {
                navigate(
                    if (child != null)
                        NushSectionsFragmentDirections.actionNushSectionsFragmentToStudyResultsFragment(child)
                    else
                        NushSectionsFragmentDirections.actionNushSectionsFragmentToClassLeaderStudyResultsFragment()
                )
            }
            wishesAndRecommendationsBtn.setOnClickListener {
                navigate(
                    if (child != null)
                        NushSectionsFragmentDirections.actionNushSectionsFragmentToRecommendationsFragment(child)
                    else
                        NushSectionsFragmentDirections.actionNushSectionsFragmentToClassLeaderWishesAndRecommendationsMainFragment()
                )
            }
            diagnosticWorksBtn.setOnClickListener {
                navigate(
                    if (child != null)
                        NushSectionsFragmentDirections.actionNushSectionsFragmentToDiagnosticWorksFragment(child)
                    else
                        NushSectionsFragmentDirections.actionNushSectionsFragmentToClassLeaderDiagnosticWorksFragment()
                )
            }
            studentObservation.setOnClickListener {
                // With no child, the click does nothing rather than navigating.
                child?.let {
                    navigate(NushSectionsFragmentDirections.actionNushSectionsFragmentToStudentObservationFragment(it))
                }
            }
        }
    }

    private fun navigate(directions: NavDirections) {
        // The view?. chain skips navigation when the view is gone, for example when a click
        // arrives after onDestroyView.
        view?.findNavController()?.navigate(directions)
    }
}
