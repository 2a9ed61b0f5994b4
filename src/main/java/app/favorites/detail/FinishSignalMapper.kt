/*
 * Casts a stream element to FinishSignal; any other type throws ClassCastException, so filter
 * first.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object FinishSignalMapper : Function<Any, BaseViewModel.FinishSignal> {
	override fun apply(it: Any): BaseViewModel.FinishSignal {
		return it as BaseViewModel.FinishSignal
	}
}
