/*
 * Passes only FinishSignal items, which FinishSignalMapper's cast depends on.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object FinishSignalFilter : Predicate<Any> {
	override fun test(it: Any): Boolean {
		return it is BaseViewModel.FinishSignal
	}
}
