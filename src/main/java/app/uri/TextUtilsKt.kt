/*
 * Gathers string helpers for URL coding, email checks, HTML and underline spans, colour parsing
 * and trimming, plus a shared thousands-separator number format.
 */
package app.uri

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.regex.Pattern

private val emailPattern: Pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")

/**
 * The negative subpattern puts a minus sign and a space before the digits, so -1234 formats as "-
 * 1,234" where the grouping separator is a comma.
 */
val THOUSANDS_SEPARATING_FORMAT = DecimalFormat("#${DecimalFormatSymbols(KoreaLocale.INSTANCE).groupingSeparator}###;- #${DecimalFormatSymbols(KoreaLocale.INSTANCE).groupingSeparator}###")

/**
 * URLEncoder turns spaces into "+". An unknown encoding name throws UnsupportedEncodingException.
 */
internal fun String.urlEncode(encoding: String = Charsets.UTF_8.name()): String = URLEncoder.encode(this, encoding)
internal fun String.urlDecode(encoding: String = Charsets.UTF_8.name()): String = URLDecoder.decode(this, encoding)

/**
 * matches() must cover the whole string, so any text around the address fails the check.
 */
internal val String.isEmailFormat get() = isNotEmpty() && emailPattern.matcher(this).matches()

internal fun String.spanHtml(): CharSequence {
    // Html.fromHtml with flags exists from API 24 on; older devices fall back to the deprecated
    // form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

internal fun String.spanUnderLine(): CharSequence {
    return SpannableString(this).apply {
        // The span runs from 0 to length, so it covers the whole text.
        setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Null input returns default, and input that Color.parseColor rejects is caught and also returns
 * default.
 */
internal fun String?.toColorInt(default: Int = 0): Int {
    return try {
        this?.let { Color.parseColor(it) } ?: default
    } catch (ignore: Exception) {
        default
    }
}

/**
 * Returns the trimmed text, so " a " becomes "a", while blank or all-space input becomes null.
 */
internal fun String.trimToNull() = trim().run { if (isBlank()) { null } else { this } }
