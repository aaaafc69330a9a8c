/*
 * Fragment that inflates fragment_class_leader_diagnostic_works through its constructor argument
 * and declares its ViewModel through Koin, adding nothing after the base view setup.
 */
package com.gartalia.nit.app.modules.nush.diagnostic_works.class_leader

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.gartalia.nit.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class ClassLeaderDiagnosticWorksFragment  :  Fragment(R.layout.fragment_class_leader_diagnostic_works) {

    /**
     * Koin's viewModel delegate resolves this lazily on first access and scopes it to this
     * fragment.
     */
    private val viewModel by viewModel<ClassLeaderDiagnosticWorksViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
