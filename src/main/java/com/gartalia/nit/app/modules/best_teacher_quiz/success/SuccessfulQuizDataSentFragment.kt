/*
 * Shows a fragment whose only behavior is a completion button that pops the navigation back stack
 * twice, so the user leaves this screen and the destination beneath it.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz.success

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentSuccessfulQuizDataSentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessfulQuizDataSentFragment : Fragment(R.layout.fragment_successful_quiz_data_sent) {

    private val viewModel: SuccessfulQuizDataSentViewModel by viewModel()
    private val binding by viewBinding(FragmentSuccessfulQuizDataSentBinding::bind)


    override fun  onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each popBackStack call removes one destination; if nothing is left to pop, the call
        // returns false and leaves the stack unchanged.
        binding.completeButton.setOnClickListener {
            view.findNavController().popBackStack()
            view.findNavController().popBackStack()
        }
    }
}
