package app.favorites.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts to FinishSignal; valid only downstream of FinishSignalFilter.
 */
object FinishSignalMapper : o_2<Any, BaseViewModel.FinishSignal> {
	override fun apply(it: Any): BaseViewModel.FinishSignal {
		return it as BaseViewModel.FinishSignal
	}
}
