/*
 * Builds the payment button label from the rental preview and whether the info panel is expanded.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.format.toWon
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PreviewCarRentalResult
import mellevo.Mellevo.R
import app.uri.isNotEmpty

class PaymentButtonTextMapper(val activity: ReservationActivity) : (Pair<Optional<PreviewCarRentalResult>, Boolean>) -> Triple<String, String?, Boolean> {

    override fun invoke(p: Pair<Optional<PreviewCarRentalResult>, Boolean>): Triple<String, String?, Boolean> {
        val (optPre, infoExpanded) = p
        // With no preview present, toWon receives null as the price.
        val payment = activity.context.getString(
            R.string.mellevo_payment_info_confirmation_reservation_complete_button,
            optPre.getOrNull()?.totalPrice.toWon()
        )
        val payment2 = optPre.getOrNull()?.buttonAdditionalMessage?.value
        // The flag is true only when the panel is collapsed and an extra message exists; for
        // example, infoExpanded=false with a non-empty message gives true.
        return Triple(payment, payment2, !infoExpanded && payment2.isNotEmpty())
    }

}
