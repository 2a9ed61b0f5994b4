/*
 * Declares one Retrofit call that posts a protobuf-generated request and returns the matching
 * response type in a Single.
 */
package app.api

import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.ListMyReservationsRequest
import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.ListMyReservationsResponse
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * The path has three segments, so it resolves under the base URL as a nested path.
 */
interface MyReservationApi {

    /**
     * 내 예약 리스트를 가져옵니다
     */
    @POST("socarx/MyReservation/ListMyReservations")
    fun getListMyReservations(
        @Body params: ListMyReservationsRequest
    ): Single<ListMyReservationsResponse>
}
