/*
 * Injects dependencies into FavoritesLocationListActivity, built through the parent component's
 * plus.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

interface FavoritesLocationListSubcomponent {
    fun inject(activity: FavoritesLocationListActivity)
}
