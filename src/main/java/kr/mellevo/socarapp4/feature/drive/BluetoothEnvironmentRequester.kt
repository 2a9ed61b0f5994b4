/*
 * On each Unit signal, calls onRequireBluetoothEnvironment on the smart-key view model with true.
 */
package kr.mellevo.socarapp4.feature.drive

private fun DriveStatusActivity.BluetoothEnvironmentRequester(): (Unit) -> Unit = {
    smartKeyViewModel.onRequireBluetoothEnvironment(true)
}
