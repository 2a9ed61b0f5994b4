/*
 * Forwards any received value, null included, to the map activity's back-pressed dispatcher, so a
 * stream event acts like pressing Back.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity

class BackPressedHandler(
    private val activity: FavoritesLocationMapActivity
) : Function1<Unit?, Unit> {
    override fun invoke(unit: Unit?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
