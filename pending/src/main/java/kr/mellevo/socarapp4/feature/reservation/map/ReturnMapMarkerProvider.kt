/*
 * Builds a new map controller for the return map screen from a given map provider. It hosts the
 * map in the activity's integrated map holder and wires in the activity's fragment manager,
 * location updates and lifecycle helper.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.MaybeSource
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import app.map.MapIntegrator
import app.map.MapProvider
import app.map.ui.MapController

class ReturnMapMarkerProvider(private val activity: ReturnMapActivity) : (MapProvider) -> MaybeSource<out MapController<MapMarkerItem>> {
    override fun invoke(mapProvider: MapProvider): MaybeSource<out MapController<MapMarkerItem>> {
        // The holder view is passed as a lambda, so it is read only when the integrator calls it,
        // not when this line runs.
        return MapIntegrator.newMap(activity.supportFragmentManager, { activity.binding.integratedMapHolder }, mapProvider, true, activity.locationUpdateController, lifecycleHelper = activity.lifecycleHelper)
    }
}
