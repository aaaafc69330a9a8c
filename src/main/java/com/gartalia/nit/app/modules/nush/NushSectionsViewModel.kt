/*
 * Empty ViewModel that adds no state or behaviour to its base class.
 */
package com.gartalia.nit.app.modules.nush

import androidx.lifecycle.ViewModel

class NushSectionsViewModel : ViewModel() {
}
