/*
 * Pushes each marker condition into the view model's pinToShow stream, leaving its observers to
 * act on it.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

class PinToShowHandler(
    private val viewModel: FavoritesLocationMapViewModel
) : Function1<MapMarkerCondition, Unit> {
    override fun invoke(it: MapMarkerCondition) {
        viewModel.pinToShow.onNext(it)
    }
}
