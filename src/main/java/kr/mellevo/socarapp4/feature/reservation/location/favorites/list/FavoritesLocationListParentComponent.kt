/*
 * Injects FavoritesListViewModel and, through plus with a view model provider, builds the list
 * subcomponent.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

interface FavoritesLocationListParentComponent {

    fun inject(viewModel: FavoritesListViewModel)

    operator fun plus(provider: FavoritesLocationListViewModelProvider): FavoritesLocationListSubcomponent
}
