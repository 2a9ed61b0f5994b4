/*
 * Casts each event to CommandTimeoutSignal and throws ClassCastException for any other type, so it
 * needs a type filter upstream.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

internal object SignalCast : Function<Any, SmartKeyViewModel.CommandTimeoutSignal> {
    override fun apply(t: Any): SmartKeyViewModel.CommandTimeoutSignal {
        return t as SmartKeyViewModel.CommandTimeoutSignal
    }
}
