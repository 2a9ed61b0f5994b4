/*
 * Passes only DeletedSignal items from the mixed stream, which StateSignalMapper then casts
 * without failing.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel
import io.reactivex.functions.Predicate

object StateSignalFilter : Predicate<Any> {
	override fun test(it: Any): Boolean {
		return it is FavoritesLocationDetailViewModel.DeletedSignal
	}
}
