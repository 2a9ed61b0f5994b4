/*
 * Casts an untyped signal to DoorLockFailedSignal; pair with SmartKeySignalFilter, since other
 * types throw.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object SmartKeySignalCast : Function<Any, SmartKeyViewModel.DoorLockFailedSignal> {

    override fun apply(signalAny: Any) = signalAny as SmartKeyViewModel.DoorLockFailedSignal
}
