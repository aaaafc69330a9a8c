/*
 * Turns an HTML message string into a SpannableString in which every link is a URLSpan. HTML
 * anchors are recorded with their ranges first, plain web addresses are then linkified, and
 * finally the recorded anchors are applied again.
 */
package com.gartalia.nit.app.modules.common

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.core.text.HtmlCompat

class MessageText(val content: String) {

    fun getSpannedMessage(): SpannableString {
        val spanned = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val htmlLinks = arrayListOf<HtmlLink>()
        // The ranges are captured before Linkify runs, and they stay valid because the
        // SpannableString below copies the same text.
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { urlSpan ->
            htmlLinks.add(
                HtmlLink(
                    urlSpan,
                    spanned.getSpanStart(urlSpan),
                    spanned.getSpanEnd(urlSpan)
                )
            )
        }

        val spannableString = SpannableString(spanned)
        // Only WEB_URLS patterns are matched, so emails and phone numbers stay plain text.
        Linkify.addLinks(spannableString, Linkify.WEB_URLS)

        // Linkify drops existing URL spans, so the HTML links are put back afterwards
        htmlLinks.forEach { htmlLink ->
            spannableString.setSpan(
                URLSpan(htmlLink.urlSpan.url),
                htmlLink.spanStart,
                htmlLink.spanEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

}
