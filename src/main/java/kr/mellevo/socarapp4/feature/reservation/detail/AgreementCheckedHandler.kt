/*
 * Pushes each emitted checked flag onto the holder's agreement title, so the view mirrors the
 * latest value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

internal class AgreementCheckedHandler(
    private val holder: ReservationActivity.DiscountViewHolder,
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        holder.binding.agreementTitle.setChecked(checked)
    }
}
