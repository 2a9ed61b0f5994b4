/*
 * Makes the background and the additional-insurance text unclickable while selected is true, and
 * clickable again when false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

internal class BackgroundClickableSetter(private val owner: ReservationActivity.ExtraChargeViewHolder) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        owner.binding.background.isClickable = !selected
        owner.binding.textInsuranceAdditional.isClickable = !selected
    }
}
