/*
 * Casts a stream element to DeletedSignal; any other type throws ClassCastException, so
 * StateSignalFilter must run first.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel
import io.reactivex.functions.Function

object StateSignalMapper : Function<Any, FavoritesLocationDetailViewModel.DeletedSignal> {
	override fun apply(it: Any): FavoritesLocationDetailViewModel.DeletedSignal {
		return it as FavoritesLocationDetailViewModel.DeletedSignal
	}
}
