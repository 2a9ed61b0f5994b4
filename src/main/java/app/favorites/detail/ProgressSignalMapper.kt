/*
 * Casts a stream element to LoadingState; other types throw ClassCastException, so
 * ProgressSignalFilter must come first.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressSignalMapper : Function<Any, BaseViewModel.LoadingState> {
	override fun apply(it: Any): BaseViewModel.LoadingState {
		return it as BaseViewModel.LoadingState
	}
}
