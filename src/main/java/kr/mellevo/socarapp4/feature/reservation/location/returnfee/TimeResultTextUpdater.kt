/*
 * Writes the given string into the rent-location row's time result field, with no formatting.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

internal class TimeResultTextUpdater(private val activity: ReturnFeeActivity) : (String) -> Unit {

    override fun invoke(s: String) {
        return activity.binding.rentLocationTime.timeResult.setText(s)
    }
}
