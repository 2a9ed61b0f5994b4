/*
 * Used as a callback, closes the screen's activity with its finish transition.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

internal class FinishActivityAction(
    private val activity: ReturnFeeActivity,
) : () -> Unit {
    override fun invoke() {
        activity
            .activity
            .finishWithTransition()
            .asPaging()
    }
}
