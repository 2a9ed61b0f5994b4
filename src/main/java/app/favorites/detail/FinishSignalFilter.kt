package app.favorites.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only finish signals, guarding FinishSignalMapper's cast.
 */
object FinishSignalFilter : q_2<Any> {
	override fun test(it: Any): Boolean {
		return it is BaseViewModel.FinishSignal
	}
}
