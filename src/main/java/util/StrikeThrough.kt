package util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan

// Written from its caller (the car list's original fee text): the whole text struck through.
fun String.strikeThrough(): CharSequence =
    SpannableString(this).apply { setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
