/*
 * Reports whether a car rental preview result allows return delivery, read from the
 * isReturnDeliveryAvailable extension property.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.isReturnDeliveryAvailable
import kr.mellevo.protocol.server.PreviewCarRentalResult

internal object ReturnDeliveryAvailabilityPredicate : Function1<PreviewCarRentalResult, Boolean> {
    override fun invoke(searchResult: PreviewCarRentalResult): Boolean {
        return searchResult.isReturnDeliveryAvailable
    }
}
