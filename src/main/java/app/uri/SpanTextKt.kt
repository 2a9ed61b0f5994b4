package app.uri

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** count spaces. */
fun spaceText(count: Int): CharSequence = " ".repeat(count)

@JvmName("spaceTextOf")
fun Int.spaceText(): CharSequence = spaceText(this)

/**
 * The text with the first occurrence of target drawn in color; the text as it is when target
 * doesn't occur.
 */
fun CharSequence.highlightFirst(target: String, color: Int): CharSequence {
    val start = indexOf(target)
    if (target.isEmpty() || start < 0) return this
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
