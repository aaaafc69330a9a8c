/*
 * Declares a ViewModel subclass that adds no state or behaviour.
 */
package com.gartalia.nit.app.modules.other.contact_us

import androidx.lifecycle.ViewModel

class ContactUsViewModel : ViewModel()
