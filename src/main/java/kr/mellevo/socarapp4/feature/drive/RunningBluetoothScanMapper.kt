/*
 * Casts each item to RunningBluetoothScan. Any other type throws ClassCastException, so upstream
 * must already be filtered.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object RunningBluetoothScanMapper : Function<Any, SmartKeyViewModel.RunningBluetoothScan> {
    override fun apply(it: Any): SmartKeyViewModel.RunningBluetoothScan = it as SmartKeyViewModel.RunningBluetoothScan
}
