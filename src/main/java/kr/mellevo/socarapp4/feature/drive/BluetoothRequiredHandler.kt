/*
 * Each received value calls the view model's onRequireBluetoothEnvironment with false.
 */
package kr.mellevo.socarapp4.feature.drive

class BluetoothRequiredHandler(private val viewModel: SmartKeyViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.onRequireBluetoothEnvironment(false)
    }
}
