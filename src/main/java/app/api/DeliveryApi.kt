/*
 * Retrofit declarations for delivery and one-way rentals: checking and validating places, quoting
 * one-way and delivery prices, previewing a rental, validating its interval and updating a
 * rental's end location. Some paths carry a Delivery/ prefix and some do not, and request types
 * come from both the server and server.delivery packages. The prefix in each annotation, not the
 * type's package, therefore picks the endpoint. Each call POSTs its params as the body and returns
 * a Single that sends on subscription; no state or call order is imposed here.
 */
package app.api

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

interface DeliveryApi {
    @retrofit2.http.POST("CheckPlace")
    fun checkPlace(
        @retrofit2.http.Body params: CheckPlaceParams
    ): io.reactivex.Single<CheckPlaceResult>

    @retrofit2.http.POST("Delivery/GetCarClasses")
    fun getCarClasses(
        @retrofit2.http.Body params: GetCarClassesParams
    ): io.reactivex.Single<GetCarClassesResult>

    @retrofit2.http.POST("Delivery/GetDeliveryPriceMessage")
    fun getDeliveryPriceMessage(
        @retrofit2.http.Body params: GetDeliveryPriceMessageParams
    ): io.reactivex.Single<GetDeliveryPriceMessageResult>

    /**
     * The method name has no version suffix, but it uses the v2 path and the GetOnewayPriceV2
     * types.
     */
    @retrofit2.http.POST("GetOnewayPrice/v2")
    fun getOnewayPrice(
        @retrofit2.http.Body params: GetOnewayPriceV2Params
    ): io.reactivex.Single<GetOnewayPriceV2Result>

    @retrofit2.http.POST("GetOnewayRecommendedPrice")
    fun getOnewayRecommendedPrice(
        @retrofit2.http.Body params: GetOnewayRecommendedPriceParams
    ): io.reactivex.Single<GetOnewayRecommendedPriceResult>

    /**
     * Quotes a price for a new end location as its own request, separate from
     * updateCarRentalEndLocation, which posts to UpdateCarRentalEndLocation.
     */
    @retrofit2.http.POST("GetUpdateEndLocationPrice")
    fun getUpdateEndLocationPrice(
        @retrofit2.http.Body params: GetUpdateEndLocationPriceParams
    ): io.reactivex.Single<GetUpdateEndLocationPriceResult>

    /**
     * PreviewCarRentalParams comes from the root server package, yet the path carries the
     * Delivery/ prefix.
     */
    @retrofit2.http.POST("Delivery/PreviewCarRental")
    fun previewCarRental(
        @retrofit2.http.Body params: PreviewCarRentalParams
    ): io.reactivex.Single<PreviewCarRentalResult>

    @retrofit2.http.POST("UpdateCarRentalEndLocation")
    fun updateCarRentalEndLocation(
        @retrofit2.http.Body params: UpdateCarRentalEndLocationParams
    ): io.reactivex.Single<UpdateCarRentalEndLocationResult>

    /**
     * Like previewCarRental, this uses root-package types under a Delivery/ path.
     */
    @retrofit2.http.POST("Delivery/ValidateCarRentalInterval")
    fun validateCarRentalInterval(
        @retrofit2.http.Body params: ValidateCarRentalIntervalParams
    ): io.reactivex.Single<ValidateCarRentalIntervalResult>

    @retrofit2.http.POST("Delivery/ValidateLocation")
    fun validateLocation(
        @retrofit2.http.Body params: ValidateLocationParams
    ): io.reactivex.Single<ValidateLocationResult>
}
