/*
 * Casts each item to BluetoothPopupSignal. Place it after SmartKeyEventFilter2, since other types
 * throw ClassCastException.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object SmartKeyEventMapper : Function<Any, SmartKeyViewModel.BluetoothPopupSignal> {
    override fun apply(it: Any): SmartKeyViewModel.BluetoothPopupSignal = it as SmartKeyViewModel.BluetoothPopupSignal
}
