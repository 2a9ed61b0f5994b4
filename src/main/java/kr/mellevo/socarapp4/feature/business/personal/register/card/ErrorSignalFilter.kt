/*
 * Type check that passes only BaseViewModel.EmptySignal items from a mixed stream of Any values.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ErrorSignalFilter : Predicate<Any> {

    override fun test(
        t: Any
    ): Boolean = t is BaseViewModel.EmptySignal
}
