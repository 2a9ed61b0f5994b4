/*
 * Builds a map for the given provider inside the activity's integrated map holder and emits its
 * controller as a Maybe. Markers are drawn through the activity's marker delegate, and a
 * conflicting map is reloaded.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.map.MapIntegrator
import app.map.MapProvider
import app.map.ui.MapController
import io.reactivex.Maybe
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

class MarkerMapCreator(
    private val activity: ReturnLocationMapActivity,
) : (MapProvider) -> Maybe<out MapController<MapMarkerItem>> {
    override fun invoke(provider: MapProvider): Maybe<out MapController<MapMarkerItem>> = MapIntegrator.newMap<MapMarkerItem>(
        fragmentManager = activity.supportFragmentManager,
        mapHolder = { activity.binding.integratedMapHolder },
        provider = provider,
        reloadIfConflict = true,
        iconFactory = activity.markerDelegate,
    )
}
