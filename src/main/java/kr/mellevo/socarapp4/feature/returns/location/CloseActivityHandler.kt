/*
 * Handles the memo screen's no-op signal by closing the screen with its finish transition,
 * ignoring the signal's contents.
 */
package kr.mellevo.socarapp4.feature.returns.location

class CloseActivityHandler(private val activity: ReturnLocationMemoActivity) : (ReturnLocationMemoViewModel.NoOpSignal) -> Unit {

    override fun invoke(signal: ReturnLocationMemoViewModel.NoOpSignal) {
        activity.activity.finishWithTransition().asScene()
    }

}
