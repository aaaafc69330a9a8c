/*
 * Empty ViewModel with no state or behaviour of its own.
 */
package com.gartalia.nit.app.modules.select_social_group

import androidx.lifecycle.ViewModel

class SelectSocialGroupViewModel : ViewModel() {
}
