/*
 * Callback that checks or unchecks a card row's payment indicator to match the registered flag it
 * receives.
 */
package kr.mellevo.socarapp4.feature.business.card

internal class IndicatorCheckedUpdater(private val viewHolder: EditPaymentCardActivity.CardViewHolder) : (Boolean) -> Unit {
    override fun invoke(isRegistered: Boolean) {
        viewHolder.binding.indicatorPayment.isChecked = isRegistered
    }
}
