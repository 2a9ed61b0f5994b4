/*
 * Pushes each enable or disable value into the smart key view model's enableSmartKey stream.
 */
package kr.mellevo.socarapp4.feature.drive

class EnableSmartKeyObserver(
    private val viewModel: SmartKeyViewModel
) : (Boolean) -> Unit {

    override fun invoke(isEnable: Boolean) {
        viewModel.enableSmartKey.onNext(isEnable)
    }
}
