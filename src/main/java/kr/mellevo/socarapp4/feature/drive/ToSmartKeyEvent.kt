/*
 * Casts to SmartKeyViewModel.RentalEndedSignal; any other item throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object ToSmartKeyEvent : Function<Any, Any> {

    override fun apply(item: Any): Any {
        return item as SmartKeyViewModel.RentalEndedSignal
    }
}
