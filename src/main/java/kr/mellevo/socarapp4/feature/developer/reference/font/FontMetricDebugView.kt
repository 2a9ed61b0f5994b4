/*
 * Paints colored horizontal bands over each line of a bound TextView to show where its font metric
 * regions fall. Once a text view is bound, the Boolean flags choose which bands appear. onDraw
 * takes each line's baseline from getLineBounds and offsets it by the paint's font metrics to get
 * each band's edges. It draws with the text view's own paint, recolored per band.
 */
package kr.mellevo.socarapp4.feature.developer.reference.font

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.TextView
import graphics.drawHorizontal
import kr.mellevo.lib.view.design.widget.DesignView
import style.LineStyle

/**
 * Debug overlay that paints the font metric regions (top, ascent, baseline, descent, bottom)
 * of every line of the bound text view.
 */
class FontMetricDebugView<T> : DesignView where T : TextView, T : LineStyle {

    /**
     * Reused as the output argument of getLineBounds for every line, so no Rect is allocated per
     * line; after a draw it holds the last line's bounds.
     */
    val rect: Rect = Rect()
    /**
     * Stays null until bind is called; onDraw skips the overlay while it is null.
     */
    private var boundView: T? = null

    /**
     * Each flag below turns on one band, and its setter invalidates so the change shows on the
     * next frame.
     */
    var descentToBottom: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var stripeLine: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var topToAscent = false
        set(value) {
            field = value
            invalidate()
        }

    var ascentToBase = false
        set(value) {
            field = value
            invalidate()
        }

    var baseToDescent: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Does not invalidate, so the bound view's lines appear on this view's next draw.
     */
    fun bind(view: T) {
        boundView = view
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val t = boundView ?: return
        val lineCount = t.lineCount
        val paint = t.paint
        // Font metric values are offsets from the baseline: top and ascent are negative, descent
        // and bottom positive. For example, baseline 40 and ascent -30 put the green band from 10
        // to 40.
        val fontMetrics = paint.fontMetrics
        // The paint belongs to the text view, so its color is saved here and written back after
        // the loop.
        val defaultColor = paint.color
        val saveCount = canvas.save()
        try {
            for (idx in 0 until lineCount) {
                // getLineBounds returns the baseline of the line and fills rect with its bounds
                val baseLine = t.getLineBounds(idx, rect).toFloat()
                if (stripeLine) {
                    val lineHeight = boundView?.lineHeightCompat?.toFloat() ?: 0f
                    paint.color = if (idx % 2 == 0) Color.GRAY else Color.TRANSPARENT
                    canvas.drawHorizontal(lineHeight * idx, lineHeight * (idx + 1), paint)
                }
                if (topToAscent) {
                    paint.color = Color.RED
                    canvas.drawHorizontal(fontMetrics.top + baseLine, fontMetrics.ascent + baseLine, paint)
                }
                if (ascentToBase) {
                    paint.color = Color.GREEN
                    canvas.drawHorizontal(fontMetrics.ascent + baseLine, baseLine, paint)
                }
                if (baseToDescent) {
                    paint.color = Color.BLUE
                    canvas.drawHorizontal(baseLine, fontMetrics.descent + baseLine, paint)
                }
                if (descentToBottom) {
                    paint.color = Color.MAGENTA
                    canvas.drawHorizontal(fontMetrics.descent + baseLine, fontMetrics.bottom + baseLine, paint)
                }
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
        paint.color = defaultColor
    }
}
