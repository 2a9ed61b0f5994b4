package kr.mellevo.socarapp4.common.controller

import app.api.MyReservationApi
import io.reactivex.Single as k0_2
import io.reactivex.rxkotlin.Flowables as e_2
import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.ListMyReservationsRequest
import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.ListMyReservationsResponse
import dagger.Lazy as a_2
import retry.whenRetryNetwork

class MyReservationService(
    val myReservationService: a_2<MyReservationApi>,
) {
    fun getCurrentBundleReservations(
        requestParam: ListMyReservationsRequest
    ): k0_2<ListMyReservationsResponse> {
        // The API is fetched from the holder on each call rather than once, then retried on
        // network errors with the shared policy.
        return myReservationService.get().getListMyReservations(requestParam)
            .retryWhen(e_2.whenRetryNetwork())
    }
}
