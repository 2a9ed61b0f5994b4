/*
 * Casts an untyped signal to RemoveAdditionalDriverDoneSignal; any other type throws
 * ClassCastException, so filter first with ActionSignalFilter.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object ActionSignalCast : Function<Any, DriveStatusViewModel.RemoveAdditionalDriverDoneSignal> {

    override fun apply(signalAny: Any) = signalAny as DriveStatusViewModel.RemoveAdditionalDriverDoneSignal
}
