/*
 * Renders one social group membership as a single line of text, coloured by whether the
 * membership's end date has passed, with a bottom divider that the last list item omits. setData
 * builds the type plus an optional end-date suffix, parses the same end date with TimeService, and
 * then picks either an all-red text or grey text with the type shown in black. Every value is
 * recomputed on each call, so the widget can be rebound to another group.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemSocialGroupBinding
import com.gartalia.nit.domain.model.user.SocialGroup
import com.gartalia.nit.framework.time.TimeService
import java.util.Date
import java.util.Locale

class SocialGroupWidget : FrameLayout {
    /**
     * binding has no initializer, so each constructor must inflate it before use; a constructor
     * that skips this will not compile.
     */
    private val binding: ItemSocialGroupBinding

    constructor(context: Context) : super(context) {
        binding = ItemSocialGroupBinding.inflate(
            LayoutInflater.from(getContext()),
            this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemSocialGroupBinding.inflate(
            LayoutInflater.from(getContext()),
            this, true)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ItemSocialGroupBinding.inflate(
            LayoutInflater.from(getContext()),
            this, true)

    }

    fun setData(socialGroup: SocialGroup, isLastItem: Boolean, timeService: TimeService) {
        val type = socialGroup.type?.description ?: ""
        var toText = ""
        var date: Date? = null
        // Without an end date, toText stays empty and date stays null, so the text is only the
        // type and takes the not-expired branch. With to = "2030-05-01T00:00:00Z", the suffix
        // reads " (to 01.05.2030)" when the R.string.to text is "To".
        socialGroup.to?.let { to ->
            toText = " (${resources.getString(R.string.to).lowercase(Locale.ROOT)} ${
                timeService.reformatTimeString(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "dd.MM.yyyy",
                    to
                )
            })"
            date = timeService.getDateTimeFromString(to, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        }

        val description = "$type$toText"
        // `?:` binds tighter than `<`, so this is (compareTo ?: 1) < 0. It is true only when a
        // parsed date lies before the current time; a null date yields 1 and counts as still
        // valid.
        if (date?.let { it.compareTo(Date()) } ?: 1 < 0) {
            binding.socialGroupTextView.text = description
            binding.socialGroupTextView.setTextColor(resources.getColor(R.color.red_EF8586))
        } else {
            binding.socialGroupTextView.setTextColor(resources.getColor(R.color.grey_747FA0))
            // type is the prefix of description, so the span colours just the type black and
            // leaves the end-date suffix grey.
            val spannable = SpannableString(description)
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.black_03091B)),
                0,
                type.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.socialGroupTextView.text = spannable
        }
        // Both branches set the visibility, so a reused widget never keeps the divider state from
        // its previous binding.
        if (isLastItem) {
            binding.socialGroupBottomDivider.visibility = GONE
        } else {
            binding.socialGroupBottomDivider.visibility = VISIBLE
        }
    }
}
