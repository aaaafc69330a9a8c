/*
 * Declares a ViewModel subclass that has no state or behaviour of its own.
 */
package com.gartalia.nit.app.modules.registration.select_user_type

import androidx.lifecycle.ViewModel

class SelectUserTypeViewModel : ViewModel() {
}
