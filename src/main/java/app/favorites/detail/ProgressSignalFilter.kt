/*
 * Passes only LoadingState items, so ProgressSignalMapper can cast them without failing.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressSignalFilter : Predicate<Any> {
	override fun test(it: Any): Boolean {
		return it is BaseViewModel.LoadingState
	}
}
