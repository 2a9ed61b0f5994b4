/*
 * Makes the billing help icon clickable only when the received flag is false, so true disables
 * clicks.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class HelpIconEnabler(
    private val screen: ReservationActivity.BillingViewHolder,
) : (Boolean) -> Unit {

    override operator fun invoke(disabled: Boolean) {
        screen.binding.iconHelp.isClickable = !disabled
    }
}
