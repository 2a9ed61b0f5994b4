/*
 * Calls finishWithTransition on the inner activity for every state received; the state value
 * itself is never read.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

class FinishOnHiddenConsumer(
    private val activity: ModifyIntervalActivity
) : (ModifyIntervalActivity.State) -> Unit {

    override fun invoke(state: ModifyIntervalActivity.State) {
        activity.activity.finishWithTransition().asReplacement()
    }
}
