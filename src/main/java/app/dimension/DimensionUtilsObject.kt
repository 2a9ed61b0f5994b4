package app.dimension

import app.dimension.dpToPx as dpToPxTop
import app.dimension.dpToPxF as dpToPxFTop
import app.dimension.pxFToPx as pxFToPxTop
import app.dimension.pxToSp as pxToSpTop
import app.dimension.spToPx as spToPxTop

/**
 * The conversions of DimensionUtils.kt under the object name callers use; all use the application
 * context's display metrics.
 */
object DimensionUtils {
    fun dpToPx(dp: Float): Int = dpToPxTop(dp)
    fun dpToPx(dp: Int): Int = dpToPxTop(dp)
    fun dpToPxF(dp: Float): Float = dpToPxFTop(dp)
    fun dpToPxF(dp: Int): Float = dpToPxFTop(dp)
    fun pxFToPx(px: Float): Int = pxFToPxTop(px)
    fun pxToSp(px: Int): Float = pxToSpTop(px)
    fun spToPx(sp: Float): Int = spToPxTop(sp)
    fun spToPx(sp: Int): Int = spToPxTop(sp)
}
