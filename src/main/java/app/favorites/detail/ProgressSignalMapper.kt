package app.favorites.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts to LoadingState; must run after ProgressSignalFilter or it throws ClassCastException.
 */
object ProgressSignalMapper : o_2<Any, BaseViewModel.LoadingState> {
	override fun apply(it: Any): BaseViewModel.LoadingState {
		return it as BaseViewModel.LoadingState
	}
}
