/*
 * Passes only ProgressState values, filtering them out of a mixed event stream.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ProgressEventFilter : Predicate<Any> {
    override fun test(it: Any) = it is BaseViewModel.ProgressState
}
