/*
 * Turns a map provider into a MaybeSource of a map controller for marker items. MapIntegrator
 * places the new map in the activity's integrated map holder.
 */
package app.bike.map

import app.map.MapIntegrator
import app.map.MapProvider
import app.map.ui.MapController
import io.reactivex.MaybeSource
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

// Builds the map for the given provider inside the activity's integrated map holder.
internal class MapCreator(private val activity: BikeMapActivity) :
    (MapProvider) -> MaybeSource<out MapController<MapMarkerItem>> {
    /**
     * The holder is passed as a lambda, so the binding is read when MapIntegrator calls it, not
     * when invoke runs. reloadIfConflict is always true here.
     */
    override fun invoke(provider: MapProvider): MaybeSource<out MapController<MapMarkerItem>> =
        MapIntegrator.newMap<MapMarkerItem>(
            fragmentManager = activity.supportFragmentManager,
            mapHolder = { activity.binding.integratedMapHolder },
            provider = provider,
            reloadIfConflict = true,
            mapOptions = activity.appContextProvider,
            iconFactory = activity.activityHelper,
        )
}
