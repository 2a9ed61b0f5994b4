/*
 * Builds the favourites screen's map: given a MapProvider, it reads the fragment manager,
 * permissionRequester and pinHelper from the activity and passes them to MapIntegrator.newMap,
 * returning a Maybe of the resulting controller. The activity's fields are read on each invoke
 * rather than at construction.
 */
package app.di.favoritesmap

import app.map.MapIntegrator
import app.map.MapProvider
import app.map.ui.MapController
import io.reactivex.Maybe
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity

class FavoritesMapFactory(private val activity: FavoritesLocationMapActivity) : (MapProvider) -> Maybe<out MapController<MapMarkerItem>> {
    override fun invoke(provider: MapProvider): Maybe<out MapController<MapMarkerItem>> {
        val supportFragmentManager = activity.supportFragmentManager
        val permissionRequester = activity.permissionRequester
        val markerInfoWindowFactory = activity.pinHelper
        val isLocationButtonVisible = true

        return MapIntegrator.newMap(
            fragmentManager = supportFragmentManager,
            mapHolder = { activity.binding.integratedMapHolder },
            provider = provider,
            reloadIfConflict = isLocationButtonVisible,
            mapOptions = permissionRequester,
            iconFactory = markerInfoWindowFactory
        )
    }
}
