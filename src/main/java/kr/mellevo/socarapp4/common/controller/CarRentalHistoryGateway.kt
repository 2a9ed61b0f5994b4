package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single as k0_2
import io.reactivex.rxkotlin.Flowables as e_2
import kr.mellevo.protocol.server.GetCarRentalsParams
import kr.mellevo.protocol.server.GetCarRentalsResult
import dagger.Lazy as a_2
import app.api.CarRentalApi2
import retry.whenRetryNetwork

/**
 * Fetches rental history; the API is resolved on each call and network failures retry with the
 * shared whenRetryNetwork policy.
 */
class CarRentalHistoryGateway(
    private val historyService: a_2<CarRentalApi2>,
) {

    fun getCarRentals(getCarRentalParams: GetCarRentalsParams): k0_2<GetCarRentalsResult> {
        return historyService.get().getCarRentals(getCarRentalParams).retryWhen(e_2.whenRetryNetwork())
    }
}
