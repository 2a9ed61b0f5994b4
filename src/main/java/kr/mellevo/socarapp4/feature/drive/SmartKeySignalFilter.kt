/*
 * Passes only DoorLockFailedSignal items, guarding the matching SmartKeySignalCast.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object SmartKeySignalFilter : Predicate<Any> {

    override fun test(item: Any) = item is SmartKeyViewModel.DoorLockFailedSignal
}
