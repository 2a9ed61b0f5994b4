/*
 * Groups Retrofit calls for changing an existing rental: previewing and applying an edit, fetching
 * the editable interval and driving fee, and loading current rental views in two protocol
 * versions. Each method POSTs its params object as the body and returns a Single that sends on
 * subscription. The interface does not chain previewEditCarRental before editCarRental and shares
 * no state between calls, so callers decide the order.
 */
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

interface CarRentalEditApi {
    @retrofit2.http.POST("EditCarRental")
    fun editCarRental(
        @retrofit2.http.Body editCarRentalParams: EditCarRentalParams
    ): io.reactivex.Single<EditCarRentalResult>

    @retrofit2.http.POST("GetDrivingFee")
    fun getDrivingFee(
        @retrofit2.http.Body getDrivingFeeParams: GetDrivingFeeParams
    ): io.reactivex.Single<GetDrivingFeeResult>

    @retrofit2.http.POST("GetEditableInterval")
    fun getEditableInterval(
        @retrofit2.http.Body getEditableIntervalParams: GetEditableIntervalParams
    ): io.reactivex.Single<GetEditableIntervalResult>

    @retrofit2.http.POST("PreviewEditCarRental")
    fun previewEditCarRental(
        @retrofit2.http.Body previewEditCarRentalParams: PreviewEditCarRentalParams
    ): io.reactivex.Single<PreviewEditCarRentalResult>

    /**
     * The parameter is named getZonesParams, but Retrofit serializes only the body object, so the
     * name has no effect on the request.
     */
    @retrofit2.http.POST("GetCurrentCarRentalViews")
    fun requestCurrentCarRentalViews(
        @retrofit2.http.Body getZonesParams: GetCurrentCarRentalViewsParams
    ): io.reactivex.Single<GetCurrentCarRentalViewsResult>

    /**
     * Posts to the v2 path with V2 param and result types; the two view calls are independent, and
     * either can be used alone.
     */
    @retrofit2.http.POST("GetCurrentCarRentalViews/v2")
    fun requestCurrentCarRentalViewsV2(
        @retrofit2.http.Body getZonesParams: GetCurrentCarRentalViewsV2Params
    ): io.reactivex.Single<GetCurrentCarRentalViewsV2Result>
}
