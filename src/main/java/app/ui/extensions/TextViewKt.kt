/*
 * Measures and reshapes TextView content. The two height helpers lay text out in a StaticLayout
 * with the view's paint, inner width, line spacing and font padding, then add the view's vertical
 * padding to predict a height. Because they read width, they give useful values only after layout.
 * initCollapsed and expand call calcLineAndHeight twice, once capped at a line count and once
 * uncapped, to collapse text and later animate it open. The other helpers apply text appearance,
 * paint flags, width estimates and a trailing icon span.
 */
package app.ui.extensions

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.method.ScrollingMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import app.animation.AnimationCallbacks
import app.device2.SortedAttrs
import app.uri.addFlag
import app.uri.removeFlag
import app.uri.spaceText
import text.spans.VerticalCenteredImageSpan
import touch.ScrollingTouchListener

@SuppressLint("ClickableViewAccessibility")
fun TextView.allowNestedScroll() {
    movementMethod = ScrollingMovementMethod()
    setOnTouchListener(ScrollingTouchListener())
}

/**
 * There should be at least 0 line to calculate
 * */
fun TextView.calcHeightWithLine(line: Int = 1): Int {
    // A string of n newlines lays out as n + 1 empty lines, and maxLines trims that to n, so
    // getLineTop(n) is the height of n lines. For n = 2 this is the top of the third line. For 0
    // the text is empty and only paddings remain. A negative count makes repeat throw.
    val text = "\n".repeat(line)
    return paddingTop + StaticLayout.Builder
        .obtain(text, 0, text.length, paint, width - totalPaddingRight - totalPaddingLeft)
        .setIncludePad(includeFontPadding).apply {
            if (line > 1) setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            if (line > 0) setMaxLines(line)
        }
        .build().run { topPadding + (if (line < 0) height else getLineTop(line.coerceAtMost(lineCount))) + bottomPadding }.plus(paddingBottom)
}

fun TextView.calcLineAndHeight(
    line: Int = -1
): Pair<Int, Int> {
    return StaticLayout.Builder
        .obtain(text, 0, text.length, paint, width - totalPaddingRight - totalPaddingLeft)
        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        .setIncludePad(includeFontPadding)
        .apply { if (line > 0) setMaxLines(line) }
        .build()
        .run {
            val totalHeight = paddingTop + topPadding + (if (line < 0) height else getLineTop(line.coerceAtMost(lineCount))) + bottomPadding + paddingBottom
            (if (line < 0) lineCount else line.coerceAtMost(lineCount)) to totalHeight
        }
}

fun TextView.initCollapsed(line: Int): Boolean {
    val expanded = calcLineAndHeight(line)
    val collapsed = calcLineAndHeight()
    // The view collapses only when the capped height is below the full height, meaning the text
    // needs more than line lines. In that case it fixes height and maxLines to the capped values
    // and returns true; otherwise the view is left unchanged.
    return if (expanded.second < collapsed.second) {
        height = expanded.second
        maxLines =  expanded.first
        true
    } else {
        false
    }
}

fun TextView.expand(line:Int): Boolean {
    val expanded = calcLineAndHeight(line)
    val collapsed = calcLineAndHeight()
    // Acts only when the view's height is positive and no larger than the capped height, the state
    // initCollapsed leaves; a height of 0, as before layout, returns false. Height is animated to
    // the full text height over 300 ms, and maxLines is lifted to the full line count only when
    // the animation ends. Auto cancel stops another running animator on this view's height.
    return if (height in 1..expanded.second) {
        ObjectAnimator.ofInt(this, "height", collapsed.second).apply{
            setAutoCancel(true)
            addListener(AnimationCallbacks(end = {
                maxLines = collapsed.first
            }))
        }.setDuration(300).start()
        true
    } else {
        false
    }
}

fun TextView.setTextAppearanceCompat(id: Int) {
    setTextAppearance(id)
}

fun TextView.setTextAppearanceAndLineSpacing(to: Int) {
    setTextAppearanceCompat(to)
    val attributes = SortedAttrs.create(android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier)

    // Line spacing is read from the same style resource. Attributes the style lacks fall back to
    // the current spacing. The typed array is recycled in finally even if reading throws.
    context.obtainStyledAttributes(to, attributes.toArray()).run {
        try {
            setLineSpacing(
                getDimension(attributes[android.R.attr.lineSpacingExtra], lineSpacingExtra),
                getFloat(attributes[android.R.attr.lineSpacingMultiplier], lineSpacingMultiplier)
            )
        }
        finally {
            recycle()
        }
    }
}

fun TextView.removePaintFlags(flag: Int) {
    paintFlags = paintFlags.removeFlag(flag)
}

fun TextView.addPaintFlags(flag: Int) {
    paintFlags = paintFlags.addFlag(flag)
}

/**
 * Estimates a one-line width as the measured text width, rounded down, plus start and end padding.
 * Wrapping, spans and compound drawables are not counted.
 */
fun TextView.expectWidth(expectText: String): Int =
    paddingStart + paint.measureText(expectText).toInt() + paddingEnd

fun TextView.calcWidth(): Int =
    paddingStart + paint.measureText(text.toString()).toInt() + paddingEnd

fun TextView.addEndIcon(drawable: Drawable) {
    // A drawable taller than the text size is scaled down keeping its aspect ratio. For example,
    // 60 by 40 with textSize 20 gives scale 0.5 and bounds 30 by 20.
    if (drawable.intrinsicHeight <= textSize) {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    } else {
        val scale = (textSize / drawable.intrinsicHeight)
        drawable.setBounds(0, 0, (drawable.intrinsicWidth * scale).toInt(), (drawable.intrinsicHeight * scale).toInt())
    }
    val iconSpan = VerticalCenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)
    // StringBuilder copies only the characters, so spans already on text are dropped, and each
    // call appends one more space carrying an icon.
    val spanText = StringBuilder(text)
    spanText.append(" ")
    val spannableString = SpannableString(spanText)
    spannableString.setSpan(
        iconSpan,
        spanText.lastIndex,
        spanText.lastIndex + 1,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.addEndIcon(drawable: Drawable, marginStart: Int) {
    // A margin of zero or less falls back to the plain icon with a single space.
    if (marginStart <= 0) {
        addEndIcon(drawable)
    } else {
        if (drawable.intrinsicHeight <= textSize) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        } else {
            val scale = textSize / drawable.intrinsicHeight
            drawable.setBounds(0, 0, (drawable.intrinsicWidth * scale).toInt(), (drawable.intrinsicHeight * scale).toInt())
        }
        val iconSpan = VerticalCenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)
        // An empty bitmap marginStart pixels wide and as tall as the text serves as a gap before
        // the icon.
        val paddingSpan = ImageSpan(context, Bitmap.createBitmap(marginStart, textSize.toInt(), Bitmap.Config.ARGB_8888), DynamicDrawableSpan.ALIGN_BASELINE)
        val spanText = StringBuilder(text).apply {
            append(2.spaceText())
        }
        val spannableString = SpannableString(spanText)
        // The span indices assume two appended characters: the gap takes the second-to-last and
        // the icon the last.
        spannableString.setSpan(
            paddingSpan,
            spanText.lastIndex - 1,
            spanText.lastIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            iconSpan,
            spanText.lastIndex,
            spanText.lastIndex + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }

}
