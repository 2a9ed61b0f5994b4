/*
 * Injection contract that fills the dependencies of a FavoritesLocationMapActivity.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity

interface FavoritesLocationMapActivityInjector {

    fun inject(activity: FavoritesLocationMapActivity)
}
