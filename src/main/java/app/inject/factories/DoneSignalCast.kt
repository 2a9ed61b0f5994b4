/*
 * Casts an untyped stream item to a done signal. Any other type throws ClassCastException, so this
 * cast belongs after the done-signal filter.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import io.reactivex.functions.Function

internal object DoneSignalCast : Function<Any, RegisterContext.DoneActionSignal> {

    override fun apply(signal: Any): RegisterContext.DoneActionSignal {
        return signal as RegisterContext.DoneActionSignal
    }
}
