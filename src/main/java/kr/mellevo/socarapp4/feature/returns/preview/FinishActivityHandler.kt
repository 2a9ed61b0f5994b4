/*
 * Closes the preview screen with its transition whenever the view model emits a close signal.
 */
package kr.mellevo.socarapp4.feature.returns.preview

class FinishActivityHandler(private val activity: ReturnPreviewActivity) : (ReturnPreviewViewModel.ClosePreviewSignal) -> Unit {
    override fun invoke(signal: ReturnPreviewViewModel.ClosePreviewSignal) {
        activity.activity.finishWithTransition().asPaging()
    }
}
