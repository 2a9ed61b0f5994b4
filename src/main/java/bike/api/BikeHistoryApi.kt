/*
 * Declares a Retrofit endpoint that POSTs GetJaltaLixHistoryParams as the request body and emits
 * one GetJaltaLixHistoryResult or an error through an RxJava Single.
 */
package bike.api

import io.reactivex.Single

import kr.mellevo.protocol.server.bike.v1.GetJaltaLixHistoryParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixHistoryResult

import retrofit2.http.Body
import retrofit2.http.POST

interface BikeHistoryApi {
    @POST("mellevo-app/v1/GetBikeMeRidingHistory")
    fun getBikeHistory(
        @Body params: GetJaltaLixHistoryParams
    ): Single<GetJaltaLixHistoryResult>
}
