/*
 * Shows a child's school, class and class leader, or a not-connected empty state when no school
 * info is given. setData is the only entry point. Missing fields fall back to "-" one by one. A
 * null model switches to the empty view and restyles the title and background.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.unit.dp
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.append
import com.gartalia.nit.app.utils.setGradient
import com.gartalia.nit.databinding.MyShoolWidgetBinding
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import timber.log.Timber

class ChildSchoolWidget : FrameLayout {
    private val binding: MyShoolWidgetBinding

    constructor(context: Context) : super(context) {
        binding = MyShoolWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = MyShoolWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = MyShoolWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(schoolInfoModel: SchoolInfoModel?) {
        Timber.d("setData")

        if (schoolInfoModel != null) {
            // Each field falls back on its own, so a model with only a school name still shows the
            // filled layout.
            binding.schoolValue.text = schoolInfoModel.schoolName ?: "-"
            binding.studyClassValue.text = schoolInfoModel.className ?: "-"
            binding.classLeaderValue.text = schoolInfoModel.teacherName ?: "-"
            // The avatar fallback text is the teacher name's first character: "Anna" gives "A",
            // and a null or empty name gives "-".
            binding.profileImage.setImage(schoolInfoModel.teacherImg, schoolInfoModel.teacherName?.firstOrNull()?.toString() ?: "-")

            binding.dataContainer.visibility = View.VISIBLE
            binding.noDataView.visibility = View.GONE
        } else {
            binding.dataContainer.visibility = View.GONE
            binding.noDataView.visibility = View.VISIBLE

            // The title is reset to empty text before the coloured not-connected string is added
            // by the append helper.
            binding.widgetTitle.text = ""
            binding.widgetTitle.append(resources.getString(R.string.not_yet_conncted), R.color.black)
            // Applies a gradient from opaque white to transparent white, with rounded corners, as
            // the empty-state background.
            binding.root.setGradient("#FFFFFF", "#00FFFFFF", cornerRadius = 30.dp)
        }
    }
}
