/*
 * Resolves a rental location into a PinLocationDetail through the reservation controller, choosing
 * the requests by the data's subtype. A zone needs two requests keyed by the zone id, and their
 * results are combined. A delivery location needs a single address lookup. Any other subtype fails
 * at once with ParamNotFoundException. The interval is used only in the zone request.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.AddressedRentalLocation
import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.server.GetZoneDetailParams
import kr.mellevo.protocol.server.GetZoneParams
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.unwrapOption

class RentalLocationDetailMapper(
    val viewModel: LocationMapViewModel,
    val interval: Interval,
) : (AddressedRentalLocation.Data) -> SingleSource<out PinLocationDetail> {
    override fun invoke(data: AddressedRentalLocation.Data): SingleSource<out PinLocationDetail> {
        return when (data) {
            is AddressedRentalLocation.Data.Zone -> {
                // Zone and zone detail are fetched independently; unwrapOption drops an empty Optional
                // rather than passing null on.
                val zoneSource = viewModel.reservationController.getZone(GetZoneParams(data.zone.id, interval))
                    .map { it.zone.asOptional() }
                    .unwrapOption()

                val zoneDetailSource = viewModel.reservationController.getZoneDetail(GetZoneDetailParams(data.zone.id))
                    .map { it.zoneDetail.asOptional() }
                    .unwrapOption()

                // zip emits only after both requests succeed and fails as soon as either one
                // fails.
                Single.zip(zoneSource, zoneDetailSource) { zone, detail ->
                    PinLocationDetail(zone, detail)
                }
            }

            is AddressedRentalLocation.Data.DeliveryLocation -> {
                // The converted location is used for both the address request and the map location
                // in the result.
                val location = data.deliveryLocation.toLocation()
                viewModel.reservationController.getAddress(GetAddressParams(location))
                    .map { address ->
                        PinLocationDetail(location.toMapLocation(), address)
                    }
            }

            else -> Single.error(BaseViewModel.ParamNotFoundException())
        }
    }
}
