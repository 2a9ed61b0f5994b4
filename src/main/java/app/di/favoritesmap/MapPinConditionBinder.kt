/*
 * Forwards each MapMarkerCondition to the activity's mapPinView, replacing the previous one;
 * binding is looked up on each call, so no view is held here.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity

class MapPinConditionBinder(private val activity: FavoritesLocationMapActivity) : (MapMarkerCondition) -> Unit {
    override fun invoke(state: MapMarkerCondition) {
        activity.binding.mapPinView.condition = state
    }
}
