/*
 * Chooses where the return region comes from, using the pickup location, return location, service
 * type and a same-return-location flag. Zone one-way wraps the delivery region list, while one-way
 * and return-by-delivery ask the return region controller. Every other service type fails with
 * ParamNotFoundException.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class LocationMapReturnRegionSelector(private val model: LocationMapViewModel) : (Tuple4<PinLocationDetail, PinLocationDetail, out ServiceType, Boolean>) -> SingleSource<out DeliveryReturnRegion> {
    override fun invoke(params: Tuple4<PinLocationDetail, PinLocationDetail, out ServiceType, Boolean>): SingleSource<out DeliveryReturnRegion> {
        val (pickUpLocation, returnLocation, serviceType, isSameReturnLocationEnabled) = params
        // The when has no else, so it must cover every ServiceType, and a new type will not
        // compile until it is handled here.
        return when (serviceType) {
            ServiceType.DELIVERY -> Single.error<DeliveryReturnRegion>(BaseViewModel.ParamNotFoundException())
            ServiceType.ZONE_ONE_WAY -> model.deliveryRegionController.getDeliveryRegion().map { list -> DeliveryReturnRegion(list) }
            ServiceType.ONE_WAY, ServiceType.RETURN_BY_DELIVERY -> {
                val pickUpRentalLocation = pickUpLocation.toRentalLocation()
                val isSameLocation = pickUpLocation == returnLocation
                val returnRentalLocation = returnLocation.toRentalLocation()
                // The return location is sent only when it differs from the pickup and the flag is
                // on. For example, identical pickup and return locations pass null, and so does a
                // false flag.
                model.returnRegionController.getReturnRegion(
                    pickUpRentalLocation,
                    serviceType,
                    if (isSameLocation || !isSameReturnLocationEnabled) null else returnRentalLocation
                )
            }
            ServiceType.MELLEVO -> Single.error<DeliveryReturnRegion>(BaseViewModel.ParamNotFoundException())
            ServiceType.UNKNOWN_ZONE_SERVICE_TYPE -> Single.error<DeliveryReturnRegion>(BaseViewModel.ParamNotFoundException())
        }
    }
}
