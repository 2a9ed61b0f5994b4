package app.api

import kr.mellevo.protocol.server.EditCarRentalParams
import kr.mellevo.protocol.server.EditCarRentalResult
import kr.mellevo.protocol.server.GetCurrentCarRentalViewsParams
import kr.mellevo.protocol.server.GetCurrentCarRentalViewsResult
import kr.mellevo.protocol.server.GetCurrentCarRentalViewsV2Params
import kr.mellevo.protocol.server.GetCurrentCarRentalViewsV2Result
import kr.mellevo.protocol.server.GetDrivingFeeParams
import kr.mellevo.protocol.server.GetDrivingFeeResult
import kr.mellevo.protocol.server.GetEditableIntervalParams
import kr.mellevo.protocol.server.GetEditableIntervalResult
import kr.mellevo.protocol.server.PreviewEditCarRentalParams
import kr.mellevo.protocol.server.PreviewEditCarRentalResult

/**
 * Preview and edit are separate endpoints; a preview changes nothing.
 */
interface CarRentalEditApi {
    @z00.o_2("EditCarRental")
    fun editCarRental(
        @z00.a_2 editCarRentalParams: EditCarRentalParams
    ): el.k0_2<EditCarRentalResult>

    /**
     * Fee lookup only, separate from the edit itself.
     */
    @z00.o_2("GetDrivingFee")
    fun getDrivingFee(
        @z00.a_2 getDrivingFeeParams: GetDrivingFeeParams
    ): el.k0_2<GetDrivingFeeResult>

    /**
     * Fetches the interval allowed for an edit; the edit endpoint is called separately.
     */
    @z00.o_2("GetEditableInterval")
    fun getEditableInterval(
        @z00.a_2 getEditableIntervalParams: GetEditableIntervalParams
    ): el.k0_2<GetEditableIntervalResult>

    @z00.o_2("PreviewEditCarRental")
    fun previewEditCarRental(
        @z00.a_2 previewEditCarRentalParams: PreviewEditCarRentalParams
    ): el.k0_2<PreviewEditCarRentalResult>

    /**
     * The argument is named getZonesParams but its type is GetCurrentCarRentalViewsParams; go by
     * the type.
     */
    @z00.o_2("GetCurrentCarRentalViews")
    fun requestCurrentCarRentalViews(
        @z00.a_2 getZonesParams: GetCurrentCarRentalViewsParams
    ): el.k0_2<GetCurrentCarRentalViewsResult>

    /**
     * The "/v2" path takes v2 types; it lives beside the v1 call, not in place of it.
     */
    @z00.o_2("GetCurrentCarRentalViews/v2")
    fun requestCurrentCarRentalViewsV2(
        @z00.a_2 getZonesParams: GetCurrentCarRentalViewsV2Params
    ): el.k0_2<GetCurrentCarRentalViewsV2Result>
}
