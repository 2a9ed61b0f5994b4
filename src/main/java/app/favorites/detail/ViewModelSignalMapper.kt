/*
 * Casts a stream element to SavedSignal; any other type throws ClassCastException, so it belongs
 * after ViewModelSignalFilter.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel
import io.reactivex.functions.Function

object ViewModelSignalMapper : Function<Any, FavoritesLocationDetailViewModel.SavedSignal> {
	override fun apply(it: Any): FavoritesLocationDetailViewModel.SavedSignal {
		return it as FavoritesLocationDetailViewModel.SavedSignal
	}
}
