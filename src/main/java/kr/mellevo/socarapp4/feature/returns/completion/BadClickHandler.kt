/*
 * On a bad-feedback click, logs the event through the view model and then forwards the click to
 * onClickBad.
 */
package kr.mellevo.socarapp4.feature.returns.completion

internal class BadClickHandler internal constructor(
    private val activity: ReturnCompletionActivity,
) : (Unit) -> Unit {
    override fun invoke(payload: Unit) {
        with(activity) {
            viewModel.logBadClick()
            viewModel.onClickBad()
        }
    }
}
