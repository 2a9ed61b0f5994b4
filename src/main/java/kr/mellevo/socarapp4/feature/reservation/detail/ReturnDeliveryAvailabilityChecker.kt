/*
 * Exposes the preview result's isReturnDeliveryAvailable flag as a function object, so it can be
 * passed wherever a mapping function is expected.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.isReturnDeliveryAvailable
import kr.mellevo.protocol.server.PreviewCarRentalResult

internal object ReturnDeliveryAvailabilityChecker : Function1<PreviewCarRentalResult, Boolean> {

    override fun invoke(it: PreviewCarRentalResult): Boolean = it.isReturnDeliveryAvailable
}
