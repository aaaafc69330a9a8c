/*
 * Binds a list of observation characteristics to RecyclerView rows, one row per list element, each
 * showing the characteristic's name, a mark badge and an optional comment. The adapter inflates
 * ItemStudentObservationCharacteristicBinding for each holder and hands the element at the bound
 * position to ViewHolder.bind. bind fills the name, delegates the badge to setMark and shows or
 * hides the comment block. The list is held by reference and its size is read on every
 * getItemCount, so changes to it appear only after the caller notifies the adapter.
 */
package com.gartalia.nit.app.modules.nush.student_observation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.card_view.BorderCardView
import com.gartalia.nit.databinding.ItemStudentObservationCharacteristicBinding
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.StudentsObservationMarks

class StudentObservationMarkAdapter(private val characteristics:
    ArrayList<StudentObservationCharacteristicMark>) : RecyclerView.Adapter<StudentObservationMarkAdapter.ViewHolder>() {
  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // Passing false for attachToParent lets RecyclerView add the row itself, while parent still
    // supplies the layout params for the item XML.
    val binding =
        ItemStudentObservationCharacteristicBinding.inflate(LayoutInflater.from(parent.getContext()),
        parent, false)
    return ViewHolder(binding)
  }

  public override fun getItemCount(): Int = characteristics.size

  public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // position comes from RecyclerView and must be below characteristics.size, otherwise get
    // throws.
    holder.bind(characteristics.get(position))
  }

  public class ViewHolder(
    val binding: ItemStudentObservationCharacteristicBinding,
  ) : RecyclerView.ViewHolder(binding.getRoot()) {
    public fun bind(characteristic: StudentObservationCharacteristicMark) {
      binding.markName.setText(characteristic.columnName)
      setMark(characteristic.mark, binding.markText, binding.markContainer)
      // A null mark or a null description hides the comment, and the GONE branch is needed because
      // a recycled holder may still show a previous row's comment.
      val comment = characteristic.mark?.description
      if (comment != null) {
        binding.commentContainer.setVisibility(View.VISIBLE)
        binding.commentText.setText(comment)
      } else {
        binding.commentContainer.setVisibility(View.GONE)
      }
    }

    /**
     * Uses the first form present, in this priority: numeric rating, customDigitalRating
     * description, leveledAssessmentType description, a check mark when isVerbalFormed is true,
     * and otherwise a dash. For example, a mark with rating 8 and isVerbalFormed true shows "8" on
     * grey, and a null mark shows "-". Every branch sets the text, text colour, border and
     * background, so a recycled view never keeps another row's styling.
     */
    private fun setMark(
      mark: StudentsObservationMarks?,
      markTextView: TextView,
      markContainer: BorderCardView,
    ) {
      if (mark?.rating != null) {
        markTextView.setText(mark.rating.toString())
        markTextView.setTextColor(binding.getRoot().getContext().getColor(R.color.black_03091B))
        markContainer.setBorderColor(binding.getRoot().getContext().getColor(R.color.grey_E5E7ED))
        markContainer.setCardBackgroundColor(binding.getRoot().getContext().getColor(R.color.grey_FAFAFB))
      } else if (mark?.customDigitalRating != null) {
        markTextView.setText(mark.customDigitalRating.description)
        markTextView.setTextColor(binding.getRoot().getContext().getColor(R.color.black_03091B))
        markContainer.setBorderColor(binding.getRoot().getContext().getColor(R.color.grey_E5E7ED))
        markContainer.setCardBackgroundColor(binding.getRoot().getContext().getColor(R.color.grey_FAFAFB))
      } else if (mark?.leveledAssessmentType != null) {
        markTextView.setText(mark.leveledAssessmentType.description)
        markTextView.setTextColor(binding.getRoot().getContext().getColor(R.color.black_03091B))
        markContainer.setBorderColor(binding.getRoot().getContext().getColor(R.color.grey_E5E7ED))
        markContainer.setCardBackgroundColor(binding.getRoot().getContext().getColor(R.color.grey_FAFAFB))
      } else if (mark?.isVerbalFormed == true) {
        markTextView.setText("✔")
        markTextView.setTextColor(binding.getRoot().getContext().getColor(R.color.green_0AAB7B))
        markContainer.setBorderColor(binding.getRoot().getContext().getColor(R.color.green_A7E9CB))
        markContainer.setCardBackgroundColor(binding.getRoot().getContext().getColor(R.color.green_E5F9F0))
      } else {
        // The empty state uses the grey_F5F6FA background instead of the grey_FAFAFB used by the
        // filled grey badges.
        markTextView.setText("-")
        markTextView.setTextColor(binding.getRoot().getContext().getColor(R.color.black_03091B))
        markContainer.setBorderColor(binding.getRoot().getContext().getColor(R.color.grey_E5E7ED))
        markContainer.setCardBackgroundColor(binding.getRoot().getContext().getColor(R.color.grey_F5F6FA))
      }
    }
  }
}
