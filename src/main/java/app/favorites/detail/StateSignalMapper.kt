package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts to DeletedSignal; it must follow StateSignalFilter or it throws.
 */
object StateSignalMapper : o_2<Any, FavoritesLocationDetailViewModel.DeletedSignal> {
	override fun apply(it: Any): FavoritesLocationDetailViewModel.DeletedSignal {
		return it as FavoritesLocationDetailViewModel.DeletedSignal
	}
}
