/*
 * Casts to ProgressState and throws on other types, so it must run after ProgressEventFilter.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ProgressEventMapper : Function<Any, BaseViewModel.ProgressState> {
    override fun apply(it: Any) = it as BaseViewModel.ProgressState
}
