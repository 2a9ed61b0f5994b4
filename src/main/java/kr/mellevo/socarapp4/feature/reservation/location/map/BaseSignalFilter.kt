/*
 * Filter that lets through only values that are BaseViewModel.LoadingState instances, dropping
 * everything else.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object BaseSignalFilter : Predicate<Any> {
    override fun test(t: Any): Boolean = t is BaseViewModel.LoadingState
}
