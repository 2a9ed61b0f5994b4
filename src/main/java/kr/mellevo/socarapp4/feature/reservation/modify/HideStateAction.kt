/*
 * Moves the activity into its HIDDEN state when invoked with no arguments.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

internal class HideStateAction(private val activity: ModifyIntervalActivity) : () -> Unit {
    override fun invoke() {
        activity.setState(ModifyIntervalActivity.State.HIDDEN)
    }

}
