/*
 * Passes only SavedSignal items from the mixed stream, so ViewModelSignalMapper's cast cannot
 * fail.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel
import io.reactivex.functions.Predicate

object ViewModelSignalFilter : Predicate<Any> {
	override fun test(it: Any): Boolean {
		return it is FavoritesLocationDetailViewModel.SavedSignal
	}
}
