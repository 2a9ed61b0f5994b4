/*
 * Narrows a stream element to the cannot-save signal type with a cast.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel
import io.reactivex.functions.Function

object CannotSaveSignalMapper : Function<Any, FavoritesLocationDetailViewModel.CannotSaveFavoritesLocationSignal> {
	override fun apply(it: Any): FavoritesLocationDetailViewModel.CannotSaveFavoritesLocationSignal {
		// Any other type throws ClassCastException here, so this must follow
		// CannotSaveSignalFilter in the stream.
		return it as FavoritesLocationDetailViewModel.CannotSaveFavoritesLocationSignal
	}
}
