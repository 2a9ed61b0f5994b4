package kr.mellevo.socarapp4.feature.main.binder

import app.dimension.DimensionUtils

/**
 * 16dp converted to pixels once when the file loads.
 */
val defaultMarginPx = DimensionUtils.dpToPx(16f)
