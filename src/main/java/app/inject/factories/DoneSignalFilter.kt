/*
 * Keeps only done signals from an untyped stream and drops every other item type.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import io.reactivex.functions.Predicate

internal object DoneSignalFilter : Predicate<Any> {

    override fun test(signal: Any): Boolean {
        return signal is RegisterContext.DoneActionSignal
    }
}
