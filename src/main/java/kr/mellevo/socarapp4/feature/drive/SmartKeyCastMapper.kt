/*
 * Casts each item to BluetoothReturnNudgeSignal; an item of any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

internal object SmartKeyCastMapper : Function<Any, Any> {
  override fun apply(it: Any): Any {
    return it as SmartKeyViewModel.BluetoothReturnNudgeSignal
  }

}
