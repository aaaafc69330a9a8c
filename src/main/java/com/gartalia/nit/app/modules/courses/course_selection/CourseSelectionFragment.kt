/*
 * Shows a course picker and, once its view exists, wires one click on each of two course entries.
 * Each click navigates to the Columbia or safeguarding course screen through
 * CourseSelectionFragmentDirections.
 */
package com.gartalia.nit.app.modules.courses.course_selection

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentCourseSelectionBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseSelectionFragment: Fragment(R.layout.fragment_course_selection) {

    companion object {
        fun newInstance() = CourseSelectionFragment()
    }

    /**
     * Koin resolves this lazily, so nothing is created until the property is first read.
     */
    private val viewModel: CourseSelectionViewModel by viewModel()

    /**
     * The delegate binds to the fragment's view, so it may only be read while that view exists.
     */
    private val binding: FragmentCourseSelectionBinding by viewBinding(FragmentCourseSelectionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the binding needs the view that was just created.
        setListeners()
    }

    private fun setListeners() = with(binding) {
        // If view is null, the safe calls skip navigation, so the click does nothing.
        columbiaCourse.setOnClickListener {
            view?.findNavController()
                ?.navigate(CourseSelectionFragmentDirections.actionCourseSelectionFragmentToColumbiaCourseFragment())
        }
        safeguardingCourse.setOnClickListener {
            view?.findNavController()
                ?.navigate(CourseSelectionFragmentDirections.actionCourseSelectionFragmentToSafeguardCourseFragment())
        }
    }

}
