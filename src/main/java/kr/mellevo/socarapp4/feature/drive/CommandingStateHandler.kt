/*
 * Forwards a commanding event, with the close-button flag, to SmartKeyViewModel.onCommanding.
 */
package kr.mellevo.socarapp4.feature.drive

class CommandingStateHandler(
    private val smartKeyViewModel: SmartKeyViewModel
) : (Boolean) -> Unit {
    override fun invoke(showCloseButton: Boolean) {
        smartKeyViewModel.onCommanding(showCloseButton)
    }
}
