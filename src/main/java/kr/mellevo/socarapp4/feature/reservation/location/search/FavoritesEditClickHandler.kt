/*
 * Logs the favorites edit click first, then opens FavoritesLocationListActivity as a scene from
 * the hosting activity.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListActivity

class FavoritesEditClickHandler(private val activity: SearchLocationActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.viewModel.logClickFavoritesLocationEditButton()
        activity.activity.requestActivity(FavoritesLocationListActivity::class.java).asScene()
    }

}
