/*
 * Forwards delivery, one-way pricing, rental preview and end-location requests to DeliveryApi
 * one-to-one. Each Single is returned unchanged except for an added retryWhen stage that uses the
 * whenRetryNetwork policy. No method maps or caches results, and the methods share no state beyond
 * the lazily obtained API, so they can be called in any order.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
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
import dagger.Lazy
import app.api.DeliveryApi
import retry.whenRetryNetwork

/**
 * Dagger's Lazy defers creating DeliveryApi until the first request, and later get() calls return
 * that same instance.
 */
class DeliveryServiceGateway(
    private val deliveryService: Lazy<DeliveryApi>,
) {

    fun checkPlace(params: CheckPlaceParams): Single<CheckPlaceResult> {
        // retryWhen resubscribes to the Single from the API call, so the call's work runs again on
        // each retry. The subscriber sees an error only once the policy stops retrying.
        return deliveryService.get().checkPlace(params).retryWhen(Flowables.whenRetryNetwork())
    }

    fun getDeliveryCarClasses(getCarClassesParams: GetCarClassesParams): Single<GetCarClassesResult> {
        // The API method this forwards to is named getCarClasses.
        return deliveryService.get().getCarClasses(getCarClassesParams).retryWhen(Flowables.whenRetryNetwork())
    }

    fun getDeliveryPriceMessage(params: GetDeliveryPriceMessageParams): Single<GetDeliveryPriceMessageResult> {
        return deliveryService.get().getDeliveryPriceMessage(params).retryWhen(Flowables.whenRetryNetwork())
    }

    fun getOnewayPrice(params: GetOnewayPriceV2Params): Single<GetOnewayPriceV2Result> {
        return deliveryService.get().getOnewayPrice(params).retryWhen(Flowables.whenRetryNetwork())
    }

    fun getOnewayRecommendPrice(params: GetOnewayRecommendedPriceParams): Single<GetOnewayRecommendedPriceResult> {
        // The API method this forwards to is getOnewayRecommendedPrice.
        return deliveryService.get().getOnewayRecommendedPrice(params).retryWhen(Flowables.whenRetryNetwork())
    }

    fun getUpdateEndLocationPrice(params: GetUpdateEndLocationPriceParams): Single<GetUpdateEndLocationPriceResult> {
        return deliveryService.get().getUpdateEndLocationPrice(params).retryWhen(Flowables.whenRetryNetwork())
    }

    fun previewCarRental(params: PreviewCarRentalParams): Single<PreviewCarRentalResult> {
        return deliveryService.get().previewCarRental(params).retryWhen(Flowables.whenRetryNetwork())
    }

    fun updateCarRentalEndLocation(params: UpdateCarRentalEndLocationParams): Single<UpdateCarRentalEndLocationResult> {
        // This call goes through the same retry as the read calls, so a retried attempt resends
        // the whole end-location update.
        return deliveryService.get().updateCarRentalEndLocation(params).retryWhen(Flowables.whenRetryNetwork())
    }

    fun validateCarRentalInterval(params: ValidateCarRentalIntervalParams): Single<ValidateCarRentalIntervalResult> {
        // The result is whatever validateCarRentalInterval emits, and acting on a failed
        // validation is left to the caller.
        return deliveryService.get().validateCarRentalInterval(params).retryWhen(Flowables.whenRetryNetwork())
    }

    fun validateLocation(params: ValidateLocationParams): Single<ValidateLocationResult> {
        return deliveryService.get().validateLocation(params).retryWhen(Flowables.whenRetryNetwork())
    }
}
