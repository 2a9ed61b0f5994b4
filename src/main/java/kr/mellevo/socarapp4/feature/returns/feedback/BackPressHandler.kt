/*
 * Turns each incoming event into a back press on the activity's dispatcher.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

class BackPressHandler(
    private val activity: ReturnFeedbackActivity,
) : (rx.single.Irrelevant) -> Unit {
    override fun invoke(event: rx.single.Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
