/*
 * An empty ViewModel with no state or methods of its own.
 */
package com.gartalia.nit.app.modules.start_screen

import androidx.lifecycle.ViewModel

class StartViewModel : ViewModel()
