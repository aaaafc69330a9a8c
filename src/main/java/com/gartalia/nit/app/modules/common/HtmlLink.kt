/*
 * Holds a URLSpan together with the start and end offsets it covered.
 */
package com.gartalia.nit.app.modules.common

import android.text.style.URLSpan

class HtmlLink(
    val urlSpan: URLSpan,
    val spanStart: Int,
    val spanEnd: Int
)
