/*
 * Replaces a text range with a rounded rectangle in backgroundColor, padded on every side, and
 * draws the text in textColor inside it. getSize reports the padded width and widens the line's
 * font metrics so the box fits vertically. draw centers the box on the font's ascent-to-descent
 * band around the baseline.
 */
package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import kotlin.math.roundToInt

class RoundedBackgroundSpan(
    val backgroundColor: Int,
    val textColor: Int,
    private val horizontalPadding: Int,
    private val verticalPadding: Int,
    private val cornerRadius: Int
) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val fontMetrics = paint.fontMetricsInt
        val height = fontMetrics.descent - fontMetrics.ascent
        // centerY is the vertical middle of the glyph band. With ascent -20 and descent 6 at
        // baseline y = 100, height is 26 and centerY is 100 + 6 - 13 = 93.
        val centerY = y + fontMetrics.descent - height / 2
        val rectHeight = height + 2 * verticalPadding
        val rectTop = centerY - rectHeight / 2

        val textWidth = paint.measureText(text, start, end).roundToInt()
        val rect = RectF(
            0F,
            0F,
            0F + horizontalPadding + textWidth + horizontalPadding,
            rectHeight.toFloat()
        )

        paint.color = backgroundColor
        canvas.save()
        canvas.translate(x, rectTop.toFloat())
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        canvas.restore()

        paint.color = textColor
        canvas.save()
        // The text keeps the line's baseline y and is shifted only horizontally, by the left
        // padding.
        canvas.translate(x + horizontalPadding, y.toFloat())
        canvas.drawText(text, start, end, 0f, 0f, paint)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        fm?.also {
            val pfm = paint.fontMetricsInt
            val fontHeight = (pfm.descent - pfm.ascent)
            val middle = pfm.ascent + fontHeight / 2
            // This is the same band as in draw but measured from the baseline. Ascent -20, descent
            // 6 and padding 4 give middle -7 and container 34, so top is -24 and bottom is 10.
            val containerHeight = verticalPadding + fontHeight + verticalPadding
            val containerTop = middle - containerHeight / 2
            val containerBottom = middle + containerHeight / 2
            fm.top = containerTop
            fm.ascent = containerTop
            fm.descent = containerBottom
            fm.bottom = containerBottom
        }

        val textWidth = paint.measureText(text, start, end).roundToInt()
        return 0 + horizontalPadding + textWidth + horizontalPadding
    }
}
