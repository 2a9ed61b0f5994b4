/*
 * Casts each item to NotFoundRentalSignal. Any other type throws ClassCastException, so upstream
 * must already be filtered.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object SmartKeyCommandStateMapper : Function<Any, SmartKeyViewModel.NotFoundRentalSignal> {
    override fun apply(it: Any): SmartKeyViewModel.NotFoundRentalSignal = it as SmartKeyViewModel.NotFoundRentalSignal
}
