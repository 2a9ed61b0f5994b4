package kr.mellevo.common.view.widget

import app.resources4.ColorIds

/**
 * How FullscreenLoadingDialog looks: its background, the colour of the spinning loader (null shows
 * none) and the colour of the message. DIMMED_WHITE draws a white circle behind the loader instead
 * of backgroundRes.
 */
enum class LoadingResource(
    val backgroundRes: Int,
    val basicLoadingColor: LoadingBasicColor?,
    val messageColorRes: Int,
) {
    DIMMED(ColorIds.dim_basic, LoadingBasicColor.WHITE, ColorIds.white),
    DIMMED_WHITE(ColorIds.transparent, LoadingBasicColor.GREY, ColorIds.white),
    GREY(ColorIds.transparent, LoadingBasicColor.GREY, ColorIds.grey060),
    TRANSPARENT(ColorIds.transparent, null, ColorIds.transparent),
}
