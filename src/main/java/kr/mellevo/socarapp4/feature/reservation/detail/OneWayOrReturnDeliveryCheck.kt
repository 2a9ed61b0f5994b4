/*
 * Decides whether zone one-way rental or, unless excluded, return delivery is available for a
 * preview.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.isReturnDeliveryAvailable
import kr.mellevo.protocol.isZoneOneWayAvailable
import kr.mellevo.protocol.server.PreviewCarRentalResult

class OneWayOrReturnDeliveryCheck(private val excludeReturnDelivery: Boolean) : (PreviewCarRentalResult) -> Boolean {
    override fun invoke(it: PreviewCarRentalResult): Boolean {
        // && binds tighter than ||. For example, with excludeReturnDelivery true, one-way false
        // and return delivery true, the result is false.
        return it.isZoneOneWayAvailable || it.isReturnDeliveryAvailable && !excludeReturnDelivery
    }
}
