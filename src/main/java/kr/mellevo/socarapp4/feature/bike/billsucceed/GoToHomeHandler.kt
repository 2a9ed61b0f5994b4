/*
 * Sets the go-to-home result code on the activity, then finishes it with a transition.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

internal class GoToHomeHandler(
    private val activity: BraraNixSucceedActivity,
) : () -> Unit {

    override fun invoke() {
        activity.setResult(BraraNixSucceedActivity.ResultCodes.RESULT_GO_TO_HOME)
        activity.activity.finishWithTransition().asScene()
    }
}
