/*
 * Mirrors each boolean onto the map activity's my-location button, enabling or disabling it.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity

class MyLocationButtonEnabledHandler(
    private val activity: FavoritesLocationMapActivity
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        activity.binding.buttonMyLocation.isEnabled = it
    }
}
