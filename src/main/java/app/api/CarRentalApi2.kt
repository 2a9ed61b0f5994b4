/*
 * One Retrofit POST to GetCarRentals sends the params as the body and returns the decoded result
 * as a Single.
 */
package app.api

import kr.mellevo.protocol.server.GetCarRentalsParams
import kr.mellevo.protocol.server.GetCarRentalsResult

interface CarRentalApi2 {
    @retrofit2.http.POST("GetCarRentals")
    fun getCarRentals(
            @retrofit2.http.Body params: GetCarRentalsParams
    ): io.reactivex.Single<GetCarRentalsResult>
}
