package com.gartalia.nit.app.modules.dashboard

import androidx.fragment.app.Fragment
import com.gartalia.nit.R

/**
 * Placeholder screen: the layout only holds the under-construction animation.
 */
class DashboardFragment : Fragment(R.layout.fragment_dashboard) {

    companion object {
        fun newInstance() = DashboardFragment()
    }
}
