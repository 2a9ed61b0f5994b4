/*
 * Builds the floating card finish text by formatting the feedback finish string resource with the
 * given center name.
 */
package kr.mellevo.socarapp4.feature.returns.completion

internal class FeedbackTextProvider internal constructor(
    private val activity: ReturnCompletionActivity,
) : (String) -> String {
    override fun invoke(centerName: String): String {
        return activity.getString(
            mellevo.Mellevo.R.string.returnComplete_feedback_floatingCardText_finish,
            centerName,
        )
    }
}
