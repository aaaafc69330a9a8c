/*
 * ViewModel with no body; the failed-registration screen keeps no state here.
 */
package com.gartalia.nit.app.modules.registration.failed_registration

import androidx.lifecycle.ViewModel

class FailedRegistrationViewModel : ViewModel()
