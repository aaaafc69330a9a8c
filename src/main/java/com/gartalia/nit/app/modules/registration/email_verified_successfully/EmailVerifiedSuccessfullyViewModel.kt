/*
 * Empty ViewModel for the email-verified screen, holding no state or logic.
 */
package com.gartalia.nit.app.modules.registration.email_verified_successfully

import androidx.lifecycle.ViewModel

class EmailVerifiedSuccessfullyViewModel : ViewModel() {
}
