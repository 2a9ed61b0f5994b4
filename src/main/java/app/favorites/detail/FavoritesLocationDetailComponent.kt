/*
 * Injects the view model, and adding the screen's module yields an injector for the activity.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel

interface FavoritesLocationDetailComponent {
	operator fun plus(module: FavoritesLocationDetailModule): ActivityInjector

	fun inject(viewModel: FavoritesLocationDetailViewModel)
}
