/*
 * Turns a fragment into its class journal view binding, returned as a plain ViewBinding.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gartalia.nit.databinding.FragmentClassJournalBinding

/**
 * Binds [FragmentClassJournalBinding] to the fragment's view.
 */
internal class FragmentClassJournalBinder : (Fragment) -> ViewBinding {
    /**
     * requireView throws IllegalStateException before the view exists or after it is destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentClassJournalBinding.bind(fragment.requireView())
}
