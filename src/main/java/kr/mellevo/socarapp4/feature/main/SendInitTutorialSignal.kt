/*
 * Ignores its Boolean and sends a fresh NoOpSignal through the view model.
 */
package kr.mellevo.socarapp4.feature.main

class SendInitTutorialSignal(private val viewModel: MainViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.sendSignal(MainViewModel.NoOpSignal())
    }
}
