/*
 * Exposes the preview result's isReturnDeliveryAvailable extension property as a plain function
 * value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.isReturnDeliveryAvailable
import kr.mellevo.protocol.server.PreviewCarRentalResult

object IsReturnDeliveryAvailable : Function1<PreviewCarRentalResult, Boolean> {
    override fun invoke(it: PreviewCarRentalResult) =
        it.isReturnDeliveryAvailable
}
