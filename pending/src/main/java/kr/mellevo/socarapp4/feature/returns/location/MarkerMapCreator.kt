package kr.mellevo.socarapp4.feature.returns.location

import app.map.MapIntegrator
import app.map.MapProvider
import app.map.ui.MapController
import io.reactivex.rxjava3.core.Maybe
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

/**
 * Builds the marker map inside the activity's map holder for the given provider, with current
 * location enabled.
 */
private class MarkerMapCreator(
    private val activity: ReturnLocationMapActivity,
) : (MapProvider) -> Maybe<out MapController<MapMarkerItem>> {
    override fun invoke(provider: MapProvider) = MapIntegrator.newMap<MapMarkerItem>(
        supportFragmentManager = activity.supportFragmentManager,
        parentFactory = { activity.binding.integratedMapHolder },
        mapProvider = provider,
        setCurrentLocation = true,
        delegate = activity.markerDelegate,
    )
}
