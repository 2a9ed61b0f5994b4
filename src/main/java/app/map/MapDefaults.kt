/*
 * Shared defaults for circle overlays: a circle id, fill and stroke color resources, and a 1.2 dp
 * stroke width converted to pixels.
 */
package app.map

import app.dimension.dpToPx
import mellevo.Mellevo.R

/**
 * Map services specific definitions and constants.
 */
object MapDefaults {
    const val DEFAULT_CIRCLE_ID = 0
    val DEFAULT_FILL_COLOR_ID = R.color.navy080_a10
    val DEFAULT_STROKE_COLOR_ID = R.color.navy080_a80
    val DEFAULT_STROKE_WIDTH = dpToPx(1.2f)
}
