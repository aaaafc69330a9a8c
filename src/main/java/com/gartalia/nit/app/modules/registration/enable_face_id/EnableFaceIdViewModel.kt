package com.gartalia.nit.app.modules.registration.enable_face_id

import androidx.lifecycle.ViewModel

/**
 * Has an empty body, so it holds no state and overrides nothing.
 */
class EnableFaceIdViewModel : ViewModel(){

}
