/*
 * Fetches reservation lists through a lazily provided reservation API and adds the shared network
 * retry policy to each request.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.MyReservationApi
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.ListMyReservationsRequest
import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.ListMyReservationsResponse
import dagger.Lazy
import retry.whenRetryNetwork

class MyReservationService(
    val myReservationService: Lazy<MyReservationApi>,
) {
    fun getCurrentBundleReservations(
        requestParam: ListMyReservationsRequest
    ): Single<ListMyReservationsResponse> {
        // get() on the dagger Lazy creates the API on first use and returns that same instance on
        // every later call.
        return myReservationService.get().getListMyReservations(requestParam)
            .retryWhen(Flowables.whenRetryNetwork())
    }
}
