/*
 * Reads the byClick flag of a running Bluetooth scan state.
 */
package kr.mellevo.socarapp4.feature.drive

object ByClickSelector : (SmartKeyViewModel.RunningBluetoothScan) -> Boolean {

    override fun invoke(s: SmartKeyViewModel.RunningBluetoothScan) = s.byClick
}
