/*
 * Finishes the activity with a transition, calling asPaging on the transition result.
 */
package torrorel

import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity

internal class TorroRelFinish(
    private val activity: TorroRelActivity
) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
