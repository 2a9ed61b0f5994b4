/*
 * Passes only BaseViewModel.LoadingState items, narrowing a mixed Rx signal stream.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseSignalFilter : Predicate<Any> {
    override fun test(t: Any) = t is BaseViewModel.LoadingState
}
