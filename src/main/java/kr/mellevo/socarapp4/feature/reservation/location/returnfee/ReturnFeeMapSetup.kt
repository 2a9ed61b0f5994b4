/*
 * Sets up the return-fee map once its controller is ready. It first limits the bounds to the
 * delivery outbound area, then subscribes to three map view-model streams. These streams draw the
 * free-change circle, set the zoom limits, and place the two location markers while fitting the
 * camera to them. Each stream goes through the same error-catching, repeat and untilDestroy chain
 * tied to the activity, and reports errors through the dialog error handler. The logo is placed
 * last.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.lifecycle7.untilDestroy
import app.map.ui.MapController
import rx.single.repeatWhenMainLatest
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R

internal class ReturnFeeMapSetup(private val activity: ReturnFeeActivity) : (MapController<MapMarkerItem>) -> Unit {

    override fun invoke(controller: MapController<MapMarkerItem>) {
        // The bounds are set first, before any stream can move the camera.
        controller.setLatLngBoundsForIncludeAll(MapLocations.DELIVERY_OUTBOUND)

        activity.mapViewModel.deliveryFreeChangeCircle
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenMainLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                // The circle is drawn under id 0 with the yellow fill and stroke colours and a
                // stroke width of DIVIDER_HEIGHT.
                controller.setCircle(0, it, R.color.yellow060_a10, R.color.yellow060, ReturnFeeActivity.DIVIDER_HEIGHT)
            }

        // distinctUntilChanged drops repeated zoom levels, so the bounds are reset only when the
        // level actually changes.
        activity.mapViewModel.zoomLevels
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenMainLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                // The minimum zoom stays at 1.0, and only the maximum follows the emitted
                // maxLevel.
                controller.setZoomBounds(1.0, it.maxLevel.toDouble())
            }

        activity.mapViewModel.mapMarkerItems
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenMainLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                // Each emission is a pair of marker items, which replaces the shown markers.
                val (from, to) = it
                // If the two items are equal, the set holds a single marker.
                val markers = setOf(from, to)
                controller.setMarkers(markers)
                // The camera fits both positions at once with HINT_TOOLTIP_WIDTH_PX padding and
                // without animation.
                controller.updateCamera(
                    locations = setOf(from.latLng, to.latLng),
                    padding = ReturnFeeActivity.HINT_TOOLTIP_WIDTH_PX,
                    animate = false,
                )
            }

        // The vertical offset is the negated ICON_PADDING.
        controller.setLogoPosition(ReturnFeeActivity.SMALL_GAP_PX, -ReturnFeeActivity.ICON_PADDING)
    }
}
