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

/**
 * Endpoints here mix a "Delivery/" prefix with unprefixed names; the prefix is part of each path
 * and must be kept exactly.
 */
interface DeliveryApi {
    @z00.o_2("CheckPlace")
    fun checkPlace(
        @z00.a_2 params: CheckPlaceParams
    ): el.k0_2<CheckPlaceResult>

    /**
     * Uses delivery-package types, unlike the unprefixed calls.
     */
    @z00.o_2("Delivery/GetCarClasses")
    fun getCarClasses(
        @z00.a_2 params: GetCarClassesParams
    ): el.k0_2<GetCarClassesResult>

    @z00.o_2("Delivery/GetDeliveryPriceMessage")
    fun getDeliveryPriceMessage(
        @z00.a_2 params: GetDeliveryPriceMessageParams
    ): el.k0_2<GetDeliveryPriceMessageResult>

    /**
     * Method name has no V2 but the path and types are v2; they must change together.
     */
    @z00.o_2("GetOnewayPrice/v2")
    fun getOnewayPrice(
        @z00.a_2 params: GetOnewayPriceV2Params
    ): el.k0_2<GetOnewayPriceV2Result>

    @z00.o_2("GetOnewayRecommendedPrice")
    fun getOnewayRecommendedPrice(
        @z00.a_2 params: GetOnewayRecommendedPriceParams
    ): el.k0_2<GetOnewayRecommendedPriceResult>

    /**
     * Price lookup for a new end location; the change itself is updateCarRentalEndLocation.
     */
    @z00.o_2("GetUpdateEndLocationPrice")
    fun getUpdateEndLocationPrice(
        @z00.a_2 params: GetUpdateEndLocationPriceParams
    ): el.k0_2<GetUpdateEndLocationPriceResult>

    /**
     * Under the "Delivery/" prefix, distinct from any other rental preview.
     */
    @z00.o_2("Delivery/PreviewCarRental")
    fun previewCarRental(
        @z00.a_2 params: PreviewCarRentalParams
    ): el.k0_2<PreviewCarRentalResult>

    /**
     * Unprefixed path, unlike the Delivery calls beside it.
     */
    @z00.o_2("UpdateCarRentalEndLocation")
    fun updateCarRentalEndLocation(
        @z00.a_2 params: UpdateCarRentalEndLocationParams
    ): el.k0_2<UpdateCarRentalEndLocationResult>

    /**
     * Validation only; it does not book or change a rental.
     */
    @z00.o_2("Delivery/ValidateCarRentalInterval")
    fun validateCarRentalInterval(
        @z00.a_2 params: ValidateCarRentalIntervalParams
    ): el.k0_2<ValidateCarRentalIntervalResult>

    /**
     * Delivery-package location check, separate from CheckPlace above.
     */
    @z00.o_2("Delivery/ValidateLocation")
    fun validateLocation(
        @z00.a_2 params: ValidateLocationParams
    ): el.k0_2<ValidateLocationResult>
}
