/*
 * Builds the map for a given provider. It hands MapIntegrator.newMap the activity's fragment
 * manager, map holder view, map options and marker icon factory, and returns a MaybeSource of the
 * resulting map controller.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.map.MapIntegrator
import app.map.MapProvider
import app.map.ui.MapController
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

internal class MapCreator(

    private val activity: LocationMapActivity

) : (MapProvider) -> io.reactivex.MaybeSource<out MapController<MapMarkerV2Item>> {

    override fun invoke(provider: MapProvider): io.reactivex.MaybeSource<out MapController<MapMarkerV2Item>> {
        // The holder is passed as a lambda, so the binding view is read only when newMap invokes
        // it; reloadIfConflict is set to true.
        return MapIntegrator.newMap(
            fragmentManager = activity.supportFragmentManager,
            mapHolder = { activity.binding.integratedMapHolder },
            provider = provider,
            reloadIfConflict = true,
            mapOptions = activity.contextProvider,
            iconFactory = activity.mapMarkerManager
        )
    }

}
