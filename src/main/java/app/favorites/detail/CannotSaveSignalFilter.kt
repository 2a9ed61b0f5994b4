/*
 * Passes only cannot-save signals from the mixed stream, so CannotSaveSignalMapper's cast that
 * follows cannot fail.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel
import io.reactivex.functions.Predicate

object CannotSaveSignalFilter : Predicate<Any> {
	override fun test(it: Any): Boolean {
		return it is FavoritesLocationDetailViewModel.CannotSaveFavoritesLocationSignal
	}
}
