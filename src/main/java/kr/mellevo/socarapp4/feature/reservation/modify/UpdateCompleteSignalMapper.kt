/*
 * Casts a signal to UpdateCompleteSignal and throws ClassCastException for any other type, so only
 * already filtered signals should reach it.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import io.reactivex.functions.Function

internal object UpdateCompleteSignalMapper : Function<Any, ModifyIntervalViewModel.UpdateCompleteSignal> {

    override fun apply(signal: Any): ModifyIntervalViewModel.UpdateCompleteSignal {
        return signal as ModifyIntervalViewModel.UpdateCompleteSignal
    }
}
