/*
 * Hands a four-int tuple to the insets consumer, then calls refresh on the map controller.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.map.ui.MapController
import app.marker.MapMarker
import kr.mellevo.lib.common.Tuple4

private class RentMapActivityTupleRefresher(
    private val handler: MapLayoutInsetsConsumer,
    private val mapController: MapController<MapMarker>,
) : ((Tuple4<Int, Int, Int, Int>) -> Unit) {

    override fun invoke(tuple: Tuple4<Int, Int, Int, Int>) {
        handler.invoke(tuple)
        // Refresh runs after the consumer, so it sees whatever the consumer has just applied.
        mapController.refresh()
    }
}
