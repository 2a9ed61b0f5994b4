/*
 * Turns four layout heights into map offsets: it shifts the map container vertically, places the
 * map logo and pads the map UI layer with matching border margins. TopUiHeightsMapper builds its
 * tuple in the order top container, time viewer, toolbar, clamped bottom height. That order
 * differs from the local names used here.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.map.ui.MapController
import app.marker.MapMarker
import app.ui.extensions.isVisible
import kr.mellevo.lib.common.Tuple4

class MapLayoutInsetsConsumer(
    private val mapController: MapController<MapMarker>,
    private val activity: RentMapActivity,
) : Function1<Tuple4<Int, Int, Int, Int>, Unit> {

    override fun invoke(tuple: Tuple4<Int, Int, Int, Int>) {
        val bottomAreaContainerHeight = tuple.component1()
        val topAreaHeight = tuple.component2()
        val bottomButtonAreaHeight = tuple.component3()
        val bottomUiHeight = tuple.component4()
        val topPx = bottomAreaContainerHeight + bottomButtonAreaHeight

        // Shift the map by half the difference between the top and bottom overlays, capped by maxBottomPadding
        val maxBottomPadding = (topPx - topAreaHeight).toFloat() / 2
        // Example: components 100, 40, 60, 20 give topPx 160, a cap of 60 and (160 - 20) / 2 = 70,
        // so the map moves by 60. With component4 at 0, component2 is subtracted instead. Integer
        // division truncates toward zero. Only the translation set here is capped; the logo and
        // padding below use the uncapped integer.
        val mapParentTranslationY = (topPx - (if (bottomUiHeight > 0) bottomUiHeight else topAreaHeight)) / 2
        activity.binding.mapParent.translationY = mapParentTranslationY.toFloat().coerceAtMost(maxBottomPadding)

        val buttonMyLocationHeight = if (activity.binding.buttonMyLocation.isVisible) RentMapActivity.SIZE_52_PX else 0
        // The reference line is the bottom UI container's y, plus the banner height when the
        // banner shows, plus SIZE_52_PX when the my-location button is visible.
        val promotionHalfBannerTop = (
            if (activity.promotionHalfBanner?.isVisible == true) {
                activity.binding.containerBottomUi.y + activity.promotionHalfBanner!!.height
            } else {
                activity.binding.containerBottomUi.y
            }
            ) + buttonMyLocationHeight
        // Clamped to 0 through mapParent's height, so the logo offset never goes negative or past
        // the map's own height.
        val logoPositionBottomOffset = (activity.binding.mapParent.height - promotionHalfBannerTop - bottomUiHeight).toInt()
            .coerceIn(0, activity.binding.mapParent.height)
        mapController.setLogoPosition(
            RentMapActivity.MARGIN_12_PX,
            -RentMapActivity.PADDING_6_PX - logoPositionBottomOffset - mapParentTranslationY - bottomUiHeight,
        )

        // Top padding grows with the toolbar component and shrinks as the map moves down. Bottom
        // padding is the bottom UI height plus the translation. The two border margins below take
        // the same values.
        activity.binding.mapUiLayer.setPadding(
            0,
            RentMapActivity.MAP_CENTER_OFFSET - mapParentTranslationY + bottomButtonAreaHeight,
            0,
            bottomUiHeight + mapParentTranslationY
        )
        activity.binding.mapUiLayer.borderMarginTop =
            RentMapActivity.MAP_CENTER_OFFSET - mapParentTranslationY + bottomButtonAreaHeight
        activity.binding.mapUiLayer.borderMarginBottom = bottomUiHeight + mapParentTranslationY
    }
}
