/*
 * Declares Retrofit calls for map markers and marker images. Each method posts its params object
 * as the request body and returns an RxJava Single that emits the parsed result once or fails. The
 * interface holds no state and needs no call order.
 */
package app.api

import kr.mellevo.protocol.server.GetMarkerImageParams
import kr.mellevo.protocol.server.GetMarkerImageResult
import kr.mellevo.protocol.server.GetMarkerParams
import kr.mellevo.protocol.server.GetMarkerResult
import kr.mellevo.protocol.server.GetMarkerV2Params
import kr.mellevo.protocol.server.GetMarkerV2Result
import kr.mellevo.protocol.server.GetMarkersParams
import kr.mellevo.protocol.server.GetMarkersResult
import kr.mellevo.protocol.server.GetMarkersV2Params
import kr.mellevo.protocol.server.GetMarkersV2Result
import kr.mellevo.protocol.server.ListMarkerImagesParams
import kr.mellevo.protocol.server.ListMarkerImagesResult
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * 지도 마커 관련 API
 */
interface MarkerApi {

    /**
     * Fetches a single marker, while the call below takes GetMarkersParams and fetches several.
     */
    @POST("GetMarker")
    fun requestMarker(@Body params: GetMarkerParams): Single<GetMarkerResult>

    /**
     * This and GetMarkers/v2 are separate server paths with unrelated param and result types, so
     * moving between them means building different params.
     */
    @POST("GetMarkers")
    fun requestMarkers(@Body params: GetMarkersParams): Single<GetMarkersResult>

    /**
     * 마커 이미지를 가져옵니다.
     */
    @POST("GetMarkerImage")
    fun getMarkerImage(@Body params: GetMarkerImageParams): Single<GetMarkerImageResult>

    /**
     * The "/v2" suffix adds a second path segment under GetMarkers rather than changing the base
     * URL.
     */
    @POST("GetMarkers/v2")
    fun getMarkersV2(@Body params: GetMarkersV2Params): Single<GetMarkersV2Result>

    /**
     * Like the plural pair, GetMarker and GetMarker/v2 take and return distinct types and are not
     * interchangeable.
     */
    @POST("GetMarker/v2")
    fun getMarkerV2(@Body params: GetMarkerV2Params): Single<GetMarkerV2Result>

    /**
     * 마커 이미지 리스트를 가져옵니다.
     */
    @POST("ListMarkerImages")
    fun getMarkerImageList(
        @Body params: ListMarkerImagesParams
    ): Single<ListMarkerImagesResult>
}
