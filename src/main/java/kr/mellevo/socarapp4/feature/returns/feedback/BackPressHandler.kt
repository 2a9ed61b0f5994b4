package kr.mellevo.socarapp4.feature.returns.feedback

class BackPressHandler(
    private val activity: ReturnFeedbackActivity,
) : (rz.b_2) -> Unit {
    override fun invoke(event: rz.b_2) {
        // Routes through the dispatcher so registered back callbacks still get the event.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
