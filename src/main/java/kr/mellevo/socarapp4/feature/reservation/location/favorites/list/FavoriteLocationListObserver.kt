/*
 * Hands each new list to the adapter; while the adapter is null, the list is dropped.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

internal class FavoriteLocationListObserver(
    private val activity: FavoritesLocationListActivity
) : (List<FavoritesListViewModel.ListItem>) -> Unit {

    override fun invoke(list: List<FavoritesListViewModel.ListItem>) {
        activity.adapter?.submitList(list)
    }
}
