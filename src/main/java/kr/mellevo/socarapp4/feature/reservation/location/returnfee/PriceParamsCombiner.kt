/*
 * Merges the start and end locations, the rental interval and the rental option into price request
 * parameters, converting both locations with toRentalLocation.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class PriceParamsCombiner :
    io.reactivex.functions.Function4<PinLocationDetail, PinLocationDetail, Interval, CarRentalOption, ReturnFeeViewModel.PriceParams> {
    override fun apply(
        startLocation: PinLocationDetail,
        endLocation: PinLocationDetail,
        interval: Interval,
        option: CarRentalOption,
    ): ReturnFeeViewModel.PriceParams {
        // The interval passes through unchanged.
        return ReturnFeeViewModel.PriceParams(
            startLocation = startLocation.toRentalLocation(),
            endLocation = endLocation.toRentalLocation(),
            serviceType = when (option) {
                // Only DELIVERY selects return-by-delivery; every other CarRentalOption value
                // falls through to zone one-way service.
                CarRentalOption.DELIVERY -> ServiceType.RETURN_BY_DELIVERY
                else -> ServiceType.ZONE_ONE_WAY
            },
            interval = interval,
        )
    }
}
