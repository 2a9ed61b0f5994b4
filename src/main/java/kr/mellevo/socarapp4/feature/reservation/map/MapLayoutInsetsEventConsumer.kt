package kr.mellevo.socarapp4.feature.reservation.map

import app.map.ui.MapController
import kr.mellevo.lib.common.Tuple4

/**
 * Redraws the map once the overlay heights have settled (the throttled inset stream); the insets
 * themselves are applied by MapLayoutInsetsConsumer.
 */
class MapLayoutInsetsEventConsumer(private val mapController: MapController<*>) : (Tuple4<Int, Int, Int, Int>) -> Unit {
    override fun invoke(tuple: Tuple4<Int, Int, Int, Int>) {
        mapController.refresh()
    }
}
