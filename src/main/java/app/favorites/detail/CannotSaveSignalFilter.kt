package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only cannot-save signals, guarding CannotSaveSignalMapper's cast.
 */
object CannotSaveSignalFilter : q_2<Any> {
	override fun test(it: Any): Boolean {
		return it is FavoritesLocationDetailViewModel.CannotSaveFavoritesLocationSignal
	}
}
