/*
 * Passes only BluetoothReturnNudgeSignal items, the type SmartKeyCastMapper casts to.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

internal object SmartKeyEventFilter3 : Predicate<Any> {
  override fun test(it: Any): Boolean {
    return it is SmartKeyViewModel.BluetoothReturnNudgeSignal
  }
}
