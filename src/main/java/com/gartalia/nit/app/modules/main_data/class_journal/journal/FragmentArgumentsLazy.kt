package com.gartalia.nit.app.modules.main_data.class_journal.journal

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns the fragment's arguments, failing if there are none.
 */
internal class FragmentArgumentsLazy(
    private val fragment: Fragment,
) : () -> Bundle {
    /**
     * Never returns null. It throws IllegalStateException when the fragment was created without
     * arguments.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
