/*
 * Pushes each emitted list of favorite locations straight into the favorites recycler view.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.protocol.server.location.FavoritesLocation

class FavoritesListConsumer(private val activity: SearchLocationActivity) : (List<FavoritesLocation>) -> Unit {
    override fun invoke(list: List<FavoritesLocation>) {
        activity.binding.recyclerViewFavoritesLocation.setData(list)
    }
}
