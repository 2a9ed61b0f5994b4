package app.favorites.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only loading-state events, so ProgressSignalMapper's cast cannot fail.
 */
object ProgressSignalFilter : q_2<Any> {
	override fun test(it: Any): Boolean {
		return it is BaseViewModel.LoadingState
	}
}
