package kr.mellevo.socarapp4.feature.returns.preview

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** This text with the first occurrence of [part] in bold; unchanged when [part] is absent. */
internal fun String.boldFirst(part: String?): CharSequence {
    val start = if (part.isNullOrEmpty()) -1 else indexOf(part)
    if (start < 0) return this
    return SpannableString(this).apply { setSpan(StyleSpan(Typeface.BOLD), start, start + part!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
