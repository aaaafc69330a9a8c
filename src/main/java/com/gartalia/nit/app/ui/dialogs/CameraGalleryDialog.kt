/*
 * Declares an empty class with no members or behaviour.
 */
package com.gartalia.nit.app.ui.dialogs

class CameraGalleryDialog
