/*
 * Empty ViewModel that ClassLeaderDiagnosticWorksFragment obtains through Koin.
 */
package com.gartalia.nit.app.modules.nush.diagnostic_works.class_leader

import androidx.lifecycle.ViewModel

class ClassLeaderDiagnosticWorksViewModel : ViewModel() {
}
