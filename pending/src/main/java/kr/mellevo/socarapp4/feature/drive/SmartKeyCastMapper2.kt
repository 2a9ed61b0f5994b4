/*
 * Casts each stream item to SmartKeyCommandEvent, and any other item throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object SmartKeyCastMapper2 : Function<Any, SmartKeyViewModel.SmartKeyCommandEvent> {
    override fun apply(it: Any): SmartKeyViewModel.SmartKeyCommandEvent {
        return it as SmartKeyViewModel.SmartKeyCommandEvent
    }
}
