/*
 * Type check that passes only RegisterContext.DoneActionSignal items from a mixed stream of Any
 * values.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext

internal object DoneSignalFilter : Predicate<Any> {

    override fun test(
        t: Any
    ): Boolean = t is RegisterContext.DoneActionSignal
}
