/*
 * Ends the activity's current animator, doing nothing when none is set.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class CancelHudAnimator(
    private val activity: RentMapActivity,
) : () -> Unit {
    override fun invoke() {
        activity.animator?.end()
    }
}
