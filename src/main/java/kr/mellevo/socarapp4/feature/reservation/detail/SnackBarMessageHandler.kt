/*
 * Forwards each message string to the host activity's snack bar display.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class SnackBarMessageHandler(val activity: ReservationActivity) : (String) -> Unit {

    override fun invoke(it: String) = activity.showSnackBar(it)

}
