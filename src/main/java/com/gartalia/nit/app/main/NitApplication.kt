/*
 * Sets up app-wide services when the process starts: Koin is started with the application context
 * and the services, data, use-case and view-model modules, then a Timber debug tree is planted.
 */
package com.gartalia.nit.app.main

import android.app.Application
import com.gartalia.nit.app.config.DataDI
import com.gartalia.nit.app.config.ServicesDI
import com.gartalia.nit.app.config.UseCaseDI
import com.gartalia.nit.app.config.ViewModelDI
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import timber.log.Timber

class NitApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        GlobalContext.startKoin {
            androidContext(this@NitApplication)
            modules(
                ServicesDI.module, DataDI.module, UseCaseDI.module, ViewModelDI.module
            )
        }

        // Any Timber call made while Koin is starting runs before this tree exists, so it prints
        // nothing.
        Timber.plant(Timber.DebugTree())
    }

    companion object {
        private const val TAG = "NitApplication"
    } 
}
