/*
 * Casts an item to DoneActionSignal. Any other type throws ClassCastException, so this must run
 * after DoneSignalFilter.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext

internal object DoneSignalMapper : Function<Any, RegisterContext.DoneActionSignal> {

    override fun apply(
        t: Any
    ): RegisterContext.DoneActionSignal = t as RegisterContext.DoneActionSignal
}
