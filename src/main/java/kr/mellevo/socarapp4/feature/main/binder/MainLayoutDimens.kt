package kr.mellevo.socarapp4.feature.main.binder

import app.dimension.DimensionUtils

/**
 * Read by MainLayoutType's entries as constructor arguments, where an enum's own companion can't
 * be used.
 */
object LayoutDimens {
    /**
     * 16dp converted to pixels once when the file loads.
     */
    val defaultMarginPx = DimensionUtils.dpToPx(16f)
}
