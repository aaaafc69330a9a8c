package com.gartalia.nit.app.modules.courses.columbia_course

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.databinding.FragmentColumbiaCourseBinding
import org.koin.android.ext.android.inject

/**
 * The university course chosen on the course selection screen, shown as a web page.
 */
class ColumbiaCourseFragment : Fragment(R.layout.fragment_columbia_course) {

    companion object {
        /**
         * The course page; it is served from the same content host as the safeguarding course's
         * documents.
         */
        const val COURSE_URL = "https://content.example/columbia-course/"

        fun newInstance() = ColumbiaCourseFragment()
    }

    private val binding: FragmentColumbiaCourseBinding by viewBinding(FragmentColumbiaCourseBinding::bind)
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()

    override fun onResume() {
        super.onResume()
        manualHeaderPresenter.setHeaderTitle(getString(R.string.columbia_course_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.webView) {
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            loadUrl(COURSE_URL)
        }
    }
}
