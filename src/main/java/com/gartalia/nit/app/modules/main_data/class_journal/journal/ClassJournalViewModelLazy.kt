/*
 * Supplies ClassJournalViewModel when invoked, and does no work until then. Each call gets the
 * owner's store, picks creation extras and the fragment's Koin scope, and passes them to Koin's
 * resolveViewModel.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.gartalia.nit.app.modules.main_data.class_journal.ClassJournalViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ClassJournalViewModel] through Koin in the view model store of the owner from [ownerProducer].
 */
internal class ClassJournalViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ClassJournalViewModel {
    override fun invoke(): ClassJournalViewModel {
        // The owner is fetched on every call, so it must exist at call time rather than when this
        // object is built.
        val viewModelStore = ownerProducer().viewModelStore
        // With no extras producer, the fragment's default creation extras are used instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The key is null, so the store's default key for the class applies, and a view model
        // already held in that store is reused.
        return resolveViewModel(
            ClassJournalViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
    }
}
