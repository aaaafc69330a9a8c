/*
 * Fragment that only inflates R.layout.fragment_construction, and newInstance returns a fresh
 * instance with no arguments.
 */
package com.gartalia.nit.app.modules.common

import androidx.fragment.app.Fragment
import com.gartalia.nit.R

class ConstructionFragment : Fragment(R.layout.fragment_construction) {


    companion object {
        fun newInstance() = ConstructionFragment()
    }
}
