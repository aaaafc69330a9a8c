/*
 * Declares a ViewModel subclass that holds no state and defines no methods.
 */
package com.gartalia.nit.app.modules.communication.chat.image

import androidx.lifecycle.ViewModel

class ImageViewerViewModel : ViewModel() {
}
