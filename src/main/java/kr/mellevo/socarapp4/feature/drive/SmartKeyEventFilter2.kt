/*
 * Passes only BluetoothPopupSignal items, so a following cast to that type succeeds.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object SmartKeyEventFilter2 : Predicate<Any> {
    override fun test(it: Any): Boolean = it is SmartKeyViewModel.BluetoothPopupSignal
}
