/*
 * Provides an empty ViewModel for the administrator main panel.
 */
package com.gartalia.nit.app.modules.main_data.admin

import androidx.lifecycle.ViewModel

class AdministratorMainPanelViewModel : ViewModel() {}
