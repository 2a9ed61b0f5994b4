/*
 * Sets the checked state of the confirm view's commute radio button to the boolean it receives.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

internal class CommuteRadioBinder(private val bindingHolder: ReservationActivity.ConfirmViewHolder) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) { bindingHolder.binding.radioCommute.isChecked = enabled }
}
