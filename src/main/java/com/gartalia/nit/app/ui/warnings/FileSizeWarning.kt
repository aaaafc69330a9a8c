/*
 * A warning view that fills its message from the file_size attribute declared in the layout XML.
 */
package com.gartalia.nit.app.ui.warnings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.R
import com.gartalia.nit.databinding.LayoutForCustomFileSizeWarningBinding

class FileSizeWarning(
    context: Context,
    attrs: AttributeSet?
): ConstraintLayout(context, attrs) {

    private val binding = LayoutForCustomFileSizeWarningBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Reads this view's FileSizeWarning styleable attributes from the attribute set it was
        // inflated with.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FileSizeWarning
        )

        binding.warningText.text = resources.getString(
            R.string.size_of_file_should_not_be_more_than_file_size_m,
            typedArray.getString(R.styleable.FileSizeWarning_file_size)
        )

        // Returns the pooled TypedArray once file_size has been read; it must not be used after
        // this.
        typedArray.recycle()
    }
}
