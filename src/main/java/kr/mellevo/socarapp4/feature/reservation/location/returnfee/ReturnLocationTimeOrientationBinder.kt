/*
 * Passes the given int straight to the return time layout's orientation, with no check on the
 * value.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

class ReturnLocationTimeOrientationBinder(
    private val activity: ReturnFeeActivity,
) : (Int) -> Unit {
    override operator fun invoke(it: Int) {
        activity.binding.returnLocationTime.layoutTime.orientation = it
    }
}
