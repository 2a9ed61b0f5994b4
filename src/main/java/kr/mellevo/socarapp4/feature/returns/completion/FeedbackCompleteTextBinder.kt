/*
 * Puts the given center name string straight into the feedback complete text view, with no
 * formatting.
 */
package kr.mellevo.socarapp4.feature.returns.completion

internal class FeedbackCompleteTextBinder internal constructor(
    private val activity: ReturnCompletionActivity,
) : (String) -> Unit {
    override fun invoke(centerName: String) {
        activity.binding.textReturnFeedbackComplete.text = centerName
    }
}
