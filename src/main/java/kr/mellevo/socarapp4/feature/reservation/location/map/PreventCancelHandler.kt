/*
 * On each Unit event, calls the activity's preventCancel, ignoring the event value.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

internal class PreventCancelHandler(

    private val activity: LocationMapActivity

) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.preventCancel()
    }
}
