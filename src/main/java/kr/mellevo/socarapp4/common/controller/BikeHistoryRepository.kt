package kr.mellevo.socarapp4.common.controller

import bike.api.BikeHistoryApi
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixHistoryParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixHistoryResult
import dagger.Lazy
import retry.whenRetryNetwork

class BikeHistoryRepository(private val bikeHistoryService: Lazy<BikeHistoryApi>) {

    /**
     * The service is taken from the Lazy on each call, and network failures are retried.
     */
    fun getBikeHistory(params: GetJaltaLixHistoryParams): Single<GetJaltaLixHistoryResult> = bikeHistoryService.get()
        .getBikeHistory(params)
        .retryWhen(Flowables.whenRetryNetwork())
}
