/*
 * Handles each finish signal from the full-screen image view model by calling finishWithTransition
 * on the wrapped activity's activity.
 */
package kr.mellevo.socarapp4.feature.image

class FinishObserver(private val activity: FullScreenImageActivity) : (FullScreenImageViewModel.FinishSignal) -> Unit {
    override fun invoke(signal: FullScreenImageViewModel.FinishSignal) {
        activity.activity.finishWithTransition().asPaging()
    }
}
