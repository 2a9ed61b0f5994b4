/*
 * Fetches car rental history through CarRentalApi2. The API is taken from the Lazy only when
 * called, and a failed call is resubscribed according to the whenRetryNetwork policy.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protocol.server.GetCarRentalsParams
import kr.mellevo.protocol.server.GetCarRentalsResult
import dagger.Lazy
import app.api.CarRentalApi2
import retry.whenRetryNetwork

class CarRentalHistoryGateway(
    private val historyService: Lazy<CarRentalApi2>,
) {

    fun getCarRentals(getCarRentalParams: GetCarRentalsParams): Single<GetCarRentalsResult> {
        return historyService.get().getCarRentals(getCarRentalParams).retryWhen(Flowables.whenRetryNetwork())
    }
}
