/*
 * Builds the params for a price-update request by pairing the reservation id fixed at construction
 * with the given end location converted by toRentalLocation.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.server.GetUpdateEndLocationPriceParams
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class UpdateEndLocationPriceParamsMapper(private val reservationId: String) : (PinLocationDetail) -> GetUpdateEndLocationPriceParams {
    override fun invoke(endLocation: PinLocationDetail): GetUpdateEndLocationPriceParams {
        return GetUpdateEndLocationPriceParams(reservationId, endLocation.toRentalLocation())
    }
}
