/*
 * Copies each Boolean it receives into the card row's payment indicator checked state.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

internal class IndicatorCheckedBinder(
    private val owner: PersonalBusinessPaymentCardActivity.CardViewHolder,
) : Function1<Boolean, Unit> {
    override fun invoke(isSelected: Boolean) {
        owner.binding.indicatorPayment.isChecked = isSelected
    }
}
