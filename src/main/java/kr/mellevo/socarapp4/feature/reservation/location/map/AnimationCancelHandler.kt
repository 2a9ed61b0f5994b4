/*
 * On any error, ends the activity's current animator if one is set.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class AnimationCancelHandler(
    private val activity: LocationMapActivity
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        activity.currentAnimator?.end()
    }
}
