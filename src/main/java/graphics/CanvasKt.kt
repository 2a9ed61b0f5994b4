/*
 * Fills a band spanning the canvas's full width between two y coordinates.
 */
package graphics

import android.graphics.Canvas
import android.graphics.Paint

fun Canvas.drawHorizontal(top: Float, bottom: Float, paint: Paint) {
    drawRect(0f, top, width.toFloat(), bottom, paint)
}
