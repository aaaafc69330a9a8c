/*
 * Renders a user's additional-info section inside a FrameLayout that inflates its own binding in
 * each constructor. setData is the single entry point. It uses AdditionalInfo.hasData() to choose
 * between the filled container and the empty-state view, and fills the interests and specialities
 * fields with "-" as a fallback. It then hands the social groups block to
 * setupSocialGroupsContainer. That helper rebuilds SocialGroupWidget rows on each call and shows
 * at most two of them. When more groups exist, it also shows a details link that invokes the
 * caller's callback.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.gartalia.nit.databinding.AdditionalInfoWidgetLayoutBinding
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.time.TimeService
import timber.log.Timber

class AdditionalInfoWidget : FrameLayout {
    /**
     * Inflated and attached to this view by whichever constructor runs, so it is set for the
     * widget's whole life.
     */
    private val binding: AdditionalInfoWidgetLayoutBinding

    constructor(context: Context) : super(context) {
        binding = AdditionalInfoWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = AdditionalInfoWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = AdditionalInfoWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(additionalInfo: UserModel.AdditionalInfo, timeService: TimeService, onDetailsSelected: () -> Unit) {
        Timber.d("setData, additionalInfo: $additionalInfo")

        if (additionalInfo.hasData()) {
            Timber.d("hasData true")
            binding.additionalInfoContainer.visibility = View.VISIBLE
            binding.noAdditionalInfoView.visibility = View.GONE

            // Null and whitespace-only values both display as "-": interests of "  " shows "-",
            // while "chess" shows as is.
            binding.interestsValue.text = additionalInfo.interests?.takeUnless { it.isBlank() } ?: "-"
            binding.specialitiesValue.text = additionalInfo.individuality?.takeUnless { it.isBlank() } ?: "-"
            // The time service and callback are only passed through here; this widget does not use
            // them itself.
            setupSocialGroupsContainer(additionalInfo, timeService, onDetailsSelected)
        } else {
            Timber.d("hasData false")
            binding.additionalInfoContainer.visibility = View.GONE
            binding.noAdditionalInfoView.visibility = View.VISIBLE
        }
    }

    private fun setupSocialGroupsContainer(
        additionalInfo: UserModel.AdditionalInfo,
        timeService: TimeService,
        onDetailsSelected: () -> Unit,
    ) {
        val socialGroups = additionalInfo.socialGroups
        // A null list and an empty list both hide the whole social groups block.
        if (socialGroups.isNullOrEmpty()) {
            binding.socialGroupsContainer.visibility  = View.GONE
        } else {
            // Clearing first lets setData be called repeatedly without stacking duplicate group
            // rows.
            binding.socialGroupsLayout.removeAllViewsInLayout()
            // Only the first two groups are shown inline; the rest are reachable through the details link.
            socialGroups
                .take(2)
                .forEach { socialGroup ->
                    binding.socialGroupsLayout.addView(
                        SocialGroupWidget(context).apply {
                            setData(
                                socialGroup = socialGroup,
                                isLastItem = socialGroup == socialGroups.take(2).last(),
                                timeService = timeService
                            )
                        }
                    )
                }
            // The link appears only when groups are hidden: 3 groups give 2 rows plus the link,
            // while 2 groups give 2 rows and no link.
            if (socialGroups.size > 2) binding.detailsTextView.visibility =
                View.VISIBLE else binding.detailsTextView.visibility = View.GONE
            binding.socialGroupsContainer.visibility = View.VISIBLE
            // Rebound on every call, replacing any earlier listener, so only the latest callback
            // fires.
            binding.detailsTextView.setOnClickListener {
                onDetailsSelected()
            }
        }
    }
}
