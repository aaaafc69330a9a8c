/*
 * Declares a dashboard ViewModel that holds no state and defines no members.
 */
package com.gartalia.nit.app.modules.dashboard

import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {
}
