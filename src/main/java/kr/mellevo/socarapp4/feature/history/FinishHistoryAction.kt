/*
 * Callback that asks the history activity's host to finish with a transition.
 */
package kr.mellevo.socarapp4.feature.history

internal class FinishHistoryAction(private val activity: HistoryActivity) : () -> Unit {

    override fun invoke() {
        activity.activity.finishWithTransition().asScene()
    }
}
