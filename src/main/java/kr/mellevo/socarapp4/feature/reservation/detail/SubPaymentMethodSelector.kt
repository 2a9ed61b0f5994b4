/*
 * Extracts the sub payment method from an optional preview result. The Optional wrapper is kept,
 * so an absent preview stays absent.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PreviewCarRentalResult

class SubPaymentMethodSelector : Function1<Optional<PreviewCarRentalResult>, Optional<PreviewCarRentalResult.SubPaymentMethod>> {
  override fun invoke(it: Optional<PreviewCarRentalResult>): Optional<PreviewCarRentalResult.SubPaymentMethod> {
    return it.map { it.subPaymentMethod }
  }
}
