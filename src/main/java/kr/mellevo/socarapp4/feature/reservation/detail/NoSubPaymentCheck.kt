/*
 * True when the rental preview carries no sub payment method, that is, when subPaymentMethod is
 * null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.Function1
import kr.mellevo.protocol.server.PreviewCarRentalResult

object NoSubPaymentCheck : Function1<PreviewCarRentalResult, Boolean> {
    override fun invoke(preview: PreviewCarRentalResult): Boolean = preview.subPaymentMethod == null
}
