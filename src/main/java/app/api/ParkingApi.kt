/*
 * Declares Retrofit calls for parking markers and a delivery parking fee policy. Each posts its
 * params as the body and emits one parsed result or an error through an RxJava Single.
 */
package app.api

import kr.mellevo.protocol.server.GetDeliveryParkingFeePolicyParams
import kr.mellevo.protocol.server.GetDeliveryParkingFeePolicyResult
import kr.mellevo.protocol.server.ListParkingMarkersParams
import kr.mellevo.protocol.server.ListParkingMarkersResult
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * The two calls are independent, so either can be made first.
 */
interface ParkingApi {

    /**
     * 주차장 마커 리스트를 가져옵니다.
     */
    @POST("ListParkingMarkers")
    fun getListParkingMarkers(@Body params: ListParkingMarkersParams): Single<ListParkingMarkersResult>

    /**
     * 배달 주차 요금 정책을 가져옵니다.
     * @param params GetDeliveryParkingFeePolicyParams
     */
    @POST("GetDeliveryParkingFeePolicy")
    fun getDeliveryParkingFeePolicy(
        @Body params: GetDeliveryParkingFeePolicyParams
    ): Single<GetDeliveryParkingFeePolicyResult>
}
