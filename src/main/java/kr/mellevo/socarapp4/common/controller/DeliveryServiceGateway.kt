package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single as k0_2
import io.reactivex.rxkotlin.Flowables as e_2
import kr.mellevo.protocol.server.CheckPlaceParams
import kr.mellevo.protocol.server.CheckPlaceResult
import kr.mellevo.protocol.server.GetOnewayPriceV2Params
import kr.mellevo.protocol.server.GetOnewayPriceV2Result
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceParams
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult
import kr.mellevo.protocol.server.GetUpdateEndLocationPriceParams
import kr.mellevo.protocol.server.GetUpdateEndLocationPriceResult
import kr.mellevo.protocol.server.PreviewCarRentalParams
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.UpdateCarRentalEndLocationParams
import kr.mellevo.protocol.server.UpdateCarRentalEndLocationResult
import kr.mellevo.protocol.server.ValidateCarRentalIntervalParams
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import kr.mellevo.protocol.server.delivery.GetCarClassesParams
import kr.mellevo.protocol.server.delivery.GetCarClassesResult
import kr.mellevo.protocol.server.delivery.GetDeliveryPriceMessageParams
import kr.mellevo.protocol.server.delivery.GetDeliveryPriceMessageResult
import kr.mellevo.protocol.server.delivery.ValidateLocationParams
import kr.mellevo.protocol.server.delivery.ValidateLocationResult
import dagger.Lazy as a_2
import app.api.DeliveryApi
import retry.whenRetryNetwork

/**
 * Thin wrapper over DeliveryApi: each call passes its params straight through and retries network
 * failures with the shared whenRetryNetwork policy.
 */
class DeliveryServiceGateway(
    private val deliveryService: a_2<DeliveryApi>,
) {

    /**
     * Every method here resolves the service lazily through get() on each call, not at
     * construction.
     */
    fun checkPlace(params: CheckPlaceParams): k0_2<CheckPlaceResult> {
        return deliveryService.get().checkPlace(params).retryWhen(e_2.whenRetryNetwork())
    }

    fun getDeliveryCarClasses(getCarClassesParams: GetCarClassesParams): k0_2<GetCarClassesResult> {
        return deliveryService.get().getCarClasses(getCarClassesParams).retryWhen(e_2.whenRetryNetwork())
    }

    fun getDeliveryPriceMessage(params: GetDeliveryPriceMessageParams): k0_2<GetDeliveryPriceMessageResult> {
        return deliveryService.get().getDeliveryPriceMessage(params).retryWhen(e_2.whenRetryNetwork())
    }

    fun getOnewayPrice(params: GetOnewayPriceV2Params): k0_2<GetOnewayPriceV2Result> {
        // Retries resubscribe to the request, so the call may reach the server more than once.
        return deliveryService.get().getOnewayPrice(params).retryWhen(e_2.whenRetryNetwork())
    }

    fun getOnewayRecommendPrice(params: GetOnewayRecommendedPriceParams): k0_2<GetOnewayRecommendedPriceResult> {
        return deliveryService.get().getOnewayRecommendedPrice(params).retryWhen(e_2.whenRetryNetwork())
    }

    fun getUpdateEndLocationPrice(params: GetUpdateEndLocationPriceParams): k0_2<GetUpdateEndLocationPriceResult> {
        return deliveryService.get().getUpdateEndLocationPrice(params).retryWhen(e_2.whenRetryNetwork())
    }

    fun previewCarRental(params: PreviewCarRentalParams): k0_2<PreviewCarRentalResult> {
        // Previewing a rental only reads a price; retrying it repeats the same request.
        return deliveryService.get().previewCarRental(params).retryWhen(e_2.whenRetryNetwork())
    }

    fun updateCarRentalEndLocation(params: UpdateCarRentalEndLocationParams): k0_2<UpdateCarRentalEndLocationResult> {
        // This call changes a rental; a retry after a lost reply may send the same update again.
        return deliveryService.get().updateCarRentalEndLocation(params).retryWhen(e_2.whenRetryNetwork())
    }

    fun validateCarRentalInterval(params: ValidateCarRentalIntervalParams): k0_2<ValidateCarRentalIntervalResult> {
        return deliveryService.get().validateCarRentalInterval(params).retryWhen(e_2.whenRetryNetwork())
    }

    fun validateLocation(params: ValidateLocationParams): k0_2<ValidateLocationResult> {
        return deliveryService.get().validateLocation(params).retryWhen(e_2.whenRetryNetwork())
    }
}
