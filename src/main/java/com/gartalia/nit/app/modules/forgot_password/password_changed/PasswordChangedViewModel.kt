/*
 * Empty ViewModel subclass that declares no state and no methods of its own.
 */
package com.gartalia.nit.app.modules.forgot_password.password_changed

import androidx.lifecycle.ViewModel

class PasswordChangedViewModel: ViewModel() {}
